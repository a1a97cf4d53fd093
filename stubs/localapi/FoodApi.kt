// Replacement for the Open Food Facts product API (api/v0/product/{barcode}.json): answers from the small product
// list in data/products.json, with status 0 ("product not found") for every other barcode; images/{barcode}.png
// is a plain picture of the product drawn on request.
package localapi

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object FoodApi {
    private val gson = Gson()

    private val products: JsonObject by lazy {
        val text = FoodApi::class.java.classLoader!!.getResourceAsStream("localapi/data/products.json")!!
            .bufferedReader().use { it.readText() }
        gson.fromJson(text, JsonObject::class.java).getAsJsonObject("products")
    }

    fun handle(path: String, query: Map<String, String>): Pair<Int, Any> {
        val product = Regex("api/v0/product/([^/]+)\\.json").matchEntire(path)
        val image = Regex("images/([^/]+)\\.png").matchEntire(path)
        return when {
            product != null -> 200 to product(product.groupValues[1])
            image != null && products.has(image.groupValues[1]) -> 200 to picture(image.groupValues[1])
            else -> 404 to LocalApiServer.error(404, "Not found")
        }
    }

    private fun product(barcode: String): String {
        val answer = JsonObject()
        answer.addProperty("code", barcode)
        val found = products.getAsJsonObject(barcode)
        if (found != null) {
            answer.addProperty("status", 1)
            answer.addProperty("status_verbose", "product found")
            answer.add("product", found)
        } else {
            answer.addProperty("status", 0)
            answer.addProperty("status_verbose", "product not found")
        }
        return gson.toJson(answer)
    }

    /** A 96x96 PNG: a plate in a colour of the product's own (from its barcode) on a white ground. */
    private fun picture(barcode: String): ByteArray {
        val img = BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB)
        val g = img.createGraphics()
        g.color = Color.WHITE
        g.fillRect(0, 0, 96, 96)
        g.color = Color(barcode.hashCode() and 0xFFFFFF)
        g.fillOval(8, 8, 80, 80)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }
}
