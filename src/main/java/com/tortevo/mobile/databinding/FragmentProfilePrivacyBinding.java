/*
 * Wires the profile-privacy onboarding screen. The constructor attaches change listeners to the
 * switch, the nickname field and the continue button, and each one forwards to whatever
 * ProfilePrivacyActionsListener is stored when the event fires. Setting the view model writes its
 * state straight into the views inside setVariable, so no binding pass is ever queued and the
 * overridden lifecycle methods stay empty.
 */
package com.tortevo.mobile.databinding;

import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.tortevo.mobile.BR;
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.presenter.ProfilePrivacyActionsListener;
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.viewmodel.ProfilePrivacyViewModel;
import com.tortevo.mobile.core.util.AfterTextChangedListener;

/** Binding for R.layout.fragment_profile_privacy: the public switch and the nickname go to the listener as they change. */
public class FragmentProfilePrivacyBinding extends ViewDataBinding {
  public final Switch profilePublic;

  public final TextView description;

  public final TextInputLayout nicknameContainer;

  public final EditText nickname;

  public final Button continueBtn;

  /**
   * All three view callbacks read this at event time, so it may be set after construction; while
   * it is null, changes and clicks are dropped.
   */
  private ProfilePrivacyActionsListener listener;

  public FragmentProfilePrivacyBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: index 0 is the root and 1 to 5 are the tagged views cast in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private FragmentProfilePrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    profilePublic = (Switch) bindings[1];
    description = (TextView) bindings[2];
    nicknameContainer = (TextInputLayout) bindings[3];
    nickname = (EditText) bindings[4];
    continueBtn = (Button) bindings[5];
    profilePublic.setOnCheckedChangeListener((view, checked) -> {
      if (listener != null) listener.onProfilePublicityChanged(checked);
    });
    nickname.addTextChangedListener(new AfterTextChangedListener() {
      @Override
      public void afterTextChanged(Editable s) {
        if (listener != null) listener.onNicknameChanged(s.toString());
      }
    });
    continueBtn.setOnClickListener(v -> {
      if (listener != null) listener.onContinueSelected();
    });
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == BR.listener) {
      listener = (ProfilePrivacyActionsListener) variable;
    } else if (variableId == BR.viewModel) {
      ProfilePrivacyViewModel viewModel = (ProfilePrivacyViewModel) variable;
      // A null view model returns true but leaves every view as it is.
      if (viewModel == null) return true;
      // setChecked notifies the checked-change listener when the state actually changes, so with a
      // listener set, a view-model value that differs from the switch is passed on to
      // onProfilePublicityChanged.
      profilePublic.setChecked(viewModel.isProfilePublic());
      description.setText(viewModel.getPrivacyDescriptionText());
      // Skips setText when the field already shows the nickname, comparing null as the empty
      // string; rewriting equal text would still run the text watcher, send the same nickname back
      // to onNicknameChanged and move the cursor.
      if (!nickname.getText().toString().equals(viewModel.getNickname() == null ? "" : viewModel.getNickname())) {
        nickname.setText(viewModel.getNickname());
      }
      nicknameContainer.setVisibility(viewModel.isNicknameVisible() ? View.VISIBLE : View.GONE);
      continueBtn.setEnabled(viewModel.isContinueButtonEnabled());
    } else {
      return false;
    }
    return true;
  }

  /**
   * Bindings are applied immediately in setVariable, so there is nothing to invalidate, execute or
   * report as pending.
   */
  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
