// Stand-in for the maker's service the app asks for car data (ApiService2.getCarTypes and
// getCarDetails: GET /resource/app/car-info/type/all and /resource/app/car-info/list?id=) and for
// its policy links (ApiService.getPolicyLinks: GET /resource/app/policy-links): a small HTTP server
// on 127.0.0.1 that answers from the data file cars.json beside this file.
package carserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

import com.dream.baselib.utils.StringCodec;

/**
 * Answers in the service's envelope {"code":200,"msg":"success","data":{"p":..,"v":..,"content":[..]}}:
 * type/all lists every brand (CarBean fields) ordered by initial, then name; list?id= lists the
 * models (CarListBean fields) of the brand with that id, empty for an unknown id; a list request
 * without id gets HTTP 400 with code 400 and no data. "v" is the data file's key, "p" the logo
 * URL prefix (this server's /), and p and every picture/logo path are encoded as
 * Base64 of the text enciphered with v in StringCodec.defaultMode(), the encoding the app decodes.
 * GET /logo/<name>.png answers a small PNG for the logo paths of the data file.
 * policy-links answers {"code":200,"msg":"success","data":{<name>:<this server's /policy/<name>>..}}
 * for each document of the data file's "policies", and GET /policy/<name> answers its text.
 * Run: java -cp <classes+gson+kotlin-stdlib> carserver.CarServer [port] [cars.json]
 */
public final class CarServer {
    public static final int DEFAULT_PORT = 18182;
    /** Where the data file is looked up when no path is given (the project's working directory). */
    public static final String DEFAULT_DATA = "stubs/carserver/cars.json";

    private final HttpServer server;
    private final String key;
    private final List<JsonObject> brands = new ArrayList<>();
    private final JsonObject policies;
    private final List<String> servedLogos = Collections.synchronizedList(new ArrayList<>());

    private CarServer(HttpServer server, JsonObject data) {
        this.server = server;
        this.key = data.get("key").getAsString();
        this.policies = data.getAsJsonObject("policies");
        for (JsonElement e : data.getAsJsonArray("brands")) {
            brands.add(e.getAsJsonObject());
        }
        brands.sort(Comparator.comparing((JsonObject b) -> b.get("initial").getAsString())
                .thenComparing(b -> b.get("name").getAsString()));
    }

    /** Starts on 127.0.0.1:port (0 picks a free port) with the default data file. */
    public static CarServer start(int port) throws IOException {
        return start(port, Paths.get(System.getProperty("jkzstb.cars", DEFAULT_DATA)));
    }

    public static CarServer start(int port, Path data) throws IOException {
        JsonObject json = JsonParser.parseString(
                new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        CarServer cs = new CarServer(http, json);
        http.createContext("/resource/app/car-info/type/all", cs::types);
        http.createContext("/resource/app/car-info/list", cs::list);
        http.createContext("/logo/", cs::logo);
        http.createContext("/resource/app/policy-links", cs::policyLinks);
        http.createContext("/policy/", cs::policy);
        http.start();
        return cs;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The base URL to give the app ("jkzstb.server.default"). */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The logo paths fetched so far, in order. */
    public List<String> getServedLogos() {
        return new ArrayList<>(servedLogos);
    }

    public void stop() {
        server.stop(0);
    }

    /** Base64 of [text] enciphered with the answer's key, in the cipher mode the app decodes with. */
    private String encode(String text) {
        try {
            String mode = StringCodec.defaultMode();
            Cipher cipher = Cipher.getInstance(mode);
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), mode.substring(0, mode.indexOf('/'))));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private void types(HttpExchange exchange) throws IOException {
        JsonArray content = new JsonArray();
        for (JsonObject b : brands) {
            JsonObject bean = new JsonObject();
            for (String f : new String[]{"id", "initial", "manufacture", "maxPrice", "mid", "minPrice", "name"}) {
                bean.add(f, b.get(f));
            }
            bean.addProperty("picture", encode(b.get("picture").getAsString()));
            content.add(bean);
        }
        send(exchange, 200, envelope(content));
    }

    private void list(HttpExchange exchange) throws IOException {
        String id = null;
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                if (pair.startsWith("id=")) id = URLDecoder.decode(pair.substring(3), StandardCharsets.UTF_8);
            }
        }
        if (id == null || id.isEmpty()) {
            JsonObject body = new JsonObject();
            body.addProperty("code", 400);
            body.addProperty("msg", "id required");
            body.add("data", null);
            send(exchange, 400, body);
            return;
        }
        JsonArray content = new JsonArray();
        for (JsonObject b : brands) {
            if (!id.equals(b.get("id").getAsString())) continue;
            for (JsonElement m : b.getAsJsonArray("models")) {
                JsonObject model = m.getAsJsonObject().deepCopy();
                model.addProperty("typeId", Integer.parseInt(id));
                model.addProperty("logo", encode(model.get("logo").getAsString()));
                content.add(model);
            }
        }
        send(exchange, 200, envelope(content));
    }

    private JsonObject envelope(JsonArray content) {
        JsonObject data = new JsonObject();
        data.addProperty("p", encode(getBaseUrl()));
        data.addProperty("v", key);
        data.add("content", content);
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("msg", "success");
        body.add("data", data);
        return body;
    }

    private void policyLinks(HttpExchange exchange) throws IOException {
        JsonObject links = new JsonObject();
        for (String name : policies.keySet()) {
            links.addProperty(name, getBaseUrl() + "policy/" + name);
        }
        JsonObject body = new JsonObject();
        body.addProperty("code", 200);
        body.addProperty("msg", "success");
        body.add("data", links);
        send(exchange, 200, body);
    }

    private void policy(HttpExchange exchange) throws IOException {
        JsonElement text = policies.get(exchange.getRequestURI().getPath().substring("/policy/".length()));
        byte[] bytes = (text == null ? "not found" : text.getAsString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(text == null ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void logo(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath();
        servedLogos.add(name);
        BufferedImage image = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        for (int x = 0; x < 48; x++) {
            for (int y = 0; y < 48; y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        CarServer cs = args.length > 1 ? start(port, Paths.get(args[1])) : start(port);
        System.out.println("car server on " + cs.getBaseUrl());
    }
}
