/*
 * Declares the public face of the vouchers screen binding: the four views the layout exposes,
 * including the nested empty-state binding, and the listener and view-model variables. Setters are
 * abstract and supplied by the implementation class, while the getters just return the protected
 * fields. Callers get an instance either by inflating the layout through inflate or by attaching
 * to an already inflated view through bind; both use the default binding component.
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

/** Binding for R.layout.reward_vouchers. */
public abstract class RewardVouchersBinding extends ViewDataBinding {
  @NonNull
  public final com.tortevo.mobile.rewards.databinding.RewardsNoDataViewBinding noDataView;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  /**
   * Marked bindable so that notifyPropertyChanged with the listener id reaches registered property
   * observers.
   */
  @Bindable
  protected com.tortevo.mobile.rewards.vouchers.presenter.RewardVouchersActionsListener mListener;

  /**
   * Also bindable; the implementation notifies id 9 when it changes.
   */
  @Bindable
  protected com.tortevo.mobile.rewards.vouchers.viewmodel.RewardVouchersViewModel mViewModel;

  protected RewardVouchersBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tortevo.mobile.rewards.databinding.RewardsNoDataViewBinding noDataView, android.widget.ProgressBar progress, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataView = noDataView;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setListener(@Nullable com.tortevo.mobile.rewards.vouchers.presenter.RewardVouchersActionsListener listener);

  @Nullable
  public com.tortevo.mobile.rewards.vouchers.presenter.RewardVouchersActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.tortevo.mobile.rewards.vouchers.viewmodel.RewardVouchersViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.rewards.vouchers.viewmodel.RewardVouchersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.reward_vouchers and builds the binding in one step; with attachToRoot false
   * the parent only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static RewardVouchersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RewardVouchersBinding>inflateInternal(inflater, R.layout.reward_vouchers, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the binding for a view already inflated from this layout; the layout id lets the
   * library match the view's tag to the right binding class.
   */
  public static RewardVouchersBinding bind(@NonNull View view) {
    return (RewardVouchersBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reward_vouchers);
  }
}
