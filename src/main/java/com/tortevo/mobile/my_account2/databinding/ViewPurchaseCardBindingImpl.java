/*
 * Concrete binding for one card row: it keeps a logo image and two text views, and on each pass
 * copies logo, type and number from MyAccountPurchaseCreditCardViewModel into them. Only
 * setViewModel and invalidateAll raise dirty bits, because onFieldChange ignores every change, so
 * edits inside the view model show only after the view model is set again or the binding is
 * invalidated.
 */
package com.tortevo.mobile.my_account2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds view_purchase_card: the provider logo or the type text, and the masked number. */
public class ViewPurchaseCardBindingImpl extends ViewPurchaseCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 4 is the radio button, found by its id; slots 0 to 3 are the root and the three
        // bound views, giving the five slots mapped in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.my_account2.R.id.card_checked_radio_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * 0x1 marks a new view model and 0x2 a full invalidate; executeBindings acts on either through
     * the 0x3 mask.
     */
    private long mDirtyFlags = -1L;

    public ViewPurchaseCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPurchaseCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing in this layout is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setViewModel((com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseCreditCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseCreditCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no local field ever raises a bit here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.my_account2.purchase.viewmodel.MyAccountPurchaseCreditCardViewModel viewModel = mViewModel;

        // With a null view model the logo and both texts are cleared and the logo and type views
        // are GONE; for example, a view model whose getShowLogo is false and getShowType true
        // hides the image and shows the type text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setImageDrawable(viewModel != null ? viewModel.getLogo() : null);
            this.mboundView1.setVisibility(viewModel != null && viewModel.getShowLogo() ? View.VISIBLE : View.GONE);
            this.mboundView2.setText(viewModel != null ? viewModel.getType() : null);
            this.mboundView2.setVisibility(viewModel != null && viewModel.getShowType() ? View.VISIBLE : View.GONE);
            // The number view is never hidden, only emptied when there is no view model.
            this.mboundView3.setText(viewModel != null ? viewModel.getNumber() : null);
        }
    }
}
