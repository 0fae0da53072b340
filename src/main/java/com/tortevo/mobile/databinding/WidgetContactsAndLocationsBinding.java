/*
 * Base type for the contacts-and-locations widget binding. It holds the seven id'd views: four
 * social icons, the home-club text, the see-all link and the working-hours text. It also holds the
 * bindable listener and view model, whose setters are abstract and whose getters return the stored
 * fields. The static inflate and bind methods always use DataBindingUtil's default component and
 * the fixed layout id.
 */
package com.tortevo.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.R;
import com.tortevo.mobile.contacts.widget.listeners.ContactsWidgetActionsListener;
import com.tortevo.mobile.contacts.widget.viewmodel.ContactsWidgetViewModel;

/** Binding for R.layout.widget_contacts_and_locations: the home club, see all, working hours and the social icons. */
public abstract class WidgetContactsAndLocationsBinding extends ViewDataBinding {
  /**
   * facebook, instagram, twitter and youtube are image views whose visibility the subclass sets
   * from the view model.
   */
  @NonNull
  public final ImageView facebook;

  @NonNull
  public final TextView homeClubText;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final TextView seeAll;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final TextView workingHours;

  @NonNull
  public final ImageView youtube;

  @Bindable
  protected ContactsWidgetActionsListener mListener;

  @Bindable
  protected ContactsWidgetViewModel mViewModel;

  /**
   * The parameter order here differs from the subclass's slot order. For example, facebook is the
   * first parameter but comes from slot 4.
   */
  protected WidgetContactsAndLocationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView facebook, TextView homeClubText, ImageView instagram, TextView seeAll, ImageView twitter,
      TextView workingHours, ImageView youtube) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebook = facebook;
    this.homeClubText = homeClubText;
    this.instagram = instagram;
    this.seeAll = seeAll;
    this.twitter = twitter;
    this.workingHours = workingHours;
    this.youtube = youtube;
  }

  public abstract void setListener(@Nullable ContactsWidgetActionsListener listener);

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public ContactsWidgetActionsListener getListener() {
    return mListener;
  }

  public abstract void setViewModel(@Nullable ContactsWidgetViewModel viewModel);

  @Nullable
  public ContactsWidgetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WidgetContactsAndLocationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // There is no component overload, so the default component is always used. When attachToRoot
    // is true the result is added to root.
    return ViewDataBinding.<WidgetContactsAndLocationsBinding>inflateInternal(inflater, R.layout.widget_contacts_and_locations, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetContactsAndLocationsBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from widget_contacts_and_locations.
    return (WidgetContactsAndLocationsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.widget_contacts_and_locations);
  }
}
