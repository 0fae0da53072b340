/*
 * Drives the welcome screen: text, row images and the visibility of the terms link come from the
 * view model, and the terms and start buttons report to the listener. Setters OR a dirty bit (0x1
 * listener, 0x2 view model) into mDirtyFlags and request a rebind, while invalidateAll sets 0x4.
 * executeBindings takes and clears the flags under the lock and refreshes every view at once
 * whenever 0x2 or 0x4 was set and a view model exists. The click lambdas read mListener when they
 * fire, so a listener set or replaced later takes effect without any rebind.
 */
package com.tortevo.mobile.rewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Binds rewards_welcome: each bound view gets its value from the view model; clicks go to the listener. */
public class RewardsWelcomeBindingImpl extends RewardsWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private long mDirtyFlags = -1L;

    /**
     * The 11-slot array from mapBindings holds the tagged views, and slots 1 to 10 are cast into
     * the view fields in declaration order.
     */
    public RewardsWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RewardsWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The lambda checks for null on each click, so taps before setListener, or after it is set
        // to null, are dropped.
        this.termsAndConditions.setOnClickListener(v -> { if (mListener != null) mListener.onTermsAndConditions(); });
        this.getStarted.setOnClickListener(v -> { if (mListener != null) mListener.onGetStarted(); });
        setRootTag(root);
        // This starts the flags at 0x4, so the first executeBindings with a view model present
        // fills every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 on its own satisfies the 0x6 mask, so overwriting any pending bits loses
            // nothing.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This also reports true when only the listener bit 0x1 is set, even though that pass
            // writes no view.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            // The unchecked cast throws ClassCastException if variable 4 is given an object of
            // another type; null passes the cast and clears the listener.
            setListener((com.tortevo.mobile.rewards.welcome.presenter.RewardsWelcomeActionsListener) variable);
        } else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.rewards.welcome.viewmodel.RewardsWelcomeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.rewards.welcome.presenter.RewardsWelcomeActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x1 & 0x6 is 0, so a listener change alone triggers a pass that only clears the
            // flag. Clicks see the new listener anyway because they read mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.rewards.welcome.viewmodel.RewardsWelcomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With 0x2 set, the next executeBindings rewrites all eight view properties from this
            // view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and this never reports a
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a setter that runs during this pass from having its
            // bit read and then wiped before being bound.
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.rewards.welcome.viewmodel.RewardsWelcomeViewModel viewModel = mViewModel;
        // When the view model is null, nothing is written and the views keep their current
        // content. When it is set, all rows are refreshed together even if only one value changed.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            description.setText(viewModel.getDescription());
            rowImageFirst.setImageDrawable(viewModel.getRowImageFirst());
            rowDescriptionFirst.setText(viewModel.getRowDescriptionFirst());
            rowImageSecond.setImageDrawable(viewModel.getRowImageSecond());
            rowDescriptionSecond.setText(viewModel.getRowDescriptionSecond());
            rowImageThird.setImageDrawable(viewModel.getRowImageThird());
            rowDescriptionThird.setText(viewModel.getRowDescriptionThird());
            // A false value gives GONE, not INVISIBLE, so the link takes no space in the layout.
            termsAndConditions.setVisibility((viewModel.isTermsAndConditionsVisible()) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
}
