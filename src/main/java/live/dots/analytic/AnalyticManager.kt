/*
 * Turns each event and its optional parameters into one info line under the AnalyticManager tag;
 * logViewItemScreen is the one helper that builds its own parameters.
 */
package live.dots.analytic

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import live.dots.model.item.Item

/**
 * The project's own analytics: writes each event with its parameters to the log
 * (android.util.Log), standing in for the analytics services.
 */
class AnalyticManager(private val context: Context) {

    fun logEvent(eventName: AnalyticEvent, params: Bundle? = null) {
        // Keys are sorted so the output order is stable. For example, item_name "Tea" and item_id
        // "7" print as "item_id=7, item_name=Tea". A null bundle gives an empty {}.
        val values = params?.keySet()?.sorted()?.joinToString { "$it=${params.get(it)}" }.orEmpty()
        Log.i(TAG, "${context.packageName}: ${eventName.name} {$values}")
    }

    fun logViewItemScreen(item: Item) {
        logEvent(AnalyticEvent.ViewItemScreen, bundleOf("item_id" to item.id, "item_name" to item.name))
    }

    companion object {
        const val TAG = "AnalyticManager"
    }
}
