// Stand-in for the juhe-style question-bank service the app asks (ApiService2.queryOptions,
// GET /jztk/query with key, subject, model, testType): a small HTTP server on 127.0.0.1 that
// answers from the data file questions.json beside this file.
package questionserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers {"error_code":0,"reason":"ok","result":[...]} with the questions of one subject and
 * model, in file order for sequential practice and shuffled for testType "rand"; a request
 * without key, subject or model, or with a testType other than "order"/"rand", gets HTTP 400
 * with a non-zero error_code and no result.
 * Run: java -cp <classes+gson> questionserver.QuestionServer [port] [questions.json]
 */
public final class QuestionServer {
    public static final int DEFAULT_PORT = 18181;
    /** Where the data file is looked up when no path is given (the project's working directory). */
    public static final String DEFAULT_DATA = "stubs/questionserver/questions.json";

    private final HttpServer server;
    private final JsonArray questions;
    /** The query string of every request answered, in order (lets a run see what the app asked). */
    public final List<String> queries = new java.util.concurrent.CopyOnWriteArrayList<>();

    private QuestionServer(HttpServer server, JsonArray questions) {
        this.server = server;
        this.questions = questions;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with the default data file. */
    public static QuestionServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("jkzstb.questions", DEFAULT_DATA)));
    }

    public static QuestionServer start(int port, Path data) throws IOException {
        JsonArray questions = JsonParser.parseString(
                new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getAsJsonArray();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        QuestionServer qs = new QuestionServer(http, questions);
        http.createContext("/jztk/query", qs::handle);
        http.start();
        return qs;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app ("jkzstb.server.query"). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        queries.add(String.valueOf(exchange.getRequestURI().getQuery()));
        Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
        String key = params.get("key");
        String subject = params.get("subject");
        String model = params.get("model");
        String testType = params.getOrDefault("testType", "order");
        JsonObject body = new JsonObject();
        int status;
        // Any non-empty key is accepted here, while the real service checks the key and refuses
        // one it does not know.
        if (isEmpty(key) || isEmpty(subject) || isEmpty(model)
                || !("order".equals(testType) || "rand".equals(testType))) {
            status = 400;
            body.addProperty("error_code", 10001);
            body.addProperty("reason", "bad request: key, subject, model and testType order|rand");
            body.add("result", null);
        } else {
            List<JsonElement> picked = new ArrayList<>();
            for (JsonElement e : questions) {
                JsonObject q = e.getAsJsonObject();
                if (subject.equals(q.get("subject").getAsString()) && model.equals(q.get("model").getAsString())) {
                    JsonObject copy = q.deepCopy();
                    copy.remove("subject");
                    copy.remove("model");
                    picked.add(copy);
                }
            }
            if ("rand".equals(testType)) {
                Collections.shuffle(picked);
            }
            JsonArray result = new JsonArray();
            picked.forEach(result::add);
            status = 200;
            body.addProperty("error_code", 0);
            body.addProperty("reason", "ok");
            body.add("result", result);
        }
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return map;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        QuestionServer qs = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("question server on " + qs.getBaseUrl());
    }
}
