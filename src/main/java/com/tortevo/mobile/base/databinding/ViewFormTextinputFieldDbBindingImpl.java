/*
 * Keeps the single-field layout in step with an input-field view model. Construction maps the root
 * LinearLayout, the text input layout and the entry, clears their tags, stores the binding on the
 * root and invalidates everything, so a first bind is pending at once. setViewModel records the
 * model under dirty bit 0x1 and requests a rebind. executeBindings then consumes the bits and
 * copies the hint and text into the views, plus the enabled state, input type and transformation
 * when a model is present.
 */
package com.tortevo.mobile.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one form field: hint on the text input layout; text, enabled state, input type and
 * transformation on the entry. A null view model empties the hint and text.
 */
public class ViewFormTextinputFieldDbBindingImpl extends ViewFormTextinputFieldDbBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewFormTextinputFieldDbBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, the text input layout at 1 and the entry at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewFormTextinputFieldDbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the entry first, so the array is read out of order: index 2 becomes
        // entry and index 1 becomes textInput.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.entry.setTag(null);
        this.textInput.setTag(null);
        // setRootTag keeps this binding on the root view, so DataBindingUtil.getBinding on that
        // root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and overwrites whatever bits were set, including the
                // initial -1.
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
        boolean variableSet = true;
        // 9: viewModel
        if (9 == variableId) {
            setViewModel((com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel) variable);
        }
        else {
            // Any id but 9 is refused with false and nothing changes; an object of another type
            // under id 9 fails the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: if the model is set before the first bind runs, 0x2 | 0x1 leaves 0x3, which
            // still takes one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHint = null;
        java.lang.String viewModelDefaultText = null;
        // Read once, so the whole pass uses one model even if another is set meanwhile.
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModel = mViewModel;

        // 0x3 covers a view model change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelHint = viewModel.getHint();
                    viewModelDefaultText = viewModel.getDefaultText();
                }
            this.textInput.setHint(viewModelHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.entry, viewModelDefaultText);
            // Input type and transformation are only applied from a view model, so a null one
            // keeps the layout's own.
            if (viewModel != null) {
                this.entry.setEnabled(viewModel.getEnabled());
                // Compared first so setInputType is only called when the type actually differs.
                if (this.entry.getInputType() != viewModel.getInputType()) {
                    this.entry.setInputType(viewModel.getInputType());
                }
                if (viewModel.getTransformation() != null) {
                    this.entry.setTransformationMethod(viewModel.getTransformation());
                }
            }
        }
    }
}
