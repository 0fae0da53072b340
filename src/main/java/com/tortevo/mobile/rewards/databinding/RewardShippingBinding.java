/*
 * Binds the shipping address form by id lookup, reusing RewardOrderBinding's FieldContainer for
 * eight text fields and StateContainer for the state row, and wires the claim button to the
 * listener. A dirty flag starts true and is set by invalidateAll or when setVariable receives a
 * different view model. executeBindings clears the flag and binds each field's visibility, hint,
 * input type, enabled state and default text from the view model. buttonHolder, shippingHeader and
 * the state row are exposed as fields and are not written during binding.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.rewards.R;
import com.tortevo.mobile.rewards.databinding.RewardOrderBinding.FieldContainer;
import com.tortevo.mobile.rewards.databinding.RewardOrderBinding.StateContainer;
import com.tortevo.mobile.rewards.shipping.presenter.RewardShippingActionsListener;
import com.tortevo.mobile.rewards.shipping.viewmodel.RewardShippingViewModel;

/** Binding for R.layout.reward_shipping: the address form's fields with their hints and prefilled text, and the claim button. */
public class RewardShippingBinding extends ViewDataBinding {

    /**
     * address1 and address2 are separate containers, each bound from its own InputFieldViewModel.
     */
    @NonNull public final FieldContainer firstNameContainer, lastNameContainer, emailContainer, phoneContainer,
            address1Container, address2Container, cityContainer, zipCodeContainer;
    @NonNull public final StateContainer stateContainer;
    @NonNull public final CardView buttonHolder;
    @NonNull public final TextView shippingHeader;

    @Nullable private RewardShippingActionsListener mListener;
    @Nullable private RewardShippingViewModel mViewModel;
    /**
     * True at construction, so a first pass binds without an explicit invalidateAll.
     */
    private boolean dirty = true;

    public RewardShippingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        firstNameContainer = new FieldContainer(root.findViewById(R.id.first_name_container));
        lastNameContainer = new FieldContainer(root.findViewById(R.id.last_name_container));
        emailContainer = new FieldContainer(root.findViewById(R.id.email_container));
        phoneContainer = new FieldContainer(root.findViewById(R.id.phone_container));
        address1Container = new FieldContainer(root.findViewById(R.id.address1_container));
        address2Container = new FieldContainer(root.findViewById(R.id.address2_container));
        cityContainer = new FieldContainer(root.findViewById(R.id.city_container));
        zipCodeContainer = new FieldContainer(root.findViewById(R.id.zip_code_container));
        stateContainer = new StateContainer(root.findViewById(R.id.state_container));
        buttonHolder = root.findViewById(R.id.button_holder);
        shippingHeader = root.findViewById(R.id.shipping_header);
        // The claim button is not kept as a field; only its click handler links it to mListener,
        // which is read at click time.
        root.findViewById(R.id.claim).setOnClickListener(v -> { if (mListener != null) mListener.claim(); });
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
            mListener = (RewardShippingActionsListener) variable;
            return true;
        }
        if (9 == variableId) {
            // Reference comparison: passing the same model object again leaves dirty unchanged.
            // Unlike RewardOrderBinding, this branch requests no rebind.
            if (variable != mViewModel) dirty = true;
            mViewModel = (RewardShippingViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before the null check, so a pass without a view model still ends the pending
        // state.
        dirty = false;
        RewardShippingViewModel vm = mViewModel;
        if (vm == null) return;
        // Each bind overwrites typed text when the field has a non-null default, so a rebind
        // resets prefilled fields to their defaults.
        firstNameContainer.bind(vm.getFirstName());
        lastNameContainer.bind(vm.getLastName());
        emailContainer.bind(vm.getEmail());
        phoneContainer.bind(vm.getPhone());
        address1Container.bind(vm.getAddress1());
        address2Container.bind(vm.getAddress2());
        cityContainer.bind(vm.getCity());
        zipCodeContainer.bind(vm.getZipCode());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
