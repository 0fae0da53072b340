/*
 * Declares the public face of the rewards catalogue binding: the swipe-to-refresh container, list,
 * progress bar and included empty-state binding, plus the catalogue listener and view model.
 * Setters are abstract and implemented by the concrete class; getters return the protected fields
 * directly. Instances come from inflate, which inflates the layout, or from bind, which attaches
 * to an existing view; both use the default binding component.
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

/** Binding for R.layout.rewards_catalogue. */
public abstract class RewardsCatalogueBinding extends ViewDataBinding {
  @NonNull
  public final com.tortevo.mobile.rewards.databinding.RewardsNoDataViewBinding noDataView;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Bindable, so notifyPropertyChanged(4) from the setter reaches property observers.
   */
  @Bindable
  protected com.tortevo.mobile.rewards.catalogue.presenter.RewardsCatalogueActionsListener mListener;

  /**
   * Bindable as well; the setter notifies id 9.
   */
  @Bindable
  protected com.tortevo.mobile.rewards.catalogue.viewmodel.RewardsCatalogueViewModel mViewModel;

  protected RewardsCatalogueBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tortevo.mobile.rewards.databinding.RewardsNoDataViewBinding noDataView, android.widget.ProgressBar progress, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.rewards.catalogue.presenter.RewardsCatalogueActionsListener listener);

  @Nullable
  public com.tortevo.mobile.rewards.catalogue.presenter.RewardsCatalogueActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.tortevo.mobile.rewards.catalogue.viewmodel.RewardsCatalogueViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.rewards.catalogue.viewmodel.RewardsCatalogueViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.rewards_catalogue and returns its binding; when attachToRoot is false the
   * parent only provides layout params.
   */
  @NonNull
  public static RewardsCatalogueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RewardsCatalogueBinding>inflateInternal(inflater, R.layout.rewards_catalogue, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from rewards_catalogue; the layout id is used to check
   * the view's tag.
   */
  public static RewardsCatalogueBinding bind(@NonNull View view) {
    return (RewardsCatalogueBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rewards_catalogue);
  }
}
