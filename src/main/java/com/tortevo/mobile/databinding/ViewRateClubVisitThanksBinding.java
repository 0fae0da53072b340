/*
 * Binds the thanks screen with no dirty flags: every executeBindings looks up views by id from the
 * root and applies everything again. setVariable stores the listener or the view model and
 * requests a rebind. The click handlers go on whether or not a view model is set, and the texts
 * and visibility follow only when one is present.
 */
package com.tortevo.mobile.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tortevo.mobile.BR;
import com.tortevo.mobile.R;
import com.tortevo.mobile.rate_club_visit.v2.presentation.IRateClubVisitThanksActionListenerV2;
import com.tortevo.mobile.rate_club_visit.viewmodel.ThanksVM;

/** Binding for R.layout.view_rate_club_visit_thanks: texts and share buttons from viewModel, clicks to listener. */
public class ViewRateClubVisitThanksBinding extends ViewDataBinding {
    private IRateClubVisitThanksActionListenerV2 mListener;
    private ThanksVM mViewModel;

    public ViewRateClubVisitThanksBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // There are no flags to reset, because executeBindings redoes all the work. Requesting a
        // rebind is enough.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is always true, so the binding reports pending work even right after
        // executeBindings has run.
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.listener == variableId) mListener = (IRateClubVisitThanksActionListenerV2) variable;
        else if (BR.viewModel == variableId) mViewModel = (ThanksVM) variable;
        else return false;
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        View root = getRoot();
        IRateClubVisitThanksActionListenerV2 l = mListener;
        // Each lambda captures the local l, so a listener set later reaches the buttons only after
        // the next rebind. A null listener clears all five click handlers.
        root.findViewById(R.id.close).setOnClickListener(l == null ? null : v -> l.requestClosing());
        root.findViewById(R.id.yelp).setOnClickListener(l == null ? null : v -> l.gotoYelp());
        root.findViewById(R.id.google_maps).setOnClickListener(l == null ? null : v -> l.goToGoogleMaps());
        root.findViewById(R.id.trust_pilot).setOnClickListener(l == null ? null : v -> l.goToTrustPilot());
        root.findViewById(R.id.facebook).setOnClickListener(l == null ? null : v -> l.goToFacebook());
        ThanksVM vm = mViewModel;
        // With no view model the texts and visibility stay as they were, though the click handlers
        // above have already been applied.
        if (vm == null) return;
        ((android.widget.TextView) root.findViewById(R.id.title)).setText(vm.getTitle());
        ((android.widget.TextView) root.findViewById(R.id.message)).setText(vm.getMessage());
        // The share view and each of the four service buttons is VISIBLE when its view-model flag
        // is true, otherwise GONE.
        root.findViewById(R.id.share).setVisibility(vm.isShareVisible() ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.yelp).setVisibility(vm.isYelpVisible() ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.google_maps).setVisibility(vm.isGoogleMapsVisible() ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.trust_pilot).setVisibility(vm.isTrustPilotVisible() ? View.VISIBLE : View.GONE);
        root.findViewById(R.id.facebook).setVisibility(vm.isFacebookVisible() ? View.VISIBLE : View.GONE);
    }
}
