/* Stand-in for the RendererRecyclerViewAdapter library (com.github.vivchar), written from the app's calls. */
package com.github.vivchar.rendererrecyclerviewadapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A renderer whose row holds a horizontal RecyclerView showing the model's nested items. */
public class CompositeViewRenderer<M extends CompositeViewModel, VF extends ViewFinder> extends ViewRenderer<M, VF> {

    private final int recyclerViewId;
    private final List<ViewRenderer<?, ?>> renderers = new ArrayList<>();

    public CompositeViewRenderer(int layoutId, int recyclerViewId, Class<M> type) {
        this(layoutId, recyclerViewId, type, null);
    }

    public CompositeViewRenderer(int layoutId, int recyclerViewId, Class<M> type, Binder<M, VF> binder) {
        super(layoutId, type, binder);
        this.recyclerViewId = recyclerViewId;
    }

    public CompositeViewRenderer<M, VF> registerRenderer(ViewRenderer<?, ?> renderer) {
        renderers.add(renderer);
        return this;
    }

    protected RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
    }

    protected List<? extends RecyclerView.ItemDecoration> createItemDecorations() {
        return Collections.emptyList();
    }

    @Override
    protected void onViewCreated(View view) {
        RecyclerView recyclerView = view.findViewById(recyclerViewId);
        RendererRecyclerViewAdapter adapter = new RendererRecyclerViewAdapter();
        for (ViewRenderer<?, ?> renderer : renderers) adapter.registerRenderer(renderer);
        recyclerView.setLayoutManager(createLayoutManager(view.getContext()));
        for (RecyclerView.ItemDecoration decoration : createItemDecorations()) {
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void bindView(M model, View view, List<Object> payloads) {
        RecyclerView recyclerView = view.findViewById(recyclerViewId);
        RendererRecyclerViewAdapter adapter = (RendererRecyclerViewAdapter) recyclerView.getAdapter();
        adapter.setItems(model.getItems());
        adapter.notifyDataSetChanged();
        super.bindView(model, view, payloads);
    }
}
