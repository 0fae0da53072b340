/*
 * Holds the check-in card's views as final fields, plus a nullable listener. Setting the listener
 * and binding it are left to a subclass through the abstract setListener. The constructor takes
 * the ten views in one fixed order, so a caller passing them by position must keep that order.
 * onFieldChange returns false, so no observed field triggers a rebind from here.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.chekin.ui.barcode.listener.ICheckinBarcodeActionsListener;

/** Binding for R.layout.activity_club_checkin: the member's check-in barcode card. */
public abstract class ActivityClubCheckinBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group: a visibility change on it is applied to every view it references, so
   * those views show or hide together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group barcodeGroup;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View buttonSaveToGooglePay;

  @NonNull
  public final com.tortevo.mobile.chekin.ui.widget.BarcodeView clubCheckinBarcode;

  @NonNull
  public final android.widget.TextView clubCheckinBarcodeValue;

  @NonNull
  public final android.widget.TextView clubCheckinOwnerName;

  @NonNull
  public final androidx.cardview.widget.CardView content;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.ImageView menuMore;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView timeToSweat;

  /**
   * Null until a subclass's setListener stores one.
   */
  @Nullable
  protected ICheckinBarcodeActionsListener mListener;

  protected ActivityClubCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Group barcodeGroup, android.view.View buttonSaveToGooglePay,
      com.tortevo.mobile.chekin.ui.widget.BarcodeView clubCheckinBarcode, android.widget.TextView clubCheckinBarcodeValue,
      android.widget.TextView clubCheckinOwnerName, androidx.cardview.widget.CardView content, android.view.View divider,
      android.widget.ImageView menuMore, android.widget.ProgressBar progress, android.widget.TextView timeToSweat) {
    // _localFieldCount is the number of observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.barcodeGroup = barcodeGroup;
    this.buttonSaveToGooglePay = buttonSaveToGooglePay;
    this.clubCheckinBarcode = clubCheckinBarcode;
    this.clubCheckinBarcodeValue = clubCheckinBarcodeValue;
    this.clubCheckinOwnerName = clubCheckinOwnerName;
    this.content = content;
    this.divider = divider;
    this.menuMore = menuMore;
    this.progress = progress;
    this.timeToSweat = timeToSweat;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public abstract void setListener(@Nullable ICheckinBarcodeActionsListener listener);

  /**
   * Returns whatever was last stored, or null if nothing was.
   */
  @Nullable
  public ICheckinBarcodeActionsListener getListener() {
    return mListener;
  }
}
