/*
 * Concrete landing-screen binding. It finds views by tag or id, stores the listener and view
 * model, and applies updates in executeBindings. A long bitmask records which inputs changed: 0x1
 * listener, 0x2 view model, 0x4 full invalidation. Setters set their bit and request a rebind.
 * executeBindings snapshots and clears the bits, applies the one-time branding and click wiring on
 * 0x4, and reapplies group visibility on 0x2 or 0x4. Three click callbacks carry source ids 1 to
 * 3, which _internalCallbackOnClick routes to the current listener.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.virtual_classes.BR;
import com.tortevo.mobile.virtual_classes.R;

public class ActivityVirtualClassesLandingBindingImpl extends ActivityVirtualClassesLandingBinding implements com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no include tags whose bindings need to be wired.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 13 to 20 of the bindings array. Slots 0 to 12 hold views that
        // have binding expressions and are found by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recent_title, 13);
        sViewsWithIds.put(R.id.recent_list, 14);
        sViewsWithIds.put(R.id.my_lists_title, 15);
        sViewsWithIds.put(R.id.featured_title, 16);
        sViewsWithIds.put(R.id.featured_list, 17);
        sViewsWithIds.put(R.id.programs_title, 18);
        sViewsWithIds.put(R.id.programs_list, 19);
        sViewsWithIds.put(R.id.progress, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Root-level and unnamed views that carry binding expressions. They are kept privately because
     * the layout gives them no public id.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView9;
    /**
     * Each callback wraps this binding with a source id. Clicks arrive in _internalCallbackOnClick
     * with that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    /**
     * 21 is the size of the bindings array, one slot for each index from 0 to 20 used by the map
     * above and the tagged views.
     */
    public ActivityVirtualClassesLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The casts depend on the index assigned to each view. A view moved to a different index in
     * the layout must be moved here too, or the cast fails at runtime.
     */
    private ActivityVirtualClassesLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find the bound views, so those tags are not
        // left on the views.
        this.contentContainer.setTag(null);
        this.featuredListGroup.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textview.MaterialTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.myClassesButton.setTag(null);
        this.myProgramsButton.setTag(null);
        this.programListGroup.setTag(null);
        this.programsSeeAll.setTag(null);
        this.recentListGroup.setTag(null);
        // Tags the root with this binding so that later bind calls on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener(this, 3);
        // The ids 1, 2 and 3 here must match the cases in _internalCallbackOnClick: 1 is My
        // Programs, 2 is My Classes, 3 is programs see-all.
        mCallback21 = new com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener(this, 2);
        // Replaces the field's initial all-ones value with 0x4 alone, so the first executeBindings
        // applies both the static bindings and the view model visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags because setters may run on other threads while
        // executeBindings reads and clears it.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still queued, including a set listener bit even though
            // no view depends on it directly.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry used when the variable is set by BR id. It returns false for any id other
        // than listener or viewModel, and then nothing changes.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesLandingActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesLandingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesLandingActionListener Listener) {
        // The value is stored before the bit is set, so a pass triggered by this call sees the new
        // listener. No branch in executeBindings tests 0x1, because clicks read mListener when
        // they happen.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesLandingViewModel ViewModel) {
        // Stored before the bit is set and the rebind is requested. For example, with only this
        // setter called since the last pass, dirtyFlags is 0x2: 0x2 & 0x6 is nonzero, so the
        // groups update, and 0x2 & 0x4 is zero, so the static work is skipped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because _localFieldCount is 0, so no observable fields exist to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock. A setter called during the rest of this
        // pass sets bits again and queues another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so every getter below uses the same view model even if it is
        // replaced mid-pass.
        com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesLandingViewModel viewModel = mViewModel;
        boolean viewModelShowFeatured = false;
        boolean viewModelShowPrograms = false;
        boolean viewModelShowRecent = false;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the three flags stay false, and visible() receives false
                // for each group.
                if (viewModel != null) {
                    // read viewModel.showFeatured
                    viewModelShowFeatured = viewModel.getShowFeatured();
                    // read viewModel.showPrograms
                    viewModelShowPrograms = viewModel.getShowPrograms();
                    // read viewModel.showRecent
                    viewModelShowRecent = viewModel.getShowRecent();
                }
        }
        // static bindings, applied only on a full invalidation
        if ((dirtyFlags & 0x4L) != 0) {
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.contentContainer, false, true);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.setEmptySystemWindowInsetHandler(this.mboundView0, true);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.setEmptySystemWindowInsetHandler(this.mboundView1, true);
            // Branding colors are read from the root's context only under 0x4, so a change in
            // branding appears only after invalidateAll.
            this.mboundView6.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getSecondaryButtonTextColor(getRoot().getContext()));
            this.mboundView9.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getSecondaryButtonTextColor(getRoot().getContext()));
            // Click wiring happens once, under 0x4. Changing the listener later needs no new
            // wiring because each callback reads mListener when clicked.
            this.myClassesButton.setOnClickListener(mCallback22);
            this.myClassesButton.setCardBackgroundColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getSecondaryDynamicColor(getRoot().getContext()));
            this.myProgramsButton.setOnClickListener(mCallback21);
            this.myProgramsButton.setCardBackgroundColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getSecondaryDynamicColor(getRoot().getContext()));
            this.programsSeeAll.setOnClickListener(mCallback23);
            // Guards the two tint calls, since ImageView.setImageTintList exists only from API 21.
            // Below that, the icons keep their layout tint.
            if (getBuildSdkInt() >= 21) {

                this.mboundView5.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(
                    com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getSecondaryButtonTextColor(getRoot().getContext())));
                this.mboundView8.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(
                    com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getSecondaryButtonTextColor(getRoot().getContext())));
            }
        }
        // Runs on a view model change or a full invalidation, using the flags read above, which
        // are false when the view model is null.
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.featuredListGroup, viewModelShowFeatured);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.programListGroup, viewModelShowPrograms);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.recentListGroup, viewModelShowRecent);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mListener once per click, so a null listener makes the click do nothing rather
        // than throw. The paired local variables hold the same snapshot.
        boolean listenerJavaLangObjectNull = false;
        com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesLandingActionListener listener = mListener;
        boolean listenerJavaLangObjectNull1 = false;
        boolean listenerJavaLangObjectNull2 = false;
        com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesLandingActionListener listener1 = mListener;

        // sourceId is the id given to each callback in the constructor. An id without a case falls
        // through the switch and is ignored.
        switch(sourceId) {
            case 3: {
                // listener.onSeeAllProgramsClicked()
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSeeAllProgramsClicked();
                }
                break;
            }
            case 1: {
                // listener.onMyProgramsClicked()
                listenerJavaLangObjectNull1 = (listener1) != (null);
                if (listenerJavaLangObjectNull1) {
                    listener1.onMyProgramsClicked();
                }
                break;
            }
            case 2: {
                // listener.onMyClassesClicked()
                listenerJavaLangObjectNull2 = (listener) != (null);
                if (listenerJavaLangObjectNull2) {
                    listener.onMyClassesClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
