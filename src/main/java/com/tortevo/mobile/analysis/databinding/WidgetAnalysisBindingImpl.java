/*
 * Pushes an AnalysisWidgetViewModel onto the widget's views and turns clicks into listener calls.
 * Setting the listener or the view model ORs a bit into mDirtyFlags (1 for the listener, 2 for the
 * view model) and requests a rebind. executeBindings then takes and clears the flags under the
 * lock and updates only what they cover, with bit 4 marking the first full pass. The included
 * intro card receives the view model's intro view model and visibility, and its button is routed
 * to onIntroCheckFeature. executeBindingsOn brings the intro up to date in the same pass.
 */
package com.tortevo.mobile.analysis.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds widget_analysis: the bio age, its icon, the intro and the visible state from the view model; clicks go to the listener. */
public class WidgetAnalysisBindingImpl extends WidgetAnalysisBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots. The intro layout is included under the root (slot 0) and takes slot
        // 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"view_dashboard3_widget_intro"}, new int[] {7},
            new int[] {com.tortevo.mobile.R.layout.view_dashboard3_widget_intro});
        sViewsWithIds = new SparseIntArray();
        // widget_title has an id but no binding expression, so it is located by id and placed in
        // slot 6.
        sViewsWithIds.put(com.tortevo.mobile.analysis.R.id.widget_title, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding intro;
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public WidgetAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 3 bio age, 1 content, 5 error, 2 person, 4 progress, 6 title. A local field
        // count of 0 means no observable fields are watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate these views during mapBindings, so they are cleared once
        // the views are held in fields.
        this.mboundView0.setTag(null);
        this.bioAge.setTag(null);
        this.content.setTag(null);
        this.error.setTag(null);
        this.person.setTag(null);
        this.progress.setTag(null);
        this.intro = (com.tortevo.mobile.base.databinding.ViewDashboard3WidgetIntroBinding) bindings[7];
        // The lambda reads mListener when the intro button is clicked, so a listener set later is
        // still reached. With none set, the click does nothing.
        this.intro.setListener(() -> { if (mListener != null) mListener.onIntroCheckFeature(); });
        // Registers the intro as a contained binding, so its rebinds are driven from this binding.
        setContainedBinding(this.intro);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty for the first pass, which is also the pass that attaches the root
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit. The 0x6 checks in executeBindings also match it, so
                // the view model views are bound on this pass as well.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter or invalidateAll until executeBindings clears the flags.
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
            setListener((com.tortevo.mobile.analysis.dashboard.presenter.IAnalysisWidgetActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.analysis.dashboard.viewmodel.AnalysisWidgetViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.analysis.dashboard.presenter.IAnalysisWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 1 updates no view. The click callback and the intro lambda read mListener at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.analysis.dashboard.viewmodel.AnalysisWidgetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With flags 0x2, 0x2 & 0x6 is nonzero, so the views rebind, while 0x2 & 0x4 is zero,
            // so the click listener is not set again.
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
        // Copying and clearing the flags together under the lock means a setter racing with this
        // pass leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBioAge = null;
        android.graphics.drawable.Drawable viewModelPersonRes = null;
        boolean viewModelIsContentVisible = false;
        boolean viewModelIsProgressVisible = false;
        boolean viewModelIsErrorVisible = false;
        com.tortevo.mobile.analysis.dashboard.viewmodel.AnalysisWidgetViewModel viewModel = mViewModel;

        // With a null view model the defaults stand: null text, no drawable, and false passed to
        // visible for content, progress and error.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelBioAge = viewModel.getBioAge();
                    viewModelPersonRes = viewModel.getPersonRes();
                    viewModelIsContentVisible = viewModel.isContentVisible();
                    viewModelIsProgressVisible = viewModel.isProgressVisible();
                    viewModelIsErrorVisible = viewModel.isErrorVisible();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs on the full pass only. The callback object never changes, so later passes need
            // not set it again.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bioAge, viewModelBioAge);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.person, viewModelPersonRes);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.content, viewModelIsContentVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.progress, viewModelIsProgressVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.error, viewModelIsErrorVisible);
            // The intro shows only when a view model exists and its isIntroVisible is true.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.intro.getRoot(), viewModel != null && viewModel.isIntroVisible());
            // If the intro view model is null, the intro binding skips its view updates, so the
            // intro's views keep their last values.
            this.intro.setViewModel(viewModel != null ? viewModel.getIntroViewModel() : null);
        }
        // Runs the intro's pending bindings now, so its views match the values just set on it in
        // this same pass.
        executeBindingsOn(this.intro);
    }
    // callback impls
    private final com.tortevo.mobile.generated.callback.OnClickListener mCallback1;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.tortevo.mobile.analysis.dashboard.presenter.IAnalysisWidgetActionsListener listener = mListener;
        if (listener != null) {
            listener.onWidgetSelected();
        }
    }
}
