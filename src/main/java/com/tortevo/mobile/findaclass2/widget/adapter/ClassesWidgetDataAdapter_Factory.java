/*
 * Dagger factory for ClassesWidgetDataAdapter that passes a widget view, an Android Context and a
 * provider of the dashboard intro adapter to the adapter's constructor.
 */
package com.tortevo.mobile.findaclass2.widget.adapter;

import android.content.Context;

import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter;
import com.tortevo.mobile.findaclass2.widget.view.ClassesWidgetView;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassesWidgetDataAdapter_Factory implements Factory<ClassesWidgetDataAdapter> {
	private final Provider<ClassesWidgetView> viewProvider;
	private final Provider<Dashboard3IntroAdapter> introDataAdapterProvider;
	private final Provider<Context> contextProvider;

	public ClassesWidgetDataAdapter_Factory(Provider<ClassesWidgetView> viewProvider,
			Provider<Dashboard3IntroAdapter> introDataAdapterProvider,
			Provider<Context> contextProvider) {
		this.viewProvider = viewProvider;
		this.introDataAdapterProvider = introDataAdapterProvider;
		this.contextProvider = contextProvider;
	}

	/**
	 * The view and context are resolved on each get(), but introDataAdapterProvider is handed over
	 * unresolved, so the adapter decides when, and how often, to obtain a Dashboard3IntroAdapter.
	 */
	@Override
	public ClassesWidgetDataAdapter get() {
		return newInstance(viewProvider.get(), introDataAdapterProvider, contextProvider.get());
	}

	public static ClassesWidgetDataAdapter_Factory create(Provider<ClassesWidgetView> viewProvider,
			Provider<Dashboard3IntroAdapter> introDataAdapterProvider,
			Provider<Context> contextProvider) {
		return new ClassesWidgetDataAdapter_Factory(viewProvider, introDataAdapterProvider, contextProvider);
	}

	/**
	 * Accepts the intro adapter as a Provider rather than as a value, matching the constructor's
	 * signature.
	 */
	public static ClassesWidgetDataAdapter newInstance(ClassesWidgetView view,
			Provider<Dashboard3IntroAdapter> introDataAdapterProvider, Context context) {
		return new ClassesWidgetDataAdapter(view, introDataAdapterProvider, context);
	}
}
