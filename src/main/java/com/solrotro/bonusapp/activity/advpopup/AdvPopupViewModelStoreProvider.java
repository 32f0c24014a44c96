/*
 * Returns the activity's ViewModelStore, so the popup view model is kept in that activity's store
 * and reused from it.
 */
package com.solrotro.bonusapp.activity.advpopup;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdvPopupViewModelStoreProvider extends Lambda implements Function0 {
	final ComponentActivity activity;

	@Override
	public final Object invoke() {
		final ViewModelStore value = this.activity.getViewModelStore();
		// Throws on a null store instead of handing null to the lazy.
		Intrinsics.checkNotNullExpressionValue(value, "");

		return value;
	}

	public AdvPopupViewModelStoreProvider(
			final ComponentActivity componentActivity) {

		super(0);
		this.activity = componentActivity;
	}
}
