/*
 * Holds the five view handles of one voucher list row, which are the name, code, description,
 * more-info link and redeem button. It also holds the row's bindable listener and view model. Rows
 * are created by inflating voucher_list_item or by attaching to a view already inflated from it.
 * The constructor fixes the view fields, and the protected variable fields are written only
 * through the abstract setters.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.rewards.R;

/** Binding for R.layout.voucher_list_item. */
public abstract class VoucherListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.Button redeem;

  @NonNull
  public final android.widget.TextView rewardCode;

  @NonNull
  public final android.widget.TextView rewardItemMoreInfo;

  @NonNull
  public final android.widget.TextView rewardName;

  /**
   * Click handlers read this field when they fire, so a row reused for another item reports to
   * whichever listener is current.
   */
  @Bindable
  protected com.tortevo.mobile.rewards.vouchers.listener.RewardVouchersItemActionsListener mListener;

  @Bindable
  protected com.tortevo.mobile.rewards.vouchers.viewmodel.RewardVouchersItemViewModel mViewModel;

  protected VoucherListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView description, android.widget.Button redeem, android.widget.TextView rewardCode, android.widget.TextView rewardItemMoreInfo, android.widget.TextView rewardName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.redeem = redeem;
    this.rewardCode = rewardCode;
    this.rewardItemMoreInfo = rewardItemMoreInfo;
    this.rewardName = rewardName;
  }

  /**
   * Implementations store the value in mListener and request a rebind; getListener returns it as
   * stored.
   */
  public abstract void setListener(@Nullable com.tortevo.mobile.rewards.vouchers.listener.RewardVouchersItemActionsListener listener);

  @Nullable
  public com.tortevo.mobile.rewards.vouchers.listener.RewardVouchersItemActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable com.tortevo.mobile.rewards.vouchers.viewmodel.RewardVouchersItemViewModel viewModel);

  @Nullable
  public com.tortevo.mobile.rewards.vouchers.viewmodel.RewardVouchersItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoucherListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.voucher_list_item with the default component. With a parent and
    // attachToRoot false, the row gets the parent's layout parameters without being added to it.
    return ViewDataBinding.<VoucherListItemBinding>inflateInternal(inflater, R.layout.voucher_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a row view already inflated from voucher_list_item and casts the result to this
   * type.
   */
  public static VoucherListItemBinding bind(@NonNull View view) {
    return (VoucherListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.voucher_list_item);
  }
}
