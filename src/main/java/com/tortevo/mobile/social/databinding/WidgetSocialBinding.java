/*
 * Abstract data binding for the social widget layout. It holds the five views found in the layout
 * and the listener variable, and leaves storing that listener to the subclass, which routes the
 * clicks.
 */
package com.tortevo.mobile.social.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tortevo.mobile.social.widget.tabbed.presenter.SocialWidgetTabbedActionsListener;

/** Binding for R.layout.widget_social: the title, the two feed tabs, the pager and "see all". */
public abstract class WidgetSocialBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton myTab;

  @NonNull
  public final Button seeAll;

  @NonNull
  public final RadioButton socialTab;

  @NonNull
  public final TextView socialTitle;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Set only through setListener; the subclass's click handlers read it at the moment a click
   * happens.
   */
  @Bindable
  protected SocialWidgetTabbedActionsListener mListener;

  /**
   * The subclass finds the views and passes them in; the superclass constructor receives the count
   * of observed local fields.
   */
  protected WidgetSocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton myTab, Button seeAll, RadioButton socialTab, TextView socialTitle, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTab = myTab;
    this.seeAll = seeAll;
    this.socialTab = socialTab;
    this.socialTitle = socialTitle;
    this.viewpager = viewpager;
  }

  public abstract void setListener(@Nullable SocialWidgetTabbedActionsListener listener);
}
