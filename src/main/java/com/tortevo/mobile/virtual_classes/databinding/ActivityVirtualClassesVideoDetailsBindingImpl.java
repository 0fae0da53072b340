/*
 * Connects the video-details screen's views to a click listener and a view model. The constructor
 * finds ten views by slot, builds four click callbacks and sets every dirty bit. The listener and
 * view-model setters then set one bit each in mDirtyFlags and ask for a rebind. executeBindings
 * takes and clears those bits under the instance lock and applies only the work each bit covers.
 * Clicks come back through _internalCallbackOnClick with the source id given to each callback.
 * That method reads the listener at click time, so a listener set after binding still gets clicks.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.virtual_classes.BR;
import com.tortevo.mobile.virtual_classes.R;
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVirtualClassVideoDetailsActionsListener;
import com.tortevo.mobile.virtual_classes.video_details.viewmodel.VirtualClassVideoDetailsViewModel;

public class ActivityVirtualClassesVideoDetailsBindingImpl extends ActivityVirtualClassesVideoDetailsBinding implements com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener.Listener {

    // views with ids, which are included into binding
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists ids of views that have no binding expression, with their slot in the bindings array:
     * video_container at 8 and player_loading_progress at 9. Slots 0 to 7 hold the views that
     * carry bindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_container, 8);
        sViewsWithIds.put(R.id.player_loading_progress, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;

    /**
     * Bit 0x1 marks a listener change, 0x2 a view-model change and 0x4 a full rebind. It starts as
     * -1 (all bits set), so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityVirtualClassesVideoDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 10 must exceed the highest index used, which is 9 for
        // player_loading_progress; a smaller count would leave that view out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVirtualClassesVideoDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. The casts follow the parent constructor's parameter order, not slot order: slot 6
        // goes first, as addToListButton.
        super(bindingComponent, root, 0
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoOutlinedButton) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag is not left on
        // the view.
        this.addToListButton.setTag(null);
        this.imageClose.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.playButton.setTag(null);
        this.removeFromListButton.setTag(null);
        this.thumbnail.setTag(null);
        this.videoList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener(this, 4);
        // Each callback forwards to _internalCallbackOnClick with its constructor id: mCallback4
        // is 1 (play), mCallback5 is 2 (close), mCallback6 is 3 (add) and mCallback7 is 4
        // (remove).
        mCallback5 = new com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.tortevo.mobile.virtual_classes.generated.callback.OnClickListener(this, 1);
        // Needed so the first executeBindings pass attaches the click listeners and insets
        // handlers; nothing else sets bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, replaces any pending bits with 0x4. Nothing is lost,
                // because both tests in executeBindings match 0x4, and bit 0x1 is never tested.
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied. A value of the wrong type makes the cast below throw
        // ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.tortevo.mobile.virtual_classes.video_details.listeners.IVirtualClassVideoDetailsActionsListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.tortevo.mobile.virtual_classes.video_details.viewmodel.VirtualClassVideoDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable IVirtualClassVideoDetailsActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests bit 0x1, because clicks read mListener directly. The
            // rebind request still runs a pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewModel(@Nullable VirtualClassVideoDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new view model makes the next pass read its
            // icon again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a later change to the view model's icon shows only after
        // setViewModel or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a setter that runs during binding sets a
            // fresh bit for the next pass, and that bit is not erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIcon = null;
        com.tortevo.mobile.virtual_classes.video_details.viewmodel.VirtualClassVideoDetailsViewModel viewModel = mViewModel;

        // Example: after setViewModel alone, dirtyFlags is 0x2, and 0x2 & 0x6 is not 0, so the
        // icon is read and the 0x4 block is skipped. After setListener alone, 0x1 & 0x6 is 0, so
        // nothing is rebound.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves viewModelIcon null, and that null is still passed to
                // displayIcon below.
                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
        }
        // Runs only on a full rebind, because these listeners and insets handlers do not depend on
        // either variable.
        if ((dirtyFlags & 0x4L) != 0) {

            this.addToListButton.setOnClickListener(mCallback6);
            this.imageClose.setOnClickListener(mCallback5);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.setEmptySystemWindowInsetHandler(this.mboundView0, true);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.mboundView5, false, true);
            this.playButton.setOnClickListener(mCallback4);
            this.removeFromListButton.setOnClickListener(mCallback7);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.applySystemWindowsInsets(this.videoList, false, true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.displayIcon(this.thumbnail, viewModelIcon, 0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.tortevo.mobile.virtual_classes.video_details.listeners.IVirtualClassVideoDetailsActionsListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Ids map to the buttons: 1 is playButton, 2 is imageClose, 3 is addToListButton and 4 is
        // removeFromListButton. When no listener is set, a click does nothing.
        if (sourceId == 1) {

            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {



                listener.onThumbhailPlayClicked();
            }
        }
        else if (sourceId == 2) {

            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {



                listener.onClose();
            }
        }
        else if (sourceId == 3) {

            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {



                listener.onAddToMyListClicked();
            }
        }
        else if (sourceId == 4) {

            listenerJavaLangObjectNull = (listener) != (null);
            if (listenerJavaLangObjectNull) {



                listener.onAddToMyListClicked();
            }
        }
    }
}
