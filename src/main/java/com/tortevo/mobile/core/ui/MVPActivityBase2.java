/*
 * Newer MVP activity base, where subclasses inject themselves without a component argument.
 * onCreate builds viewMVP, sets it as the content, can adopt the layout's toolbar, and binds the
 * view to the presenter. onResume and onPause tell the presenter when the view can be used, and
 * onDestroy unbinds it.
 */
package com.tortevo.mobile.core.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.tortevo.mobile.R;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

/**
 * Activity hosting an MVP pair: its content is viewMVP, bound to the presenter from onCreate to
 * onDestroy. The layout's R.id.toolbar becomes the action bar unless turned off before onCreate.
 */
public abstract class MVPActivityBase2<V extends DataBindingView<?, ?, ?>, P extends BasePresenter<?>> extends ActivityBase2 {
    protected V viewMVP;
    protected P presenter;
    /**
     * This flag is read only in onCreate, so the setter must be called before then.
     */
    protected boolean isAutomaticallyToolbarSetup = true;

    protected abstract void injectMVPComponents();

    @Nullable
    public abstract String getAnalyticsScreenName();

    public void setIsAutomaticallyToolbarSetup(boolean isAutomaticallyToolbarSetup) {
        this.isAutomaticallyToolbarSetup = isAutomaticallyToolbarSetup;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        injectMVPComponents();
        super.onCreate(savedInstanceState);
        viewMVP.initViewComponents(this, null, false);
        setContentView(viewMVP.getRootView());
        if (isAutomaticallyToolbarSetup) {
            Toolbar toolbar = findViewById(R.id.toolbar);
            // A layout without R.id.toolbar keeps whatever action bar the theme gives.
            if (toolbar != null) {
                setSupportActionBar(toolbar);
            }
        }
        ((BasePresenter) presenter).setView(viewMVP);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String screenName = getAnalyticsScreenName();
        // Unlike MVPActivityBase, analytics is not null-checked here, so it must be injected
        // whenever a screen name is returned.
        if (screenName != null) {
            analytics.setScreenName(screenName, this);
        }
        presenter.onViewIsAvailableForInteraction();
    }

    @Override
    protected void onPause() {
        // Runs before super.onPause, the reverse of the order used in onResume.
        presenter.onViewIsUnavailableForInteraction();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        presenter.unbindView();
        super.onDestroy();
    }
}
