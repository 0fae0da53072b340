/*
 * Binds the reward order form without tags. The constructor finds each view by id, wrapping each
 * text field's container in FieldContainer and the state row in StateContainer, and wires claim
 * and cancel to the listener. A dirty flag tracks whether executeBindings still has to run: it
 * starts true, is set by invalidateAll or by a different view model, and is cleared at the start
 * of executeBindings. Each pass writes the reward's title, points and description, binds the seven
 * text fields from their InputFieldViewModel and sets only the state row's visibility.
 * RewardShippingBinding reuses both container classes.
 */
package com.tortevo.mobile.rewards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;
import com.tortevo.mobile.rewards.R;
import com.tortevo.mobile.rewards.order.presenter.RewardOrderActionsListener;
import com.tortevo.mobile.rewards.order.viewmodel.RewardOrderViewModel;

/** Binding for R.layout.reward_order: each field shows when the reward requires it, with its hint and prefilled text. */
public class RewardOrderBinding extends ViewDataBinding {

    /** A text field: its input layout (hint, error) and its entry. */
    public static final class FieldContainer {
        @NonNull public final EditText entry;
        @NonNull public final TextInputLayout textInput;
        @NonNull public final View root;

        /**
         * Expects root to contain views with the ids entry and text_input. findViewById searches
         * only root's subtree, so several containers on one screen can share these ids.
         */
        public FieldContainer(View root) {
            this.root = root;
            this.entry = root.findViewById(R.id.entry);
            this.textInput = root.findViewById(R.id.text_input);
        }

        /**
         * Hides the whole field when getShowValue is false, and reapplies the hint, input type and
         * enabled state on every pass.
         */
        public void bind(InputFieldViewModel field) {
            root.setVisibility(field.getShowValue() ? View.VISIBLE : View.GONE);
            textInput.setHint(field.getHint());
            entry.setInputType(field.getInputType());
            entry.setEnabled(field.getEnabled());
            // Writes text only when a default is given: a null default keeps whatever the user
            // typed, while a non-null default overwrites the entry on every rebind.
            if (field.getDefaultText() != null) entry.setText(field.getDefaultText());
        }
    }

    /** The state row: a button opening the picker and the label for its error. */
    public static final class StateContainer {
        @NonNull public final Button btnHomeClub;
        @NonNull public final TextView errorText;
        @NonNull public final View root;

        public StateContainer(View root) {
            this.root = root;
            this.btnHomeClub = root.findViewById(R.id.btn_home_club);
            this.errorText = root.findViewById(R.id.error_text);
        }
    }

    @NonNull public final FieldContainer firstNameContainer, lastNameContainer, emailContainer, phoneContainer,
            streetAddressContainer, cityContainer, zipCodeContainer;
    @NonNull public final StateContainer stateContainer;
    @NonNull public final TextView rewardTitle, rewardPoints, rewardDescription;
    @NonNull public final Button claim, cancel;

    @Nullable private RewardOrderActionsListener mListener;
    @Nullable private RewardOrderViewModel mViewModel;
    /**
     * Starts true so the first pass binds even before invalidateAll is called.
     */
    private boolean dirty = true;

    public RewardOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        firstNameContainer = new FieldContainer(root.findViewById(R.id.first_name_container));
        lastNameContainer = new FieldContainer(root.findViewById(R.id.last_name_container));
        emailContainer = new FieldContainer(root.findViewById(R.id.email_container));
        phoneContainer = new FieldContainer(root.findViewById(R.id.phone_container));
        streetAddressContainer = new FieldContainer(root.findViewById(R.id.street_address_container));
        cityContainer = new FieldContainer(root.findViewById(R.id.city_container));
        zipCodeContainer = new FieldContainer(root.findViewById(R.id.zip_code_container));
        stateContainer = new StateContainer(root.findViewById(R.id.state_container));
        rewardTitle = root.findViewById(R.id.reward_title);
        rewardPoints = root.findViewById(R.id.reward_points);
        rewardDescription = root.findViewById(R.id.reward_description);
        claim = root.findViewById(R.id.claim);
        cancel = root.findViewById(R.id.cancel);
        // The handlers read mListener when clicked, so a listener set later through setVariable(4,
        // ...) is used; with none set, clicks do nothing.
        claim.setOnClickListener(v -> { if (mListener != null) mListener.claim(); });
        cancel.setOnClickListener(v -> { if (mListener != null) mListener.cancel(); });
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
            mListener = (RewardOrderActionsListener) variable;
            return true;
        }
        if (9 == variableId) {
            // Compared by reference, so passing the same model object again does not mark the
            // binding dirty.
            if (variable != mViewModel) dirty = true;
            mViewModel = (RewardOrderViewModel) variable;
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared first, so a pass without a view model still ends the pending state.
        dirty = false;
        RewardOrderViewModel vm = mViewModel;
        if (vm == null) return;
        rewardTitle.setText(vm.getRewardTitle());
        // getQuantityString picks the plural form from the count and formats the same number into
        // it; for example, 1 and 500 can select different wordings under the locale's plural
        // rules.
        rewardPoints.setText(getRoot().getResources().getQuantityString(R.plurals.D_reward_points, vm.getRequiredPoints(), vm.getRequiredPoints()));
        rewardDescription.setText(vm.getDescription());
        firstNameContainer.bind(vm.getFirstName());
        lastNameContainer.bind(vm.getLastName());
        emailContainer.bind(vm.getEmail());
        phoneContainer.bind(vm.getPhone());
        streetAddressContainer.bind(vm.getStreet());
        cityContainer.bind(vm.getCity());
        zipCodeContainer.bind(vm.getZipCode());
        // The state row only gets its visibility; its button text and error label are not set
        // here.
        stateContainer.root.setVisibility(vm.getState().getShowValue() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
