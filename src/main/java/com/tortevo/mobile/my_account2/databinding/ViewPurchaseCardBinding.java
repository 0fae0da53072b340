/*
 * Typed handle for the stored card row layout, exposing only the selection radio button and the
 * card view model that the subclass binds. Its inflate and bind both use DataBindingUtil's default
 * component with R.layout.view_purchase_card.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.my_account2.R;
import com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseCreditCardViewModel;

/** Binding for R.layout.view_purchase_card: one stored card with its selection button. */
public abstract class ViewPurchaseCardBinding extends ViewDataBinding {
  /**
   * The subclass writes nothing to this button, so its checked state is left to the code holding
   * the binding.
   */
  @NonNull
  public final RadioButton cardCheckedRadioButton;

  @Bindable
  protected MyAccountPurchaseCreditCardViewModel mViewModel;

  protected ViewPurchaseCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton cardCheckedRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardCheckedRadioButton = cardCheckedRadioButton;
  }

  public abstract void setViewModel(@Nullable MyAccountPurchaseCreditCardViewModel viewModel);

  @Nullable
  public MyAccountPurchaseCreditCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPurchaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false the caller must add the returned root view to a parent itself.
    return ViewDataBinding.<ViewPurchaseCardBinding>inflateInternal(inflater, R.layout.view_purchase_card, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from view_purchase_card instead of inflating a new one.
   */
  public static ViewPurchaseCardBinding bind(@NonNull View view) {
    return (ViewPurchaseCardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_purchase_card);
  }
}
