/*
 * Declares the guest pass card's view handles and its listener and view-model variables. It also
 * offers static entry points that create or attach a binding for R.layout.widget_guest_pass.
 * inflate builds the view tree and its binding together, while bind wraps a view that was already
 * inflated from that layout. The variants that take no component pass DataBindingUtil's default
 * component.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;
import com.tortevo.mobile.guest_pass.widget.presenter.GuestPassWidgetActionsListener;
import com.tortevo.mobile.guest_pass.widget.viewmodel.GuestPassWidgetViewModel;

/** Binding for R.layout.widget_guest_pass: the dashboard's guest pass card. */
public abstract class WidgetGuestPassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView brandIcon;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView guestPassAction;

  @NonNull
  public final TextView guestPassTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ImageView referrerIcon;

  /**
   * getListener returns the value last set here, or null before any call.
   */
  @Bindable
  protected GuestPassWidgetActionsListener mListener;

  @Bindable
  protected GuestPassWidgetViewModel mViewModel;

  /**
   * Receives views that the subclass has already located; the fields are final, so the set of
   * views is fixed for the life of the binding.
   */
  protected WidgetGuestPassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView brandIcon, LinearLayout content, TextView guestPassAction, TextView guestPassTitle,
      ProgressBar progress, ImageView referrerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandIcon = brandIcon;
    this.content = content;
    this.guestPassAction = guestPassAction;
    this.guestPassTitle = guestPassTitle;
    this.progress = progress;
    this.referrerIcon = referrerIcon;
  }

  public abstract void setListener(@Nullable GuestPassWidgetActionsListener listener);

  @Nullable
  public GuestPassWidgetActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable GuestPassWidgetViewModel viewModel);

  @Nullable
  public GuestPassWidgetViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: when it is false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static WidgetGuestPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetGuestPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding made for its root, cast
    // to this type.
    return ViewDataBinding.<WidgetGuestPassBinding>inflateInternal(inflater, R.layout.widget_guest_pass, root, attachToRoot, component);
  }

  public static WidgetGuestPassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetGuestPassBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a widget_guest_pass layout for this cast to hold.
    return (WidgetGuestPassBinding)bind(component, view, R.layout.widget_guest_pass);
  }
}
