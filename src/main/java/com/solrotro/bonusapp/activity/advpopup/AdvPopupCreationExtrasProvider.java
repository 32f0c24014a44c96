package com.solrotro.bonusapp.activity.advpopup;

import androidx.activity.ComponentActivity;

import common.FunctionBase;
import common.ModelCreationExtras;
import common.Producer;
import kotlin.jvm.internal.Intrinsics;

public final class AdvPopupCreationExtrasProvider extends FunctionBase implements Producer {
	final Producer extrasProvider;
	final ComponentActivity activity;

	@Override
	public final Object invoke() {
		// Caller extras win only when both the producer and its result are non-null.
		// AdvPopupActivity passes null, so the activity's default extras always apply there.
		if (this.extrasProvider != null) {
			final ModelCreationExtras value2 = (ModelCreationExtras) this.extrasProvider.invoke();
			if (value2 != null) {
				return value2;
			}
		}
		final ModelCreationExtras value = this.activity.getDefaultViewModelCreationExtras();
		Intrinsics.checkNotNullExpressionValue(value, "");

		return value;
	}

	public AdvPopupCreationExtrasProvider(
			final Producer extrasProducer,
			final ComponentActivity componentActivity) {

		super(0);
		this.extrasProvider = extrasProducer;
		this.activity = componentActivity;
	}
}
