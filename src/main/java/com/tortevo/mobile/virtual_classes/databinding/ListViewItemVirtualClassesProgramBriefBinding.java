/*
 * Base of the generated binding for a program card. Besides the @Bindable listener and
 * VirtualClassesProgramBriefViewModel, whose abstract setters a subclass implements, it exposes
 * the card's ImageView and MaterialCardView as final public fields. The constructor receives those
 * views already found in the inflated layout and stores them, so holders can reach the image and
 * the card directly.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.core.listeners.OnSelectedListener;
import com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesProgramBriefViewModel;

/** Base type for the program card of list_view_item_virtual_classes_program_brief. */
public abstract class ListViewItemVirtualClassesProgramBriefBinding extends ViewDataBinding {
    @Bindable
    protected OnSelectedListener mListener;
    @Bindable
    protected VirtualClassesProgramBriefViewModel mViewModel;

    public abstract void setListener(@Nullable OnSelectedListener listener);

    public abstract void setViewModel(@Nullable VirtualClassesProgramBriefViewModel viewModel);

    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.google.android.material.card.MaterialCardView rootLayout;

    /**
     * The two views are assigned after super and are final, so they stay the same for the whole
     * life of the binding.
     */
    protected ListViewItemVirtualClassesProgramBriefBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView image, com.google.android.material.card.MaterialCardView rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.rootLayout = rootLayout;
    }
}
