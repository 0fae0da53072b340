package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsActionListener;
import com.tortevo.mobile.rate_club_visit.v2.viewmodel.RateClubVM;

/** Binds the title, the club line's colour and the consent to viewModel; close calls listener.requestClosing(). */
public class ViewRateClubVisitNewBindingImpl extends ViewRateClubVisitNewBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.consent, 2);
        sViewsWithIds.put(R.id.feedback_details_container, 3);
        sViewsWithIds.put(R.id.feedback_logo, 4);
        sViewsWithIds.put(R.id.location_name, 5);
        sViewsWithIds.put(R.id.rate_club_description_location_name, 6);
        sViewsWithIds.put(R.id.rate_club_visit_feedback, 7);
        sViewsWithIds.put(R.id.rate_club_visit_submit, 8);
        sViewsWithIds.put(R.id.rate_club_visit_title, 9);
        sViewsWithIds.put(R.id.rate_feedback_title, 10);
        sViewsWithIds.put(R.id.rate_visit_stars_layout, 11);
        sViewsWithIds.put(R.id.reasons_flow, 12);
    }
    @Nullable
    private IRateClubVisitReasonsActionListener mListener;
    @Nullable
    private RateClubVM mViewModel;
    private long mDirtyFlags = -1L;

    public ViewRateClubVisitNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ViewRateClubVisitNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.rootView.setTag(null);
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
            mListener = (IRateClubVisitReasonsActionListener) variable;
            synchronized(this) { mDirtyFlags |= 0x1L; }
        } else if (com.tortevo.mobile.BR.viewModel == variableId) {
            mViewModel = (RateClubVM) variable;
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
        final IRateClubVisitReasonsActionListener listener = mListener;
        if ((dirtyFlags & 0x1L) != 0) {
            this.close.setOnClickListener(listener == null ? null : v -> listener.requestClosing());
        }
        if ((dirtyFlags & 0x2L) != 0 && mViewModel != null) {
            this.rateClubVisitTitle.setText(mViewModel.getMainTitle());
            this.locationName.setTextColor(mViewModel.getClubNameTextColor());
            this.consent.setVisibility(mViewModel.isDisplayConsent() ? View.VISIBLE : View.GONE);
        }
    }
}
