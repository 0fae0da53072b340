/*
 * Binds the account details layout: a root scroll view holding four section containers, each
 * holding a run of included form-field bindings, plus a card container found by id. Setting the
 * listener or view model records a dirty bit and requests a rebind. The rebind pass reads the view
 * model and shows or hides each section from its has* flag. It then gives each included field its
 * own field model, hides fields whose model says not to show a value, and runs pending bindings on
 * all seventeen children in the same pass. Invalidation, pending checks and the lifecycle owner
 * are all passed on to those children.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds view_account_details: each section shows when its has* flag holds, each included field gets its view model and shows when the field model says so. */
public class ViewAccountDetailsBindingImpl extends ViewAccountDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 23 slots: 0 is the root, 1 to 4 are the section containers, 5 to
        // 21 are the included fields and 22 is the card container.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slot 1, the personal section, includes six fields in slots 5 to 10: first name, last
        // name, personal email, street, location and zip code.
        sIncludes.setIncludes(1,
            new String[] {"view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db"},
            new int[] {5, 6, 7, 8, 9, 10},
            new int[] {com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db});
        // Slot 2, the payment section, holds next payment amount, next payment due and past due in
        // slots 11 to 13.
        sIncludes.setIncludes(2,
            new String[] {"view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db"},
            new int[] {11, 12, 13},
            new int[] {com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db});
        // Slot 3, the bank section, holds account owner, iban and bic in slots 14 to 16.
        sIncludes.setIncludes(3,
            new String[] {"view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db"},
            new int[] {14, 15, 16},
            new int[] {com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db});
        // Slot 4, the contact section, holds contact email, private phone, mobile phone, bussines
        // phone and bussines mobile phone in slots 17 to 21.
        sIncludes.setIncludes(4,
            new String[] {"view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db"},
            new int[] {17, 18, 19, 20, 21},
            new int[] {com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db});
        sViewsWithIds = new SparseIntArray();
        // The card container has no binding expression, so it is registered by id only, which
        // gives it slot 22.
        sViewsWithIds.put(com.tortevo.mobile.my_account2.R.id.credit_cards_dynamic_container, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Dirty bits: 0x1 is the listener, 0x2 the view model and 0x4 everything. The initial -1 stays
     * only until the constructor's invalidateAll sets 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewAccountDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 23-slot array from the view tree and creates a nested binding for
        // each included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewAccountDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The casts pick each field's slot: for
        // example, accountOwnerContainer comes from 14 and firstNameContainer from 5.
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[14]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[16]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[21]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[20]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[17]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[5]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[15]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[6]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[9]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[19]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[11]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[12]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[13]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[7]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[18]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[8]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[10]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ScrollView) bindings[0]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view, so the view no longer carries a
        // binding marker.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.scrollView.setTag(null);
        // Lets the root be mapped back to this binding, for example by DataBindingUtil.getBinding.
        setRootTag(root);
        // Starts fully dirty, so the first rebind pass fills every view and child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4, which executeBindings handles the same as a
                // model change.
                mDirtyFlags = 0x4L;
        }
        // Each child is invalidated too, so a full rebind refreshes the included fields' contents,
        // not just their visibility.
        accountOwnerContainer.invalidateAll();
        bicContainer.invalidateAll();
        bussinesMobilePhoneContainer.invalidateAll();
        bussinesPhoneContainer.invalidateAll();
        contactInfoEmailContainer.invalidateAll();
        firstNameContainer.invalidateAll();
        ibanContainer.invalidateAll();
        lastNameContainer.invalidateAll();
        locationContainer.invalidateAll();
        mobilePhoneContainer.invalidateAll();
        nextPaymentAmountContainer.invalidateAll();
        nextPaymentDueContainer.invalidateAll();
        pastDueContainer.invalidateAll();
        personalInfoEmailContainer.invalidateAll();
        privatePhoneContainer.invalidateAll();
        streetContainer.invalidateAll();
        zipCodeContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are checked after this binding's own flags, so a change made inside one
        // included field still counts as pending here.
        if (accountOwnerContainer.hasPendingBindings()) {
            return true;
        }
        if (bicContainer.hasPendingBindings()) {
            return true;
        }
        if (bussinesMobilePhoneContainer.hasPendingBindings()) {
            return true;
        }
        if (bussinesPhoneContainer.hasPendingBindings()) {
            return true;
        }
        if (contactInfoEmailContainer.hasPendingBindings()) {
            return true;
        }
        if (firstNameContainer.hasPendingBindings()) {
            return true;
        }
        if (ibanContainer.hasPendingBindings()) {
            return true;
        }
        if (lastNameContainer.hasPendingBindings()) {
            return true;
        }
        if (locationContainer.hasPendingBindings()) {
            return true;
        }
        if (mobilePhoneContainer.hasPendingBindings()) {
            return true;
        }
        if (nextPaymentAmountContainer.hasPendingBindings()) {
            return true;
        }
        if (nextPaymentDueContainer.hasPendingBindings()) {
            return true;
        }
        if (pastDueContainer.hasPendingBindings()) {
            return true;
        }
        if (personalInfoEmailContainer.hasPendingBindings()) {
            return true;
        }
        if (privatePhoneContainer.hasPendingBindings()) {
            return true;
        }
        if (streetContainer.hasPendingBindings()) {
            return true;
        }
        if (zipCodeContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.my_account2.order_details.listener.IAccountDetailsActionListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.my_account2.order_details.viewmodel.AccountDetailsViewModel) variable);
        }
        else {
            // Ids other than 4 and 9 name no variable of this layout, and the false result tells
            // the caller the value was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.my_account2.order_details.listener.IAccountDetailsActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 alone never passes the 0x6 mask in executeBindings. A listener change
            // therefore triggers a pass that only runs the children's bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.my_account2.order_details.viewmodel.AccountDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 passes the 0x6 mask, so the next pass reapplies every section and field from
            // this model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to each child so that LiveData in the included fields is observed with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        accountOwnerContainer.setLifecycleOwner(lifecycleOwner);
        bicContainer.setLifecycleOwner(lifecycleOwner);
        bussinesMobilePhoneContainer.setLifecycleOwner(lifecycleOwner);
        bussinesPhoneContainer.setLifecycleOwner(lifecycleOwner);
        contactInfoEmailContainer.setLifecycleOwner(lifecycleOwner);
        firstNameContainer.setLifecycleOwner(lifecycleOwner);
        ibanContainer.setLifecycleOwner(lifecycleOwner);
        lastNameContainer.setLifecycleOwner(lifecycleOwner);
        locationContainer.setLifecycleOwner(lifecycleOwner);
        mobilePhoneContainer.setLifecycleOwner(lifecycleOwner);
        nextPaymentAmountContainer.setLifecycleOwner(lifecycleOwner);
        nextPaymentDueContainer.setLifecycleOwner(lifecycleOwner);
        pastDueContainer.setLifecycleOwner(lifecycleOwner);
        personalInfoEmailContainer.setLifecycleOwner(lifecycleOwner);
        privatePhoneContainer.setLifecycleOwner(lifecycleOwner);
        streetContainer.setLifecycleOwner(lifecycleOwner);
        zipCodeContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setter that runs during this pass from
            // losing its bit. That bit stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.my_account2.order_details.viewmodel.AccountDetailsViewModel viewModel = mViewModel;

        // Example: a fresh binding holds 0x4, and 0x4 & 0x6 is nonzero, so once a model is set
        // everything binds. After only setListener, 0x1 & 0x6 is 0 and the views keep their state.
        // A null model skips this block in every case.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // Each section shows or hides as a whole. Fields inside a shown section can still be
            // hidden one by one by bindField.
            this.mboundView1.setVisibility(viewModel.getHasPersonalInfo() ? View.VISIBLE : View.GONE);
            this.mboundView2.setVisibility(viewModel.getHasPaymentInfo() ? View.VISIBLE : View.GONE);
            this.mboundView3.setVisibility(viewModel.getHasBankInfo() ? View.VISIBLE : View.GONE);
            this.mboundView4.setVisibility(viewModel.getHasContactInfo() ? View.VISIBLE : View.GONE);
            // The results of getPersonalInfo, getPayment, getBankInfo and getContactInfo are
            // dereferenced without a check, so each must be non-null whenever this block runs.
            bindField(this.firstNameContainer, viewModel.getPersonalInfo().getFirstNameViewModel());
            bindField(this.lastNameContainer, viewModel.getPersonalInfo().getLastNameViewModel());
            bindField(this.personalInfoEmailContainer, viewModel.getPersonalInfo().getPersonalInfoEmailViewModel());
            bindField(this.streetContainer, viewModel.getPersonalInfo().getStreetViewModel());
            bindField(this.locationContainer, viewModel.getPersonalInfo().getLocationViewModel());
            bindField(this.zipCodeContainer, viewModel.getPersonalInfo().getZipCodeViewModel());
            bindField(this.nextPaymentAmountContainer, viewModel.getPayment().getNextPaymentAmount());
            bindField(this.nextPaymentDueContainer, viewModel.getPayment().getNextPaymentDate());
            bindField(this.pastDueContainer, viewModel.getPayment().getPastDue());
            bindField(this.accountOwnerContainer, viewModel.getBankInfo().getAccountHolder());
            bindField(this.ibanContainer, viewModel.getBankInfo().getIban());
            bindField(this.bicContainer, viewModel.getBankInfo().getBic());
            bindField(this.contactInfoEmailContainer, viewModel.getContactInfo().getEmail());
            bindField(this.privatePhoneContainer, viewModel.getContactInfo().getPrivatePhone());
            bindField(this.mobilePhoneContainer, viewModel.getContactInfo().getMobilePhone());
            bindField(this.bussinesPhoneContainer, viewModel.getContactInfo().getBusinessPhone());
            bindField(this.bussinesMobilePhoneContainer, viewModel.getContactInfo().getBusinessMobilePhone());
        }
        // Runs after the field models are set, so each child applies its new model in this same
        // pass instead of waiting for its own rebind.
        executeBindingsOn(accountOwnerContainer);
        executeBindingsOn(bicContainer);
        executeBindingsOn(bussinesMobilePhoneContainer);
        executeBindingsOn(bussinesPhoneContainer);
        executeBindingsOn(contactInfoEmailContainer);
        executeBindingsOn(firstNameContainer);
        executeBindingsOn(ibanContainer);
        executeBindingsOn(lastNameContainer);
        executeBindingsOn(locationContainer);
        executeBindingsOn(mobilePhoneContainer);
        executeBindingsOn(nextPaymentAmountContainer);
        executeBindingsOn(nextPaymentDueContainer);
        executeBindingsOn(pastDueContainer);
        executeBindingsOn(personalInfoEmailContainer);
        executeBindingsOn(privatePhoneContainer);
        executeBindingsOn(streetContainer);
        executeBindingsOn(zipCodeContainer);
    }

    /** Hands the field its model; a field whose model says not to show its value is hidden. */
    private static void bindField(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding field,
            com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel model) {
        // model must not be null, because it is handed to the field and then read for its show
        // flag.
        field.setViewModel(model);
        // Uses GONE, not INVISIBLE, so a hidden field takes no space in its section.
        field.getRoot().setVisibility(model.getShowValue() ? View.VISIBLE : View.GONE);
    }
}
