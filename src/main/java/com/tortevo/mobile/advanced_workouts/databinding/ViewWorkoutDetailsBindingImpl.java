/*
 * Binds the workout details view model's summary text, and only locates the exercise list and
 * progress bar. setViewModel and invalidateAll mark bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, and sets the summary when either bit is
 * marked.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the workout's summary line; the exercises are filled by their adapter. */
public class ViewWorkoutDetailsBindingImpl extends ViewWorkoutDetailsBinding {

    /**
     * Views with an id but no binding expression, by slot: progress 2, exercises list 3; slot 0 is
     * the root and slot 1 the summary.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.advanced_workouts.R.id.progress, 2);
        sViewsWithIds.put(com.tortevo.mobile.advanced_workouts.R.id.exercises_list, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind; the initial all-ones value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ViewWorkoutDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ViewWorkoutDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and the summary were found by tag, and their tags are cleared once found.
        this.mboundView0.setTag(null);
        this.workoutSummary.setTag(null);
        setRootTag(root);
        // Ensures the first binding runs even if no view model is ever set, passing null as the
        // summary.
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
        // 9: viewModel; the layout has no listener variable
        if (9 == variableId) {
            setViewModel((com.tortevo.mobile.advanced_workouts.history.workout_details.viewmodel.WorkoutDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.advanced_workouts.history.workout_details.viewmodel.WorkoutDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observable field is watched and none can
        // mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing under the lock means a set that arrives during binding marks a
            // new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSummary = null;
        com.tortevo.mobile.advanced_workouts.history.workout_details.viewmodel.WorkoutDetailsViewModel viewModel = mViewModel;

        // Example: if setViewModel follows construction before the rebind runs, flags are 0x3, and
        // 0x3 & 0x3 is nonzero, so the summary is bound.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.summary
                    viewModelSummary = viewModel.getSummary();
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workoutSummary, viewModelSummary);
        }
    }
}
