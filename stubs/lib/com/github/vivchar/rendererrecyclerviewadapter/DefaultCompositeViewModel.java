/* Stand-in for the RendererRecyclerViewAdapter library (com.github.vivchar), written from the app's calls. */
package com.github.vivchar.rendererrecyclerviewadapter;

import java.util.List;

public class DefaultCompositeViewModel implements CompositeViewModel {
    private final List<? extends ViewModel> items;

    public DefaultCompositeViewModel(List<? extends ViewModel> items) {
        this.items = items;
    }

    @Override
    public List<? extends ViewModel> getItems() {
        return items;
    }
}
