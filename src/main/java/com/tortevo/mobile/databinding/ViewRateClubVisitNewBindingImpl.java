/*
 * Binds the rating sheet to a RateClubVM and a reasons action listener. A static table gives each
 * of the twelve id'd views a slot from 1 to 12, with slot 0 left for the root, and mapBindings
 * fills those thirteen slots for the constructor. mDirtyFlags uses bit 0x1 for the listener and
 * 0x2 for the view model. invalidateAll sets both bits, and setVariable sets one bit and requests
 * a rebind. executeBindings clears the flags and reapplies only the dirty parts.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;
import com.tortevo.mobile.rate_club_visit.presentation.IRateClubVisitReasonsActionListener;
import com.tortevo.mobile.rate_club_visit.v2.viewmodel.RateClubVM;

/** Binds the title, the club line's colour and the consent to viewModel; close calls listener.requestClosing(). */
public class ViewRateClubVisitNewBindingImpl extends ViewRateClubVisitNewBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        int[] ids = {R.id.close, R.id.consent, R.id.feedback_details_container, R.id.feedback_logo, R.id.location_name,
                R.id.rate_club_description_location_name, R.id.rate_club_visit_feedback, R.id.rate_club_visit_submit,
                R.id.rate_club_visit_title, R.id.rate_feedback_title, R.id.rate_visit_stars_layout, R.id.reasons_flow};
        // The slot is i + 1 so that slot 0 stays free for the root. For example, R.id.close maps
        // to 1 and R.id.reasons_flow maps to 12.
        for (int i = 0; i < ids.length; i++) sViewsWithIds.put(ids[i], i + 1);
    }
    private IRateClubVisitReasonsActionListener mListener;
    private RateClubVM mViewModel;
    private long mDirtyFlags = -1L;

    public ViewRateClubVisitNewBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // There are thirteen slots: the twelve id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ViewRateClubVisitNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] b) {
        // The casts must follow the order of the ids array: b[1] is close through b[12], which is
        // reasonsFlow, and b[0] is the root layout.
        super(bindingComponent, root, 0, (android.widget.TextView) b[1], (android.widget.TextView) b[2],
                (android.widget.LinearLayout) b[3], (android.widget.ImageView) b[4], (android.widget.TextView) b[5],
                (android.widget.TextView) b[6], (android.widget.EditText) b[7], (android.widget.Button) b[8],
                (android.widget.TextView) b[9], (android.widget.TextView) b[10], (android.widget.LinearLayout) b[11],
                (androidx.constraintlayout.helper.widget.Flow) b[12], (androidx.constraintlayout.widget.ConstraintLayout) b[0]);
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x3 marks both variables dirty, so the first pass sets the close listener and the
        // view-model values.
        mDirtyFlags = 0x3L;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirtyFlags != 0;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.listener == variableId) {
            mListener = (IRateClubVisitReasonsActionListener) variable;
            mDirtyFlags |= 0x1L;
        } else if (BR.viewModel == variableId) {
            mViewModel = (RateClubVM) variable;
            mDirtyFlags |= 0x2L;
        } else {
            // An unknown id returns here, before requestRebind, so it leaves the flags and the
            // views untouched.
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
        long dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        final IRateClubVisitReasonsActionListener listener = mListener;
        // A null listener removes the click listener. The lambda captures the final local, so a
        // later listener takes effect only through setVariable's bit 0x1 and a rebind.
        if ((dirtyFlags & 0x1L) != 0) close.setOnClickListener(listener == null ? null : v -> listener.requestClosing());
        // With a null view model the flag is still cleared, and the title, colour and consent
        // visibility keep their previous values.
        if ((dirtyFlags & 0x2L) != 0 && mViewModel != null) {
            rateClubVisitTitle.setText(mViewModel.getMainTitle());
            // The view model's value is passed to setTextColor(int), which takes it as a colour
            // int.
            locationName.setTextColor(mViewModel.getClubNameTextColor());
            consent.setVisibility(mViewModel.isDisplayConsent() ? View.VISIBLE : View.GONE);
        }
    }
}
