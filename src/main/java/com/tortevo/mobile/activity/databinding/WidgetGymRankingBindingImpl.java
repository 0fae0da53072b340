/*
 * Concrete binding for the gym-ranking widget. The listener and view-model setters each set their
 * own dirty bit and schedule a rebind. executeBindings applies only the work those bits call for.
 * A view-model or full rebind refreshes the position and points texts and the visibility of the
 * points text and the progress bar. Only a full rebind attaches the single click callback to the
 * root layout. Clicks pass through that callback, with id 1, into _internalCallbackOnClick, which
 * calls onGymRankingClick on the listener set at that moment.
 */
package com.tortevo.mobile.activity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds widget_gym_ranking: texts and visibilities from the view model; a click on the widget goes to the listener. */
public class WidgetGymRankingBindingImpl extends WidgetGymRankingBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title has no binding expression, so it is found by its id and placed in slot 4
        // rather than being reached through a tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.activity.R.id.gym_ranking_title, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a listener change, 0x2 a view-model change and 0x4 a full rebind. The start
     * value of -1 sets every bit until invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public WidgetGymRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root layout, 1 the position, 2 the points, 3 the progress
        // bar and 4 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetGymRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.points.setTag(null);
        this.position.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Called last so that the first rebind sees mCallback1 and every view already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces pending bits with 0x4. Because 0x4 falls within the
                // 0x6 masks, the next pass still reads the view model.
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
            setListener((com.tortevo.mobile.activity.widgets.gym_ranking.listeners.GymRankingWidgetActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.activity.widgets.gym_ranking.listeners.GymRankingWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 falls under neither mask in executeBindings, so a listener change alone updates
            // no view. Clicks pick up the new listener when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 refreshes the texts and visibilities but does not reattach the click handler.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when no view model is set: both texts are null and both visibility
        // flags are false.
        java.lang.String viewModelPositionText = null;
        java.lang.String viewModelPointsText = null;
        boolean viewModelIsContentVisible = false;
        boolean viewModelIsProgressVisible = false;
        com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetViewModel viewModel = mViewModel;

        // 0x6 is 0x2 | 0x4, so the view model is read after a model change or a full rebind. For
        // example, flags of 0x1 skip this and leave the views unchanged.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelPositionText = viewModel.getPositionText();
                    viewModelPointsText = viewModel.getPointsText();
                    viewModelIsContentVisible = viewModel.isContentVisible();
                    viewModelIsProgressVisible = viewModel.isProgressVisible();
                }
        }
        // Only a full rebind attaches the click callback.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // The same 0x6 test as the read above, so the values just read are applied in the same
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, viewModelPositionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, viewModelPointsText);
            // The points text shows or hides with isContentVisible. The position text has no
            // visibility binding.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.points, viewModelIsContentVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.progress, viewModelIsProgressVisible);
        }
    }
    // callback impls
    private final com.tortevo.mobile.generated.callback.OnClickListener mCallback1;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The local copy keeps one listener for both the null check and the call. When no listener
        // is set, a click does nothing.
        com.tortevo.mobile.activity.widgets.gym_ranking.listeners.GymRankingWidgetActionsListener listener = mListener;
        if (listener != null) {
            listener.onGymRankingClick();
        }
    }
}
