/*
 * Returns the activity's default ViewModelProvider.Factory, which ViewModelLazy uses to build
 * VMAdvPopup the first time it is requested.
 */
package com.solrotro.bonusapp.activity.advpopup;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdvPopupDefaultFactoryProvider extends Lambda implements Function0 {
	final ComponentActivity activity;

	@Override
	public final Object invoke() {
		final ViewModelProvider.Factory value = this.activity.getDefaultViewModelProviderFactory();
		// Throws if the activity returns null, so the lazy never receives a missing factory.
		Intrinsics.checkNotNullExpressionValue(value, "");

		return value;
	}

	public AdvPopupDefaultFactoryProvider(
			final ComponentActivity componentActivity) {

		super(0);
		this.activity = componentActivity;
	}
}
