/*
 * Shows the disclaimer over a stored screenshot and asks the user to accept it before logging in.
 * The confirm button's enabled state follows the checkbox on every tap. Confirming clears the
 * disclaimer flag and the session, saves the acceptance time and app version code to shared
 * preferences, and starts login through the shared ActivityStarter. Back returns result 120789.
 * Results from the started screen finish this one, passing 120789 on.
 */
package com.solrotro.bonusapp.activity.disclaimer;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GBWebView;

import java.util.Date;
import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.PreferenceConfig;
import o.ActivityStarter;
import o.ScreenshotHeaderMode;

public class DisclaimerActivity extends BaseBonusActivity {

	/**
	 * Holds the widgets looked up once in onCreate and used by the listeners and by
	 * trackDisclaimerEvent.
	 */
	private DisclaimerViews views;
	/**
	 * When true, confirming starts login with CardDetailsMainActivity as the target instead of the
	 * default empty target.
	 */
	private boolean loginStartForCardDetail;
	private boolean isCardlessCustomer;

	/**
	 * Becomes null if the extras exist but hold no "pageTitle" key, because Bundle.getString
	 * returns null for a missing key.
	 */
	public String pageTitle = "";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(getLayoutInflater().inflate(R.layout.activity_disclaimer, null));
		initHeader();

