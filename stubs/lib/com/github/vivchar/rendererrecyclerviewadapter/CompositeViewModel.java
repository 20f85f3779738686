/* Stand-in for the RendererRecyclerViewAdapter library (com.github.vivchar), written from the app's calls. */
package com.github.vivchar.rendererrecyclerviewadapter;

import java.util.List;

/** A row holding a nested list, shown by a {@link CompositeViewRenderer}. */
public interface CompositeViewModel extends ViewModel {
    List<? extends ViewModel> getItems();
}
