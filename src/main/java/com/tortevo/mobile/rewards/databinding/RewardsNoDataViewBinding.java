/*
 * Declares the empty-state binding that the list screens include: an error header and a message
 * text view, plus listener and view-model variables typed as plain Object. The setters are
 * abstract and provided by the implementation class. inflate and bind create instances from the
 * layout or from a view already inflated with it, using the default binding component.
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

/** Binding for R.layout.rewards_no_data_view. */
public abstract class RewardsNoDataViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView errorHeader;

  @NonNull
  public final android.widget.TextView noDataText;

  /**
   * Typed as Object, so whatever listener a parent passes is accepted without a cast.
   */
  @Bindable
  protected java.lang.Object mListener;

  /**
   * Also Object, so any screen's view model can be stored here.
   */
  @Bindable
  protected java.lang.Object mViewModel;

  protected RewardsNoDataViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView errorHeader, android.widget.TextView noDataText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorHeader = errorHeader;
    this.noDataText = noDataText;
  }

  public abstract void setListener(@Nullable java.lang.Object listener);

  @Nullable
  public java.lang.Object getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable java.lang.Object viewModel);

  @Nullable
  public java.lang.Object getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates R.layout.rewards_no_data_view; when attachToRoot is false the parent only provides
   * layout params.
   */
  @NonNull
  public static RewardsNoDataViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RewardsNoDataViewBinding>inflateInternal(inflater, R.layout.rewards_no_data_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing view inflated from rewards_no_data_view; the layout id is checked against
   * the view's tag.
   */
  public static RewardsNoDataViewBinding bind(@NonNull View view) {
    return (RewardsNoDataViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rewards_no_data_view);
  }
}
