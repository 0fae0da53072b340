/*
 * Declares the video details layout's views as final fields, filled once by the constructor, and
 * the listener and view model as @Bindable fields. A subclass supplies the setters. Both fields
 * are protected and have no getters here, so subclasses read mListener and mViewModel directly.
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.core.dynamic_branding.widget.TortevoButton2;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoOutlinedButton;
import com.tortevo.mobile.virtual_classes.video_details.listeners.IVirtualClassVideoDetailsActionsListener;
import com.tortevo.mobile.virtual_classes.video_details.viewmodel.VirtualClassVideoDetailsViewModel;

/** Base type for activity_virtual_classes_video_details: the thumbnail and player, the list buttons and the description list. */
public abstract class ActivityVirtualClassesVideoDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TortevoButton2 addToListButton;
    @NonNull
    public final android.widget.ImageView imageClose;
    @NonNull
    public final android.widget.ImageView playButton;
    @NonNull
    public final android.widget.ProgressBar playerLoadingProgress;
    @NonNull
    public final TortevoOutlinedButton removeFromListButton;
    @NonNull
    public final android.widget.ImageView thumbnail;
    @NonNull
    public final android.widget.FrameLayout videoContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView videoList;

    /**
     * Starts null until a subclass's setListener stores a value.
     */
    @Bindable
    protected IVirtualClassVideoDetailsActionsListener mListener;
    /**
     * Starts null until a subclass's setViewModel stores a value.
     */
    @Bindable
    protected VirtualClassVideoDetailsViewModel mViewModel;

    /**
     * Views arrive already cast and are only stored. imageClose, playButton and thumbnail share a
     * type, so the subclass must keep this argument order, because a swap would pass every type
     * check.
     */
    protected ActivityVirtualClassesVideoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TortevoButton2 addToListButton, android.widget.ImageView imageClose, android.widget.ImageView playButton,
            android.widget.ProgressBar playerLoadingProgress, TortevoOutlinedButton removeFromListButton, android.widget.ImageView thumbnail,
            android.widget.FrameLayout videoContainer, androidx.recyclerview.widget.RecyclerView videoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToListButton = addToListButton;
        this.imageClose = imageClose;
        this.playButton = playButton;
        this.playerLoadingProgress = playerLoadingProgress;
        this.removeFromListButton = removeFromListButton;
        this.thumbnail = thumbnail;
        this.videoContainer = videoContainer;
        this.videoList = videoList;
    }

    /**
     * The annotation allows null.
     */
    public abstract void setListener(@Nullable IVirtualClassVideoDetailsActionsListener listener);

    /**
     * The annotation allows null.
     */
    public abstract void setViewModel(@Nullable VirtualClassVideoDetailsViewModel viewModel);
}
