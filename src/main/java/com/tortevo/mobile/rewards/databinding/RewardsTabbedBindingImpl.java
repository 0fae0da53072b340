/*
 * Copies the points from the view model into both points labels of the tabbed rewards screen. Each
 * setter stores its value, ORs in a dirty bit and requests a rebind. executeBindings later takes
 * and clears every bit under the lock, then writes text only if the view model bit or the
 * full-invalidate bit is set and a view model exists. The bits are 0x1 for the listener, 0x2 for
 * the view model and 0x4 for everything.
 */
package com.tortevo.mobile.rewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds rewards_tabbed: each bound view gets its value from the view model; clicks go to the listener. */
public class RewardsTabbedBindingImpl extends RewardsTabbedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 7-slot array with the tagged views under root, and the private
     * constructor casts slots 1 to 6 into the six view fields.
     */
    public RewardsTabbedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RewardsTabbedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            );
        setRootTag(root);
        // This replaces the initial -1 flags with 0x4, so the first pass binds every value once a
        // view model is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are assigned, not ORed, because 0x4 alone already matches the 0x6 mask in
            // executeBindings, so any pending 0x1 or 0x2 bit would add nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a listener-only change that writes no view.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.rewards.tabbed.presenter.RewardsTabbedActionsListener) variable);
        } else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.rewards.tabbed.viewmodel.RewardsTabbedViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.rewards.tabbed.presenter.RewardsTabbedActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 falls outside the 0x6 mask, because 0x1 & 0x6 is 0. When it is the only bit
            // set, executeBindings clears it and writes nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.rewards.tabbed.viewmodel.RewardsTabbedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change arrives
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the clear happen under the same lock. A concurrent setter therefore
            // either lands before the read and is bound now, or lands after the clear and requests
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.rewards.tabbed.viewmodel.RewardsTabbedViewModel viewModel = mViewModel;
        // Example: after only setViewModel the flags are 0x2, and 0x2 & 0x6 is 0x2, so both labels
        // get getPoints(). When the view model is null, the labels keep their earlier text.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            pointsValue.setText(viewModel.getPoints());
            collapsedPoints.setText(viewModel.getPoints());
        }
    }
}
