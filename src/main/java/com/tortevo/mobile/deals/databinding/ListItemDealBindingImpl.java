/*
 * Binds one deal card's views to a DealViewModel and sends clicks on the join-challenge button to
 * a ClaimedDealItemActionListener. Each setter stores its variable, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and pushes
 * only the affected values into the views. The constructor calls invalidateAll, which sets bit
 * 0x4, so the first pass also applies the branding colors and the click listener; those are
 * applied again only when invalidateAll runs.
 */
package com.tortevo.mobile.deals.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.deals.BR;
import com.tortevo.mobile.deals.R;

public class ListItemDealBindingImpl extends ListItemDealBinding implements com.tortevo.mobile.deals.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the image and dot views to slots 9 and 10 of the bindings array so mapBindings can
        // find them by id; slots 0 to 8 are filled from the layout's tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 9);
        sViewsWithIds.put(R.id.dot, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemDealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an 11-slot array whose indices the private
        // constructor casts back to concrete view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemDealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here is the number of observed fields, which is why onFieldChange never has
        // anything to handle. Each slot's cast must match the view found at that index, e.g. slot
        // 10 is the dot registered above.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Tags that mapBindings used to locate views are cleared once the views are held in
        // fields.
        this.availability.setTag(null);
        this.discount.setTag(null);
        this.imageTimestamp.setTag(null);
        this.joinChallengeButton.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.offerTime.setTag(null);
        this.saveButton.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.deals.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1/0x2 bits are replaced by 0x4; that is
                // still enough, because 0x4 also passes the 0x6 test in executeBindings and
                // refreshes every view-model value.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, i.e. a setter or invalidateAll ran after the last
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.deals.list.listeners.ClaimedDealItemActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.deals.viewmodel.DealViewModel) variable);
        }
        else {
            // Unknown ids leave the binding untouched and return false, so the caller can tell
            // that the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.deals.list.listeners.ClaimedDealItemActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch of executeBindings tests 0x1 on its own; the click handler reads mListener
            // when the click happens, so a new listener takes effect without any view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.deals.viewmodel.DealViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reload every value that comes from the view
            // model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the current view model reach the views only
        // when setViewModel or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelValidTime = null;
        com.tortevo.mobile.deals.viewmodel.DealViewModel viewModel = mViewModel;
        android.text.Spanned viewModelPriceText = null;
        java.lang.String viewModelTimeLeft = null;
        boolean viewModelClaimed = false;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSaveButtonAndroidRDrawableIc_save_filledSaveButtonAndroidRDrawableIc_save_outlined = null;
        java.lang.String viewModelAvailability = null;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelTitle = null;

        // The 0x6 mask matches the view-model bit or the invalidateAll bit: after setViewModel
        // (0x2) this block runs, and after only setListener (0x1) it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model every text stays null and claimed stays false, so the
                // texts are cleared and the outlined save icon is chosen.
                if (viewModel != null) {
                    viewModelValidTime = viewModel.getValidTime();
                    viewModelPriceText = viewModel.getPriceText();
                    viewModelTimeLeft = viewModel.getTimeLeft();
                    viewModelAvailability = viewModel.getAvailability();
                    viewModelImageUrl = viewModel.getImageUrl();
                    viewModelTitle = viewModel.getTitle();
                    viewModelClaimed = viewModel.isClaimed();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                // Bits 0x10 and 0x8 record which icon branch was taken; nothing later in this
                // method reads them.
                if (viewModelClaimed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // A claimed deal gets ic_save_filled and an unclaimed one gets ic_save_outlined,
                // loaded through AppCompatResources with the save button's context.
                androidxDatabindingViewDataBindingSaveButtonAndroidRDrawableIc_save_filledSaveButtonAndroidRDrawableIc_save_outlined = ((viewModelClaimed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.saveButton.getContext(), R.drawable.ic_save_filled)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.saveButton.getContext(), R.drawable.ic_save_outlined)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availability, viewModelAvailability);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discount, viewModelPriceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imageTimestamp, viewModelTimeLeft);
            // The join button's visibility follows the claimed flag through
            // CustomBindingsAdapter.visible.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.joinChallengeButton, viewModelClaimed);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.mboundView1, viewModelImageUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTime, viewModelValidTime);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.saveButton, androidxDatabindingViewDataBindingSaveButtonAndroidRDrawableIc_save_filledSaveButtonAndroidRDrawableIc_save_outlined);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        // Runs only on the 0x4 bit, so the branding colors are read from the root context when
        // invalidateAll runs, not on every view-model change.
        if ((dirtyFlags & 0x4L) != 0) {
            // View.setBackgroundTintList exists only from API 21, so older devices get the text
            // color but no background tint.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.joinChallengeButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainLightColor(getRoot().getContext())));
            }
            this.joinChallengeButton.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext()));
            // The same mCallback1 instance is attached each time this block runs.
            this.joinChallengeButton.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tortevo.mobile.deals.list.listeners.ClaimedDealItemActionListener listener = mListener;
        // The listener is copied to a local first, so a setListener call between the null check
        // and the call cannot make it null; with no listener the click does nothing, and sourceId
        // is ignored because there is only one callback.
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.redeemDeal();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.claimed ? ic_save_filled : ic_save_outlined
        flag 4 (0x10L): viewModel.claimed ? ic_save_filled : ic_save_outlined
    flag mapping end*/
}
