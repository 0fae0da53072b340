/*
 * Binds a classes dashboard widget to its view model and actions listener: an intro include, an
 * image/PDF content include, upcoming and booked tab buttons, a see-all button, a retry button,
 * progress and error states, and a tab container and pager reached by id. Setters and the
 * pdfContentView change hook OR bits into mDirtyFlags under the lock and request a rebind.
 * executeBindings snapshots and clears the bits, reads the view model when it changed or
 * everything is invalid, derives the visibility of each state view, applies one-time setup on a
 * full invalidation, and finally flushes both includes. Four click callbacks with ids 1 to 4 share
 * one handler that switches on the id to call the listener.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WidgetClassesBindingImpl extends WidgetClassesBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 binding slots; root slot 0 includes the intro layout at slot 11 and the full-width
        // image layout at slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_dashboard3_widget_intro", "widget_default_image_full_width_view"},
            new int[] {11, 12},
            new int[] {com.tortevo.mobile.R.layout.view_dashboard3_widget_intro,
                com.tortevo.mobile.R.layout.widget_default_image_full_width_view});
        // These two views have no binding expressions, so they are found by id and placed in slots
        // 13 and 14, which the super call hands on as the tab group and pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tortevo.mobile.R.id.tabs_container, 13);
        sViewsWithIds.put(com.tortevo.mobile.R.id.viewpager, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2 mboundView9;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the
     * full-invalidation bit 0x8.
     */
    private long mDirtyFlags = -1L;

    public WidgetClassesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WidgetClassesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single locally observed object, pdfContentView, matching onFieldChange case
        // 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.tortevo.mobile.databinding.WidgetDefaultImageFullWidthViewBinding) bindings[12]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[13]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[2]
            , (com.tortevo.mobile.core.ui.widget.NoSwipeViewPager) bindings[14]
            );
        this.additionalStatesView.setTag(null);
        this.bookedTab.setTag(null);
        this.canonicalContentGroup.setTag(null);
        this.classesText.setTag(null);
        this.errorView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding) bindings[11];
        // Links the intro include to this binding as its container, since it is held privately
        // rather than through a super field.
        setContainedBinding(this.mboundView01);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[9];
        this.mboundView9.setTag(null);
        this.progress.setTag(null);
        this.seeAll.setTag(null);
        this.upcomingTab.setTag(null);
        setRootTag(root);
        // listeners
        mSeeCanonicalCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        mUpcomingTabCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        mRetryCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 4);
        mBookedTabCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone covers everything because every mask executeBindings tests (0xc, 0x8,
                // 0xa) contains it.
                mDirtyFlags = 0x8L;
        }
        // Both includes hold their own dirty state and need their own invalidation.
        mboundView01.invalidateAll();
        pdfContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either include still has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (pdfContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 4 (listener) and 9 (viewModel) are accepted; other ids return false, and a
        // wrongly typed value throws from the cast.
        boolean variableSet = true;
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.findaclass2.widget.presenter.IClassesWidgetActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.findaclass2.widget.presenter.IClassesWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Unlike a view-model change, 0x2 does reach the views: mask 0xa picks it up and
            // passes the new listener into the intro include.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside mask 0xc, so every visibility flag and both sub-view-models are
            // reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        pdfContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePdfContentView((com.tortevo.mobile.databinding.WidgetDefaultImageFullWidthViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePdfContentView(com.tortevo.mobile.databinding.WidgetDefaultImageFullWidthViewBinding ViewModelPdfContentView, int fieldId) {
        // Bit 0x1 is in no mask; returning true only schedules a pass, and the trailing
        // executeBindingsOn(pdfContentView) refreshes the include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving mid-pass set new bits for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsPdfContentVisible = false;
        boolean viewModelIsPdfContentVisibleNot = false;
        boolean viewModelIsCanonicalContentVisible = false;
        boolean viewModelIsProgressVisible = false;
        boolean viewModelIsProgressVisibleOrErrorVisible = false;
        boolean viewModelIsIntroVisible = false;
        com.tortevo.mobile.findaclass2.widget.presenter.IClassesWidgetActionsListener listener = mListener;
        boolean viewModelIsErrorVisible = false;
        com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel viewModelIntroViewModel = null;
        com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetViewModel viewModel = mViewModel;
        com.tortevo.mobile.dashboard3.widget.viewmodel.DefaultWidgetViewModel viewModelPdfContentViewModel = null;

        // 0xc matches a new view model (0x4) or full invalidation (0x8). A null viewModel leaves
        // every flag false and both sub-view-models null, so only the negated PDF flag comes out
        // true.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pdfContentVisible
                    viewModelIsPdfContentVisible = viewModel.isPdfContentVisible();
                    // read viewModel.canonicalContentVisible
                    viewModelIsCanonicalContentVisible = viewModel.isCanonicalContentVisible();
                    // read viewModel.progressVisible
                    viewModelIsProgressVisible = viewModel.isProgressVisible();
                    // read viewModel.introVisible
                    viewModelIsIntroVisible = viewModel.isIntroVisible();
                    // read viewModel.errorVisible
                    viewModelIsErrorVisible = viewModel.isErrorVisible();
                    // read viewModel.introViewModel
                    viewModelIntroViewModel = viewModel.getIntroViewModel();
                    // read viewModel.pdfContentViewModel
                    viewModelPdfContentViewModel = viewModel.getPdfContentViewModel();
                }


                // read !viewModel.pdfContentVisible
                viewModelIsPdfContentVisibleNot = !viewModelIsPdfContentVisible;
            // Records in the local snapshot which branch the progress ternary takes: 0x20 when
            // progress is visible, 0x10 otherwise.
            if((dirtyFlags & 0xcL) != 0) {
                if(viewModelIsProgressVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.progressVisible ? true : viewModel.errorVisible
                viewModelIsProgressVisibleOrErrorVisible = viewModelIsProgressVisible ? true : viewModelIsErrorVisible;
        }
        // Full invalidation only: the click callbacks, label text, error icon and see-all colour
        // are set once and are not reapplied when the view model alone changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.bookedTab.setOnClickListener(mBookedTabCallback);
            // The classes string resource is lowercased with the default locale and then passed to
            // StringUtils.capitalizeFirstLetter before it is shown.
            java.lang.String classesTextJavaLangStringCapitalizeFirstLetterClassesTextGetResourcesGetStringRStringClassesToLowerCase = com.tortevo.mobile.core.util.StringUtils.capitalizeFirstLetter(this.classesText.getResources().getString(com.tortevo.mobile.R.string.classes).toLowerCase());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classesText, classesTextJavaLangStringCapitalizeFirstLetterClassesTextGetResourcesGetStringRStringClassesToLowerCase);
            // The branded icon and colour are taken from the root context at this moment; later
            // changes appear only after another invalidateAll.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView8, com.tortevo.mobile.core.dynamic_branding.BrandingDrawableFactory.getBrandedErrorIcon(getRoot().getContext()));
            this.mboundView9.setOnClickListener(mRetryCallback);
            this.seeAll.setOnClickListener(mSeeCanonicalCallback);
            this.seeAll.setTextColor(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext()));
            this.upcomingTab.setOnClickListener(mUpcomingTabCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // additionalStatesView shows whenever progress or error is visible: progress true
            // shows it regardless of error; progress false and error true also shows it; both
            // false hides it.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.additionalStatesView, viewModelIsProgressVisibleOrErrorVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.canonicalContentGroup, viewModelIsCanonicalContentVisible);
            // The classes label and the PDF content view take opposite flags, so exactly one of
            // them is shown.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.classesText, viewModelIsPdfContentVisibleNot);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.errorView, viewModelIsErrorVisible);
            // The intro include gets its view model even when it is null, and its root visibility
            // follows the intro flag separately.
            this.mboundView01.setViewModel(viewModelIntroViewModel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView01.getRoot(), viewModelIsIntroVisible);
            this.pdfContentView.setViewModel(viewModelPdfContentViewModel);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.pdfContentView.getRoot(), viewModelIsPdfContentVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.progress, viewModelIsProgressVisible);
        }
        // 0xa matches a listener change (0x2) or full invalidation (0x8); this is the only place
        // the listener flows into a view.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView01.setListener(listener);
        }
        // Flushes both includes in this same pass so their content matches the visibility just
        // applied.
        executeBindingsOn(mboundView01);
        executeBindingsOn(pdfContentView);
    }
    // callback impls
    private final com.tortevo.mobile.generated.callback.OnClickListener mSeeCanonicalCallback;
    private final com.tortevo.mobile.generated.callback.OnClickListener mUpcomingTabCallback;
    private final com.tortevo.mobile.generated.callback.OnClickListener mRetryCallback;
    private final com.tortevo.mobile.generated.callback.OnClickListener mBookedTabCallback;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The id comes from the callback created in the constructor; each case reads mListener at
        // click time and does nothing if it is null, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                com.tortevo.mobile.findaclass2.widget.presenter.IClassesWidgetActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onUpcomingTabSelected();
                }
                break;
            }
            case 2: {
                com.tortevo.mobile.findaclass2.widget.presenter.IClassesWidgetActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onBookedTabSelected();
                }
                break;
            }
            case 3: {
                com.tortevo.mobile.findaclass2.widget.presenter.IClassesWidgetActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSeeCanonicalContent();
                }
                break;
            }
            case 4: {
                com.tortevo.mobile.findaclass2.widget.presenter.IClassesWidgetActionsListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onRetryClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): pdfContentView
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.progressVisible == false
        flag 5 (0x20L): viewModel.progressVisible == true
    flag mapping end*/
}
