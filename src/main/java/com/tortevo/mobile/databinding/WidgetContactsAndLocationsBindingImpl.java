/*
 * Binds the contacts widget to its view model and action listener. Seven click callbacks, with
 * source ids 1 to 7, all feed _internalCallbackOnClick. That method reads the current listener and
 * calls the matching action for the id. mDirtyFlags uses 0x1 for the listener, 0x2 for the view
 * model and 0x4 for a full rebind. executeBindings attaches the callbacks only on 0x4 and
 * refreshes the club text and icon visibility on 0x2 or 0x4.
 */
package com.tortevo.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds widget_contacts_and_locations: the club text and icon visibilities from the view model; each click to its listener method. */
public class WidgetContactsAndLocationsBindingImpl extends WidgetContactsAndLocationsBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: the layout has no included bindings and no views mapped by id
        // alone, so all eight slots come from the views' binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The start value of -1 sets every bit until the constructor's invalidateAll sets it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public WidgetContactsAndLocationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots are: 0 the root LinearLayout, 1 seeAll, 2 homeClubText, 3 workingHours,
        // 4 facebook, 5 instagram, 6 twitter and 7 youtube.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WidgetContactsAndLocationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass's parameter order, not in slot order, so each
        // index has to match its parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.facebook.setTag(null);
        this.homeClubText.setTag(null);
        this.instagram.setTag(null);
        this.seeAll.setTag(null);
        this.twitter.setTag(null);
        this.workingHours.setTag(null);
        this.youtube.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.tortevo.mobile.generated.callback.OnClickListener(this, 7);
        // This comes last, after all seven callbacks exist, because the 0x4 pass attaches them.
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
        boolean variableSet = true;
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.contacts.widget.listeners.ContactsWidgetActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.contacts.widget.viewmodel.ContactsWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.contacts.widget.listeners.ContactsWidgetActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests 0x1. Each click reads mListener again, so a new listener
            // works without re-attaching the callbacks.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of this binding that property id 4 changed.
        // setViewModel does the same for id 9.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tortevo.mobile.contacts.widget.viewmodel.ContactsWidgetViewModel ViewModel) {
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
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock keeps any bits a setter sets after the
        // clear for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets applied when the view model is null: the text is null and
        // false goes to each icon's visibility adapter.
        java.lang.String viewModelHomeClubText = null;
        boolean viewModelIsFacebookVisible = false;
        boolean viewModelIsInstagramVisible = false;
        boolean viewModelIsTwitterVisible = false;
        boolean viewModelIsYoutubeVisible = false;
        com.tortevo.mobile.contacts.widget.viewmodel.ContactsWidgetViewModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x2. 0x2 & 0x6 is non-zero, so the values are
        // read, and 0x2 & 0x4 is zero, so the callbacks are not re-attached.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    viewModelHomeClubText = viewModel.getHomeClubText();
                    viewModelIsFacebookVisible = viewModel.isFacebookVisible();
                    viewModelIsInstagramVisible = viewModel.isInstagramVisible();
                    viewModelIsTwitterVisible = viewModel.isTwitterVisible();
                    viewModelIsYoutubeVisible = viewModel.isYoutubeVisible();
                }
        }
        // This is set only by invalidateAll. The callbacks stay attached across partial rebinds.
        if ((dirtyFlags & 0x4L) != 0) {
            this.seeAll.setOnClickListener(mCallback1);
            this.homeClubText.setOnClickListener(mCallback2);
            this.workingHours.setOnClickListener(mCallback3);
            this.facebook.setOnClickListener(mCallback4);
            this.instagram.setOnClickListener(mCallback5);
            this.twitter.setOnClickListener(mCallback6);
            this.youtube.setOnClickListener(mCallback7);
        }
        // The same mask as the read step above, so the values read there are applied here. A null
        // view model leaves the defaults in place.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeClubText, viewModelHomeClubText);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.facebook, viewModelIsFacebookVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.instagram, viewModelIsInstagramVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.twitter, viewModelIsTwitterVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.youtube, viewModelIsYoutubeVisible);
        }
    }
    // callback impls
    private final com.tortevo.mobile.generated.callback.OnClickListener mCallback1;
    private final com.tortevo.mobile.generated.callback.OnClickListener mCallback2;
    private final com.tortevo.mobile.generated.callback.OnClickListener mCallback3;
    private final com.tortevo.mobile.generated.callback.OnClickListener mCallback4;
    private final com.tortevo.mobile.generated.callback.OnClickListener mCallback5;
    private final com.tortevo.mobile.generated.callback.OnClickListener mCallback6;
    private final com.tortevo.mobile.generated.callback.OnClickListener mCallback7;
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        com.tortevo.mobile.contacts.widget.listeners.ContactsWidgetActionsListener listener = mListener;
        // A click with no listener set is ignored.
        if (listener == null) {
            return;
        }
        // sourceId is the id given to the callback in the constructor. An id outside 1 to 7
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: listener.onSeeAll(); break;
            case 2: listener.onLocationSelected(); break;
            case 3: listener.onViewWorkingHours(); break;
            case 4: listener.onFacebookSelected(); break;
            case 5: listener.onInstagramSelected(); break;
            case 6: listener.onTwitterSelected(); break;
            case 7: listener.onYoutubeSelected(); break;
        }
    }
}
