/*
 * Shows a full-screen advert popup backed by a lazily created VMAdvPopup, which is wired through
 * the three provider classes. onCreate binds the layout, sends a page-load event and shows a
 * stored screenshot as the image, and onContentReady asks the view model to load the target URL.
 * Close and back record a not-clicked flag before leaving. The action button sends a button event,
 * records the explore prefs and, when a URL was loaded, opens it in AdvWebViewActivity. Each of
 * these exits finishes the activity.
 */
package com.solrotro.bonusapp.activity.advpopup;
import o.AdvPopupBinding;

import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class AdvPopupActivity extends BaseBonusActivity {
	@SuppressWarnings("unused")
	public static final class Companion {
		private Companion() {}
	}

	public static final Companion Companion = new Companion();

	private AdvPopupBinding binding;
	private final String pageName;
	/**
	 * Created on the first getValue inside this activity's ViewModelStore, so every handler shares
	 * one VMAdvPopup instance, and that instance survives configuration changes.
	 */
	private final Lazy viewModel;

	public AdvPopupActivity() {
		pageName = "mobile_advertisement_popup";
		final Function0 factoryProducer = new AdvPopupDefaultFactoryProvider(this);
		final KClass viewModelClass = Reflection.getOrCreateKotlinClass(VMAdvPopup.class);
		final Function0 storeProducer = new AdvPopupViewModelStoreProvider(this);
		// No extras producer is given, so the activity's default creation extras are always used.
		final Function0 extrasProducer = new AdvPopupCreationExtrasProvider(null, this);
		viewModel = new ViewModelLazy<>(viewModelClass, storeProducer, factoryProducer, extrasProducer);
	}

	@Override
	public final void onCreate(
			final Bundle savedInstanceState) {

		// Set before super.onCreate so the value is already in place when the base onCreate runs.
		requiredLoginLevel = 0;
		super.onCreate(savedInstanceState);
		AdvPopupBinding inflate = AdvPopupBinding.inflate(getLayoutInflater());
		Intrinsics.checkNotNullExpressionValue(inflate, "");
		this.binding = inflate;
		if (inflate == null) {
			Intrinsics.throwUninitializedPropertyAccessException("");
			inflate = null;
		}

		inflate.setLifecycleOwner(this);
		setContentLayout(binding.getRoot());
		initHeader();

		final HashMap<String, String> map = new HashMap<>();
		map.put("OM.page", pageName);
		VisilabsBridge.getInstance(this).sendOnLoad(pageName, map);

		// Uses the screenshot loaded with the header mode as the popup's image.
		binding.setImage(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));

		// Callback.onClick(view) and Callback.onClick() bracket each handler; the finally block
		// makes the second call happen even if the body throws.
		binding.closeButton.setOnClickListener(view -> {
			Callback.onClick(view);
			try {
				Intrinsics.checkNotNullParameter(this, "");
				((VMAdvPopup) viewModel.getValue()).setFinishingPref();
				finish();
			} finally {
				Callback.onClick();
			}
		});

		binding.actionButton.setOnClickListener(view -> {
			Callback.onClick(view);
			try {
				Intrinsics.checkNotNullParameter(this, "");
				final HashMap<String, String> buttonMap = new HashMap<>();
				buttonMap.put("OM.ButtonAction", "HemenKesfetPopUp");
				VisilabsBridge.getInstance(this).sendOnLoad("mobile_advertisement_popup", buttonMap);
				((VMAdvPopup) viewModel.getValue()).setExplorePrefs();
				// htmlUrl stays null unless fetchData found the parameter; in that case no page is
				// opened and the popup simply closes.
				final String htmlUrl = ((VMAdvPopup) viewModel.getValue()).getHtmlUrl();
				if (htmlUrl != null) {
					final Intent intent = new Intent(this, AdvWebViewActivity.class);
					intent.putExtra("htmlUrl", htmlUrl);
					startActivity(intent);
				}
				finish();
			} finally {
				Callback.onClick();
			}
		});
	}

	@Override
	public final void onBackPressed() {
		((VMAdvPopup) viewModel.getValue()).setFinishingPref();
		super.onBackPressed();
	}

	@Override
	public final String getScreenCode() {
		return "";
	}

	/**
	 * The URL is loaded only here, so an action press that comes before this runs sees a null URL.
	 */
	@Override
	public final void onContentReady() {
		((VMAdvPopup) viewModel.getValue()).fetchData();
	}
}
