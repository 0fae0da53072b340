/*
 * Builds the challenges list binding from a root view. mapBindings gives six slots: the root
 * FrameLayout at 0 and the five id-tagged views at 1 to 5. The retry button calls onRetrySelected
 * on the listener held at click time. Setters and invalidateAll set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings resets them and writes no view.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds fragment_challenges_list_2: its views by id, and each click to the current listener (none while it is null); the view model is applied by the view class. */
public class FragmentChallengesList2BindingImpl extends FragmentChallengesList2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.recycler_view, 1);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.empty_view, 2);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.progress, 3);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.error_view, 4);
        // Slots start at 1 because the root takes slot 0, giving the 6 passed to mapBindings.
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.retry, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Bits guarded by this: 0x1 listener, 0x2 view model, 0x4 full rebind. The initial -1 marks
     * all of them pending until the first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentChallengesList2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentChallengesList2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        // The root is cast to FrameLayout, so the cast throws ClassCastException if the layout's
        // root changes type.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.retry.setOnClickListener(v -> {
            // Read into a local at click time, so a listener set later is used and the check and
            // the call see one value.
            com.tortevo.mobile.challenges2.presentation.fragments.list.presenter.ChallengesListActionsListener listener = mListener;
            if (listener != null) listener.onRetrySelected();
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits with 0x4 instead of adding to them.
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
            setListener((com.tortevo.mobile.challenges2.presentation.fragments.list.presenter.ChallengesListActionsListener) variable);
        }
        else if (9 == variableId) {
            // Only null or the Unit instance passes this cast; any other value throws
            // ClassCastException.
            setViewModel((kotlin.Unit) variable);
        }
        else {
            // Unknown ids are reported with false and change nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.challenges2.presentation.fragments.list.presenter.ChallengesListActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable kotlin.Unit ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the bits is the whole bind; neither variable is read here.
            mDirtyFlags = 0;
        }
    }
}
