package live.dots.ui.models.company

import androidx.annotation.DrawableRes
import com.github.vivchar.rendererrecyclerviewadapter.ViewModel

/**
 * One info row of the company header; [id] tells which sheet a tap opens.
 */
class InfoModel(val id: Int, val title: String?, @DrawableRes val drawable: Int) : ViewModel
