/*
 * Fills one class list item from its view model and routes its two clicks to a listener. Each
 * setter stores its variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and refreshes only what they cover. Bits 0x2
 * (view model) or 0x4 (full invalidation) refresh every text, visibility, colour and progress
 * value, while only 0x4 reattaches the click listeners. Clicks pass through two OnClickListener
 * instances, tagged 1 and 2, into _internalCallbackOnClick, which reads mListener at the moment of
 * the click.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortevo.mobile.R;
import com.google.android.material.card.MaterialCardView;

public class ViewClassesItemWidgetBindingImpl extends ViewClassesItemWidgetBinding implements com.tortevo.mobile.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives layout ids for views that carry no bound expression and assigns them slots 12 to 21 of
     * the bindings array. Slots 0 to 11 hold the views that receive bound values or listeners. The
     * constructor reads both ranges by these fixed indexes, so the two must stay in step.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 12);
        sViewsWithIds.put(R.id.class_status_icon, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.header_guideline, 15);
        sViewsWithIds.put(R.id.class_icons, 16);
        sViewsWithIds.put(R.id.brief_guideline, 17);
        sViewsWithIds.put(R.id.class_description_label, 18);
        sViewsWithIds.put(R.id.bottom_part_space, 19);
        sViewsWithIds.put(R.id.start_guideline, 20);
        sViewsWithIds.put(R.id.end_guideline, 21);
    }
    // views
    @NonNull
    private final MaterialCardView boundCard;
    /**
     * Both click listeners are created once in the constructor and never replaced, so a binding
     * pass only needs to attach them.
     */
    @Nullable
    private final android.view.View.OnClickListener mSelectCallback;
    @Nullable
    private final android.view.View.OnClickListener mAddReminderCallback;
    /**
     * Begins with every bit set, but the constructor's invalidateAll at once narrows it to 0x4.
     * Bit 0x1 stands for the listener and 0x2 for the view model.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills a 22-slot array, one slot for each bound or
     * id-carrying view.
     */
    public ViewClassesItemWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewClassesItemWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing in this layout is observed, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.Space) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[18]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            );
        // Clears the tags that marked bound views once mapBindings has found them.
        this.bottomPartGroup.setTag(null);
        this.classBookingStatus.setTag(null);
        this.classDescription.setTag(null);
        this.className.setTag(null);
        this.classStartTime.setTag(null);
        this.icChildCare.setTag(null);
        this.icLiveStream.setTag(null);
        this.instructorInfo.setTag(null);
        this.locationName.setTag(null);
        this.boundCard = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.boundCard.setTag(null);
        this.reminderButton.setTag(null);
        this.spotsLeftProgress.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds the
        // existing binding.
        setRootTag(root);
        // listeners
        mSelectCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values _internalCallbackOnClick switches on: 1 for the
        // card, 2 for the reminder button.
        mAddReminderCallback = new com.tortevo.mobile.generated.callback.OnClickListener(this, 2);
        // Schedules the first binding pass, so a fresh item draws its views and receives its click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own already passes both the 0x6 and
                // 0x4 masks in executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set, including listener bit 0x1, counts as pending even though that bit
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 routes to setListener and id 9 to setViewModel. Any other id returns false, telling
        // the caller this layout has no such variable.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.findaclass2.widget.adapter.ClassItemActionsListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1, which neither mask in executeBindings tests. The click callbacks read
     * mListener when a click happens, so a new listener takes effect without rebinding the views.
     */
    public void setListener(@Nullable com.tortevo.mobile.findaclass2.widget.adapter.ClassItemActionsListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside the 0x6 mask, so the next pass rereads every view model property. It
     * does not reattach the click listeners.
     */
    public void setViewModel(@Nullable com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetItemViewModel ViewModel) {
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
        // Copying and clearing the flags under the lock means a setter running during the pass
        // sets its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelClassStartTime = null;
        java.lang.String viewModelStartTimeOrSpotsLeft = null;
        java.lang.String viewModelInstructorLabel = null;
        java.lang.String viewModelClassName = null;
        int androidxDatabindingViewDataBindingSdkInt = 0;
        java.lang.String viewModelClassDescription = null;
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetItemViewModel viewModel = mViewModel;
        boolean viewModelIsChildcareEnabled = false;
        boolean viewModelShouldShowSpots = false;
        boolean viewModelIsLivestreamEnabled = false;
        java.lang.String viewModelLocationName = null;
        int viewModelStartTimeColor = 0;
        int viewModelSpotsLeft = 0;
        int viewModelTotalSpots = 0;
        java.lang.String viewModelReminderText = null;
        boolean viewModelIsBottomPartVisible = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // With a null view model every local keeps its default: texts become null, colour,
            // spots and max become 0, and every visibility call receives false.
            if (viewModel != null) {
                // read viewModel.classStartTime
                viewModelClassStartTime = viewModel.getClassStartTime();
                // read viewModel.startTimeColor
                viewModelStartTimeColor = viewModel.getStartTimeColor();
                // read viewModel.totalSpots
                viewModelTotalSpots = viewModel.getTotalSpots();
                // read viewModel.startTimeOrSpotsLeft
                viewModelStartTimeOrSpotsLeft = viewModel.getStartTimeOrSpotsLeft();
                // read viewModel.isLivestreamEnabled
                viewModelIsLivestreamEnabled = viewModel.isLivestreamEnabled();
                // read viewModel.isBottomPartVisible
                viewModelIsBottomPartVisible = viewModel.isBottomPartVisible();
                // read viewModel.locationName
                viewModelLocationName = viewModel.getLocationName();
                // read viewModel.reminderText
                viewModelReminderText = viewModel.getReminderText();
                // read viewModel.classDescription
                viewModelClassDescription = viewModel.getClassDescription();
                // read viewModel.shouldShowSpots
                viewModelShouldShowSpots = viewModel.getShouldShowSpots();
                // read viewModel.spotsLeft
                viewModelSpotsLeft = viewModel.getSpotsLeft();
                // read viewModel.instructorLabel
                viewModelInstructorLabel = viewModel.getInstructorLabel();
                // read viewModel.name
                viewModelClassName = viewModel.getName();
                // read viewModel.isChildcareEnabled
                viewModelIsChildcareEnabled = viewModel.isChildcareEnabled();
            }
                // read androidx.databinding.ViewDataBinding.getBuildSdkInt()
                androidxDatabindingViewDataBindingSdkInt = androidx.databinding.ViewDataBinding.getBuildSdkInt();
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.bottomPartGroup, viewModelIsBottomPartVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classBookingStatus, viewModelClassStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classDescription, viewModelClassDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, viewModelClassName);
            // This view gets the combined start-time-or-spots string and startTimeColor, the same
            // colour later used to tint the progress bar.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.classStartTime, viewModelStartTimeOrSpotsLeft);
            this.classStartTime.setTextColor(viewModelStartTimeColor);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.icChildCare, viewModelIsChildcareEnabled);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.icLiveStream, viewModelIsLivestreamEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructorInfo, viewModelInstructorLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationName, viewModelLocationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reminderButton, viewModelReminderText);
            // Max is set before progress because ProgressBar clamps progress to the current max.
            // With an old max of 10 and 15 spots left out of 20, setting progress first would
            // store 10.
            this.spotsLeftProgress.setMax(viewModelTotalSpots);
            this.spotsLeftProgress.setProgress(viewModelSpotsLeft);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.spotsLeftProgress, viewModelShouldShowSpots);
            // setProgressTintList exists only from API 21, so older devices keep the default tint.
            // The colour int is first wrapped in a ColorStateList.
            if(androidxDatabindingViewDataBindingSdkInt >= 21) {

                this.spotsLeftProgress.setProgressTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelStartTimeColor));
            }
        }
        // Only a full invalidation reattaches the clicks. The listener objects are final, so a
        // view model change never needs to reset them.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.boundCard.setOnClickListener(mSelectCallback);
            this.reminderButton.setOnClickListener(mAddReminderCallback);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.tortevo.mobile.findaclass2.widget.adapter.ClassItemActionsListener listener = mListener;
        // listener != null
        boolean listenerBooleanJavaLangObjectNull = false;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Each case rereads mListener and skips the call when it is null, so clicks before
        // setListener, or after it is set to null, do nothing. Source 1 calls onSelect and source
        // 2 calls onAddReminder; any other sourceId matches no case and is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSelect();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                listener = mListener;



                listenerBooleanJavaLangObjectNull = (listener) != (null);
                if (listenerBooleanJavaLangObjectNull) {

                    listener.onAddReminder();
                }
                break;
            }
        }
    }
}
