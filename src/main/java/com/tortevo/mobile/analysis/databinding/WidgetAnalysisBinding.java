/*
 * Declares the typed views and the two bindable variables of the analysis widget layout. The
 * concrete subclass stores the values given to setListener and setViewModel and applies them to
 * the views. inflate and bind both use DataBindingUtil's default component, so the concrete
 * binding returned is the one the data binding library maps to R.layout.widget_analysis.
 */
package com.tortevo.mobile.analysis.databinding;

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

import com.tortevo.mobile.analysis.R;
import com.tortevo.mobile.analysis.dashboard.presenter.IAnalysisWidgetActionsListener;
import com.tortevo.mobile.analysis.dashboard.viewmodel.AnalysisWidgetViewModel;

/** Binding for R.layout.widget_analysis: the title, the bio age with its person icon, progress and error. */
public abstract class WidgetAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final TextView bioAge;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView person;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView widgetTitle;

  /**
   * The subclass's setters store these and schedule a rebind, and the getters below read them back
   * as stored, null until set.
   */
  @Bindable
  protected IAnalysisWidgetActionsListener mListener;

  @Bindable
  protected AnalysisWidgetViewModel mViewModel;

  /**
   * Each view argument lands in the field of the same name. The subclass passes them from its slot
   * array by index.
   */
  protected WidgetAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bioAge, LinearLayout content, TextView error, ImageView person, ProgressBar progress, TextView widgetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bioAge = bioAge;
    this.content = content;
    this.error = error;
    this.person = person;
    this.progress = progress;
    this.widgetTitle = widgetTitle;
  }

  public abstract void setListener(@Nullable IAnalysisWidgetActionsListener listener);

  @Nullable
  public IAnalysisWidgetActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable AnalysisWidgetViewModel viewModel);

  @Nullable
  public AnalysisWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal adds the inflated layout to root only when attachToRoot is true. Otherwise
    // root, if given, only supplies layout params.
    return ViewDataBinding.<WidgetAnalysisBinding>inflateInternal(inflater, R.layout.widget_analysis, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetAnalysisBinding bind(@NonNull View view) {
    // The cast assumes view is the root of a widget_analysis layout.
    return (WidgetAnalysisBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_analysis);
  }
}
