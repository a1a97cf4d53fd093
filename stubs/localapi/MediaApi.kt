// Replacement for the picture hosts the app loads with Glide (rating GIFs, the exit picture, push-message
// pictures) and the 99 Names recitation: /media/<any/path/name>.png|.gif answers a picture drawn on request, a disc
// on a plain ground whose colours come from the name, so each name gives its own picture; w and h in the query set
// its size (default 96). /media/<name>.mp3 answers a silent MP3 of 170 s, longer than the 160 s the names screen
// plays.
package localapi

import java.awt.Color
import java.awt.RenderingHints
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO

object MediaApi {
    private val formats = mapOf("png" to "png", "gif" to "gif")

    fun handle(path: String, query: Map<String, String>): Pair<Int, Any> {
        if (path.endsWith(".mp3")) return 200 to ReciterApi.silentMp3(frames = 170 * 44100 / 1152)
        val format = formats[path.substringAfterLast('.', "").lowercase()]
            ?: return 404 to LocalApiServer.error(404, "No picture at /media/$path")
        val width = size(query["w"])
        val height = size(query["h"])
        val hash = path.substringBeforeLast('.').hashCode()
        val disc = Color.getHSBColor((hash and 0xFFFF) / 65536f, 0.7f, 0.9f)
        val ground = Color.getHSBColor(((hash ushr 16) and 0xFFFF) / 65536f, 0.2f, 1f)

        val image = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply {
            setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON)
            color = ground
            fillRect(0, 0, width, height)
            color = disc
            fillOval(width / 8, height / 8, width * 3 / 4, height * 3 / 4)
            dispose()
        }
        val bytes = ByteArrayOutputStream()
        ImageIO.write(image, format, bytes)
        return 200 to bytes.toByteArray()
    }

    private fun size(value: String?): Int {
        if (value == null) return 96
        return value.toIntOrNull()?.takeIf { it in 1..2048 }
            ?: throw IllegalArgumentException("Size must be a whole number of pixels from 1 to 2048: $value")
    }
}
