/*
 * Declares the typed handle to the templates widget's layout: five views found in it, exposed as
 * final fields, and two bindable variables, a listener and a view model, whose setters are left to
 * the generated subclass. The constructor only stores the views it is handed and passes the
 * binding component, root and observed-field count on to ViewDataBinding.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevo.mobile.advanced_workouts.widget.templates.presenter.IWorkoutsTemplatesWidgetActionsListener;
import com.tortevo.mobile.advanced_workouts.widget.templates.viewmodel.WorkoutsTemplatesWidgetViewModel;

/** Binding for R.layout.widget_templates_advanced_workouts: title, plans, empty text, progress and "see all". */
public abstract class WidgetTemplatesAdvancedWorkoutsBinding extends ViewDataBinding {
  @NonNull
  public final Button seeAll;

  @NonNull
  public final TextView templatesEmpty;

  @NonNull
  public final RecyclerView templatesList;

  @NonNull
  public final ProgressBar templatesProgress;

  @NonNull
  public final TextView templatesTitle;

  /**
   * Read by the subclass's click handlers at tap time, so it can be set or swapped after binding.
   */
  @Bindable
  protected IWorkoutsTemplatesWidgetActionsListener mListener;

  @Bindable
  protected WorkoutsTemplatesWidgetViewModel mViewModel;

  protected WidgetTemplatesAdvancedWorkoutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button seeAll, TextView templatesEmpty, RecyclerView templatesList, ProgressBar templatesProgress, TextView templatesTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seeAll = seeAll;
    this.templatesEmpty = templatesEmpty;
    this.templatesList = templatesList;
    this.templatesProgress = templatesProgress;
    this.templatesTitle = templatesTitle;
  }

  /**
   * Implemented in the subclass, which marks the listener dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable IWorkoutsTemplatesWidgetActionsListener listener);

  public abstract void setViewModel(@Nullable WorkoutsTemplatesWidgetViewModel viewModel);
}
