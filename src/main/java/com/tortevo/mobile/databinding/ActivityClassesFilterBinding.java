/*
 * Exposes the apply button and the list as final fields and keeps a nullable listener and view
 * model. The constructor only stores the views; storing the listener and view model and binding
 * them is left to a subclass.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.findaclass2.filter.listeners.IClassesFilterActionsListener;
import com.tortevo.mobile.findaclass2.filter.viewmodel.ClassesFilterViewModel;

/** Binding for R.layout.activity_classes_filter: the clubs to show classes of, and the apply button. */
public abstract class ActivityClassesFilterBinding extends ViewDataBinding {
  public final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 filterApplyBtn;

  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Null until a subclass stores one.
   */
  @Nullable
  protected IClassesFilterActionsListener mListener;

  @Nullable
  protected ClassesFilterViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class as the number of observable fields it
   * tracks.
   */
  protected ActivityClassesFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 filterApplyBtn, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterApplyBtn = filterApplyBtn;
    this.recyclerView = recyclerView;
  }

  /**
   * No observed field change triggers a rebind from this class.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
