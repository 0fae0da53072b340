/*
 * Typed data binding for the activity_virtual_classes_program_details layout. It exposes the
 * toolbar, app bar, video list, progress bar and add and remove buttons as final fields. A
 * listener and a view model are held as bindable variables. A subclass created by the data binding
 * runtime implements the setters and applies updates. Every static inflate and bind method
 * resolves to ViewDataBinding.inflateInternal or bind with this layout id. The overloads without a
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoOutlinedButton;
import com.tortevo.mobile.virtual_classes.R;
import com.tortevo.mobile.virtual_classes.program_details.listeners.IVirtualClassesProgramDetailsActionListener;
import com.tortevo.mobile.virtual_classes.program_details.viewmodel.VirtualClassesProgramDetailsViewModel;

/**
 * The add and remove buttons are separate views, so the layout's bindings decide which one is
 * visible for the current program.
 */
public abstract class ActivityVirtualClassesProgramDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TortevoButton2 addToListButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TortevoOutlinedButton removeFromListButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Target for the screen's action callbacks. It is read by the generated subclass and may be null
   * until setListener is called.
   */
  @Bindable
  protected IVirtualClassesProgramDetailsActionListener mListener;

  /**
   * Source of the state the layout binds to. It is nullable, and the subclass must handle a
   * missing model during binding passes.
   */
  @Bindable
  protected VirtualClassesProgramDetailsViewModel mViewModel;

  /**
   * Receives views already resolved by the subclass from the inflated layout. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected ActivityVirtualClassesProgramDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TortevoButton2 addToListButton, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, ProgressBar progress,
      TortevoOutlinedButton removeFromListButton, Toolbar toolbar, RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToListButton = addToListButton;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.progress = progress;
    this.removeFromListButton = removeFromListButton;
    this.toolbar = toolbar;
    this.videoList = videoList;
  }

  /**
   * Abstract here and implemented by the generated subclass. Callers set it after inflating so
   * that clicks reach the screen.
   */
  public abstract void setListener(
      @Nullable IVirtualClassesProgramDetailsActionListener listener);

  @Nullable
  public IVirtualClassesProgramDetailsActionListener getListener() {
    return mListener;
  }

  /**
   * Implemented by the generated subclass, which stores the model and schedules a rebind so bound
   * views reflect it.
   */
  public abstract void setViewModel(@Nullable VirtualClassesProgramDetailsViewModel viewModel);

  @Nullable
  public VirtualClassesProgramDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passing attachToRoot false with a non-null root applies its layout parameters without adding
   * the view. The caller then attaches binding.getRoot() itself.
   */
  @NonNull
  public static ActivityVirtualClassesProgramDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit binding component. The three-argument inflate delegates
   * here with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityVirtualClassesProgramDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualClassesProgramDetailsBinding>inflateInternal(inflater, R.layout.activity_virtual_classes_program_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view carries no layout parameters until the caller
   * attaches it.
   */
  @NonNull
  public static ActivityVirtualClassesProgramDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls inflateInternal with a null parent and attachToRoot false, the same as inflating with a
   * null root.
   */
  @NonNull
  @Deprecated
  public static ActivityVirtualClassesProgramDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualClassesProgramDetailsBinding>inflateInternal(inflater, R.layout.activity_virtual_classes_program_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default binding component.
   */
  public static ActivityVirtualClassesProgramDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from activity_virtual_classes_program_details. The cast
   * relies on the runtime returning this binding type for that layout id.
   */
  @Deprecated
  public static ActivityVirtualClassesProgramDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVirtualClassesProgramDetailsBinding)bind(component, view, R.layout.activity_virtual_classes_program_details);
  }
}
