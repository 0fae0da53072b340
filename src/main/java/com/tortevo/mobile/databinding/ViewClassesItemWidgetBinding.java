/*
 * Declares the typed view holder for the class list item layout: one public final field per view
 * the layout exposes, plus the listener and view model variables it binds. Every static inflate
 * and bind method resolves to the layout view_classes_item_widget, either by inflating it or by
 * attaching to a view already inflated from it. ViewClassesItemWidgetBindingImpl implements the
 * two abstract setters and pushes model values into these views. Callers inflate or bind first,
 * then set the view model and listener. The getters return whatever the setters last stored, which
 * is null until then.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.R;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton;
import com.tortevo.mobile.findaclass2.widget.adapter.ClassItemActionsListener;
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetItemViewModel;

public abstract class ViewClassesItemWidgetBinding extends ViewDataBinding {
  @NonNull
  public final Group bottomPartGroup;

  @NonNull
  public final Space bottomPartSpace;

  @NonNull
  public final Guideline briefGuideline;

  @NonNull
  public final TextView classBookingStatus;

  @NonNull
  public final MaterialTextView classDescription;

  @NonNull
  public final MaterialTextView classDescriptionLabel;

  @NonNull
  public final Flow classIcons;

  @NonNull
  public final TextView className;

  @NonNull
  public final TextView classStartTime;

  @NonNull
  public final ImageView classStatusIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline headerGuideline;

  @NonNull
  public final ImageView icChildCare;

  @NonNull
  public final ImageView icLiveStream;

  @NonNull
  public final TextView instructorInfo;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TortevoTextButton reminderButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ProgressBar spotsLeftProgress;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Read by the subclass when a click arrives rather than during a binding pass, so it can be
   * replaced at any time; the getter returns it unchanged.
   */
  @Bindable
  protected ClassItemActionsListener mListener;

  /**
   * Source of every text, colour, visibility and progress value the subclass writes into the views
   * above.
   */
  @Bindable
  protected ClassesWidgetItemViewModel mViewModel;

  /**
   * Receives views that the subclass has already looked up and cast, so the parameter order must
   * match the order in which the subclass passes its bindings array slots. _localFieldCount is
   * forwarded to ViewDataBinding, which uses it to size the per-binding observer tracking.
   */
  protected ViewClassesItemWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group bottomPartGroup, Space bottomPartSpace, Guideline briefGuideline,
      TextView classBookingStatus, MaterialTextView classDescription,
      MaterialTextView classDescriptionLabel, Flow classIcons, TextView className,
      TextView classStartTime, ImageView classStatusIcon, View divider, Guideline endGuideline,
      Guideline headerGuideline, ImageView icChildCare, ImageView icLiveStream,
      TextView instructorInfo, TextView locationName, TortevoTextButton reminderButton,
      ConstraintLayout rootLayout, ProgressBar spotsLeftProgress, Guideline startGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPartGroup = bottomPartGroup;
    this.bottomPartSpace = bottomPartSpace;
    this.briefGuideline = briefGuideline;
    this.classBookingStatus = classBookingStatus;
    this.classDescription = classDescription;
    this.classDescriptionLabel = classDescriptionLabel;
    this.classIcons = classIcons;
    this.className = className;
    this.classStartTime = classStartTime;
    this.classStatusIcon = classStatusIcon;
    this.divider = divider;
    this.endGuideline = endGuideline;
    this.headerGuideline = headerGuideline;
    this.icChildCare = icChildCare;
    this.icLiveStream = icLiveStream;
    this.instructorInfo = instructorInfo;
    this.locationName = locationName;
    this.reminderButton = reminderButton;
    this.rootLayout = rootLayout;
    this.spotsLeftProgress = spotsLeftProgress;
    this.startGuideline = startGuideline;
  }

  /**
   * Abstract because setting a variable also has to mark a dirty bit and request a rebind in the
   * subclass, not only store mListener.
   */
  public abstract void setListener(@Nullable ClassItemActionsListener listener);

  @Nullable
  public ClassItemActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ClassesWidgetItemViewModel viewModel);

  @Nullable
  public ClassesWidgetItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. attachToRoot follows LayoutInflater rules, so with false
   * the root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static ViewClassesItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id explicitly, so ViewDataBinding inflates that resource and builds the
   * matching binding. The component may be null.
   */
  @NonNull
  @Deprecated
  public static ViewClassesItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewClassesItemWidgetBinding>inflateInternal(inflater, R.layout.view_classes_item_widget, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view has no container layout params until
   * something adds it.
   */
  @NonNull
  public static ViewClassesItemWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClassesItemWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewClassesItemWidgetBinding>inflateInternal(inflater, R.layout.view_classes_item_widget, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, for example by a list adapter, instead of inflating a
   * new one.
   */
  public static ViewClassesItemWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewClassesItemWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from view_classes_item_widget, because the layout id passed
    // here picks the binding class that is created.
    return (ViewClassesItemWidgetBinding)bind(component, view, R.layout.view_classes_item_widget);
  }
}
