/*
 * Holds references to the classes widget's views: the intro text, the booked and upcoming tabs, a
 * pager, the progress and error states, and an included full-width image binding. The constructor
 * fills each field once and registers the included binding as contained. The listener and
 * view-model setters are abstract, and their values sit in protected bindable fields that
 * subclasses read directly.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.core.ui.widget.NoSwipeViewPager;
import com.tortevo.mobile.findaclass2.widget.presenter.IClassesWidgetActionsListener;
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetViewModel;

/** Binding for R.layout.widget_classes: the classes widget's intro, tabs, schedule card, progress and error. */
public abstract class WidgetClassesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView additionalStatesView;

  @NonNull
  public final TortevoButton2 bookedTab;

  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together.
   */
  @NonNull
  public final Group canonicalContentGroup;

  @NonNull
  public final MaterialTextView classesText;

  @NonNull
  public final LinearLayout errorView;

  /**
   * This is an included layout's binding, not a view. The constructor registers it with
   * setContainedBinding.
   */
  @NonNull
  public final WidgetDefaultImageFullWidthViewBinding pdfContentView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialButton seeAll;

  /**
   * A Material toggle group that holds the tab buttons. The bookedTab and upcomingTab fields
   * reference those buttons on their own.
   */
  @NonNull
  public final MaterialButtonToggleGroup tabsContainer;

  @NonNull
  public final TortevoButton2 upcomingTab;

  @NonNull
  public final NoSwipeViewPager viewpager;

  /**
   * This class has no getters, so subclasses read these protected fields directly.
   */
  @Bindable
  protected IClassesWidgetActionsListener mListener;

  @Bindable
  protected ClassesWidgetViewModel mViewModel;

  /**
   * Arguments go into the fields of the same names, and a subclass must cast its mapped views in
   * this parameter order.
   */
  protected WidgetClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView additionalStatesView, TortevoButton2 bookedTab, Group canonicalContentGroup,
      MaterialTextView classesText, LinearLayout errorView,
      WidgetDefaultImageFullWidthViewBinding pdfContentView, ProgressBar progress,
      MaterialButton seeAll, MaterialButtonToggleGroup tabsContainer, TortevoButton2 upcomingTab,
      NoSwipeViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalStatesView = additionalStatesView;
    this.bookedTab = bookedTab;
    this.canonicalContentGroup = canonicalContentGroup;
    this.classesText = classesText;
    this.errorView = errorView;
    this.pdfContentView = pdfContentView;
    // Registering the included binding as contained ties it to this binding, so its pending
    // bindings run as part of this one's instead of on their own.
    setContainedBinding(this.pdfContentView);
    this.progress = progress;
    this.seeAll = seeAll;
    this.tabsContainer = tabsContainer;
    this.upcomingTab = upcomingTab;
    this.viewpager = viewpager;
  }

  public abstract void setListener(@Nullable IClassesWidgetActionsListener listener);

  public abstract void setViewModel(@Nullable ClassesWidgetViewModel viewModel);
}
