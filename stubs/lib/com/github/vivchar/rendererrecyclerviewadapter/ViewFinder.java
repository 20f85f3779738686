/* Stand-in for the RendererRecyclerViewAdapter library (com.github.vivchar), written from the app's calls. */
package com.github.vivchar.rendererrecyclerviewadapter;

import android.view.View;

/** Looks up views inside one row. */
public interface ViewFinder {
    <V extends View> V find(int id);

    ViewFinder setText(int id, CharSequence text);
}
