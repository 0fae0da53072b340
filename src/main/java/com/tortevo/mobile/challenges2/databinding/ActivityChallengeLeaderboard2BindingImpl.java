/*
 * Connects the leaderboard layout to its listener and view model. The constructor resolves the
 * root and seven id-bearing views into an array, hands them to the base class, wires the retry
 * button and schedules a first bind. Setting either variable stores it, sets a dirty bit, notifies
 * observers and requests a rebind. executeBindings then clears all bits and pushes the view
 * model's header view model into the nested header binding. Clicks read the listener at tap time,
 * so it can be set or swapped at any point after construction.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds activity_challenge_leaderboard_2: its views by id, and each click to the current listener (none while it is null); the view model is applied by the view class. */
public class ActivityChallengeLeaderboard2BindingImpl extends ActivityChallengeLeaderboard2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why these slots run from 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.content, 1);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.header, 2);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.recycler_view, 3);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.progress, 4);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.error, 5);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.error_message, 6);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.retry, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityChallengeLeaderboard2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 is the root at index 0 plus the seven mapped ids, matching the indexes the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeLeaderboard2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 2 is wrapped by DataBindingUtil.bind into its own header binding, so the header
        // field is a binding whose work is driven from executeBindings here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.tortevo.mobile.challenges2.databinding.ViewChallengeLeaderboardHeader2Binding) androidx.databinding.DataBindingUtil.bind((View) bindings[2])
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.retry.setOnClickListener(v -> {
            // Copying the field to a local makes the null check and the call see the same listener
            // even if the field is replaced in between.
            com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardActionsListener listener = mListener;
            if (listener != null) listener.reload();
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them: only the bit with no variable
                // behind it stays set, which still makes hasPendingBindings true until the next
                // bind.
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
            setListener((com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.ChallengeLeaderboardViewModel) variable);
        }
        else {
            // Ids other than 4 and 9 return false and leave both fields as they were.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.leaderboard.viewmodel.ChallengeLeaderboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here (the local field count passed up is 0), so there
        // is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // A null view model yields a null header view model instead of an exception, and
        // executeBindingsOn makes the header bind now rather than on its own schedule.
        header.setViewModel(mViewModel == null ? null : mViewModel.getHeaderViewModel());
        executeBindingsOn(header);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
