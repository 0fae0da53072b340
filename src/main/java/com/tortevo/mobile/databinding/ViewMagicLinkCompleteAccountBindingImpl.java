/*
 * Binds the complete-account layout: the description text and the view models of three included
 * text-input fields all come from one MagicLinkCompleteAccountViewModel. setViewModel or
 * invalidateAll marks the binding dirty and requests a rebind. executeBindings then copies the
 * view model's values into the views and runs the pending bindings of each included field.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;
import com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding;
import com.tortevo.mobile.login.magic_link.complete_account.viewmodel.MagicLinkCompleteAccountViewModel;
import com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel;

/** Binds the description text and the three included form fields' view models. */
public class ViewMagicLinkCompleteAccountBindingImpl extends ViewMagicLinkCompleteAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 the description, 2 to 4 the included fields, and 5 and 6
        // the views mapped by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit under slot 0; their layout names and ids are listed in slot order, and
        // all three use the same field layout.
        sIncludes.setIncludes(0,
            new String[] {"view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db, R.layout.view_form_textinput_field_db});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.complete_button, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    private long mDirtyFlags = -1L;

    public ViewMagicLinkCompleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMagicLinkCompleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes email, 3 password and 4 confirmPassword, so the three fields follow the
        // include order above.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (ViewFormTextinputFieldDbBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (ViewFormTextinputFieldDbBinding) bindings[2]
            , (ViewFormTextinputFieldDbBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        this.description.setTag(null);
        setContainedBinding(this.email);
        setContainedBinding(this.password);
        setContainedBinding(this.confirmPassword);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; it replaces whatever bits were set before.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 9: viewModel
        if (9 == variableId) {
            setViewModel((MagicLinkCompleteAccountViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MagicLinkCompleteAccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a view model change; either bit passes the 0x3 test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that lands during binding
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MagicLinkCompleteAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelDescription = null;
        InputFieldViewModel viewModelEmail = null;
        InputFieldViewModel viewModelPassword = null;
        InputFieldViewModel viewModelConfirmPassword = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 is 1, so all four values
        // are pushed; a null view model pushes null to each.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                    viewModelEmail = viewModel.getEmail();
                    viewModelPassword = viewModel.getPassword();
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            this.email.setViewModel(viewModelEmail);
            this.password.setViewModel(viewModelPassword);
            this.confirmPassword.setViewModel(viewModelConfirmPassword);
        }
        // These calls sit outside the flag check, so an included field with its own pending
        // changes is updated even when this binding had nothing dirty.
        executeBindingsOn(email);
        executeBindingsOn(password);
        executeBindingsOn(confirmPassword);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
