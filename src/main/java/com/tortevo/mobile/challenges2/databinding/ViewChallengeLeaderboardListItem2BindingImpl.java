/*
 * Binds one leaderboard row to a LeaderboardListItemViewModel and an OnSelectedListener. The
 * constructor finds the root and six child views, and makes a click on the root call onSelect on
 * whichever listener is set at that moment. It then marks everything dirty. Each setter stores its
 * variable, raises its bit in mDirtyFlags, notifies observers and schedules a rebind.
 * executeBindings clears the bits and, when a view model is set, writes its rank, abbreviation,
 * name, value and percent into the text views.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds view_challenge_leaderboard_list_item_2: its views by id, and each click to the current listener (none while it is null); the view model is applied by the view class. */
public class ViewChallengeLeaderboardListItem2BindingImpl extends ViewChallengeLeaderboardListItem2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 6 in the order the protected constructor expects. Slot 0 is the
        // root, so mapBindings is asked for 7 slots.
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.rank, 1);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.image, 2);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.abbreviation, 3);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.name, 4);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.value, 5);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.percent, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as -1L with every bit set, so hasPendingBindings is true before invalidateAll narrows
     * it to 0x4L.
     */
    private long mDirtyFlags = -1L;

    public ViewChallengeLeaderboardListItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewChallengeLeaderboardListItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, matching
        // onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so it can be found from the view later.
        setRootTag(root);
        // listeners
        this.mboundView0.setOnClickListener(v -> {
            // The field is copied into a local so the null check and the onSelect call use the
            // same listener, even if setListener runs in between.
            com.tortevo.mobile.core.listeners.OnSelectedListener listener = mListener;
            if (listener != null) listener.onSelect();
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4L maps to no variable but still counts as pending.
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
        // Ids 4 and 9 select the listener and the view model; other ids return false. A value of
        // the wrong type for either fails the cast with ClassCastException.
        boolean variableSet = true;
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.core.listeners.OnSelectedListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.LeaderboardListItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Setting the listener and then the view model before a pass leaves 0x1 | 0x2 = 0x3,
            // and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.LeaderboardListItemViewModel ViewModel) {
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
        synchronized(this) {
            // The flags are cleared without being read, so every pass rewrites all five texts,
            // whichever variable changed.
            mDirtyFlags = 0;
        }
        // With no view model, the pass ends here and the texts keep their old values, so a
        // recycled row is not blanked by a null view model.
        if (mViewModel == null) return;
        rank.setText(mViewModel.getRank());
        abbreviation.setText(mViewModel.getAbbreviation());
        name.setText(mViewModel.getName());
        value.setText(mViewModel.getValue());
        // The sign is appended here, so a percent of 7 shows as "7%".
        percent.setText(mViewModel.getPercent() + "%");
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
