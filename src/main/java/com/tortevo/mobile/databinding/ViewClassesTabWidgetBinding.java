/*
 * Declares the views and bindable state of the classes tab widget for a subclass that maps the
 * inflated layout and passes each view into the constructor. The listener and view model live in
 * protected fields that the subclass's setters assign, and that its binding pass and retry
 * callback read.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevo.mobile.findaclass2.widget.presenter.IClassesTabWidgetActionsListener;
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesTabWidgetStateViewModel;

/** Binding for R.layout.view_classes_tab_widget: a tab's class list, progress, empty text and error with retry. */
public abstract class ViewClassesTabWidgetBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Button retry;

  /**
   * Null until setListener runs; retry clicks are routed through whatever value it holds at click
   * time.
   */
  @Bindable
  protected IClassesTabWidgetActionsListener mListener;

  /**
   * Supplies the four visibility flags; when it is null, the binding pass treats every flag as
   * false.
   */
  @Bindable
  protected ClassesTabWidgetStateViewModel mViewModel;

  protected ViewClassesTabWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyDescription, TextView emptyTitle, LinearLayout emptyView, LinearLayout errorView,
      RecyclerView list, ProgressBar progress, Button retry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyDescription = emptyDescription;
    this.emptyTitle = emptyTitle;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.list = list;
    this.progress = progress;
    this.retry = retry;
  }

  /**
   * Each setter stores the value, sets a dirty bit and schedules a rebind in the implementation.
   */
  public abstract void setListener(@Nullable IClassesTabWidgetActionsListener listener);

  public abstract void setViewModel(@Nullable ClassesTabWidgetStateViewModel viewModel);
}
