/*
 * Holds the catalogue header's title TextView, the header string kept as its view model and an
 * OnSelectedListener. It builds instances from the catalogue_header layout by inflating it or
 * binding an existing view. The setters are abstract; the getters return the last stored values,
 * which are null until set.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.rewards.R;

/** Binding for R.layout.catalogue_header. */
public abstract class CatalogueHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerTitle;

  @Bindable
  protected com.tortevo.mobile.core.listeners.OnSelectedListener mListener;

  /**
   * The header's title text itself, which the subclass writes into headerTitle.
   */
  @Bindable
  protected java.lang.String mViewModel;

  protected CatalogueHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView headerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener listener);

  @Nullable
  public com.tortevo.mobile.core.listeners.OnSelectedListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable java.lang.String viewModel);

  @Nullable
  public java.lang.String getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CatalogueHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the default binding component; with attachToRoot true the new view is added
    // to root.
    return ViewDataBinding.<CatalogueHeaderBinding>inflateInternal(inflater, R.layout.catalogue_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CatalogueHeaderBinding bind(@NonNull View view) {
    // Expects a view inflated from catalogue_header, whose layout id is passed so the binding
    // matches it.
    return (CatalogueHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.catalogue_header);
  }
}
