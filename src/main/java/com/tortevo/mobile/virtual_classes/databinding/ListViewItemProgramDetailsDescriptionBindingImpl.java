/*
 * Fills the program details description row from its view model: the name and video count texts,
 * the description text, and whether the description and its read-more button show. setViewModel
 * marks 0x2 and invalidateAll marks 0x4. executeBindings takes and clears the flags under the
 * lock, recomputes every text and visibility when either bit is set, and attaches the read-more
 * click callback only on a 0x4 pass. Clicks reach the listener through _internalCallbackOnClick,
 * which reads the current listener at click time, so setListener itself changes no view.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.virtual_classes.BR;

@SuppressWarnings("unchecked")
public class ListViewItemProgramDetailsDescriptionBindingImpl extends ListViewItemProgramDetailsDescriptionBinding implements com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView1;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ListViewItemProgramDetailsDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 bound views: 0 is the root, 1 the name text, 2 the description, 3 the read-more button
        // and 4 the video count text, matching how executeBindings fills them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListViewItemProgramDetailsDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 2 and 3 go to the base class's public description and readMoreButton fields,
        // which is why their tags are cleared through those fields below.
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.core.ui.widget.ReadMoreTextView) bindings[2]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[3]
            );
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textview.MaterialTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.readMoreButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, but because 0x4 also falls inside the 0x6 mask, the first bind
                // both fills the texts and attaches the click listener.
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
            setListener((com.tortevo.mobile.virtual_classes.program_details.listeners.IVirtualClassesProgramDetailsActionListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.virtual_classes.program_details.viewmodel.VirtualClassesProgramDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.tortevo.mobile.virtual_classes.program_details.listeners.IVirtualClassesProgramDetailsActionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests 0x1, so the new listener takes effect through the click
            // callback and not through a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tortevo.mobile.virtual_classes.program_details.viewmodel.VirtualClassesProgramDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so a new view model, null included, refreshes every
            // text and visibility.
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
        // These defaults cover a null view model: all texts null and a description length of 0, so
        // the description and read-more button are hidden.
        java.lang.String viewModelDescription = null;
        int viewModelDescriptionJavaLangStringNullViewModelDescriptionLengthViewVISIBLEViewGONE = 0;
        java.lang.String viewModelVideoCount = null;
        java.lang.String viewModelName = null;
        boolean isViewDescVisible = false;
        com.tortevo.mobile.virtual_classes.program_details.viewmodel.VirtualClassesProgramDetailsViewModel viewModel = mViewModel;
        boolean viewModelDescriptionLengthGt0 = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model the three strings stay null.
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.videoCount
                    viewModelVideoCount = viewModel.getVideoCount();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }


                // read viewModel.description.length() > 0, a null description counting as empty
                viewModelDescriptionLengthGt0 = (viewModelDescription != null ? viewModelDescription.length() : 0) > 0;

            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelDescriptionLengthGt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.description.length() > 0 ? View.VISIBLE : View.GONE
                viewModelDescriptionJavaLangStringNullViewModelDescriptionLengthViewVISIBLEViewGONE = viewModelDescriptionLengthGt0 ? View.VISIBLE : View.GONE;
                // One length test drives both the description's visibility and the read-more
                // button. For example, "Core" has length 4, so the description is VISIBLE and true
                // goes to the button, while "" gives GONE and false.
                isViewDescVisible = viewModelDescriptionLengthGt0;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            this.description.setVisibility(viewModelDescriptionJavaLangStringNullViewModelDescriptionLengthViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelVideoCount);
            // The button follows only whether the description has any text at all.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.readMoreButton, isViewDescVisible);
        }
        // Attached once per invalidateAll; replacing the view model keeps the same callback, which
        // looks up the listener on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.readMoreButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Listener - ListenerSet this;setListener(Object)
        com.tortevo.mobile.virtual_classes.program_details.listeners.IVirtualClassesProgramDetailsActionListener listener = mListener;
        // Listener - null != ListenerSet this;setListener(Object)
        if ((listener) != (null)) {
            // Runs only while a listener is set; with a null listener the click is dropped.
            listener.onReadMoreClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.description.length() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.description.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
