/*
 * Binds one club row of a location list. setVariable stores the view model, marks the binding
 * dirty and requests a rebind, and executeBindings later copies name, state, street and distance
 * into the views. Street and distance belong to the included address layout, whose binding is
 * created in the constructor and whose own pending bindings are flushed at the end of each pass.
 */
package com.tortevo.mobile.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;
import com.tortevo.mobile.locations.viewmodel.LocationListItemViewModel;

/** Binding for R.layout.list_item_club: a club's name and town, and its address (view_location_address). */
public class ListItemClubBinding extends ViewDataBinding {
  @NonNull
  public final TextView locationClubName;

  @NonNull
  public final TextView locationAddressState;

  @NonNull
  public final ViewLocationAddressBinding locationAddress;

  @NonNull
  public final TextView locationAddressStreet;

  @NonNull
  public final TextView locationDistance;

  @Nullable
  private LocationListItemViewModel mViewModel;

  /**
   * Starts true so the first pass runs even before a view model is set; executeBindings clears it
   * before doing any work.
   */
  private boolean mDirty = true;

  public ListItemClubBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    locationClubName = root.findViewById(R.id.location_club_name);
    locationAddressState = root.findViewById(R.id.location_address_state);
    // The included layout gets its own binding, and its street and distance views are then exposed
    // as fields of this class.
    locationAddress = DataBindingUtil.bind(root.findViewById(R.id.location_address));
    locationAddressStreet = locationAddress.locationAddressStreet;
    locationDistance = locationAddress.locationDistance;
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public void invalidateAll() {
    mDirty = true;
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return mDirty;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 9: viewModel; the rows have no listener.
    if (9 == variableId) {
      mViewModel = (LocationListItemViewModel) variable;
      mDirty = true;
      requestRebind();
      return true;
    }
    // Returns true for id 4 without storing anything; every other unknown id is refused.
    return 4 == variableId;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    mDirty = false;
    LocationListItemViewModel viewModel = mViewModel;
    // With no view model, the texts keep whatever they showed before.
    if (viewModel != null) {
      locationClubName.setText(viewModel.getName());
      locationAddressState.setText(viewModel.getState());
      locationAddressStreet.setText(viewModel.getStreet());
      locationDistance.setText(viewModel.getDistance());
    }
    locationAddress.executePendingBindings();
  }
}
