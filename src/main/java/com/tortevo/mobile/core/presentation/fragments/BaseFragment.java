/*
 * Takes BaseFragment2's injection from the application component: injectMVPComponents() gets a
 * fragment component from TortevoApplication and passes it to the subclass's
 * injectMVPComponents(FragmentComponent). Activity results go to shadowActivityResult first, and
 * the fragment's usual handling runs only when that returns false.
 */
package com.tortevo.mobile.core.presentation.fragments;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.tortevo.mobile.core.TortevoApplication;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult;
import com.tortevo.mobile.inject.components.FragmentComponent;

/**
 * The older MVP fragment base, injected through the app's {@link FragmentComponent}; the screens it
 * starts for a result answer through its {@link #shadowActivityResult}.
 */
public abstract class BaseFragment<V extends DataBindingView<?, ?, ?>, P extends BasePresenter<?>> extends BaseFragment2<V, P> {
    /**
     * Created together with the fragment and given the fragment itself, so it exists before any
     * result arrives.
     */
    public final ShadowActivityResult shadowActivityResult = new ShadowActivityResult(this);

    protected abstract void injectMVPComponents(FragmentComponent component);

    @Override
    protected void injectMVPComponents() {
        injectMVPComponents(TortevoApplication.getComponent().fragmentComponent());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (!shadowActivityResult.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
