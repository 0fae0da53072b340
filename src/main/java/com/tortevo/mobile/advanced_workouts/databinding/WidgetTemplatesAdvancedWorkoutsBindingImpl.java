/*
 * Implements the templates widget binding. Views are looked up once by slot index, and each setter
 * stores its variable, raises a dirty bit and asks for a rebind. executeBindings then pushes the
 * view model's title and visibility flags into the views and the included intro. Taps on "see all"
 * and on the intro's button both go through mListener, read at the moment of the tap.
 */
package com.tortevo.mobile.advanced_workouts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds the templates widget: the title, which of list, empty text, progress and intro shows, "see all" and the intro's button. */
public class WidgetTemplatesAdvancedWorkoutsBindingImpl extends WidgetTemplatesAdvancedWorkoutsBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Seven view slots in all; the intro layout is included into the root, slot 0, and its
        // binding lands in slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"view_dashboard3_widget_intro"}, new int[] {6},
            new int[] {com.tortevo.mobile.R.layout.view_dashboard3_widget_intro});
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding intro;
    /**
     * Bit 0x1 is the listener, 0x2 the view model and 0x4 a full rebind; it starts with every bit
     * set, and the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public WidgetTemplatesAdvancedWorkoutsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, null));
    }
    private WidgetTemplatesAdvancedWorkoutsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots by index: 1 title, 2 list, 3 empty text, 4 progress, 5 see all; the count 0 means
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seeAll.setTag(null);
        this.templatesEmpty.setTag(null);
        this.templatesList.setTag(null);
        this.templatesProgress.setTag(null);
        this.templatesTitle.setTag(null);
        this.intro = (com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding) bindings[6];
        // The lambda reads mListener when the intro's button is tapped, so a listener set later is
        // used without rebinding, and taps while it is null do nothing.
        this.intro.setListener(() -> { if (mListener != null) mListener.onIntroCheckFeature(); });
        setContainedBinding(this.intro);
        setRootTag(root);
        // listeners
        mSeeAllClickCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by the full-rebind bit,
                // which already passes every check in executeBindings.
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
            setListener((com.tortevo.mobile.advanced_workouts.widget.templates.presenter.IWorkoutsTemplatesWidgetActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.advanced_workouts.widget.templates.viewmodel.WorkoutsTemplatesWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.advanced_workouts.widget.templates.presenter.IWorkoutsTemplatesWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.advanced_workouts.widget.templates.viewmodel.WorkoutsTemplatesWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since no observable fields are registered: changes inside the view model
        // reach the views only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a setter running during the pass raises its bit
            // again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        boolean viewModelIsContentVisible = false;
        boolean viewModelIsEmptyVisible = false;
        boolean viewModelIsLoadingVisible = false;
        com.tortevo.mobile.advanced_workouts.widget.templates.viewmodel.WorkoutsTemplatesWidgetViewModel viewModel = mViewModel;

        // 0x6 means the view model changed or a full rebind is due; a listener change alone (0x1)
        // updates no view. With a null view model the title is set to null and list, empty text
        // and progress are all hidden.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                    viewModelIsContentVisible = viewModel.isContentVisible();
                    viewModelIsEmptyVisible = viewModel.isEmptyVisible();
                    viewModelIsLoadingVisible = viewModel.isLoadingVisible();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.seeAll.setOnClickListener(mSeeAllClickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templatesTitle, viewModelTitle);
            this.templatesList.setVisibility(viewModelIsContentVisible ? View.VISIBLE : View.GONE);
            this.templatesEmpty.setVisibility(viewModelIsEmptyVisible ? View.VISIBLE : View.GONE);
            this.templatesProgress.setVisibility(viewModelIsLoadingVisible ? View.VISIBLE : View.GONE);
            // The intro shows only if a view model exists and reports it visible; otherwise it is
            // hidden and its own view model is set to null.
            this.intro.getRoot().setVisibility(viewModel != null && viewModel.isIntroVisible() ? View.VISIBLE : View.GONE);
            this.intro.setViewModel(viewModel != null ? viewModel.getIntroViewModel() : null);
        }
        // Runs on every pass so the intro's own pending changes, such as its new view model, are
        // applied now.
        executeBindingsOn(this.intro);
    }
    // callback impls
    private final com.tortevo.mobile.generated.callback.OnClickListener mSeeAllClickCallback;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.tortevo.mobile.advanced_workouts.widget.templates.presenter.IWorkoutsTemplatesWidgetActionsListener listener = mListener;
        if (listener != null) {
            listener.onBrandTemplatesSeeAll();
        }
    }
}
