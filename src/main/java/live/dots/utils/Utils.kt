/*
 * Stateless helpers for price and cart text, address labels, view geometry, connectivity,
 * vibration and an empty attribute set. Each function reads only its arguments or the system
 * service it asks for, so they can be called in any order.
 */
package live.dots.utils

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.AttributeSet
import android.util.Xml
import android.view.View
import java.util.Locale
import live.dots.R
import live.dots.model.item.modifiers.Modifier

/**
 * A price as shown next to the currency: whole amounts without decimals, others with two; null is
 * "0". For example 120.0 gives "120" and 12.5 gives "12.50".
 */
fun getPrice(price: Double?): String {
    val value = price ?: 0.0
    // A remainder of 0 by 1.0 marks a whole amount. Locale.US keeps a dot as the separator
    // whatever the device language, e.g. 3.14159 gives "3.14".
    return if (value % 1.0 == 0.0) value.toLong().toString()
    else String.format(Locale.US, "%.2f", value)
}

/**
 * The receiver form compiles to a static method that takes the Double as its parameter, which
 * would clash on the JVM with the function above; the separate JVM name keeps both.
 */
@JvmName("getPriceOf")
fun Double?.getPrice(): String = getPrice(this)

/**
 * The modifiers of one cart row, e.g. "Cheese, Bacon x2"; empty for none.
 */
fun getModifiersTextInCartItem(modifiers: List<Modifier>?): String =
    modifiers.orEmpty().joinToString(", ") { if (it.count > 1) "${it.name} x${it.count}" else it.name }

/**
 * "street, house" from the parts present; the "choose address" text when there are none.
 */
fun getAddressFormattedName(res: Resources, street: String?, house: String?): String {
    // Null and blank parts are dropped, so no street with house "5" gives "5" alone.
    val parts = listOf(street, house).filter { !it.isNullOrBlank() }
    return if (parts.isEmpty()) res.getString(R.string.address_choose) else parts.joinToString(", ")
}

/**
 * Vertical gap in pixels from the bottom of [upper] to the top of [lower] on screen; null when
 * either is not shown.
 */
fun getDistanceBetweenViews(upper: View, lower: View): Int? {
    if (!upper.isShown || !lower.isShown) return null
    val upperLocation = IntArray(2).also { upper.getLocationOnScreen(it) }
    val lowerLocation = IntArray(2).also { lower.getLocationOnScreen(it) }
    // Example: upper at y 100 with height 50 and lower at y 180 give 30; overlapping views give a
    // negative value.
    return lowerLocation[1] - (upperLocation[1] + upper.height)
}

fun Context.isNetworkConnected(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network counts as not connected; the deprecated call stays and its warning is
    // suppressed.
    @Suppress("DEPRECATION")
    return manager.activeNetworkInfo?.isConnected == true
}

fun Context.vibrate(milliseconds: Long = 50L) {
    // Returns quietly when the service is missing or the device cannot vibrate; Android 8 and
    // later take a one-shot effect at the default strength.
    val vibrator = getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
    if (!vibrator.hasVibrator()) return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(milliseconds)
    }
}

/**
 * An attribute set with no attributes, for views and behaviours built in code.
 */
val emptyAttributeSet: AttributeSet by lazy {
    val parser = Xml.newPullParser()
    parser.setInput("<a/>".reader())
    // Moves the parser from the document start onto the <a/> element, whose empty attribute list
    // is what asAttributeSet exposes; lazy builds it once, on first read.
    parser.next()
    Xml.asAttributeSet(parser)
}
