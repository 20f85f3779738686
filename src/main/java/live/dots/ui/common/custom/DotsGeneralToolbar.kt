/*
 * Builds a toolbar from an inflated layout and colours it from the theme. All colouring goes
 * through applyColors, which runs once at construction and again on every frame of refreshColors.
 * The background, title, both icons and divider therefore always change together. refreshColors
 * needs the colours in force before the theme changed, because it reads the new colours from
 * appThemeHelper itself. The back and details buttons only forward clicks to actions the owner
 * sets.
 */
package live.dots.ui.common.custom

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.R
import live.dots.utils.helpers.AppThemeHelper

/**
 * A toolbar with a back button, a title and an optional details button on the right.
 */
@AndroidEntryPoint
class DotsGeneralToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_DotsGeneralToolbar(context, attrs) {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    /**
     * These four are assigned once in init, after the layout has been inflated into this view.
     */
    private val btnBack: ImageView
    private val textTitle: TextView
    private val btnDetails: ImageView
    private val divider: View

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_dots_general_toolbar, this, true)
        btnBack = findViewById(R.id.dots_toolbar_back)
        textTitle = findViewById(R.id.dots_toolbar_title)
        btnDetails = findViewById(R.id.dots_toolbar_details)
        divider = findViewById(R.id.dots_toolbar_divider)
        // The same three theme colours that refreshColors animates towards, so a freshly built
        // toolbar matches one that has finished animating.
        applyColors(appThemeHelper.blockColor, appThemeHelper.mainTextColor, appThemeHelper.strokeColor)
    }

    /**
     * Title text and both icon tints share one colour, so they can never drift apart, whether
     * painted at construction or during an animation.
     */
    private fun applyColors(blockColor: Int, textColor: Int, strokeColor: Int) {
        setBackgroundColor(blockColor)
        textTitle.setTextColor(textColor)
        btnBack.setColorFilter(textColor)
        btnDetails.setColorFilter(textColor)
        divider.setBackgroundColor(strokeColor)
    }

    fun setToolbarTitle(title: String?) {
        textTitle.text = title
    }

    fun setOnBackClick(action: () -> Unit) = btnBack.setOnClickListener { action() }

    fun setOnDetailsClick(action: () -> Unit) = btnDetails.setOnClickListener { action() }

    /**
     * The details button appears only once an image is set; setting a click listener alone does
     * not reveal it.
     */
    fun setDetailsImage(imageRes: Int) {
        btnDetails.setImageResource(imageRes)
        btnDetails.isVisible = true
    }

    /**
     * Uses INVISIBLE rather than GONE, so the back button keeps its space and the title does not
     * shift sideways.
     */
    fun setIsBtnBackVisible(isVisible: Boolean) {
        btnBack.isInvisible = !isVisible
    }

    /**
     * Animates the toolbar from the given former colours to the theme's current ones.
     */
    fun refreshColors(previousBlockColor: Int, previousMainTextColor: Int, previousStrokeColor: Int) {
        // The target colours are read once, when the call starts. A theme change made during the
        // animation does not alter where it ends.
        val blockColor = appThemeHelper.blockColor
        val textColor = appThemeHelper.mainTextColor
        val strokeColor = appThemeHelper.strokeColor
        val evaluator = ArgbEvaluator()
        // Animates a fraction from 0 to 1 and blends each old and new colour pair on every frame.
        // At fraction 0 each part shows its previous colour; at 1 it shows exactly the colour that
        // init would now set.
        ValueAnimator.ofFloat(0f, 1f).apply {
            // Milliseconds.
            duration = 250
            addUpdateListener {
                val fraction = it.animatedFraction
                applyColors(
                    evaluator.evaluate(fraction, previousBlockColor, blockColor) as Int,
                    evaluator.evaluate(fraction, previousMainTextColor, textColor) as Int,
                    evaluator.evaluate(fraction, previousStrokeColor, strokeColor) as Int
                )
            }
            start()
        }
    }
}
