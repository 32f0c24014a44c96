/*
 * Supplies the CreationExtras used to build the popup view model. A caller-given producer wins
 * when it returns non-null; otherwise the activity's default extras are returned.
 */
package com.solrotro.bonusapp.activity.advpopup;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdvPopupCreationExtrasProvider extends Lambda implements Function0 {
	final Function0 extrasProvider;
	final ComponentActivity activity;

	@Override
	public final Object invoke() {
		// Both a null producer and a null result fall back to the activity defaults, and
		// AdvPopupActivity passes null, so it always takes the fallback.
		if (this.extrasProvider != null) {
			final CreationExtras value2 = (CreationExtras) this.extrasProvider.invoke();
			if (value2 != null) {
				return value2;
			}
		}
		final CreationExtras value = this.activity.getDefaultViewModelCreationExtras();
		Intrinsics.checkNotNullExpressionValue(value, "");

		return value;
	}

	public AdvPopupCreationExtrasProvider(
			final Function0 extrasProducer,
			final ComponentActivity componentActivity) {

		// Arity 0 matches the no-argument invoke.
		super(0);
		this.extrasProvider = extrasProducer;
		this.activity = componentActivity;
	}
}
