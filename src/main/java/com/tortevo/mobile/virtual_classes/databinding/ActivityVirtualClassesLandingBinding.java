/*
 * Typed data binding for the activity_virtual_classes_landing layout. It exposes the layout's
 * views as final fields and holds a listener and a view model as bindable variables. Concrete
 * setters and the view updates live in a subclass that the data binding runtime creates from the
 * layout. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or bind
 * with this layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.tortevo.mobile.virtual_classes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.tortevo.mobile.core.dynamic_branding.widget.TortevoTextButton;
import com.tortevo.mobile.virtual_classes.R;
import com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesLandingActionListener;
import com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesLandingViewModel;

/**
 * The three Group fields switch whole sections of the landing screen on and off. Each section
 * pairs a title with a RecyclerView.
 */
public abstract class ActivityVirtualClassesLandingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final RecyclerView featuredList;

  @NonNull
  public final Group featuredListGroup;

  @NonNull
  public final MaterialTextView featuredTitle;

  @NonNull
  public final MaterialCardView myClassesButton;

  @NonNull
  public final MaterialTextView myListsTitle;

  @NonNull
  public final MaterialCardView myProgramsButton;

  @NonNull
  public final Group programListGroup;

  @NonNull
  public final RecyclerView programsList;

  @NonNull
  public final TortevoTextButton programsSeeAll;

  @NonNull
  public final MaterialTextView programsTitle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recentList;

  @NonNull
  public final Group recentListGroup;

  @NonNull
  public final MaterialTextView recentTitle;

  /**
   * Receives clicks from the two cards and the programs see-all button. It is held as a field
   * rather than copied into the views, so a new listener takes effect on the next click.
   */
  @Bindable
  protected IVirtualClassesLandingActionListener mListener;

  /**
   * Supplies the flags that decide which list groups are shown. A null view model leaves every
   * flag false when bindings run.
   */
  @Bindable
  protected VirtualClassesLandingViewModel mViewModel;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * fields the binding tracks.
   */
  protected ActivityVirtualClassesLandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentContainer, RecyclerView featuredList,
      Group featuredListGroup, MaterialTextView featuredTitle, MaterialCardView myClassesButton,
      MaterialTextView myListsTitle, MaterialCardView myProgramsButton, Group programListGroup,
      RecyclerView programsList, TortevoTextButton programsSeeAll, MaterialTextView programsTitle,
      ProgressBar progress, RecyclerView recentList, Group recentListGroup,
      MaterialTextView recentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.featuredList = featuredList;
    this.featuredListGroup = featuredListGroup;
    this.featuredTitle = featuredTitle;
    this.myClassesButton = myClassesButton;
    this.myListsTitle = myListsTitle;
    this.myProgramsButton = myProgramsButton;
    this.programListGroup = programListGroup;
    this.programsList = programsList;
    this.programsSeeAll = programsSeeAll;
    this.programsTitle = programsTitle;
    this.progress = progress;
    this.recentList = recentList;
    this.recentListGroup = recentListGroup;
    this.recentTitle = recentTitle;
  }

  /**
   * Implemented by the generated subclass, which stores the value, marks it dirty and requests a
   * rebind.
   */
  public abstract void setListener(@Nullable IVirtualClassesLandingActionListener listener);

  @Nullable
  public IVirtualClassesLandingActionListener getListener() {
    return mListener;
  }

  /**
   * Implemented by the generated subclass. Setting a view model refreshes the visibility of the
   * featured, programs and recent groups on the next binding pass.
   */
  public abstract void setViewModel(@Nullable VirtualClassesLandingViewModel viewModel);

  @Nullable
  public VirtualClassesLandingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller adds
   * binding.getRoot() to a parent.
   */
  @NonNull
  public static ActivityVirtualClassesLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. The other inflate overloads
   * delegate to this one or to its two-argument sibling.
   */
  @NonNull
  @Deprecated
  public static ActivityVirtualClassesLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualClassesLandingBinding>inflateInternal(inflater, R.layout.activity_virtual_classes_landing, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no layout parameters until it is attached.
   */
  @NonNull
  public static ActivityVirtualClassesLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false to inflateInternal, which makes this equal to
   * calling inflate with a null root.
   */
  @NonNull
  @Deprecated
  public static ActivityVirtualClassesLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVirtualClassesLandingBinding>inflateInternal(inflater, R.layout.activity_virtual_classes_landing, null, false, component);
  }

  /**
   * For a view already inflated from this layout, for example through setContentView. It uses the
   * default binding component.
   */
  public static ActivityVirtualClassesLandingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from activity_virtual_classes_landing. The cast assumes that the runtime's
   * bind returns this binding type for that layout id.
   */
  @Deprecated
  public static ActivityVirtualClassesLandingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVirtualClassesLandingBinding)bind(component, view, R.layout.activity_virtual_classes_landing);
  }
}
