/*
 * Binds the shipping confirmation screen by hand. The constructor looks up the reward text views,
 * wraps the three shipping-detail containers and wires the claim button to the listener. Setting a
 * view model through setVariable marks the binding dirty. executeBindings then copies the reward
 * name, description and points text into the text views and hands each detail sub-model to its
 * container. A single boolean is the only change tracking, and the listener is never shown in a
 * view; it is only read when the button is clicked.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.rewards.R;
import com.tortevo.mobile.rewards.databinding.RewardOrderBinding.FieldContainer;
import com.tortevo.mobile.rewards.shipping_confirmation.presenter.RewardShippingConfirmationActionsListener;
import com.tortevo.mobile.rewards.shipping_confirmation.viewmodel.RewardShippingConfirmationViewModel;

/** Binding for R.layout.reward_shipping_confirmation: the reward, its price, the read-only shipping details and the claim button. */
public class RewardShippingConfirmationBinding extends ViewDataBinding {

    @NonNull private final TextView rewardName, rewardDescription, rewardPoints;
    /**
     * Each container wraps the view found by its id and receives one sub-model in executeBindings.
     */
    @NonNull private final FieldContainer nameContainer, addressContainer, contactsContainer;

    /**
     * Read on every click rather than captured, so a listener set after construction still
     * receives clicks; while it is null, clicks do nothing.
     */
    @Nullable private RewardShippingConfirmationActionsListener mListener;
    @Nullable private RewardShippingConfirmationViewModel mViewModel;
    /**
     * Starts true so hasPendingBindings reports work before the first executeBindings has run.
     */
    private boolean dirty = true;

    public RewardShippingConfirmationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0);
        rewardName = root.findViewById(R.id.reward_name);
        rewardDescription = root.findViewById(R.id.reward_description);
        rewardPoints = root.findViewById(R.id.reward_points);
        nameContainer = new FieldContainer(root.findViewById(R.id.name_container));
        addressContainer = new FieldContainer(root.findViewById(R.id.address_container));
        contactsContainer = new FieldContainer(root.findViewById(R.id.contacts_container));
        // The lambda checks mListener at click time, not at construction time.
        root.findViewById(R.id.claim).setOnClickListener(v -> { if (mListener != null) mListener.claimReward(); });
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            // The listener does not touch dirty because no view displays it.
            mListener = (RewardShippingConfirmationActionsListener) variable;
            return true;
        }
        if (9 == variableId) {
            // Only a different instance marks the binding dirty; passing the same view model again
            // leaves the flag as it was. Nothing is rebound here: the views change when bindings
            // next run.
            if (variable != mViewModel) dirty = true;
            mViewModel = (RewardShippingConfirmationViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the null check, so a pass with no view model still counts as done and
        // hasPendingBindings turns false.
        dirty = false;
        RewardShippingConfirmationViewModel vm = mViewModel;
        // With no view model the views keep whatever they showed last.
        if (vm == null) return;
        rewardName.setText(vm.getRewardName());
        rewardDescription.setText(vm.getRewardDescription());
        rewardPoints.setText(vm.getPointsText());
        nameContainer.bind(vm.getNameViewModel());
        addressContainer.bind(vm.getAddressViewModel());
        contactsContainer.bind(vm.getContactsViewModel());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
