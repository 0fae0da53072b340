/*
 * Looks up the list, its empty container and the empty-state text under the root once, in the
 * constructor; having no variables, it keeps StaticBinding's no-op binding behaviour.
 */
package com.tortevo.mobile.deals.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevo.mobile.deals.R;

/** Binding for R.layout.view_data_list: the list and its empty state. */
public class ViewDataListBinding extends StaticBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View emptyContainer;
    @NonNull
    public final TextView listEmptyView;

    public ViewDataListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Each field is found under this root only, so the ids must belong to the inflated
        // view_data_list layout.
        recyclerView = root.findViewById(R.id.recycler_view);
        emptyContainer = root.findViewById(R.id.empty_container);
        listEmptyView = root.findViewById(R.id.list_empty_view);
    }
}
