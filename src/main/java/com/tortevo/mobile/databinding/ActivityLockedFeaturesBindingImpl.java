/*
 * Copies LockedFeaturesViewModel values into the views when rebinding. mDirtyFlags records pending
 * work: setViewModel sets bit 0x2 and invalidateAll sets it to 0x4, and each then schedules a
 * rebind. executeBindings takes and clears the flags under a lock, then applies every text and
 * visibility at once if either bit is set. A null view model blanks the texts and hides the
 * optional parts.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the locked-features texts and which parts show; the view sets the buttons' clicks. */
public class ActivityLockedFeaturesBindingImpl extends ActivityLockedFeaturesBinding {

    /**
     * No included layouts and no views known only by id, so mapBindings receives null for both.
     */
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
    private final android.widget.ScrollView mboundView0;
    /**
     * -1 sets every bit, so hasPendingBindings reports true from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public ActivityLockedFeaturesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven bound views are mapped: slot 0 is the root ScrollView and slots 1 to 6 are the
        // views passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLockedFeaturesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot map: 1 subHeader, 2 reasonsListContainer, 3 buttonsCard, 4 buttonsCardLabel, 5
        // primaryButton, 6 secondaryButton.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags that mapBindings used to locate each view.
        this.mboundView0.setTag(null);
        this.buttonsCard.setTag(null);
        this.buttonsCardLabel.setTag(null);
        this.primaryButton.setTag(null);
        this.reasonsListContainer.setTag(null);
        this.secondaryButton.setTag(null);
        this.subHeader.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flags to 0x4 and schedules the first pass, so the views are bound
        // even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; any bit in 0x6 already causes a full pass, so nothing
                // is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.guest_mode.ui.listeners.ILockedFeaturesActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.guest_mode.ui.viewmodel.LockedFeaturesViewModel) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.guest_mode.ui.listeners.ILockedFeaturesActionsListener Listener) {
        // Only stores the listener, without marking dirty or rebinding; executeBindings never
        // reads it.
        this.mListener = Listener;
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.guest_mode.ui.viewmodel.LockedFeaturesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(9) tells observers of this binding that viewModel changed, and
        // requestRebind schedules executeBindings.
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
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so a change arriving during this pass
            // sets fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        // A local copy keeps one view model for the whole pass, even if setViewModel runs
        // meanwhile.
        com.tortevo.mobile.guest_mode.ui.viewmodel.LockedFeaturesViewModel viewModel = mViewModel;
        // These defaults apply when viewModel is null: null texts and false visibility flags.
        java.lang.String viewModelSubHeaderText = null;
        boolean viewModelIsDescriptionVisible = false;
        boolean viewModelIsButtonsCardVisible = false;
        android.text.SpannableString viewModelButtonsCardLabel = null;
        java.lang.String viewModelPrimaryButtonLabel = null;
        boolean viewModelIsSecondaryButtonVisible = false;
        java.lang.String viewModelSecondaryButtonLabel = null;

        // The mask 0x6 is the view-model bit 0x2 plus the invalidate bit 0x4. After construction
        // the flags are 0x4, and 0x4 & 0x6 = 4, which is non-zero, so the views bind. After
        // setViewModel the flags gain 0x2 and the views bind again.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelSubHeaderText = viewModel.getSubHeaderText();
                    viewModelIsDescriptionVisible = viewModel.isDescriptionVisible();
                    viewModelIsButtonsCardVisible = viewModel.isButtonsCardVisible();
                    viewModelButtonsCardLabel = viewModel.getButtonsCardLabel();
                    viewModelPrimaryButtonLabel = viewModel.getPrimaryButtonLabel();
                    viewModelIsSecondaryButtonVisible = viewModel.isSecondaryButtonVisible();
                    viewModelSecondaryButtonLabel = viewModel.getSecondaryButtonLabel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subHeader, viewModelSubHeaderText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.reasonsListContainer, viewModelIsDescriptionVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.buttonsCard, viewModelIsButtonsCardVisible);
            // The label is a SpannableString, so any styled spans it carries reach the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonsCardLabel, viewModelButtonsCardLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, viewModelPrimaryButtonLabel);
            // The secondary button gets both its visibility flag and its label in the same pass.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.secondaryButton, viewModelIsSecondaryButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, viewModelSecondaryButtonLabel);
        }
    }
}
