/*
 * Binds the create-or-edit workout form, a scroll view whose content layout holds seven included
 * field layouts, to a CreateOrEditWorkoutViewModel. The parent hands each included binding its own
 * InputFieldViewModel taken from the parent view model, then runs those children's pending
 * bindings inside its own pass. Invalidation, the lifecycle owner and pending-binding checks are
 * all forwarded to the seven children, so a caller only manages the parent. Each child is also
 * observed as a local field, and a whole-object change in a child sets one dirty bit in the
 * parent.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewCreateOrEditWorkoutBindingImpl extends ViewCreateOrEditWorkoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots. Slot 1, the content layout, hosts seven includes placed in slots 2
        // to 8: four of the button-with-text-input field layout and three of the plain text-input
        // field layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_form_button_textinput_field_db", "view_form_button_textinput_field_db", "view_form_button_textinput_field_db", "view_form_button_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db", "view_form_textinput_field_db"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.tortevo.mobile.R.layout.view_form_button_textinput_field_db, com.tortevo.mobile.R.layout.view_form_button_textinput_field_db, com.tortevo.mobile.R.layout.view_form_button_textinput_field_db, com.tortevo.mobile.R.layout.view_form_button_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db, com.tortevo.mobile.R.layout.view_form_textinput_field_db});
        // No extra id lookups are needed, because every view this binding uses is the root, the
        // content layout or an include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    /**
     * Exists only to clear its marker tag. All field content lives in the included bindings.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Bits 0x1 to 0x40 track the seven children, 0x100 the view model and 0x200 a full
     * invalidation. The initial all-ones value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewCreateOrEditWorkoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings creates the seven child bindings while it walks the root, so they exist
        // before the super constructor receives them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewCreateOrEditWorkoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 7 reserves one observed slot per child. Each cast must match the
        // field-layout type that the corresponding parent constructor parameter expects.
        super(bindingComponent, root, 7
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[8]
            , (com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[2]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[6]
            , (com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) bindings[7]
            , (com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[5]
            , (com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[3]
            , (com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) bindings[4]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view, so binding the same view again returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets 0x200, which the 0x300 mask includes, and then
                // invalidates each child so the children's own views redraw as well.
                mDirtyFlags = 0x200L;
        }
        workoutDateContainer.invalidateAll();
        workoutTimeContainer.invalidateAll();
        workoutTypeContainer.invalidateAll();
        workoutMachineTypeContainer.invalidateAll();
        workoutDistanceContainer.invalidateAll();
        workoutDurationContainer.invalidateAll();
        workoutCaloriesContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks the parent's own bits first, then each child in turn, and returns at the first
        // one that has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (workoutDateContainer.hasPendingBindings()) {
            return true;
        }
        if (workoutTimeContainer.hasPendingBindings()) {
            return true;
        }
        if (workoutTypeContainer.hasPendingBindings()) {
            return true;
        }
        if (workoutMachineTypeContainer.hasPendingBindings()) {
            return true;
        }
        if (workoutDistanceContainer.hasPendingBindings()) {
            return true;
        }
        if (workoutDurationContainer.hasPendingBindings()) {
            return true;
        }
        if (workoutCaloriesContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the listener and id 9 the view model. Any other id returns false.
        if (4 == variableId) {
            setListener((com.tortevo.mobile.workouts.listener.ICreateOrEditWorkoutActionListener) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tortevo.mobile.workouts.viewmodel.CreateOrEditWorkoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference, with no dirty bit and no notify. executeBindings never reads
     * mListener, so nothing needs redrawing when it changes.
     */
    public void setListener(@Nullable com.tortevo.mobile.workouts.listener.ICreateOrEditWorkoutActionListener Listener) {
        this.mListener = Listener;
    }
    public void setViewModel(@Nullable com.tortevo.mobile.workouts.viewmodel.CreateOrEditWorkoutViewModel ViewModel) {
        // Bit 0x100 lies within the 0x300 mask, so the next pass fetches all seven field view
        // models again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every child, so LiveData bound inside each include is observed
        // under the same lifecycle as the form.
        super.setLifecycleOwner(lifecycleOwner);
        workoutDateContainer.setLifecycleOwner(lifecycleOwner);
        workoutTimeContainer.setLifecycleOwner(lifecycleOwner);
        workoutTypeContainer.setLifecycleOwner(lifecycleOwner);
        workoutMachineTypeContainer.setLifecycleOwner(lifecycleOwner);
        workoutDistanceContainer.setLifecycleOwner(lifecycleOwner);
        workoutDurationContainer.setLifecycleOwner(lifecycleOwner);
        workoutCaloriesContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child that changed: 0 date, 1 time, 2 calories, 3 type, 4
        // duration, 5 machine type, 6 distance. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkoutDateContainer((com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) object, fieldId);
            case 1 :
                return onChangeWorkoutTimeContainer((com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) object, fieldId);
            case 2 :
                return onChangeWorkoutCaloriesContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 3 :
                return onChangeWorkoutTypeContainer((com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) object, fieldId);
            case 4 :
                return onChangeWorkoutDurationContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
            case 5 :
                return onChangeWorkoutMachineTypeContainer((com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding) object, fieldId);
            case 6 :
                return onChangeWorkoutDistanceContainer((com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole child binding, sets bit 0x1 and returns true. A change
     * to one property of the child returns false and leaves the parent's flags untouched.
     */
    private boolean onChangeWorkoutDateContainer(com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding WorkoutDateContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutTimeContainer(com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding WorkoutTimeContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit follows the local field id, not the order of fields on screen. Calories is local
     * field 2, so it gets 1 << 2 = 0x4.
     */
    private boolean onChangeWorkoutCaloriesContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding WorkoutCaloriesContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutTypeContainer(com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding WorkoutTypeContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Duration is local field 4, so 1 << 4 = 0x10.
     */
    private boolean onChangeWorkoutDurationContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding WorkoutDurationContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWorkoutMachineTypeContainer(com.tortevo.mobile.base.databinding.ViewFormButtonTextinputFieldDbBinding WorkoutMachineTypeContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Distance is the last local field, 6, which gives the highest child bit, 0x40.
     */
    private boolean onChangeWorkoutDistanceContainer(com.tortevo.mobile.base.databinding.ViewFormTextinputFieldDbBinding WorkoutDistanceContainer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setViewModel call during the
            // pass leaves 0x100 set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tortevo.mobile.workouts.viewmodel.CreateOrEditWorkoutViewModel viewModel = mViewModel;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelWorkoutDateViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelWorkoutTimeViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelWorkoutMachineTypeViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelWorkoutDistanceViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelWorkoutTypeViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelWorkoutCaloriesViewModel = null;
        com.tortevo.mobile.register.view.fieldsmodels.InputFieldViewModel viewModelWorkoutDurationViewModel = null;

        // Child bits 0x1 to 0x40 fall outside this mask. A child change alone skips refetching the
        // field view models, but the executeBindingsOn calls below still run.
        if ((dirtyFlags & 0x300L) != 0) {



                // With a null parent view model every local stays null, so each child receives
                // null.
                if (viewModel != null) {
                    // read viewModel.workoutDateViewModel
                    viewModelWorkoutDateViewModel = viewModel.workoutDateViewModel();
                    // read viewModel.workoutTimeViewModel
                    viewModelWorkoutTimeViewModel = viewModel.workoutTimeViewModel();
                    // read viewModel.workoutMachineTypeViewModel
                    viewModelWorkoutMachineTypeViewModel = viewModel.workoutMachineTypeViewModel();
                    // read viewModel.workoutDistanceViewModel
                    viewModelWorkoutDistanceViewModel = viewModel.workoutDistanceViewModel();
                    // read viewModel.workoutTypeViewModel
                    viewModelWorkoutTypeViewModel = viewModel.workoutTypeViewModel();
                    // read viewModel.workoutCaloriesViewModel
                    viewModelWorkoutCaloriesViewModel = viewModel.workoutCaloriesViewModel();
                    // read viewModel.workoutDurationViewModel
                    viewModelWorkoutDurationViewModel = viewModel.workoutDurationViewModel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {
            // api target 1

            this.workoutCaloriesContainer.setViewModel(viewModelWorkoutCaloriesViewModel);
            // Example: after setViewModel(vm) the flags are 0x100, and 0x100 & 0x300 = 0x100, so
            // every child receives a freshly read field view model before the child passes below.
            this.workoutDateContainer.setViewModel(viewModelWorkoutDateViewModel);
            this.workoutDistanceContainer.setViewModel(viewModelWorkoutDistanceViewModel);
            this.workoutDurationContainer.setViewModel(viewModelWorkoutDurationViewModel);
            this.workoutMachineTypeContainer.setViewModel(viewModelWorkoutMachineTypeViewModel);
            this.workoutTimeContainer.setViewModel(viewModelWorkoutTimeViewModel);
            this.workoutTypeContainer.setViewModel(viewModelWorkoutTypeViewModel);
        }
        // Runs each child's pending bindings now, within the parent's pass, so the field view
        // models just handed over reach the child views during this pass.
        executeBindingsOn(workoutDateContainer);
        executeBindingsOn(workoutTimeContainer);
        executeBindingsOn(workoutTypeContainer);
        executeBindingsOn(workoutMachineTypeContainer);
        executeBindingsOn(workoutDistanceContainer);
        executeBindingsOn(workoutDurationContainer);
        executeBindingsOn(workoutCaloriesContainer);
    }
}
