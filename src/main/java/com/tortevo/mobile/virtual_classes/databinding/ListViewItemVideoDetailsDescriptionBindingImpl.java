/*
 * Binds one row of video details: it copies the view model's name, description, duration,
 * equipment, instructor and next-classes list into the row's views and shows or hides each section
 * according to whether it has content. Setting the view model ORs a dirty bit, notifies observers
 * and requests a rebind. executeBindings later takes the collected bits under the object's lock
 * and clears them. It then reads every value from the view model once and pushes text and
 * visibility to the views, so several setter calls before a frame cost one pass.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.virtual_classes.BR;
import com.tortevo.mobile.virtual_classes.R;

public class ListViewItemVideoDetailsDescriptionBindingImpl extends ListViewItemVideoDetailsDescriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have ids but no binding expression, so mapBindings still collects them
     * into slots 11 to 13 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.duration_title, 11);
        sViewsWithIds.put(R.id.start_guideline, 12);
        sViewsWithIds.put(R.id.end_guideline, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView10;

    public ListViewItemVideoDetailsDescriptionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 14-entry array: slots 0 to 10 hold views with
        // binding expressions, and slots 11 to 13 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListViewItemVideoDetailsDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are passed, and the casts must follow the base
        // constructor's parameter order; a mismatched index gives the wrong view or a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.view.View) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            );
        // Clears the markers the layout put on bound views once they are collected, so the views
        // carry no leftover binding tags.
        this.className.setTag(null);
        this.description.setTag(null);
        this.descriptionDivider.setTag(null);
        this.durationValue.setTag(null);
        this.equipmentTitle.setTag(null);
        this.equipmentValue.setTag(null);
        this.instructorTitle.setTag(null);
        this.instructorValue.setTag(null);
        this.listDivider.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.textview.MaterialTextView) bindings[10];
        this.mboundView10.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // Schedules the first bind, so a row shows a consistent state even before any view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; bit 0x4 lies inside the 0x6 mask, so the
                // next executeBindings rewrites every view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than listener or viewModel, which tells the caller that
        // this layout has no such variable.
        boolean variableSet = true;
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

    public void setListener(@Nullable com.tortevo.mobile.virtual_classes.video_details.listeners.IVirtualClassVideoDetailsActionsListener Listener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested, because no
        // binding expression in this layout reads it.
        this.mListener = Listener;
    }
    public void setViewModel(@Nullable com.tortevo.mobile.virtual_classes.video_details.viewmodel.VirtualClassVideoDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass rereads all view model values.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that viewModel changed; requestRebind schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDuration = null;
        java.lang.String viewModelEquipment = null;
        int viewModelDurationLength = 0;
        java.util.List<com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo> viewModelNextClasses = null;
        java.lang.String viewModelInstructor = null;
        boolean viewModelEquipmentLengthInt0 = false;
        int viewModelNextClassesSize = 0;
        boolean viewModelDurationLengthInt0 = false;
        int viewModelDurationLengthInt02Int4 = 0;
        java.lang.String viewModelName = null;
        boolean viewModelNextClassesSizeInt0 = false;
        java.lang.String viewModelDuration1 = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelDescriptionEmpty = false;
        java.lang.String viewModelEquipment1 = null;
        java.lang.String viewModelInstructor1 = null;
        boolean descriptionVisible = false;
        boolean viewModelInstructorLengthInt0 = false;
        int viewModelEquipmentLength = 0;
        int viewModelInstructorLength = 0;
        com.tortevo.mobile.virtual_classes.video_details.viewmodel.VirtualClassVideoDetailsViewModel viewModel = mViewModel;

        // Mask 0x6 covers the viewModel bit and the invalidate bit; the listener bit 0x1 alone
        // skips all reads and writes.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, every string stays null and every length or size stays 0, so
            // the duration is made invisible and the equipment, instructor and next-classes views
            // get false.
            if (viewModel != null) {
                // read viewModel.getNextClasses()
                viewModelNextClasses = viewModel.getNextClasses();
                // read viewModel.getDuration()
                viewModelDuration = viewModel.getDuration();
                // read viewModel.getEquipment()
                viewModelEquipment = viewModel.getEquipment();
                // read viewModel.getInstructor()
                viewModelInstructor = viewModel.getInstructor();
                // read viewModel.getEquipment()
                viewModelEquipment1 = viewModel.getEquipment();
                // read viewModel.getDuration()
                viewModelDuration1 = viewModel.getDuration();
                // read viewModel.getInstructor()
                viewModelInstructor1 = viewModel.getInstructor();
                // read viewModel.getDescription()
                viewModelDescription = viewModel.getDescription();
                // read viewModel.getName()
                viewModelName = viewModel.getName();
            }
            // For example, a list of three next classes gives size 3, so both the list divider and
            // mboundView10 get true; a null or empty list gives 0 and both get false.
            if(viewModelNextClasses != null) {
                // read viewModel.getNextClasses().size()
                viewModelNextClassesSize = viewModelNextClasses.size();
            }
            // The length used for visibility comes from the first getDuration read, while the text
            // shown comes from the second read stored in viewModelDuration1.
            if(viewModelDuration != null) {
                // read viewModel.getDuration().length()
                viewModelDurationLength = viewModelDuration.length();
            }
            if(viewModelEquipment1 != null) {
                // read viewModel.getEquipment().length()
                viewModelEquipmentLength = viewModelEquipment1.length();
            }
            // Null equipment or instructor strings count as length 0, so the matching title and
            // value are treated like empty ones.
            if(viewModelInstructor1 != null) {
                // read viewModel.getInstructor().length()
                viewModelInstructorLength = viewModelInstructor1.length();
            }
            // read TextUtils.isEmpty(viewModel.getDescription())
            viewModelDescriptionEmpty = com.tortevo.mobile.core.util.TextUtils.isEmpty(viewModelDescription);


            // read viewModel.getNextClasses().size() > 0
            viewModelNextClassesSizeInt0 = (viewModelNextClassesSize) > (0);
            // read viewModel.getDuration().length() > 0
            viewModelDurationLengthInt0 = (viewModelDurationLength) > (0);
            // read viewModel.getEquipment().length() > 0
            viewModelEquipmentLengthInt0 = (viewModelEquipmentLength) > (0);
            // read viewModel.getInstructor().length() > 0
            viewModelInstructorLengthInt0 = (viewModelInstructorLength) > (0);
            // read !TextUtils.isEmpty(viewModel.getDescription())
            descriptionVisible = !(viewModelDescriptionEmpty);

            // Records which duration branch was taken in the local copy of the flags: 0x10 when
            // the duration has text and 0x8 when it is empty.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewModelDurationLengthInt0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read viewModel.getDuration().length() > 0 ? View.VISIBLE : View.INVISIBLE
                viewModelDurationLengthInt02Int4 = ((viewModelDurationLengthInt0) ? (0) : (4));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // Texts are written whether or not they are null, so a row whose view model is cleared
            // does not keep the previous values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.className, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelDescription);
            // The description and its divider share one flag, so the divider appears only together
            // with a description.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.description, descriptionVisible);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.descriptionDivider, descriptionVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationValue, viewModelDuration1);
            // Uses the platform constants directly: a duration such as "45 min" has length 6 and
            // gives 0 (VISIBLE), while an empty one gives 4 (INVISIBLE), so the view keeps its
            // place in the ConstraintLayout.
            this.durationValue.setVisibility(viewModelDurationLengthInt02Int4);
            // Each title shares its flag with its value, so a label never shows without its
            // content.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.equipmentTitle, viewModelEquipmentLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.equipmentValue, viewModelEquipment);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.equipmentValue, viewModelEquipmentLengthInt0);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.instructorTitle, viewModelInstructorLengthInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructorValue, viewModelInstructor);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.instructorValue, viewModelInstructorLengthInt0);
            // The list divider and mboundView10 appear only when there is at least one next class.
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.listDivider, viewModelNextClassesSizeInt0);
            com.tortevo.mobile.core.databinding.CustomBindingsAdapter.visible(this.mboundView10, viewModelNextClassesSizeInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.duration.length() > 0 ? View.VISIBLE : View.INVISIBLE
        flag 4 (0x10L): viewModel.duration.length() > 0 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
