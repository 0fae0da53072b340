/*
 * Fragment for the connected-apps list. newInstance stores the feature name and app filter as
 * arguments. During injection the fragment reads them back to build a ConnectedAppsModule, passing
 * itself as the navigation target. When the host activity implements LinkedAppsListener, that
 * activity is passed as the listener, and null otherwise. The fragment also handles the navigation
 * to SHealthPromptActivity.
 */
package com.tortevo.mobile.connected_apps.list;

import android.os.Bundle;

import com.tortevo.mobile.challenges2.onboarding.LinkedAppsListener;
import com.tortevo.mobile.connected_apps.list.di.ConnectedAppsModule;
import com.tortevo.mobile.connected_apps.list.navigation.IConnectedAppsNavigation;
import com.tortevo.mobile.connected_apps.list.presenters.ConnectedAppsPresenter;
import com.tortevo.mobile.connected_apps.list.view.impl.ConnectedAppsView;
import com.tortevo.mobile.connected_apps.shealth.SHealthPromptActivity;
import com.tortevo.mobile.core.presentation.fragments.BaseFragment;
import com.tortevo.mobile.inject.components.FragmentComponent;

import java.util.ArrayList;
import java.util.List;

public class ConnectedAppsFragment extends BaseFragment<ConnectedAppsView, ConnectedAppsPresenter> implements IConnectedAppsNavigation {

    public final static String TAG = ConnectedAppsFragment.class.getName();
    public final static String PARAM_FEATURE = "PARAM_FEATURE";
    public final static String PARAM_APPS_FILTER = "PARAM_APPS_FILTER";

    /**
     * appsFilter must be non-null, because it is copied into an ArrayList for the bundle.
     */
    public static ConnectedAppsFragment newInstance(String fromFeature, List<String> appsFilter) {
        ConnectedAppsFragment fragment = new ConnectedAppsFragment();
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_FEATURE, fromFeature);
        bundle.putStringArrayList(PARAM_APPS_FILTER, new ArrayList<>(appsFilter));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectMVPComponents(FragmentComponent component) {
        // Assumes the arguments were set by newInstance. A fragment created any other way has no
        // arguments, and this call fails.
        String fromFeature = getArguments().getString(PARAM_FEATURE);
        ArrayList<String> appsFilter = getArguments().getStringArrayList(PARAM_APPS_FILTER);
        // requireActivity needs the fragment to be attached, so injection must happen after
        // attach.
        LinkedAppsListener listener = (requireActivity() instanceof LinkedAppsListener) ? (LinkedAppsListener) requireActivity() : null;
        component.addConnectedAppsComponent(new ConnectedAppsModule(fromFeature, appsFilter, this, listener)).inject(this);
    }

    @Override
    public void goToSHealthPrompt(String from) {
        // Passes the caller's origin string through to the prompt screen's intent.
        startActivity(SHealthPromptActivity.Companion.createIntent(getContext(), from));
    }
}
