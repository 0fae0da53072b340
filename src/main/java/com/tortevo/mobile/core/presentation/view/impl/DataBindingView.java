/*
 * Inflates a data binding layout in initViewComponents, keeping its context and root, and feeds it
 * through two binding variables. displayData sets the view model and the stored actions listener,
 * then runs pending bindings at once, so the layout shows the new data straight away. The listener
 * may be set before or after inflation: setActionsListener stores it and writes it to any existing
 * binding, and inflation writes a stored non-null listener to the new binding. Subclasses add
 * their own setup in initViewComponents(View), which runs after inflation.
 */
package com.tortevo.mobile.core.presentation.view.impl;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.core.presentation.view.BaseView;
import com.tortevo.mobile.core.presentation.view.IDataView2;

/**
 * A view backed by a data binding layout: the view model goes to the layout's viewModel variable,
 * the actions listener to its listener variable.
 */
public class DataBindingView<B extends ViewDataBinding, VM, L> implements BaseView<L>, IDataView2<VM> {
    @LayoutRes
    private final int layoutRes;
    protected B binding;
    private Context viewContext;
    private View rootView;
    private L actionsListener;

    public DataBindingView(@LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void initViewComponents(Context context, ViewGroup parent) {
        initViewComponents(context, parent, false);
    }

    public void initViewComponents(Context context, ViewGroup parent, boolean attachToRoot) {
        viewContext = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, parent, attachToRoot);
        rootView = binding.getRoot();
        if (actionsListener != null) {
            binding.setVariable(BR.listener, actionsListener);
        }
        initViewComponents(rootView);
    }

    /** Called once the binding is inflated. */
    protected void initViewComponents(View rootView) {
    }

    @Override
    public void displayData(VM data) {
        // initViewComponents must have run first, because binding is null before it.
        binding.setVariable(BR.viewModel, data);
        // This is written again on every display, so the layout gets the current listener, even
        // when it is null.
        binding.setVariable(BR.listener, actionsListener);
        binding.executePendingBindings();
    }

    public void setActionsListener(L actionsListener) {
        this.actionsListener = actionsListener;
        if (binding != null) {
            binding.setVariable(BR.listener, actionsListener);
        }
    }

    /** Keeps the view's own state when its screen is re-created; nothing by default. */
    public void saveState(Bundle outState) {
    }

    public void restoreState(Bundle savedInstanceState) {
    }

    public L getActionsListener() {
        return actionsListener;
    }

    public Context getViewContext() {
        return viewContext;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    protected String getString(@StringRes int resId, Object... formatArgs) {
        // This uses the context from inflation, so it fails if called before initViewComponents.
        return viewContext.getString(resId, formatArgs);
    }
}
