/* Stand-in for the RendererRecyclerViewAdapter library (com.github.vivchar), written from the app's calls. */
package com.github.vivchar.rendererrecyclerviewadapter;

import android.view.View;
import android.widget.TextView;

class ViewHolderFinder implements ViewFinder {
    private final View root;

    ViewHolderFinder(View root) {
        this.root = root;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <V extends View> V find(int id) {
        return (V) root.findViewById(id);
    }

    @Override
    public ViewFinder setText(int id, CharSequence text) {
        ((TextView) find(id)).setText(text);
        return this;
    }
}
