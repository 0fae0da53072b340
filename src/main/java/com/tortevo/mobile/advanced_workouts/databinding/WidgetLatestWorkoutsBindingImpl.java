/*
 * Writes the latest workouts view model's state text into additionalStatesView; the
 * latestActivityText view and the workouts list are only located here. Dirty bits record a new
 * view model (0x1) or a full rebind (0x2). Setters mark them and request a rebind, and
 * executeBindings consumes them under the object's lock.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the latest workouts widget's state text; the list is filled by its adapter. */
public class WidgetLatestWorkoutsBindingImpl extends WidgetLatestWorkoutsBinding {

    /**
     * Slots of the views found by id are latest_activity_text 2 and workouts_list 3; the root (0)
     * and the state text view (1) are found by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.advanced_workouts.R.id.latest_activity_text, 2);
        sViewsWithIds.put(com.tortevo.mobile.advanced_workouts.R.id.workouts_list, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public WidgetLatestWorkoutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private WidgetLatestWorkoutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to find these two views.
        this.additionalStatesView.setTag(null);
        setRootTag(root);
        // This way the state text is bound on the first rebind, even before any view model is set.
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
            setViewModel((com.tortevo.mobile.advanced_workouts.widget.latest.viewmodel.LatestWorkoutWidgetStateViewModel) variable);
        }
        else {
            // Returns false for other ids, telling the caller the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.advanced_workouts.widget.latest.viewmodel.LatestWorkoutWidgetStateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStateText = null;
        com.tortevo.mobile.advanced_workouts.widget.latest.viewmodel.LatestWorkoutWidgetStateViewModel viewModel = mViewModel;

        // Example: flags of 0x1 after a lone setViewModel pass the 0x3 test, while flags of 0 skip
        // the block and leave the text as last set.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stateText
                    viewModelStateText = viewModel.getStateText();
                }
            // A null view model writes null as the state text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalStatesView, viewModelStateText);
        }
    }
}
