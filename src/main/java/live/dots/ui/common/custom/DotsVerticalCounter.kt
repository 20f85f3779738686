/*
 * Two primary-tinted buttons, each forwarding taps to an action the owner sets. It keeps no count
 * and no state. The owner decides when the delete button is shown and hides it whenever its own
 * state calls for that. Until an action is set, a tap on a button does nothing.
 */
package live.dots.ui.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.view.isInvisible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import live.dots.R
import live.dots.utils.helpers.AppThemeHelper

/**
 * An add button over a delete button, for one cart row.
 */
@AndroidEntryPoint
class DotsVerticalCounter @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_DotsVerticalCounter(context, attrs) {

    @Inject
    lateinit var appThemeHelper: AppThemeHelper

    private val btnAdd: ImageView
    private val btnDelete: ImageView

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.view_dots_vertical_counter, this, true)
        btnAdd = findViewById(R.id.dots_counter_add)
        btnDelete = findViewById(R.id.dots_counter_delete)
        btnAdd.setColorFilter(appThemeHelper.primaryColor)
        btnDelete.setColorFilter(appThemeHelper.primaryColor)
    }

    fun setOnAddClick(action: () -> Unit) = btnAdd.setOnClickListener { action() }

    fun setOnDeleteClick(action: () -> Unit) = btnDelete.setOnClickListener { action() }

    /**
     * Both toggles use INVISIBLE rather than GONE, so the add button keeps its place and the row
     * does not reflow when delete appears or disappears.
     */
    fun showDeleteButton() {
        btnDelete.isInvisible = false
    }

    fun hideDeleteButton() {
        btnDelete.isInvisible = true
    }
}
