/* Stand-in for the RendererRecyclerViewAdapter library (com.github.vivchar), written from the app's calls. */
package com.github.vivchar.rendererrecyclerviewadapter;

/** A row shown by a {@link RendererRecyclerViewAdapter}; its class picks the renderer. */
public interface ViewModel {
}
