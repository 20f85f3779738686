/*
 * Asserts nothing. It launches the app, waits for more than one visible text, prints the current
 * fragment and its texts, then draws the root view into a PNG. NATIVE graphics mode is what lets
 * draw produce real pixels.
 */
package live.dots

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): launches the app from its launcher against the API stand-in,
 * prints the texts of the first screen and writes a picture of it to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : AppRobolectricTest() {

    @Test
    fun start() {
        launch()
        val root = activity.window.decorView
        waitFor { visibleTexts(root).size > 1 }
        println("Screen: " + currentFragment.javaClass.simpleName)
        visibleTexts(root).forEach { println("  " + it) }
        // A bitmap must be at least 1×1, so a root that was never measured still yields a file.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: target/start.png")
    }
}
