/*
 * Declares the membership summary binding, which exposes the content, empty and progress views and
 * holds the listener and view model variables that a subclass binds. inflate builds
 * view_my_membership with the default component, and bind attaches to a view already inflated from
 * it.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.my_account2.R;
import com.tortevo.mobile.my_account2.my_membership.listeners.IMyMembershipActionsListener;
import com.tortevo.mobile.my_account2.my_membership.viewmodel.MyMembershipViewModel;

/** Binding for R.layout.view_my_membership: the account summary, the user's sessions and the buttons to the account screens. */
public abstract class ViewMyMembershipBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ProgressBar progress;

  /**
   * Read by the subclass when it builds each button's click handler.
   */
  @Bindable
  protected IMyMembershipActionsListener mListener;

  /**
   * Supplies the summary texts and the visibility and enabled states in the subclass.
   */
  @Bindable
  protected MyMembershipViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views are
   * stored as given.
   */
  protected ViewMyMembershipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, LinearLayout emptyView, ProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.emptyView = emptyView;
    this.progress = progress;
  }

  public abstract void setListener(@Nullable IMyMembershipActionsListener listener);

  @Nullable
  public IMyMembershipActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable MyMembershipViewModel viewModel);

  @Nullable
  public MyMembershipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewMyMembershipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewMyMembershipBinding>inflateInternal(inflater, R.layout.view_my_membership, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMyMembershipBinding bind(@NonNull View view) {
    return (ViewMyMembershipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_my_membership);
  }
}
