/*
 * Implements the social widget binding: it maps the layout's views into slots, creates three click
 * callbacks numbered 1 to 3, and attaches them once after a full invalidation. Clicks read the
 * current listener at click time, so replacing the listener needs no new binding pass. Dirty
 * flags, guarded by the instance lock, track what must be rebound.
 */
package com.tortevo.mobile.social.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the social widget's three clicks: club feed tab, my feed tab, see all. */
public class WidgetSocialBindingImpl extends WidgetSocialBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Title and pager need no bindings but must be found by id. They land in slots 4 and 5 of
        // the bindings array, after the root and the three clickable views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.social.R.id.social_title, 4);
        sViewsWithIds.put(com.tortevo.mobile.social.R.id.viewpager, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WidgetSocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WidgetSocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is fixed: 1 is socialTab, 2 myTab, 3 seeAll, 4 the title and 5 the pager;
        // swapping them would cast the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myTab.setTag(null);
        this.seeAll.setTag(null);
        this.socialTab.setTag(null);
        setRootTag(root);
        // listeners
        mSocialTabClickCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Each callback's number selects its case in _internalCallbackOnClick: 1 the social tab, 2
        // my tab, 3 see all.
        mMyTabClickCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mSeeAllClickCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        // Sets the 0x2 bit, so the first binding pass attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings only
                // tests 0x2.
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
        // 4: listener; the layout has no viewModel variable
        if (4 == variableId) {
            setListener((com.tortevo.mobile.social.widget.tabbed.presenter.SocialWidgetTabbedActionsListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.social.widget.tabbed.presenter.SocialWidgetTabbedActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener as changed; executeBindings does not test it, because
            // clicks read mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during the pass
            // stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners. After construction the flags are 0x2; a
        // setListener makes them 0x3 and the pass attaches. A later setListener leaves only 0x1
        // and attaches nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.socialTab.setOnClickListener(mSocialTabClickCallback);
            this.myTab.setOnClickListener(mMyTabClickCallback);
            this.seeAll.setOnClickListener(mSeeAllClickCallback);
        }
    }
    // callback impls
    private final com.tortevo.mobile.generated.callback.OnClickListener mSocialTabClickCallback;
    private final com.tortevo.mobile.generated.callback.OnClickListener mMyTabClickCallback;
    private final com.tortevo.mobile.generated.callback.OnClickListener mSeeAllClickCallback;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.tortevo.mobile.social.widget.tabbed.presenter.SocialWidgetTabbedActionsListener listener = mListener;
        // Clicks before any listener is set are ignored.
        if (listener == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                listener.onClubFeedSelected();
                break;
            case 2:
                listener.onMyFeedSelected();
                break;
            case 3:
                listener.onSeeAll();
                break;
        }
    }
}
