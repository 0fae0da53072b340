/*
 * Drives a RecyclerView from a flat list of items, where each item's row type is the index of the
 * first subadapter whose matcher accepts it. getItemViewType finds that index, onCreateViewHolder
 * asks the same subadapter for a DataBindingView and wraps it in a ViewHolder, and
 * onBindViewHolder finds the subadapter again from the holder's view type to bind the item and its
 * position. The subadapter list is built once, on first use, so its order must stay fixed while
 * rows exist.
 */
package com.tortevo.mobile.core.presentation.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

import java.util.ArrayList;
import java.util.List;

/** A list adapter whose rows are made by the first subadapter that accepts each item. */
public abstract class MVPAdapter3<T> extends RecyclerView.Adapter<MVPAdapter3.ViewHolder> {
    protected final List<T> items = new ArrayList<>();
    private List<Subadapter<?, ?, ?, T>> subadapters;

    protected abstract List<Subadapter<?, ?, ?, T>> subadapters();

    public List<T> getData() {
        return items;
    }

    /**
     * The data is copied into items, so later changes to the caller's list are not seen; null
     * leaves the list empty, and every row is redrawn.
     */
    public void setData(List<? extends T> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        T item = items.get(position);
        List<Subadapter<?, ?, ?, T>> all = getSubadapters();
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).matches(item)) {
                return i;
            }
        }
        // Reached when no matcher accepts the item, for example one whose type has no registered
        // subadapter.
        throw new IllegalStateException("No subadapter for " + item);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(getSubadapters().get(viewType).createView(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        getSubadapters().get(holder.getItemViewType()).bind(holder.view, items.get(position), position);
    }

    private List<Subadapter<?, ?, ?, T>> getSubadapters() {
        if (subadapters == null) {
            subadapters = subadapters();
        }
        return subadapters;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final DataBindingView<?, ?, ?> view;

        ViewHolder(DataBindingView<?, ?, ?> view) {
            super(view.getRootView());
            this.view = view;
        }
    }
}
