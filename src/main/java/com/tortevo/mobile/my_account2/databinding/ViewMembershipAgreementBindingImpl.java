/*
 * Connects the membership agreement screen to its view model by giving each of ten included text
 * input field layouts one InputFieldViewModel taken from the screen's
 * MembershipArgeementViewModel. Setters and invalidateAll record pending work as bits in
 * mDirtyFlags and then ask for a rebind. executeBindings takes and clears those bits under the
 * lock. When the view model bits are set, it hands each included binding its field model, and it
 * then runs every included binding's own pending work. Invalidation, pending checks and the
 * lifecycle owner are passed down to all ten included bindings, so the screen counts as up to date
 * only when each of them is.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds view_membership_agreement: each included field gets its view model from the screen's view model. */
public class ViewMembershipAgreementBindingImpl extends ViewMembershipAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots cover the root ScrollView at 0, the LinearLayout at 1 and the ten includes
        // at 2 through 11. The includes all sit inside slot 1, which is why setIncludes is keyed
        // on index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
            new String[] {"view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db});
        // Nothing is looked up by id, so mapBindings fills the array only from tagged views and
        // the include table above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts with every bit set so a binding is pending before the constructor's invalidateAll
     * narrows it. Bits 0 to 9 track the ten included fields, 0x400 the listener, 0x800 the view
     * model and 0x1000 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public ViewMembershipAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 12-entry array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewMembershipAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the count of local observable fields, which matches the 0 to 9 range that
        // onFieldChange accepts. The array is indexed by layout position, so the includes arrive
        // out of numeric order: bindings[3] is the fifth argument and bindings[11] the sixth.
        // Moving a field in the layout means changing this list too.
        super(bindingComponent, root, 10
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[2]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[4]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[5]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[6]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[3]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[11]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[10]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[9]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[7]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clearing the tag drops the marker that was used to locate this view during mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Runs last, after every field is assigned, because invalidateAll calls into each included
        // binding and would fail on a field still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any narrower bits already pending. 0x1000
                // alone is enough because 0x1000 & 0x1800 is nonzero, so executeBindings reloads
                // every field model.
                mDirtyFlags = 0x1000L;
        }
        agreementBegan.invalidateAll();
        downPayment.invalidateAll();
        agreementNumber.invalidateAll();
        agreementType.invalidateAll();
        autoRenew.invalidateAll();
        membershipStatus.invalidateAll();
        membershipType.invalidateAll();
        memberSince.invalidateAll();
        homeClubName.invalidateAll();
        homeClubAddress.invalidateAll();
        // The children are invalidated first so that this single rebind request also pushes their
        // state when executeBindingsOn runs each of them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock before any child, and the first
            // child with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (agreementBegan.hasPendingBindings()) {
            return true;
        }
        if (downPayment.hasPendingBindings()) {
            return true;
        }
        if (agreementNumber.hasPendingBindings()) {
            return true;
        }
        if (agreementType.hasPendingBindings()) {
            return true;
        }
        if (autoRenew.hasPendingBindings()) {
            return true;
        }
        if (membershipStatus.hasPendingBindings()) {
            return true;
        }
        if (membershipType.hasPendingBindings()) {
            return true;
        }
        if (memberSince.hasPendingBindings()) {
            return true;
        }
        if (homeClubName.hasPendingBindings()) {
            return true;
        }
        if (homeClubAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.my_account2.my_membership.listeners.IMembershipAgreementActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.my_account2.membership_agreement.viewmodel.MembershipArgeementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.my_account2.my_membership.listeners.IMembershipAgreementActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells observers of this binding that variable 4 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.my_account2.membership_agreement.viewmodel.MembershipArgeementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x800 is inside the 0x1800 mask, so a new view model, including null, makes
            // executeBindings hand fresh field models to all ten included bindings.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner, so any lifecycle-aware values they observe
        // follow this screen's lifecycle.
        agreementBegan.setLifecycleOwner(lifecycleOwner);
        downPayment.setLifecycleOwner(lifecycleOwner);
        agreementNumber.setLifecycleOwner(lifecycleOwner);
        agreementType.setLifecycleOwner(lifecycleOwner);
        autoRenew.setLifecycleOwner(lifecycleOwner);
        membershipStatus.setLifecycleOwner(lifecycleOwner);
        membershipType.setLifecycleOwner(lifecycleOwner);
        memberSince.setLifecycleOwner(lifecycleOwner);
        homeClubName.setLifecycleOwner(lifecycleOwner);
        homeClubAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping below; only fieldId 0 marks a field dirty.
        if (localFieldId >= 0 && localFieldId < 10 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setter that runs while the
            // views update adds its bit afresh and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every field model starts null, so with a null view model each included binding is handed
        // null.
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmAgreementBegan = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmDownPayment = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmAgreementNumber = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmAgreementType = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmAutoRenew = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmMembershipStatus = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmMembershipType = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmMemberSince = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmHomeClubName = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmHomeClubAddress = null;
        com.tortevo.mobile.my_account2.membership_agreement.viewmodel.MembershipArgeementViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x800, and 0x800 & 0x1800 is nonzero, so all
        // ten getters run. After only setListener the flags are 0x400, the test fails and nothing
        // is re-read.
        if ((dirtyFlags & 0x1800L) != 0) {
                if (viewModel != null) {
                    vmAgreementBegan = viewModel.getAgreementBeganField();
                    vmDownPayment = viewModel.getDownPaymentField();
                    vmAgreementNumber = viewModel.getAgreementNumberField();
                    vmAgreementType = viewModel.getAgreementTypeField();
                    vmAutoRenew = viewModel.getAutoRenewField();
                    vmMembershipStatus = viewModel.getMembershipStatusField();
                    vmMembershipType = viewModel.getMembershipTypeField();
                    vmMemberSince = viewModel.getMemberSinceField();
                    vmHomeClubName = viewModel.getHomeClubNameField();
                    vmHomeClubAddress = viewModel.getHomeClubsAddressField();
                }
        }
        // This test is separate from the null check above, so a null view model still reaches this
        // block and hands each child a null model.
        if ((dirtyFlags & 0x1800L) != 0) {
            this.agreementBegan.setViewModel(vmAgreementBegan);
            this.downPayment.setViewModel(vmDownPayment);
            this.agreementNumber.setViewModel(vmAgreementNumber);
            this.agreementType.setViewModel(vmAgreementType);
            this.autoRenew.setViewModel(vmAutoRenew);
            this.membershipStatus.setViewModel(vmMembershipStatus);
            this.membershipType.setViewModel(vmMembershipType);
            this.memberSince.setViewModel(vmMemberSince);
            this.homeClubName.setViewModel(vmHomeClubName);
            this.homeClubAddress.setViewModel(vmHomeClubAddress);
        }
        // A change reported through onFieldChange sets a bit in 0 to 9 that neither mask above
        // tests; the work such a change leads to is this pass over the ten children.
        executeBindingsOn(agreementBegan);
        executeBindingsOn(downPayment);
        executeBindingsOn(agreementNumber);
        executeBindingsOn(agreementType);
        executeBindingsOn(autoRenew);
        executeBindingsOn(membershipStatus);
        executeBindingsOn(membershipType);
        executeBindingsOn(memberSince);
        executeBindingsOn(homeClubName);
        executeBindingsOn(homeClubAddress);
    }
}
