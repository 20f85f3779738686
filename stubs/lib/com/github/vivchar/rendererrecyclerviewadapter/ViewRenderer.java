/* Stand-in for the RendererRecyclerViewAdapter library (com.github.vivchar), written from the app's calls. */
package com.github.vivchar.rendererrecyclerviewadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/** Inflates one layout for rows of one model class and binds them through its binder. */
public class ViewRenderer<M extends ViewModel, VF extends ViewFinder> {

    public interface Binder<M, VF> {
        void bindView(M model, VF finder, List<Object> payloads);
    }

    private final int layoutId;
    private final Class<M> type;
    private final Binder<M, VF> binder;

    public ViewRenderer(int layoutId, Class<M> type, Binder<M, VF> binder) {
        this.layoutId = layoutId;
        this.type = type;
        this.binder = binder;
    }

    public Class<M> getType() {
        return type;
    }

    View createView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        onViewCreated(view);
        return view;
    }

    /** Called once for each new row view. */
    protected void onViewCreated(View view) {
    }

    @SuppressWarnings("unchecked")
    protected void bindView(M model, View view, List<Object> payloads) {
        if (binder != null) binder.bindView(model, (VF) new ViewHolderFinder(view), payloads);
    }
}
