/*
 * Binds the guest-pass screen layout to a GuestPassViewModel and a GuestPassActionsListener. The
 * constructor maps the inflated view tree into a 35-slot array, hands most views to the
 * superclass, creates four click callbacks and marks the binding dirty. Setting either variable
 * records a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under a lock, reads every view-model value into locals, and pushes texts, visibility,
 * drawables and progress onto the views. Clicks pass through _internalCallbackOnClick, which picks
 * the listener method by callback id and reads the current listener at click time.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.generated.callback.OnClickListener;

/**
 * Implements the callback Listener interface so that each OnClickListener built with this object
 * and an integer id reports its clicks back through _internalCallbackOnClick.
 */
public class ViewGuestPassBindingImpl extends ViewGuestPassBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are mapped, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views that have no bound values.
     * For example, R.id.brand_icon lands in slot 28, which the constructor casts to ImageView.
     * Slots 24 to 34 are filled this way, and mapBindings finds the views for the other slots
     * among the 35 it is asked for.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.save_to_google_pay_button, 24);
        sViewsWithIds.put(R.id.active_guest_pass_background_view, 25);
        sViewsWithIds.put(R.id.placeholder_image, 26);
        sViewsWithIds.put(R.id.brand_icon_circle, 27);
        sViewsWithIds.put(R.id.brand_icon, 28);
        sViewsWithIds.put(R.id.your_guest_pass, 29);
        sViewsWithIds.put(R.id.guest_pass_description, 30);
        sViewsWithIds.put(R.id.progress, 31);
        sViewsWithIds.put(R.id.content, 32);
        sViewsWithIds.put(R.id.error_view, 33);
        sViewsWithIds.put(R.id.error_message, 34);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView16, mboundView17 and mboundView21 show the inactive-pass title, the inactive-pass
     * description and the bottom title. mboundView2 is shown or hidden with the referrer
     * abbreviation, and mboundView3 shows its text. mboundView0 is the root ScrollView and only
     * has its tag cleared.
     */
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView16;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView17;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    /**
     * mCallback54 carries id 1, mCallback55 id 2, mCallback56 id 3 and mCallback57 id 4; that id,
     * not the clicked view, decides which listener method a click reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    /**
     * mapBindings walks root and fills a 35-element array with one slot per mapped view, which the
     * private constructor then unpacks.
     */
    public ViewGuestPassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes the views in the exact order of the superclass
     * constructor's parameters, so reordering either list would put views in the wrong fields or
     * throw ClassCastException. The 0 is the number of observed local fields, which fits
     * onFieldChange never reacting.
     */
    private ViewGuestPassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[18]
            , (com.tortevo.mobile.guest_pass.main.view.ActiveGuestPassView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.tortevo.mobile.chekin.ui.widget.BarcodeView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.ImageView) bindings[28]
            , (android.view.View) bindings[27]
            , (android.widget.ImageView) bindings[15]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[23]
            , (android.view.View) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            );
        // The tags used to locate bound views are no longer needed once the array is filled, so
        // each one is cleared.
        this.activateButton.setTag(null);
        this.activatedGuestPassContainer.setTag(null);
        this.activationCode.setTag(null);
        this.barcodeText.setTag(null);
        this.barcodeView.setTag(null);
        this.bottomButtonContainer.setTag(null);
        this.brandImage.setTag(null);
        this.btNext.setTag(null);
        this.daysExpired.setTag(null);
        this.daysLeft.setTag(null);
        this.description.setTag(null);
        this.inactiveGuestPassContainer.setTag(null);
        // Views kept only in this class are assigned from their slots here, slot 0 being the root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (com.google.android.material.textview.MaterialTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.google.android.material.textview.MaterialTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.google.android.material.textview.MaterialTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBar.setTag(null);
        this.referrerAvatar.setTag(null);
        this.referrerInfo.setTag(null);
        this.referrerTitle.setTag(null);
        this.retryButton.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 2);
        mCallback56 = new OnClickListener(this, 3);
        mCallback57 = new OnClickListener(this, 4);
        mCallback54 = new OnClickListener(this, 1);
        // With no view model set yet, this first pass fills the views with the defaults from
        // executeBindings: null texts, false flags and progress 0.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x4. That one bit passes both tests in executeBindings (0x4 & 0x6 =
     * 0x4 and 0x4 & 0x4 = 0x4), so a full invalidation rereads the view model and also reattaches
     * the click callbacks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, reading it under the same lock that the
     * setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 4 to setListener and id 9 to setViewModel, the same ids those setters
     * pass to notifyPropertyChanged. Any other id stores nothing and returns false. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setListener((com.tortevo.mobile.guest_pass.main.presenter.GuestPassActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.guest_pass.main.viewmodel.GuestPassViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which neither test in executeBindings covers (0x1 & 0x6 = 0 and 0x1 & 0x4 =
     * 0), so no view changes. The new listener still takes effect at once, because clicks read
     * mListener when they happen.
     */
    public void setListener(@Nullable com.tortevo.mobile.guest_pass.main.presenter.GuestPassActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2. Because 0x2 & 0x6 is non-zero, the next pass rereads every view-model value;
     * because 0x2 & 0x4 is zero, the click callbacks are not attached again. Passing null resets
     * the views to the defaults.
     */
    public void setViewModel(@Nullable com.tortevo.mobile.guest_pass.main.viewmodel.GuestPassViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under the lock, so a setter that runs during the
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel once so the whole pass uses a single model, even if setViewModel runs
        // meanwhile.
        com.tortevo.mobile.guest_pass.main.viewmodel.GuestPassViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model is null.
        boolean viewModelGuestPassActivated = false;
        java.lang.String viewModelActivateButtonText = null;
        java.lang.String viewModelDescription = null;
        android.graphics.drawable.Drawable viewModelIconBackground = null;
        android.graphics.drawable.Drawable viewModelIcon = null;
        java.lang.String viewModelBottomButtonText = null;
        java.lang.String viewModelDaysExpired = null;
        java.lang.String viewModelDaysLeft = null;
        java.lang.String viewModelReferrerAbbreviation = null;
        java.lang.String viewModelBottomTitle = null;
        java.lang.String viewModelInactiveGuestPassDescription = null;
        java.lang.String viewModelInactiveGuestPassTitle = null;
        boolean viewModelActivateButtonEnabled = false;
        boolean viewModelIsBarcodeVisible = false;
        boolean viewModelActivateButtonVisible = false;
        java.lang.String viewModelReferrerImageUrl = null;
        java.lang.String viewModelReferrerTitle = null;
        boolean viewModelIsGuestPassInactive = false;
        // Holds getActivationCodeVisible() and drives the visibility of activationCode.
        boolean viewModelActivatedGuestPassContainerJavaLangObjectNull = false;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsBottomButtonVisible = false;
        boolean viewModelIsReferrerAbbreviationVisible = false;
        int viewModelDaysLeftProgress = 0;
        boolean viewModelIsReferrerVisible = false;
        // Holds getBarcode() and becomes the text of barcodeText.
        java.lang.String viewModelCard = null;

        // Values are read only when the view-model bit or the full-invalidation bit is set; a
        // listener-only change skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
                // With no view model, every local keeps its default.
                if (viewModel != null) {
                    // read viewModel.isGuestPassActivated()
                    viewModelGuestPassActivated = viewModel.isGuestPassActivated();
                    // read viewModel.isBarcodeVisible()
                    viewModelIsBarcodeVisible = viewModel.isBarcodeVisible();
                    // read viewModel.getIconBackground()
                    viewModelIconBackground = viewModel.getIconBackground();
                    // read viewModel.getActivateButtonText()
                    viewModelActivateButtonText = viewModel.getActivateButtonText();
                    // read viewModel.isGuestPassInactive()
                    viewModelIsGuestPassInactive = viewModel.isGuestPassInactive();
                    // read viewModel.getActivateButtonEnabled()
                    viewModelActivateButtonEnabled = viewModel.getActivateButtonEnabled();
                    // read viewModel.getReferrerImageUrl()
                    viewModelReferrerImageUrl = viewModel.getReferrerImageUrl();
                    // read viewModel.isReferrerAbbreviationVisible()
                    viewModelIsReferrerAbbreviationVisible = viewModel.isReferrerAbbreviationVisible();
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.getDescription()
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.getDaysExpired()
                    viewModelDaysExpired = viewModel.getDaysExpired();
                    // read viewModel.getReferrerAbbreviation()
                    viewModelReferrerAbbreviation = viewModel.getReferrerAbbreviation();
                    // read viewModel.getDaysLeft()
                    viewModelDaysLeft = viewModel.getDaysLeft();
                    // read viewModel.getDaysLeftProgress()
                    viewModelDaysLeftProgress = viewModel.getDaysLeftProgress();
                    // read viewModel.isBottomButtonVisible()
                    viewModelIsBottomButtonVisible = viewModel.isBottomButtonVisible();
                    // read viewModel.getInactiveGuestPassDescription()
                    viewModelInactiveGuestPassDescription = viewModel.getInactiveGuestPassDescription();
                    // read viewModel.isReferrerVisible()
                    viewModelIsReferrerVisible = viewModel.isReferrerVisible();
                    // read viewModel.getBottomTitle()
                    viewModelBottomTitle = viewModel.getBottomTitle();
                    // read viewModel.getActivateButtonVisible()
                    viewModelActivateButtonVisible = viewModel.getActivateButtonVisible();
                    // read viewModel.getBottomButtonText()
                    viewModelBottomButtonText = viewModel.getBottomButtonText();
                    // read viewModel.getBarcode()
                    viewModelCard = viewModel.getBarcode();
                    // read viewModel.getActivationCodeVisible()
                    viewModelActivatedGuestPassContainerJavaLangObjectNull = viewModel.getActivationCodeVisible();
                    // read viewModel.getReferrerTitle()
                    viewModelReferrerTitle = viewModel.getReferrerTitle();
                    // read viewModel.getIcon()
                    viewModelIcon = viewModel.getIcon();
                    // read viewModel.getInactiveGuestPassTitle()
                    viewModelInactiveGuestPassTitle = viewModel.getInactiveGuestPassTitle();
                }
        }

        // Every value is pushed whenever either bit is set; nothing is compared with what the view
        // already shows.
        if ((dirtyFlags & 0x6L) != 0) {
            this.activateButton.setEnabled(viewModelActivateButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activateButton, viewModelActivateButtonText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.activateButton, viewModelActivateButtonVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.activatedGuestPassContainer, viewModelGuestPassActivated);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.activationCode, viewModelActivatedGuestPassContainerJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.barcodeText, viewModelCard);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.barcodeText, viewModelIsBarcodeVisible);
            // barcodeText and barcodeView share one flag, so the barcode and its text are shown or
            // hidden together.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.barcodeView, viewModelIsBarcodeVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.bottomButtonContainer, viewModelIsBottomButtonVisible);
            // The background and the icon resource both go onto brandImage, with the background
            // set first.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.brandImage, viewModelIconBackground);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIconResource(this.brandImage, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btNext, viewModelBottomButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysExpired, viewModelDaysExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.daysLeft, viewModelDaysLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.inactiveGuestPassContainer, viewModelIsGuestPassInactive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelInactiveGuestPassTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelInactiveGuestPassDescription);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView2, viewModelIsReferrerAbbreviationVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelBottomTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelReferrerAbbreviation);
            // Progress is the int from getDaysLeftProgress(), or 0 without a view model.
            this.progressBar.setProgress(viewModelDaysLeftProgress);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.referrerAvatar, viewModelReferrerImageUrl, 0, 0, true);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.referrerInfo, viewModelIsReferrerVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referrerTitle, viewModelReferrerTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Click callbacks are attached only when 0x4 is set, and only invalidateAll sets it. The
        // callback objects never change and read the listener at click time, so later passes do
        // not need to reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.activateButton.setOnClickListener(mCallback55);
            this.barcodeView.setOnClickListener(mCallback54);
            this.btNext.setOnClickListener(mCallback56);
            this.retryButton.setOnClickListener(mCallback57);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener.onRetryClick()
        boolean listenerJavaLangObjectNull = false;
        // listener.onInactiveActionButtonClick()
        boolean listenerJavaLangObjectNull1 = false;
        // listener.onBarcodeClick()
        boolean listenerJavaLangObjectNull2 = false;
        // listener
        com.tortevo.mobile.guest_pass.main.presenter.GuestPassActionsListener listener = null;
        // listener.onBottomButtonClick()
        boolean listenerJavaLangObjectNull3 = false;

        // Maps callback ids to listener methods: 1 (barcodeView) to onBarcodeClick, 2
        // (activateButton) to onInactiveActionButtonClick, 3 (btNext) to onBottomButtonClick and 4
        // (retryButton) to onRetryClick. Any other id does nothing.
        switch(sourceId) {
            case 4: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // With no listener set, the retry click is dropped; the other cases behave the
                // same way.
                if (listenerJavaLangObjectNull) {

                    listener.onRetryClick();
                }
                break;
            }
            // Each case reads mListener afresh, so a listener replaced after binding receives the
            // next click.
            case 2: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull1 = (listener) != (null);
                if (listenerJavaLangObjectNull1) {

                    listener.onInactiveActionButtonClick();
                }
                break;
            }
            case 1: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull2 = (listener) != (null);
                if (listenerJavaLangObjectNull2) {

                    listener.onBarcodeClick();
                }
                break;
            }
            case 3: {
                // listener
                listener = mListener;
                // listener != null
                listenerJavaLangObjectNull3 = (listener) != (null);
                if (listenerJavaLangObjectNull3) {

                    listener.onBottomButtonClick();
                }
                break;
            }
        }
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
