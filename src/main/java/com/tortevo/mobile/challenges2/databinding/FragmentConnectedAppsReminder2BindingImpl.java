/*
 * Binds the connected-apps reminder layout. The constructor finds the root and both buttons,
 * attaches click handlers that forward to whichever listener is set when the tap happens, and
 * marks everything dirty. Each setter stores its variable, raises its own bit in mDirtyFlags,
 * notifies observers and schedules a rebind. executeBindings later takes and clears the bits
 * without touching any view, so neither variable changes what is displayed. After construction
 * mDirtyFlags is changed only under the object's lock, which keeps the read-and-reset in
 * executeBindings atomic with respect to the setters.
 */
package com.tortevo.mobile.challenges2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binds fragment_connected_apps_reminder_2: its views by id, each click to the current listener (none while it is null); the view model is applied by the view class. */
public class FragmentConnectedAppsReminder2BindingImpl extends FragmentConnectedAppsReminder2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each button id maps to its slot in the bindings array. Slot 0 belongs to the root, which
        // has no entry here, so mapBindings is asked for 3 slots.
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.close_reminder, 1);
        sViewsWithIds.put(com.tortevo.mobile.challenges2.R.id.connect_apps, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts as -1L with every bit set, so hasPendingBindings is true from the start;
     * invalidateAll then narrows it to 0x4L.
     */
    private long mDirtyFlags = -1L;

    public FragmentConnectedAppsReminder2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentConnectedAppsReminder2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, matching
        // onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then records this binding on the root so it can
        // be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        this.closeReminder.setOnClickListener(v -> {
            // The field is copied into a local so the null check and the call use the same
            // listener, even if setListener runs in between.
            com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.presenter.ConnectedAppsReminderActionsListener listener = mListener;
            if (listener != null) listener.closeClicked();
        });
        this.connectApps.setOnClickListener(v -> {
            com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.presenter.ConnectedAppsReminderActionsListener listener = mListener;
            if (listener != null) listener.connectClicked();
        });
        // Construction ends with every variable considered dirty and the first binding pass
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any bits set before. 0x4L maps to no variable
                // but still makes hasPendingBindings true.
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
        // Variable ids 4 and 9 select the listener and the view model. Any other id returns false,
        // so the caller learns this layout has no such variable. A listener of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        // 4: listener, 9: viewModel
        if (4 == variableId) {
            setListener((com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.presenter.ConnectedAppsReminderActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((java.lang.Object) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.presenter.ConnectedAppsReminderActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps bits raised earlier until executeBindings clears them. For example, setting
            // the listener and then the view model gives 0x1 | 0x2 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of bindable property 4 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable java.lang.Object ViewModel) {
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
        synchronized(this) {
            // Reading and resetting in one locked step means a setter that runs after this point
            // raises its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
