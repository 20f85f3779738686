/*
 * Decides from the device clock whether promotions still run. An end time counts in seconds and is
 * turned into milliseconds before the comparison, and a promotion with no end time runs.
 */
package live.dots.utils.helpers.schedulers

import android.content.res.Resources
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import live.dots.R
import live.dots.model.item.Item
import live.dots.model.item.Promotion

class PromotionScheduleHelper {

    /**
     * The promotion's end as text in the city's timezone (null when it does not end) and whether
     * it still runs, which marks its label as active.
     */
    fun getPromotionExpirationTimeTextAndColor(
        resources: Resources,
        timezone: String,
        promotion: Promotion
    ): Pair<String?, Boolean> {
        val endTime = promotion.endTime ?: return Pair(null, true)
        // Example: an endTime of 1700 becomes 1700000 ms.
        val endMillis = endTime * 1000
        if (endMillis <= System.currentTimeMillis()) {
            return Pair(resources.getString(R.string.promotion_ended), false)
        }
        val format = SimpleDateFormat("dd.MM HH:mm", resources.configuration.locales[0])
        // An empty timezone falls back to the device's. The pattern gives day.month hours:minutes
        // in the first locale of the resources.
        format.timeZone = if (timezone.isEmpty()) TimeZone.getDefault() else TimeZone.getTimeZone(timezone)
        return Pair(resources.getString(R.string.promotion_ends_at, format.format(Date(endMillis))), true)
    }

    /** The item's promotion price while one of its promotions runs (or it lists none), else null. */
    fun getPromotionPrice(item: Item): Double? {
        val promotions = item.promotions.orEmpty()
        val now = System.currentTimeMillis()
        // An item with no promotions listed keeps its promotion price; otherwise one running
        // promotion is enough, and the result is null once all have ended.
        val isRunning = promotions.isEmpty() || promotions.any { it.endTime == null || it.endTime * 1000 > now }
        return if (isRunning) item.promotionPrice else null
    }
}
