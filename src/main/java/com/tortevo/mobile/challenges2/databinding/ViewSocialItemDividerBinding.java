/*
 * Holds the divider row's date TextView as a public final field, with a listener field and a
 * String view model that the implementation writes through the abstract setters and shows as the
 * date text.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Binding for R.layout.view_social_item_divider: a day's header. */
public abstract class ViewSocialItemDividerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView date;

  @Bindable
  protected java.lang.Object mListener;

  @Bindable
  protected java.lang.String mViewModel;

  /**
   * The date view comes from slot 1 of the implementation's mapped array.
   */
  protected ViewSocialItemDividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView date) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
  }

  public abstract void setListener(@Nullable java.lang.Object listener);

  public abstract void setViewModel(@Nullable java.lang.String viewModel);
}
