/*
 * Concrete binding for the order details screen: it maps the inflated view tree once, then keeps
 * one long of dirty bits that the setters and invalidateAll raise and executeBindings consumes.
 * When the view model changes, or on a full invalidate, executeBindings pulls eight field view
 * models from OrderDetailsViewModel and hands each to its included form field binding, then
 * flushes every included binding. Lifecycle owner, invalidation and pending-binding checks are
 * forwarded to all eight includes, so the form acts as one binding. The dirty bits are guarded by
 * a lock on this object.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds view_order_details: each included field gets its view model from the screen's view model. */
public class ViewOrderDetailsBindingImpl extends ViewOrderDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots: 0 is the ScrollView root, 1 the LinearLayout holding the includes,
        // and 2 to 9 the eight form fields, in layout order title, date, type, location, method,
        // price, tax, total.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
            new String[] {"view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9},
            new int[] {com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db});
        // No view is looked up by id; the included field bindings are reached through the include
        // table of slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bits 0 to 7 mark local field changes, 0x100 the listener, 0x200 the view model and 0x400 a
     * full invalidate; the initial -1 is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include slots are reordered to fit the base constructor's alphabetical parameters,
        // for example slot 2 becomes orderTitle and slot 9 orderTotal; 8 is the local field count.
        super(bindingComponent, root, 8
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[3]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[5]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[6]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[7]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[8]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[2]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[9]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starts with a full invalidate so the first pass assigns every field's view model, giving
        // each null if no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned outright rather than OR-ed: 0x400 alone passes the 0x600 test in
                // executeBindings, which is the only flag test made there.
                mDirtyFlags = 0x400L;
        }
        orderTitle.invalidateAll();
        orderDate.invalidateAll();
        orderType.invalidateAll();
        orderLocation.invalidateAll();
        orderMethod.invalidateAll();
        orderPrice.invalidateAll();
        orderTax.invalidateAll();
        orderTotal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each include in turn; the first include with work
            // pending ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (orderTitle.hasPendingBindings()) {
            return true;
        }
        if (orderDate.hasPendingBindings()) {
            return true;
        }
        if (orderType.hasPendingBindings()) {
            return true;
        }
        if (orderLocation.hasPendingBindings()) {
            return true;
        }
        if (orderMethod.hasPendingBindings()) {
            return true;
        }
        if (orderPrice.hasPendingBindings()) {
            return true;
        }
        if (orderTax.hasPendingBindings()) {
            return true;
        }
        if (orderTotal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 4 or 9, so the caller can tell the variable is not
        // part of this layout; a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.my_account2.order_details.listener.IOrderDetailsActionListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.my_account2.my_membership.viewmodel.OrderDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.my_account2.order_details.listener.IOrderDetailsActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x100 lies outside the 0x600 mask, so a new listener alone changes no field view
            // model; the requested pass still flushes the includes.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.my_account2.my_membership.viewmodel.OrderDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 lies inside 0x600, so the next pass reads all eight fields from the new view
            // model, or gives each include null if the view model is null.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to every include so each field observes data under the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        orderTitle.setLifecycleOwner(lifecycleOwner);
        orderDate.setLifecycleOwner(lifecycleOwner);
        orderType.setLifecycleOwner(lifecycleOwner);
        orderLocation.setLifecycleOwner(lifecycleOwner);
        orderMethod.setLifecycleOwner(lifecycleOwner);
        orderPrice.setLifecycleOwner(lifecycleOwner);
        orderTax.setLifecycleOwner(lifecycleOwner);
        orderTotal.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the flag mapping below; only fieldId 0 marks a field dirty.
        if (localFieldId >= 0 && localFieldId < 8 && fieldId == 0) {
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
        // Read and cleared in one locked step, so changes that arrive during this pass raise fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmOrderTitle = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmOrderDate = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmOrderType = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmOrderLocation = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmOrderMethod = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmOrderPrice = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmOrderTax = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel vmOrderTotal = null;
        com.tortevo.mobile.my_account2.my_membership.viewmodel.OrderDetailsViewModel viewModel = mViewModel;

        // 0x600 covers the view model bit and the invalidate bit; with a null view model all eight
        // locals stay null.
        if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    vmOrderTitle = viewModel.getTitleField();
                    vmOrderDate = viewModel.getDateField();
                    vmOrderType = viewModel.getTypeField();
                    vmOrderLocation = viewModel.getLocationField();
                    vmOrderMethod = viewModel.getMethodField();
                    vmOrderPrice = viewModel.getPriceField();
                    vmOrderTax = viewModel.getTaxField();
                    vmOrderTotal = viewModel.getTotalField();
                }
        }
        // Same test again, so a listener or local field change alone leaves each field's view
        // model as it was.
        if ((dirtyFlags & 0x600L) != 0) {
            this.orderTitle.setViewModel(vmOrderTitle);
            this.orderDate.setViewModel(vmOrderDate);
            this.orderType.setViewModel(vmOrderType);
            this.orderLocation.setViewModel(vmOrderLocation);
            this.orderMethod.setViewModel(vmOrderMethod);
            this.orderPrice.setViewModel(vmOrderPrice);
            this.orderTax.setViewModel(vmOrderTax);
            this.orderTotal.setViewModel(vmOrderTotal);
        }
        // Runs on every pass whatever the flags, so pending changes inside each included field are
        // flushed along with this binding.
        executeBindingsOn(orderTitle);
        executeBindingsOn(orderDate);
        executeBindingsOn(orderType);
        executeBindingsOn(orderLocation);
        executeBindingsOn(orderMethod);
        executeBindingsOn(orderPrice);
        executeBindingsOn(orderTax);
        executeBindingsOn(orderTotal);
    }
}
