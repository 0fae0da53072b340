/*
 * Wires the locations list layout by hand. The constructor looks up each view by id, then attaches
 * a retry click handler and a search text watcher, and both forward to the listener set through
 * setVariable. The binding machinery has nothing to do, so the rebind hooks are empty and report
 * no pending work.
 */
package com.tortevo.mobile.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tortevo.mobile.R;
import com.tortevo.mobile.locations.listener.ILocationsActionsListener;

/** Binding for R.layout.view_locations_list: the search field, the club list and its empty, error and progress states. */
public class ViewLocationsListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View emptySearchView;

  @NonNull
  public final View errorGroup;

  @NonNull
  public final View emptyView;

  @NonNull
  public final View progress;

  /**
   * Stays null until setVariable receives id 4; both handlers check for null, so events before
   * then are dropped.
   */
  @Nullable
  private ILocationsActionsListener mListener;

  public ViewLocationsListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // findViewById searches the root and its descendants; these fields are set only here and never
    // change.
    searchView = root.findViewById(R.id.search_view);
    list = root.findViewById(R.id.list);
    emptySearchView = root.findViewById(R.id.empty_search_view);
    errorGroup = root.findViewById(R.id.error_group);
    emptyView = root.findViewById(R.id.empty_view);
    progress = root.findViewById(R.id.progress);
    root.setTag(null);
    setRootTag(root);
    // Clicks and edits read the listener when they happen.
    root.findViewById(R.id.retry).setOnClickListener(v -> {
      if (mListener != null) mListener.onRetryClick();
    });
    searchView.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

      @Override public void afterTextChanged(Editable s) {
        // Sends the full text after each edit, not just the change: typing "ab" calls
        // onSearchTextChanged with "a", then "ab".
        if (mListener != null) mListener.onSearchTextChanged(s.toString());
      }
    });
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 4: listener; the screen's view model holds nothing to bind.
    if (4 == variableId) {
      // The cast throws ClassCastException for a non-listener; null is accepted and turns both
      // handlers off.
      mListener = (ILocationsActionsListener) variable;
      return true;
    }
    return 9 == variableId;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
