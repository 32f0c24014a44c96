/*
 * Confirms removal of a device pairing. The screen shows a stored screenshot under a message built
 * from three string resources, and OK sends a token operation request. The isCurrentDevice launch
 * extra decides whether an other-device id is sent and what a successful reply does: for this
 * device it clears the login flag and logs out, otherwise it opens the removal result screen in a
 * fresh task. Back finishes the screen without sending a request. Analytics events go out on load,
 * back, confirm and on both reply outcomes, with exceptions from them caught.
 */
package com.solrotro.bonusapp.activity.settings;

import com.solrotro.bonusapp.application.BonusApplication;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.tokenoperation.TokenOperationInput;
import com.solrotro.bonusapp.data.input.generic.tokenoperation.TokenOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.tokenoperation.TokenOperationWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.HashMap;

import common.VisilabsBridge;
import agent.Callback;
import core.ServiceClient;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import responses.ResponseSpecRegistry;

public class SettingsRemoveDeviceSyncActivity extends BaseBonusActivity {

	private SettingsRemoveDeviceSyncActivity.Views views;
	/**
	 * Read from the launch extras before super.onCreate. Bundle.getBoolean gives false when the
	 * key is absent.
	 */
	private boolean isCurrentDevice = false;

	@Override
	public void onCreate(Bundle bundle) {
		requiredLoginLevel = 2;
		this.isCurrentDevice = super.getIntent().getExtras().getBoolean("isCurrentDevice");
		super.onCreate(bundle);
		super.setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_settings_remove_device_sync, null));
		super.hideActionBar();
		this.views = new SettingsRemoveDeviceSyncActivity.Views((byte)0);
		this.views.screenshot = (ImageView)super.findViewById(R.id.activity_settings_remove_device_sync_image_view_screenshot);
		this.views.message = (GBTextView)super.findViewById(R.id.activity_settings_remove_device_sync_text_view_message);
		this.views.okButton = (GBButton)super.findViewById(R.id.activity_settings_remove_device_sync_button_ok);
		this.views.message.setTypeface(FontUtils.loadTypeface(this.getApplicationContext(), "Roboto-Light.ttf"));
		// Qualified inner-class creation, so the listener is bound to this activity instance.
		this.views.okButton.setOnClickListener(this. new OkClickListener((byte)0));
		// The stored screenshot is loaded in its with-header form.
		this.views.screenshot.setImageBitmap(ScreenshotStorage.loadScreenshot(super.getResources(),ScreenshotHeaderMode.WITHHEADER));

		// The three parts are joined with no separator and then parsed as HTML, so any markup
		// inside the resources is rendered rather than shown as text.
		StringBuilder messageBuilder = new StringBuilder();

		String messagePart = this.getResources().getString(R.string.unmatch_device_approvetxt1_android);
		messageBuilder.append(messagePart);
		messagePart = this.getResources().getString(R.string.unmatch_device_approvetxt2_android);
		messageBuilder.append(messagePart);
		messagePart = this.getResources().getString(R.string.unmatch_device_approvetxt3_android);
		messageBuilder.append(messagePart);
		this.views.message.setText(Html.fromHtml(messageBuilder.toString()));

		// Load analytics. Any exception is swallowed without being recorded.
		try {
			HashMap<String, String> deviceMatch = new HashMap<>();
			deviceMatch.put("OM.event_action", "CihazEslesmesiKaldir");
			VisilabsBridge.getInstance(this).sendEvent("mobile_device_match", deviceMatch);
		} catch (Exception ignored) { }
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back sends its analytics, finishes the screen and returns true so the base handling does
		// not also run. All other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			try {
				HashMap<String, String> deviceMatch = new HashMap<>();
				deviceMatch.put("OM.urun_devicematch_vazgec","Vazgec");
				VisilabsBridge.getInstance(this).sendOnLoad("mobile_device_match", deviceMatch);
			} catch (Exception e) {
				e.getLocalizedMessage();
				GBApplication.isLogEnabled();
				FirebaseCrashlytics.getInstance().recordException(
						e);
			}
			this.finish();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public final String getScreenCode() {
		// Also tags the removal request built in the OK listener.
		return "ACE1";
	}

	@Override
	public final void onContentReady() {
	}

	static final class Views {
		ImageView screenshot;
		GBTextView message;
		GBButton okButton;

		private Views() {
		}

		Views(byte ignored) {
			this();
		}
	}

	final class OkClickListener implements View.OnClickListener {
		private OkClickListener() {
		}

		@Override
		public final void onClick(View view) {
			// Paired with the no-argument call in the finally block, so that closing call runs on
			// every exit, including the early return at 365 and any exception.
			Callback.onClick(view);

			try {
				// When clicks are disallowed, the listener returns before analytics or any request
				// is sent. The finally block still runs.
				if (!SettingsRemoveDeviceSyncActivity.super.isClickAllowed()) {
					return;
				}

				try {
					HashMap<String, String> params = new HashMap<>();
					params.put("OM.ButtonAction","EslesmeKaldirOnay");
					VisilabsBridge.getInstance(SettingsRemoveDeviceSyncActivity.this).sendOnLoad("mobile_eslesmekaldironay", params);
				} catch (Exception e) {
					e.getLocalizedMessage();
					GBApplication.isLogEnabled();
				}

				// The request is built from registry entry 121 and tagged with this screen's code.
				// The input carries request type "X" and token type "H".
				ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(121), "ACE1");
				TokenOperationInput tokenOperationInput = new TokenOperationInput();
				tokenOperationInput.setRequestType("X");
				tokenOperationInput.setTokenType("H");
				// An other-device id is set only when removing another device, taken from the
				// launch extras. For the current device the field is left unset.
				if (!isCurrentDevice) {
					tokenOperationInput.setOtherDeviceId(getIntent().getExtras().getString("otherDeviceId"));
				}
				final TokenOperationWithHeaderInput tokenOperationWithHeaderInput = new TokenOperationWithHeaderInput();
				tokenOperationWithHeaderInput.setRequestData(tokenOperationInput);

				request.listener = new ServiceClient.Listener() {
					@Override
					public final void onStarted() {
						SettingsRemoveDeviceSyncActivity.super.showLoading();
					}

					@Override
					public final void onReceived(BaseOutputBean output) {
						if (output instanceof TokenOperationWithHeaderOutput) {
							HeaderOutput responseHeader;
							TokenOperationWithHeaderOutput tokenOperationWithHeaderOutput = (TokenOperationWithHeaderOutput) output;
							// The header is read before the branch so that the analytics after
							// navigation can report its return code, reason code and message.
							responseHeader = tokenOperationWithHeaderOutput.getResponseHeader();
							if (isCurrentDevice) {
								// The logged-in flag is cleared before logout is called with "S".
								BonusApplication.setLoggedIn(false);
								logout("S");
							} else {
								Intent deviceDeletedIntent = new Intent(SettingsRemoveDeviceSyncActivity.this, SettingsRemoveDeviceSyncResultActivity.class);
								deviceDeletedIntent.putExtra("isDeviceListButtonActive", true);
								// FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK
								deviceDeletedIntent.setFlags(268468224);
								startActivity(deviceDeletedIntent);
							}

							// Result analytics run after navigation or logout has already started.
							// A failure here is recorded to Crashlytics and does not undo either.
							try {
								HashMap<String, String> params = new HashMap<>();
								params.put("OM.event_eslesmekaldir_returncode", responseHeader.getReturnCode());
								params.put("OM.event_eslesmekaldir_reasoncode", responseHeader.getReasonCode());
								params.put("OM.event_eslesmekaldir_responsemsg", responseHeader.getResponseMsg());
								params.put("OM.OM.event_action","CihazEslesmesiKaldirSonuc");
								VisilabsBridge.getInstance(SettingsRemoveDeviceSyncActivity.this).sendEvent("mobile_device_match_sonuc", params);
							} catch (Exception e) {
								e.getLocalizedMessage();
								GBApplication.isLogEnabled();
								FirebaseCrashlytics.getInstance().recordException(
										e);
							}


						}
					}

					@Override
					public final void onErrorOccured(ErrorOutput error) {
						// Shows the error with true as its second argument, hides loading, then
						// sends the same result event as on success, filled from the error's
						// codes.
						SettingsRemoveDeviceSyncActivity.super.showError(error, true);
						SettingsRemoveDeviceSyncActivity.super.hideLoading();

						try {
							HashMap<String, String> params = new HashMap<>();
							params.put("OM.event_eslesmekaldir_returncode", error.getReturnCode());
							params.put("OM.event_eslesmekaldir_reasoncode", error.getReasonCode());
							params.put("OM.event_eslesmekaldir_responsemsg", error.getResponseMsg());
							params.put("OM.OM.event_action","CihazEslesmesiKaldirSonuc");
							VisilabsBridge.getInstance(SettingsRemoveDeviceSyncActivity.this).sendEvent("mobile_device_match_sonuc", params);
						} catch (Exception e) {
							e.getLocalizedMessage();
							GBApplication.isLogEnabled();
							FirebaseCrashlytics.getInstance().recordException(
									e);
						}

					}

					@Override
					public final void onCanceled() {
						// A cancelled request only hides the loading indicator.
						SettingsRemoveDeviceSyncActivity.super.hideLoading();
					}
				};
				request.execute(tokenOperationWithHeaderInput);
			} finally {
				Callback.onClick();
			}
		}

		/**
		 * The byte constructor only chains to the private one.
		 */
		OkClickListener(byte ignored) {
			this();
		}
	}
}
