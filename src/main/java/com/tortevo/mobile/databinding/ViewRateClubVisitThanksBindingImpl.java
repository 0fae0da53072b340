package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.rate_club_visit.v2.presentation.IRateClubVisitThanksActionListenerV2;
import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM;

/** Binds the texts and the share buttons' visibility to viewModel, and the buttons' clicks to listener. */
public class ViewRateClubVisitThanksBindingImpl extends ViewRateClubVisitThanksBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.facebook, 2);
        sViewsWithIds.put(R.id.google_maps, 3);
        sViewsWithIds.put(R.id.message, 4);
        sViewsWithIds.put(R.id.share, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.trust_pilot, 7);
        sViewsWithIds.put(R.id.yelp, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private IRateClubVisitThanksActionListenerV2 mListener;
    @Nullable
    private ThanksVM mViewModel;
    private long mDirtyFlags = -1L;

    public ViewRateClubVisitThanksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ViewRateClubVisitThanksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (com.tortevo.mobile.BR.listener == variableId) {
            mListener = (IRateClubVisitThanksActionListenerV2) variable;
            synchronized(this) { mDirtyFlags |= 0x1L; }
        } else if (com.tortevo.mobile.BR.viewModel == variableId) {
            mViewModel = (ThanksVM) variable;
            synchronized(this) { mDirtyFlags |= 0x2L; }
        } else {
            return false;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final IRateClubVisitThanksActionListenerV2 l = mListener;
        if ((dirtyFlags & 0x1L) != 0) {
            this.close.setOnClickListener(l == null ? null : v -> l.requestClosing());
            this.yelp.setOnClickListener(l == null ? null : v -> l.gotoYelp());
            this.googleMaps.setOnClickListener(l == null ? null : v -> l.goToGoogleMaps());
            this.trustPilot.setOnClickListener(l == null ? null : v -> l.goToTrustPilot());
            this.facebook.setOnClickListener(l == null ? null : v -> l.goToFacebook());
        }
        final ThanksVM vm = mViewModel;
        if ((dirtyFlags & 0x2L) != 0 && vm != null) {
            this.title.setText(vm.getTitle());
            this.message.setText(vm.getMessage());
            this.share.setVisibility(vm.isShareVisible() ? View.VISIBLE : View.GONE);
            this.yelp.setVisibility(vm.isYelpVisible() ? View.VISIBLE : View.GONE);
            this.googleMaps.setVisibility(vm.isGoogleMapsVisible() ? View.VISIBLE : View.GONE);
            this.trustPilot.setVisibility(vm.isTrustPilotVisible() ? View.VISIBLE : View.GONE);
            this.facebook.setVisibility(vm.isFacebookVisible() ? View.VISIBLE : View.GONE);
        }
    }
}
