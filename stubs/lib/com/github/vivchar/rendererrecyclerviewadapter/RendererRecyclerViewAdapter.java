/* Stand-in for the RendererRecyclerViewAdapter library (com.github.vivchar), written from the app's calls. */
package com.github.vivchar.rendererrecyclerviewadapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Shows a list of {@link ViewModel}s, each through the renderer registered for its class. */
public class RendererRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<ViewRenderer<?, ?>> renderers = new ArrayList<>();
    private List<? extends ViewModel> items = new ArrayList<>();

    public void registerRenderer(ViewRenderer<?, ?> renderer) {
        renderers.add(renderer);
    }

    public List<? extends ViewModel> getItems() {
        return items;
    }

    public void setItems(List<? extends ViewModel> items) {
        this.items = new ArrayList<>(items);
    }

    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T getItem(int position) {
        return (T) items.get(position);
    }

    /** The view type of rows of the given model class; -1 when no renderer takes it. */
    public int getViewType(Class<?> type) {
        for (int i = 0; i < renderers.size(); i++) {
            if (renderers.get(i).getType().equals(type)) return i;
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> type = items.get(position).getClass();
        int viewType = getViewType(type);
        if (viewType == -1) throw new IllegalStateException("No renderer registered for " + type.getName());
        return viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(renderers.get(viewType).createView(parent)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        ViewRenderer renderer = renderers.get(holder.getItemViewType());
        renderer.bindView(items.get(position), holder.itemView, payloads);
    }
}
