/*
 * Binds one filter chip, a MaterialTextView, to a filter item view model and forwards its clicks
 * to an OnSelectedListener. Setting the view model marks 0x2 and invalidateAll marks 0x4.
 * executeBindings takes both bits under the lock and, whenever either is set, recomputes the
 * title, background, text color, focusability and clickability from isFilterChosen. The main
 * branding tint is applied only on a 0x4 pass. The listener is held in mListener and read only
 * when the click callback fires, so setListener never changes a view.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.virtual_classes.BR;
import com.tortevo.mobile.virtual_classes.R;

@SuppressWarnings("unchecked")
public class ListViewItemFilterBindingImpl extends ListViewItemFilterBinding implements com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback26;

    public ListViewItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single bound view: bindings[0] is the root text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ListViewItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (com.google.android.material.textview.MaterialTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for the bindings that depend on no variable. Because it also falls
                // inside the 0x6 mask, the first pass computes the view-model values as well, from
                // a view model that may still be null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 that changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than listener and viewModel return false and change nothing, and a value of
        // the wrong type fails its cast with ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.core.listeners.OnSelectedListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.virtual_classes.search.viewmodel.VirtualClassesFilterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.core.listeners.OnSelectedListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests 0x1, so this bit only keeps hasPendingBindings true
            // until the next bind clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.virtual_classes.search.viewmodel.VirtualClassesFilterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so a new view model, null included, refreshes title,
            // background, colors and click state on the next bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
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
            // Snapshot and reset happen together under the lock, so a setter arriving during this
            // bind marks the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model is null: not chosen and no title, which
        // gives the outline background, no focus, no clicks and empty text.
        boolean viewModelIsFilterChosen = false;
        android.graphics.drawable.Drawable mboundView0JavaLangObjectNullMboundView0AndroidDrawableBgSolid4dpMboundView0AndroidDrawableBgOutline4dp = null;
        java.lang.String viewModelTitle = null;
        com.tortevo.mobile.virtual_classes.search.viewmodel.VirtualClassesFilterItemViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingBuildSdkIntGte21 = false;
        int colorResourceLambda = 0;

        // Runs on the first bind or after invalidateAll (0x4) and whenever the view model is
        // replaced (0x2).
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model both values keep their defaults.
                if (viewModel != null) {
                    // read viewModel.isFilterChosen
                    viewModelIsFilterChosen = viewModel.isFilterChosen();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelIsFilterChosen) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read mboundView0.getContext()
                android.content.Context mboundView0Context = mboundView0.getContext();


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0Context, viewModelIsFilterChosen ? R.drawable.bg_solid_4dp : R.drawable.bg_outline_4dp)
                mboundView0JavaLangObjectNullMboundView0AndroidDrawableBgSolid4dpMboundView0AndroidDrawableBgOutline4dp = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0Context, viewModelIsFilterChosen ? R.drawable.bg_solid_4dp : R.drawable.bg_outline_4dp);

                // read getRoot()
                android.view.View getRootroot = getRoot();
                // read getRoot().getContext()
                android.content.Context getRootrootContext = getRootroot.getContext();


                // read com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getButtonDynamicText(getRoot().getContext())
                int com_tortevo_mobile_core_dynamic_branding_BrandingColorFactory_getButtonDynamicTexti_1418207668 = 0;
                // The chosen state selects the text color. For example, chosen uses
                // getButtonDynamicText with the solid background, while not chosen uses
                // getMainDynamicColor, the same color the first pass uses for the background tint.
                if (viewModelIsFilterChosen) {
                    com_tortevo_mobile_core_dynamic_branding_BrandingColorFactory_getButtonDynamicTexti_1418207668 = (com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getButtonDynamicText(getRootrootContext));
                }
                else {
                    // read com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())
                    int com_tortevo_mobile_core_dynamic_branding_BrandingColorFactory_getMainDynamicColori_1481561384 = 0;
                    com_tortevo_mobile_core_dynamic_branding_BrandingColorFactory_getMainDynamicColori_1481561384 = (com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRootrootContext));

                    com_tortevo_mobile_core_dynamic_branding_BrandingColorFactory_getButtonDynamicTexti_1418207668 = com_tortevo_mobile_core_dynamic_branding_BrandingColorFactory_getMainDynamicColori_1481561384;
                }
            // Whichever branch ran, the chosen color is carried out of this block for the
            // setTextColor call below.
            colorResourceLambda = com_tortevo_mobile_core_dynamic_branding_BrandingColorFactory_getButtonDynamicTexti_1418207668;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0JavaLangObjectNullMboundView0AndroidDrawableBgSolid4dpMboundView0AndroidDrawableBgOutline4dp);
            // Only a chosen chip can take focus.
            this.mboundView0.setFocusable(viewModelIsFilterChosen);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, viewModelTitle);
            this.mboundView0.setTextColor(colorResourceLambda);
            // Attaches mCallback26 but passes the chosen state as clickable. An unchosen chip
            // therefore ignores taps, and onSelect fires only while isFilterChosen is true.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, mCallback26, viewModelIsFilterChosen);
        }
        // Runs only on the first bind or after invalidateAll, so replacing the view model does not
        // reapply the tint.
        if ((dirtyFlags & 0x4L) != 0) {



                // api target 21

                androidxDatabindingViewDataBindingBuildSdkIntGte21 = getBuildSdkInt() >= 21;
            // setBackgroundTintList needs API 21, so on older versions the tint step is skipped.
            if (androidxDatabindingViewDataBindingBuildSdkIntGte21) {


                    // read getRoot()
                    android.view.View getRootroot1 = getRoot();
                    // read getRoot().getContext()
                    android.content.Context getRootroot1Context = getRootroot1.getContext();


                    // read com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext())
                    int com_tortevo_mobile_core_dynamic_branding_BrandingColorFactory_getMainDynamicColori_1481561384 = (com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRootroot1Context));
                    // read androidx.databinding.adapters.Converters.convertColorToColorStateList(com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory.getMainDynamicColor(getRoot().getContext()))
                    android.content.res.ColorStateList androidxDatabindingAdaptersConvertersConvertColorToColorStateListcom_tortevo_mobile_core_dynamic_branding_BrandingColorFactory_getMainDynamicColori_1481561384 = androidx.databinding.adapters.Converters.convertColorToColorStateList(com_tortevo_mobile_core_dynamic_branding_BrandingColorFactory_getMainDynamicColori_1481561384);

                    // api target 21

                    mboundView0.setBackgroundTintList(androidxDatabindingAdaptersConvertersConvertColorToColorStateListcom_tortevo_mobile_core_dynamic_branding_BrandingColorFactory_getMainDynamicColori_1481561384);
                }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Listener - ListenerSet this;setListener(Object)
        com.tortevo.mobile.core.listeners.OnSelectedListener listener = mListener;
        // Listener - null != ListenerSet this;setListener(Object)
        if ((listener) != (null)) {
            // Reads mListener at click time, so a listener set after binding still receives the
            // click, and with a null listener the tap does nothing.
            listener.onSelect();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.filterChosen ? BrandingColorFactory.getButtonDynamicText(getRoot().getContext()) : BrandingColorFactory.getMainDynamicColor(getRoot().getContext())
        flag 4 (0x10L): viewModel.filterChosen ? BrandingColorFactory.getButtonDynamicText(getRoot().getContext()) : BrandingColorFactory.getMainDynamicColor(getRoot().getContext())
        flag 5 (0x20L): viewModel.filterChosen ? @drawable/bg_solid_4dp : @drawable/bg_outline_4dp
        flag 6 (0x40L): viewModel.filterChosen ? @drawable/bg_solid_4dp : @drawable/bg_outline_4dp
    flag mapping end*/
}
