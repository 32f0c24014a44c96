/*
 * Shows a confirmation screen before a PIN-setting SMS is sent. onCreate reads the SMS text from
 * the launching intent, fills the views and wires two buttons. Cancel just closes the screen.
 * Confirm first fires a logging request that carries the second word of the SMS text. Without
 * waiting for that reply, it then opens an SMS composer addressed to a fixed number with the full
 * text prefilled, and leaves this screen once a composer is found.
 */
package com.solrotro.bonusapp.activity.pinset;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.login.BaseLoginActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.logOperation.LogOperationInput;
import com.solrotro.bonusapp.data.input.generic.logOperation.LogOperationWithHeaderInput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.List;

import agent.Callback;
import core.ServiceClient;
import misc.ScreenshotStorage;
import o.FontUtils;
import o.ScreenshotHeaderMode;
import responses.ResponseSpecRegistry;

public class PinSetConfirmActivity extends BaseLoginActivity {
	private ConfirmViews	views;
	/**
	 * Set once in onCreate from the "smsBody" extra and used twice on confirm: split into words
	 * for the log value, and passed unchanged as the SMS body.
	 */
	private String	smsBody;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(getLayoutInflater().inflate(R.layout.activity_pin_set_confirm, null));

		initHeader();

		// The launching intent must carry extras, since getExtras() is dereferenced directly.
		smsBody = getIntent().getExtras().getString("smsBody");

		// The holder is filled before any listener is attached, so both click handlers and
		// onResume can rely on its fields.
		views = new ConfirmViews();
		views.cancelButton = (GBButton) findViewById(R.id.pin_confirm_btn_cancel);
		views.confirmButton = (GBButton) findViewById(R.id.pin_confirm_btn_confirm);
		views.screenshotImage = (ImageView) findViewById(R.id.activity_pin_set_confirm_image_view_screenshot);
		views.rootView = (LinearLayout) findViewById(R.id.pinset_confirm_root_view);
		views.messageText = (GBTextView) findViewById(R.id.text_confirmMessage);
		views.messageText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
		views.screenshotImage.setImageBitmap(ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER));
		views.messageText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
		views.messageText.setText(Html.fromHtml(getString(R.string.pinset_sendsms_confirmtext_and)));
		views.confirmButton.setText(getString(R.string.pinset_sendsms_confirm_button));

		views.cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// Each click handler here brackets its work between Callback.onClick(v) and
				// Callback.onClick() in a finally block, so the closing call runs even when the
				// body throws.
				Callback.onClick(v);
				try {
					PinSetConfirmActivity.this.finish();
				} finally {
					Callback.onClick();
				}
			}
		});
		views.confirmButton.setOnClickListener(new SendSmsClickListener());
	}

	@Override
	public void onResume() {
		super.onResume();
		views.rootView.requestFocus();
	}

	/**
	 * Plain holder for the views looked up once in onCreate. The fields are package-private so the
	 * inner listener classes can reach them without accessors.
	 */
	static final class ConfirmViews {
		GBButton	cancelButton;
		GBButton	confirmButton;
		ImageView	screenshotImage;
		GBTextView	messageText;
		View		rootView;
	}

	@SuppressWarnings("deprecation")
	final class SendSmsClickListener implements View.OnClickListener {
		@Override
		public final void onClick(View v) {
			Callback.onClick(v);
			try {
				ServiceClient request2 = new ServiceClient(ResponseSpecRegistry.getSpec(123), getScreenCode());
				LogOperationInput requestData2 = new LogOperationInput();
				// Only the second word of the SMS body is logged
				String[] split = smsBody.split("\\s+");
				// For example, an SMS body of "AAA BBB CCC" splits on runs of whitespace into
				// three words and gives the log value "[BBB]".
				String logValue = "[" + split[1] + "]";
				requestData2.setLogRequestType("S");
				requestData2.setLogValue1(logValue);
				LogOperationWithHeaderInput logShowDisclaimer = new LogOperationWithHeaderInput();
				logShowDisclaimer.setRequestData(requestData2);
				// The loading indicator is shown when the request starts and hidden on every
				// ending: cancel, reply or error.
				request2.listener = new ServiceClient.Listener() {
					@Override
					public final void onCanceled() {
						PinSetConfirmActivity.this.hideLoading();
					}

					@Override
					public final void onStarted() {
						PinSetConfirmActivity.this.showLoading();
					}

					@Override
					public final void onReceived(BaseOutputBean t) {
						PinSetConfirmActivity.this.hideLoading();
					}

					@Override
					public final void onErrorOccured(ErrorOutput errorOutput) {
						PinSetConfirmActivity.this.showError(errorOutput, true);
						PinSetConfirmActivity.this.hideLoading();
					}
				};
				// The SMS composer is opened straight after execute and not from onReceived, so
				// the SMS step does not depend on how the log request ends.
				request2.execute(logShowDisclaimer);
				try {
					Uri uri = Uri.parse(new StringBuilder().append("smsto:").append(Uri.encode("3340")).toString());
					Intent intent = new Intent("android.intent.action.SENDTO", uri);
					// "sms_body" is the extra that SMS apps read to prefill the message text.
					intent.putExtra("sms_body", smsBody);
					String defaultSmsPackage = null;
					// From KitKat on, the platform reports the default SMS app directly. Older
					// versions take the first activity that handles the mms-sms content type
					// instead.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
						defaultSmsPackage = Telephony.Sms.getDefaultSmsPackage(PinSetConfirmActivity.this);
					} else {
						Intent sendIntent = new Intent(Intent.ACTION_VIEW);
						sendIntent.addCategory(Intent.CATEGORY_DEFAULT);
						sendIntent.setType("vnd.android-dir/mms-sms");
						List<ResolveInfo> resolveInfoList = PinSetConfirmActivity.this.getPackageManager().queryIntentActivities(sendIntent, 0);
						if (resolveInfoList != null && !resolveInfoList.isEmpty())
							defaultSmsPackage = resolveInfoList.get(0).activityInfo.packageName;
					}
					// If no package was found, defaultSmsPackage stays null, and setPackage(null)
					// leaves the intent open to any app that handles SENDTO.
					intent.setPackage(defaultSmsPackage);
					// When no app can handle the intent, nothing is started and the screen stays
					// open.
					if (intent.resolveActivity(getPackageManager()) != null) {
						PinSetConfirmActivity.this.startActivityForResult(intent, 1009);
						// Runs the back-press handling so that this confirmation screen is left
						// once the composer has been launched.
						PinSetConfirmActivity.this.onBackPressed();
					}
				} catch (Exception exception) {
					// Any failure while building or launching the SMS intent is caught here and
					// not rethrown. The log request already sent is not affected.
					exception.getLocalizedMessage();
					GBApplication.isLogEnabled();
					exception.getMessage();
					GBApplication.isLogEnabled();
				}
			} finally {
				Callback.onClick();
			}
		}
	}
}
