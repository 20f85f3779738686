/*
 * A composite row renderer that attaches a SnapHelper to the nested list of each created row view
 * and hands the list a fixed set of decorations.
 */
package live.dots.ui.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.github.vivchar.rendererrecyclerviewadapter.CompositeViewModel
import com.github.vivchar.rendererrecyclerviewadapter.CompositeViewRenderer
import com.github.vivchar.rendererrecyclerviewadapter.ViewFinder

/**
 * A composite row whose nested list snaps with [snapHelper] and carries [decorations].
 */
class SnapCompositeViewRenderer<M : CompositeViewModel>(
    layoutId: Int,
    private val recyclerViewId: Int,
    type: Class<M>,
    private val snapHelper: SnapHelper,
    private val decorations: List<RecyclerView.ItemDecoration> = emptyList()
) : CompositeViewRenderer<M, ViewFinder>(layoutId, recyclerViewId, type) {

    /**
     * The same decoration list is returned for every nested list that is created.
     */
    override fun createItemDecorations(): List<RecyclerView.ItemDecoration> = decorations

    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        val recyclerView = view.findViewById<RecyclerView>(recyclerViewId)
        // SnapHelper throws IllegalStateException if the list already has a fling listener, so any
        // earlier listener is cleared before attaching.
        recyclerView.onFlingListener = null
        snapHelper.attachToRecyclerView(recyclerView)
    }
}
