/*
 * Implements the workout row. Five view ids map to array slots 1 to 5, which the constructor hands
 * to the base class. executeBindings copies the icon, title, device and time from the
 * WorkoutItemViewModel and builds the details line from whichever of distance, duration and
 * calories are present. The setters mark bits 0x1 or 0x2 in mDirtyFlags under synchronized(this),
 * notify under ids 4 or 9 and request a rebind. That rebind leads back to executeBindings.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds view_social_event_workout_list_item_2: its views by id; the view model is applied by the view class. */
public class ViewSocialEventWorkoutListItem2BindingImpl extends ViewSocialEventWorkoutListItem2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number beside each id is that view's index in the mapped array; index 0 is the root.
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.icon, 1);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.title, 2);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.device, 3);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.details, 4);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.time, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts fully set, so a binding is pending from creation; the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ViewSocialEventWorkoutListItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are requested: the root at 0 and five mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewSocialEventWorkoutListItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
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
            setListener((java.lang.Object) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.challenges2.presentation.social_feed.viewmodel.WorkoutItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable java.lang.Object Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.challenges2.presentation.social_feed.viewmodel.WorkoutItemViewModel ViewModel) {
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
            // Clearing before reading means a setter that runs during the copy marks the binding
            // dirty again and is not lost.
            mDirtyFlags = 0;
        }
        // A null view model ends the pass, and the views keep the content they last showed.
        if (mViewModel == null) return;
        icon.setImageDrawable(mViewModel.getIcon());
        title.setText(mViewModel.getTitle());
        device.setText(mViewModel.getDevice());
        // A null device hides the view with GONE, so it takes no space; TextView shows empty text
        // for the null passed just above.
        device.setVisibility(mViewModel.getDevice() == null ? View.GONE : View.VISIBLE);
        // Only non-null values are collected, so separators never surround a missing value.
        java.util.List<String> parts = new java.util.ArrayList<>();
        if (mViewModel.getDistance() != null) parts.add(mViewModel.getDistance());
        if (mViewModel.getDuration() != null) parts.add(mViewModel.getDuration());
        // Only calories get a unit suffix; distance and duration are used as they come.
        if (mViewModel.getCalories() != null) parts.add(mViewModel.getCalories() + " kcal");
        // Example: distance "5 km", no duration and calories that print as 300 give "5 km · 300
        // kcal". With all three null the list is empty, and the view shows empty text but stays
        // visible.
        details.setText(android.text.TextUtils.join(" · ", parts));
        time.setText(mViewModel.getTime());
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
