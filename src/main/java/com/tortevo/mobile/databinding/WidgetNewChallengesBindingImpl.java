/*
 * Locates the new challenges widget's views by id and wires both the see-all label and the
 * join-challenge text to the listener's onSeeAllSelected. The shared click lambda is attached
 * once, in the constructor. So the setters only mark dirty bits and request a pass, and
 * executeBindings has no view to write and just clears the flags.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the challenges widget: its views by id and the "see all" clicks; the view model is applied by NewChallengesWidgetView. */
public class WidgetNewChallengesBindingImpl extends WidgetNewChallengesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.R.id.see_all, 1);
        sViewsWithIds.put(com.tortevo.mobile.R.id.challenges_list, 2);
        sViewsWithIds.put(com.tortevo.mobile.R.id.additional_states_view, 3);
        // All four child views are found by id, so the constructor clears no tag except the
        // root's.
        sViewsWithIds.put(com.tortevo.mobile.R.id.join_challenge_text, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public WidgetNewChallengesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 see all, 2 the list, 3 the states view and 4 the
        // join text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetNewChallengesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners: "see all" and the states view's text both open all challenges
        View.OnClickListener seeAllClick = v -> {
            com.tortevo.mobile.challenges.widget.new_challenges.presenter.NewChallengesWidgetActionsListener listener = mListener;
            if (listener != null) listener.onSeeAllSelected();
        };
        this.seeAll.setOnClickListener(seeAllClick);
        this.joinChallengeText.setOnClickListener(seeAllClick);
        // This still marks a pending pass, so hasPendingBindings returns true until the first
        // executeBindings clears the flags.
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
        // Ids other than the listener and the view model return false, and a value of the wrong
        // type fails at its cast.
        boolean variableSet = true;
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.challenges.widget.new_challenges.presenter.NewChallengesWidgetActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.challenges.widget.new_challenges.viewmodel.NewChallengesWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.challenges.widget.new_challenges.presenter.NewChallengesWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The 0x1 bit only makes hasPendingBindings and the scheduled pass register a change,
            // since no view here depends on it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.challenges.widget.new_challenges.viewmodel.NewChallengesWidgetViewModel ViewModel) {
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
            // All bits are cleared without being read, because no view in this binding is driven
            // by the flags.
            mDirtyFlags = 0;
        }
    }
}
