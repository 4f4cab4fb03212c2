package com.nornevio.jkzstb

import carserver.CarServer
import com.google.gson.JsonParser
import kotlinx.coroutines.StringCodec
import kotlinx.coroutines.o000u1a1o000u826u1a1_2
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

/** Issue 10: the logo field codec both ends share, and the car-data server's answers. */
class CarCodecTest {

    @Test
    fun codecRoundTripsUnderBothNames() {
        val key = "Jk7qL2xR9tV4mW8z"
        val encoded = StringCodec.encode("logo/byd.png", StringCodec.defaultMode(), key)
        assertEquals("logo/byd.png", StringCodec.decode(encoded, StringCodec.defaultMode(), key))
        assertEquals("logo/byd.png", o000u1a1o000u826u1a1_2.O0O0oŦO0O0oࢼŦ(encoded, o000u1a1o000u826u1a1_2.O0ooŵO0ooॷŵ(), key))
        assertEquals("", StringCodec.decode(null, StringCodec.defaultMode(), key))
        assertEquals("", StringCodec.decode("", StringCodec.defaultMode(), key))
    }

    @Test
    fun serverAnswersBrandsModelsAndRefusesAListWithoutId() {
        val server = CarServer.start(0)
        try {
            fun get(path: String): Pair<Int, String> {
                val c = URL(server.baseUrl + path).openConnection() as HttpURLConnection
                val body = (if (c.responseCode < 400) c.inputStream else c.errorStream).readBytes().toString(Charsets.UTF_8)
                return c.responseCode to body
            }
            val (status, types) = get("resource/app/car-info/type/all")
            assertEquals(200, status)
            val data = JsonParser.parseString(types).asJsonObject.getAsJsonObject("data")
            val key = data.get("v").asString
            val mode = StringCodec.defaultMode()
            assertEquals(server.baseUrl, StringCodec.decode(data.get("p").asString, mode, key))
            val content = data.getAsJsonArray("content").map { it.asJsonObject }
            assertEquals(listOf("A", "B", "B", "F", "H", "T", "T", "V"), content.map { it.get("initial").asString })
            assertEquals("logo/byd.png", StringCodec.decode(content[2].get("picture").asString, mode, key))

            val models = JsonParser.parseString(get("resource/app/car-info/list?id=106").second).asJsonObject
                .getAsJsonObject("data").getAsJsonArray("content").map { it.asJsonObject }
            assertEquals(listOf("Tesla Model 3", "Tesla Model Y"), models.map { it.get("name").asString })
            assertEquals(106, models[0].get("typeId").asInt)
            assertEquals("logo/tesla-3.png", StringCodec.decode(models[0].get("logo").asString, mode, key))

            val unknown = JsonParser.parseString(get("resource/app/car-info/list?id=999").second).asJsonObject
            assertEquals(0, unknown.getAsJsonObject("data").getAsJsonArray("content").size())
            val (missing, body) = get("resource/app/car-info/list")
            assertEquals(400, missing)
            assertEquals(400, JsonParser.parseString(body).asJsonObject.get("code").asInt)
        } finally {
            server.stop()
        }
    }
}