		ImageView imageView = (ImageView) findViewById(R.id.activity_disclaimer_image_view_screenshot);
		imageView.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(),
							ScreenshotHeaderMode.WITHHEADER));

		// With no extras, both flags stay false and pageTitle stays "".
		Bundle extras = getIntent().getExtras();

		if (extras != null) {
			loginStartForCardDetail = extras.getBoolean("LOGIN_START_FOR_CARDDETAIL");
			pageTitle = extras.getString("pageTitle");
			isCardlessCustomer = extras.getBoolean("is_cardless_customer");
		}

		views = new DisclaimerViews();
		views.headerText = (GBTextView) findViewById(R.id.activity_disclaimer_text_view_header_message);
		views.contentWebView = (GBWebView) findViewById(R.id.activity_disclaimer_text_view_content_message);
		views.approveCheckbox = (GBCheckbox) findViewById(R.id.activity_disclaimer_checkbox_approve);
		views.confirmButton = (GBButton) findViewById(R.id.activity_disclaimer_button_confirm);

		views.headerText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Bold.ttf"));
		views.approveCheckbox.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
		
		String sts;
		// Joins nine disclaimer string resources into one paragraph, inside a body styled for
		// left-aligned white text.
		sts = "<body style=\"text-align:left; color: #fff;\"><p>" + 
				getString(R.string.disclaimer_text1) + 
				getString(R.string.disclaimer_text2_pwd) + 
				getString(R.string.disclaimer_text3) +
				getString(R.string.disclaimer_text4) + 
				getString(R.string.disclaimer_text5) +
				getString(R.string.disclaimer_text6) + 
				getString(R.string.disclaimer_text7) +
				getString(R.string.disclaimer_text8) +
				getString(R.string.disclaimer_text9) + 
				"</p></body>";
		  
		views.contentWebView.setView(sts, null);

		final float scale = getResources().getDisplayMetrics().density;
		// Below API 17, the checkbox text gets 20dp of extra left padding, rounded to pixels.
		// Example: at density 2.0, 20 * 2.0 + 0.5 = 40.5, cast to 40 px.
		if(android.os.Build.VERSION.SDK_INT < 17){		
			views.approveCheckbox.setPadding(views.approveCheckbox.getPaddingLeft() + (int) (20 * scale + 0.5f),
					views.approveCheckbox.getPaddingTop(), views.approveCheckbox.getPaddingRight(),
					views.approveCheckbox.getPaddingBottom());
		}

		views.approveCheckbox.setOnClickListener(new CheckboxClickListener());
		views.confirmButton.setOnClickListener(new ConfirmClickListener());
		// An analytics failure is caught so the screen still finishes setting up.
		try {
			HashMap<String, String> screenProperties = new HashMap<String, String>();
			VisilabsBridge.getInstance(this).sendOnLoad("mobile_disclaimer", screenProperties);
		} catch (Exception e) {
			e.getLocalizedMessage();
		}
	}

	@Override
	public final String getScreenCode() {
		return "DSCL";
	}

	@Override
	public final void onContentReady() {
	}

	@Override
	public void onBackPressed() {
		// The event is sent before finishing so it still records the checkbox state.
		trackDisclaimerEvent("Kapat");
		setResult(120789);
		finish();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result code 3 is handed to the base class and this screen stays open.
		if (resultCode == 3) {
			super.onActivityResult(requestCode, resultCode, data);
			return;
		}
		// Only 120789 is passed back to this screen's caller. Any other result code still finishes
		// the screen without setting a result.
		if (resultCode == 120789) {
			setResult(resultCode);
		}

		finish();
	}
	
	/**
	 * Sends a disclaimer event with the given action and the checkbox state, as "Checked" or
	 * "Unchecked". Exceptions are swallowed, so analytics never interrupts back handling or
	 * navigation.
	 */
	private void trackDisclaimerEvent(String actionCode) {
		try {
			String checkboxValue = "Unchecked";
			if (views.approveCheckbox.isChecked()) {
				checkboxValue = "Checked";
			}
			HashMap<String, String> screenProperties = new HashMap<String, String>();
			screenProperties.put("OM.event_action_disclaimer", actionCode);
			screenProperties.put("OM.event_action_disclaimer_checkbox", checkboxValue);
			VisilabsBridge.getInstance(this).sendEvent("mobile_disclaimer", screenProperties);
		} catch (Exception e) {
			e.getLocalizedMessage();
		}
	}

	/**
	 * Plain holder for the four widgets. The fields are package-private and assigned directly in
	 * onCreate.
	 */
	public static final class DisclaimerViews {
		GBTextView headerText;
		GBWebView contentWebView;
		GBCheckbox approveCheckbox;
		GBButton confirmButton;
	}

	final class CheckboxClickListener implements View.OnClickListener {
		@Override
		public void onClick(View view) {
			// Callback.onClick(view) and the argument-less Callback.onClick() bracket the handler
			// in try/finally, so the closing call runs even if the body throws.
			Callback.onClick(view);
		  try {
			views.confirmButton.setEnabled(views.approveCheckbox.isChecked());
		  } finally {
			Callback.onClick();
		  }
		}
	}

	final class ConfirmClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			Callback.onClick(v);
		  try {
			// When clicks are not allowed, nothing is stored and no navigation happens.
			if (!isClickAllowed()) {
				return;
			}

			// The disclaimer flag and session are cleared before the acceptance is saved and the next
			// screen is opened.
			BonusApplication.setShowDisclaimer(false);
			BonusApplication.getInstance().clearSession();

			// Store when and for which version the disclaimer was accepted
			Context dateContext = getApplicationContext();
			long disclaimerDate = new Date().getTime();
			String dateFileName = PreferenceConfig.preferencesName;
			// Falls back to a fixed preferences file when PreferenceConfig.preferencesName is null. The
			// date and version writes both use this same rule. apply writes asynchronously from
			// API 9; commit is used below that.
			SharedPreferences.Editor dateEditor = (dateFileName == null
					? dateContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
					: dateContext.getSharedPreferences(dateFileName, 0)).edit().putLong("LastDisclaimerDate", disclaimerDate);
			if (Build.VERSION.SDK_INT >= 9) {
				dateEditor.apply();
			} else {
				dateEditor.commit();
			}
			// Same preferences-file rule as the date write, storing the version code under
			// "LastDisclaimerVersion".
			Context versionContext = getApplicationContext();
			int versionCode = GBApplication.getVersionCode();
			String versionFileName = PreferenceConfig.preferencesName;
			SharedPreferences.Editor versionEditor = (versionFileName == null
					? versionContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
					: versionContext.getSharedPreferences(versionFileName, 0)).edit().putInt("LastDisclaimerVersion", versionCode);
			if (Build.VERSION.SDK_INT >= 9) {
				versionEditor.apply();
			} else {
				versionEditor.commit();
			}

			// The ActivityStarter instance is created lazily and shared through a static field.
			if (ActivityStarter.instance == null) {
				ActivityStarter.instance = new ActivityStarter();
			}
			// The static extras are cleared first, so a Bundle left over from an earlier start is
			// not passed to this login.
			ActivityStarter.extras = null;
			ActivityStarter loginNavigator = ActivityStarter.instance;
			// The card-detail path passes the flag on again and uses request code 677. The other
			// path uses request code 1 with an empty target name.
			if (loginStartForCardDetail) {
				Bundle extras = new Bundle();
				extras.putBoolean("LOGIN_START_FOR_CARDDETAIL", true);
				ActivityStarter.extras = extras;
				loginNavigator.start(DisclaimerActivity.this, 2, CardDetailsMainActivity.class.getName(),
						677, null);
			} else {
				// The cardless flag is forwarded only at login level 0.
				if (DisclaimerActivity.getLoginLevel() == 0 && isCardlessCustomer) {
					Bundle bundle = new Bundle();
					bundle.putBoolean("is_cardless_customer", true);
					ActivityStarter.extras = bundle;
				}
				loginNavigator.start(DisclaimerActivity.this, 2, "",
						1, null);
			}
			// The "Devam" event is sent after navigation has been started.
			trackDisclaimerEvent("Devam");
		  } finally {
			Callback.onClick();
		  }
		}
	}
}
