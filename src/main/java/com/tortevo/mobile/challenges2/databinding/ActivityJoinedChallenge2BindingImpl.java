/*
 * Connects the joined-challenge layout to its listener and view model. The constructor collects
 * the root and ten id-bearing views, passes them up, attaches four click handlers and schedules a
 * first bind. Each click forwards to a different listener method, chosen by which view was tapped,
 * and the listener is looked up at tap time. The setters record a dirty bit, notify observers and
 * request a rebind, but executeBindings only clears the bits and sets no view state.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds activity_joined_challenge_2: its views by id, and each click to the current listener (none while it is null); the view model is applied by the view class. */
public class ActivityJoinedChallenge2BindingImpl extends ActivityJoinedChallenge2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 follow the order of the base constructor's parameters; a mismatch would
        // cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.back, 1);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.overview, 2);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.progress_tab, 3);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.info_tab, 4);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.progress_value, 5);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.participants, 6);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.info, 7);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.progress, 8);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.leave_button, 9);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.connected_apps_reminder_container, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts at -1 so every bit reads as dirty; the constructor's invalidateAll then narrows it to
     * 0x4 until the first bind clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityJoinedChallenge2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityJoinedChallenge2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view so it can
        // be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.back.setOnClickListener(v -> {
            com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter.JoinedChallengeActionsListener listener = mListener;
            // Each handler reads mListener once into a local, so the null check and the call use
            // the same object even if the field changes in between.
            if (listener != null) listener.onBackPressed();
        });
        this.progressTab.setOnClickListener(v -> {
            com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter.JoinedChallengeActionsListener listener = mListener;
            if (listener != null) listener.onProgressTabSelected();
        });
        this.infoTab.setOnClickListener(v -> {
            com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter.JoinedChallengeActionsListener listener = mListener;
            if (listener != null) listener.onInfoTabSelected();
        });
        this.leaveButton.setOnClickListener(v -> {
            com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter.JoinedChallengeActionsListener listener = mListener;
            if (listener != null) listener.onLeaveChallengeRequested();
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Runs after the flags are set and outside the lock, so any bind it triggers sees the
        // dirty state.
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
            setListener((com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter.JoinedChallengeActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.challenges2.presentation.joined_challenge.viewmodel.JoinedChallengeViewModel) variable);
        }
        else {
            // Unknown ids return false and change nothing; ids 4 and 9 cast the value, so a wrong
            // type throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter.JoinedChallengeActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // The field is assigned before the lock, and the dirty bit is OR-ed in so a pending view
        // model change is not lost.
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.joined_challenge.viewmodel.JoinedChallengeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered with the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets all dirty bits at once, whatever caused the rebind, so hasPendingBindings
            // turns false after this runs.
            mDirtyFlags = 0;
        }

    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
