/*
 * Older MVP activity base. In onCreate it injects the view and the presenter through the app's
 * activity component, builds the view, makes the view's root the content and binds the view to the
 * presenter. onResume reports the screen name, and onDestroy unbinds the view.
 * MVPActivityBase_MembersInjector sets viewMVP and presenter.
 */
package com.tortevo.mobile.core.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.inject.components.ActivityComponent;

/**
 * The older activity base of an MVP pair, injected through the app's {@link ActivityComponent}
 * rather than dagger-android: its content is viewMVP, bound to the presenter from onCreate to onDestroy.
 */
public abstract class MVPActivityBase<V extends DataBindingView<?, ?, ?>, P extends BasePresenter<?>> extends ActivityBase2 {
    protected V viewMVP;
    protected P presenter;

    protected abstract void injectMVPComponents(ActivityComponent activityComponent);

    @Nullable
    public abstract String getAnalyticsScreenName();

    public P getPresenter() {
        return presenter;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes first because the next lines dereference viewMVP and presenter.
        injectMVPComponents(TortevoApplication.getComponent().activityComponent());
        super.onCreate(savedInstanceState);
        viewMVP.initViewComponents(this, null, false);
        setContentView(viewMVP.getRootView());
        ((BasePresenter) presenter).setView(viewMVP);
    }

    @Override
    protected void onResume() {
        super.onResume();
        String screenName = getAnalyticsScreenName();
        // Unlike ActivityBase, this checks analytics for null, so reporting is skipped when
        // analytics was never injected.
        if (screenName != null && analytics != null) {
            analytics.setScreenName(screenName, this);
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinds before super.onDestroy, undoing the setView call made in onCreate.
        presenter.unbindView();
        super.onDestroy();
    }
}
