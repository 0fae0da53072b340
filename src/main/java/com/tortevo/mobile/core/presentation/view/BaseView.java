package com.tortevo.mobile.core.presentation.view;

import android.view.View;

/** A view of the MVP screens; T is the type of its actions listener. */
public interface BaseView<T> {
    View getRootView();
}
