/*
 * Builds the rules binding and fills its rows. mapBindings puts the root LinearLayout at slot 0,
 * the four row TextViews at 1 to 4, and the roots of two included rows at 5 and 6, which
 * DataBindingUtil.bind turns into nested bindings. No click handler is set here; the listener is
 * passed down to the results tracking binding, which owns the fitness apps button. executeBindings
 * snapshots and clears mDirtyFlags. It passes the listener on when bit 0x1 or 0x4 was set, and
 * refills every row from a non-null view model when bit 0x2 or 0x4 was set.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds fragment_challenge_rules_2: its views by id, each click to the current listener (none while it is null), and the view model to the views. */
public class FragmentChallengeRules2BindingImpl extends FragmentChallengeRules2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.dates_row, 1);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.activity_row, 2);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.goal_row, 3);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.daily_max_row, 4);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.results_tracking, 5);
        // Slots 5 and 6 hold the roots of the two included rows. With the root at 0, mapBindings
        // needs 7 slots.
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.additional_info, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Guarded by this: 0x1 listener, 0x2 view model, 0x4 full rebind. The initial -1 leaves every
     * bit pending at start.
     */
    private long mDirtyFlags = -1L;

    public FragmentChallengeRules2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChallengeRules2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.tortevo.mobile.challenges2.databinding.FragmentChallengeResultsTracking2Binding) androidx.databinding.DataBindingUtil.bind((View) bindings[5])
            , (com.tortevo.mobile.challenges2.databinding.ViewChallengeRuleAdditionalInfoRow2Binding) androidx.databinding.DataBindingUtil.bind((View) bindings[6])
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, which both the 0x5 and 0x6 masks in executeBindings match. The next
                // pass therefore pushes the listener and refills every row.
                mDirtyFlags = 0x4L;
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
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.challenges2.presentation.fragments.rules.presenter.ChallengeRulesActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.ChallengeRulesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.challenges2.presentation.fragments.rules.presenter.ChallengeRulesActionsListener Listener) {
        // The nested results tracking binding receives this listener on the next bind, not at
        // once.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.ChallengeRulesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // Snapshot and reset happen in one locked step. A setter called after this sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is the listener bit plus the full-rebind bit. After only setViewModel (0x2), the
        // listener is not passed again.
        if ((dirtyFlags & 0x5L) != 0) this.resultsTracking.setListener(mListener);
        // Read once so the null check and every getter below use the same instance.
        com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.ChallengeRulesViewModel viewModel = mViewModel;
        // 0x6 is the view model bit plus the full-rebind bit. When the view model is null, the
        // rows keep their last text and visibility.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.DatesRowData dates = viewModel.getDates();
            // The dates row is always shown, with name, value, duration and timezone text on four
            // lines. For example, text A, B, C and D gives the lines A, B, C, D.
            row(this.datesRow, dates.getName(), dates.getValue() + "\n" + dates.getDuration() + "\n" + dates.getTimezoneText(), dates.getIcon());
            // These three rows go through the RowData overload, so each is hidden when its data is
            // null.
            row(this.activityRow, viewModel.getActivity());
            row(this.goalRow, viewModel.getGoal());
            row(this.dailyMaxRow, viewModel.getDailyMax());
            com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.ResultTrackingRowData tracking = viewModel.getResultsTracking();
            // A null tracking entry hides the whole included row and leaves its views as they
            // were.
            this.resultsTracking.getRoot().setVisibility(tracking == null ? View.GONE : View.VISIBLE);
            if (tracking != null) {
                // A null value makes the label show only the name.
                row(this.resultsTracking.trackingName, tracking.getName(), null, tracking.getIcon());
                this.resultsTracking.value.setText(tracking.getValue());
                this.resultsTracking.value.setTextColor(tracking.getColor());
                this.resultsTracking.fitnessApps.setText(tracking.getLabel());
            }
            // Same rule as tracking: null hides the included additional info row.
            com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.RowData additional = viewModel.getAdditional();
            this.additionalInfo.getRoot().setVisibility(additional == null ? View.GONE : View.VISIBLE);
            if (additional != null) {
                row(this.additionalInfo.additionalName, additional.getName(), null, additional.getIcon());
                this.additionalInfo.description.setText(additional.getValue());
            }
        }
    }

    /**
     * Shows the view and writes name, value and icon when data is present. Otherwise it only hides
     * the view, keeping the old text.
     */
    private static void row(android.widget.TextView view, @Nullable com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel.RowData data) {
        view.setVisibility(data == null ? View.GONE : View.VISIBLE);
        if (data != null) row(view, data.getName(), data.getValue(), data.getIcon());
    }

    private static void row(android.widget.TextView view, String name, @Nullable String value, int icon) {
        // Puts the name on the first line and the value on the second: "Goal" and "10 km" give
        // "Goal", a newline, then "10 km". A null value gives just "Goal".
        view.setText(value == null ? name : name + "\n" + value);
        // The icon goes on the left at its intrinsic size and the other three sides are cleared.
        // An icon of 0 clears the left side too.
        view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
