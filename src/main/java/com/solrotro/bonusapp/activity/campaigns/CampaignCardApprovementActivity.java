/*
 * Shows a campaign enrollment confirmation screen over a stored screenshot, with a fee message. On
 * creation it reads the card, campaign id, enrollment and menu types and family code from the
 * intent. With a card, the card's own types replace the extras and the fee text is left to a
 * CampaignCardFeeInfoCallback; without one, the text is built from fee extras. Approve either
 * opens CampaignEnrollmentActivity at once or, below login level 2, first starts a step through
 * ActivityStarter whose OK result continues to enrollment. Cancel and close finish the screen;
 * cancel also returns result 1 and sends an analytics event.
 */
package com.solrotro.bonusapp.activity.campaigns;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.campaign.cardlist.CampaignCardOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.HashMap;

import o.ScreenshotHeaderMode;
import o.VMMoreMenu;
import o.ActivityStarter;
import o.CampaignCardFeeInfoCallback;
import o.ParamStore;
import o.ParameterCache;
import agent.Callback;
import common.VisilabsBridge;
import misc.ScreenshotStorage;

public class CampaignCardApprovementActivity extends BaseBonusActivity {

	public static final class CampaignCardViews {

		GBButton cancelButton;
		GBButton approveButton;
		ImageButton closeButton;
		public GBTextView messageText;

	}

	public CampaignCardViews views;

	public CampaignCardOutput selectedCard;
	private String campaignId;
	private String enrollmentType;
	private String menuType;
	private String familyParameterCode;

	/** {@inheritDoc} */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentLayout(getLayoutInflater().inflate(R.layout.activity_campaign_enrl_comfirm, null));

		// Values restored here are replaced by the intent reads that follow, which run on every
		// creation.
		if (savedInstanceState != null) {
			selectedCard = (CampaignCardOutput) savedInstanceState.getSerializable("selectedCampaignCard");
			campaignId = savedInstanceState.getString("campaignId", "");
			enrollmentType = savedInstanceState.getString("cardEnrollmentType", "");
			menuType = savedInstanceState.getString("cardMenuType", "");
		}

		setHeaderTitle(getString(R.string.campaign_enrollment));
		this.hideActionBar();

		final ImageView imgview = (ImageView) findViewById(R.id.im_screen_shot);
		// The screenshot is loaded in WITHHEADER mode and shown as the screen's image.
		imgview.setImageBitmap(ScreenshotStorage.loadScreenshot(this.getResources(), ScreenshotHeaderMode.WITHHEADER));

		selectedCard = (CampaignCardOutput) getIntent().getSerializableExtra("campaign_selected_card");
		campaignId = getIntent().getStringExtra("campaign_id");
		enrollmentType = getIntent().getExtras().getString("CARD_ENROLLMENT_TYPE", "");
		menuType = getIntent().getExtras().getString("CARD_MENU_TYPE", "");
		familyParameterCode = getIntent().getExtras().getString("family_parameter_code", "");

		views = new CampaignCardViews();
		views.cancelButton = (GBButton) findViewById(R.id.btn_cmp_confirm_cancel);
		views.approveButton = (GBButton) findViewById(R.id.btn_cmp_comfirm_approve);
		views.closeButton = (ImageButton) findViewById(R.id.imbtn_close_btn);
		views.messageText = (GBTextView) findViewById(R.id.tv_message_text);
		views.cancelButton.setOnClickListener(new CancelClickListener());
		views.closeButton.setOnClickListener(new CloseClickListener());
		views.approveButton.setOnClickListener(new ApproveClickListener());

		// With a card present, its own enrollment and menu types override the intent extras. The
		// message text is not set here but handed to the callback that ParameterCache.load
		// receives, with this activity and the card.
		if (this.selectedCard != null) {
			this.enrollmentType = this.selectedCard.getEnrollmentType();
			this.menuType = this.selectedCard.getMenuType();
			ParameterCache.load("branchList", "KEN1", new CampaignCardFeeInfoCallback(this, this.selectedCard));
		} else {
			// The default is the amount formatted with "TL". "YZD" replaces it with "%" before
			// VMMoreMenu.formatDecimal's output. "SBT" gives the same result as the default, and
			// any other fee type also keeps it.
			final BigDecimal feeAmount = (BigDecimal) getIntent().getExtras().getSerializable("campaign_detail_fee_amount");
			final String feeType = getIntent().getExtras().getString("campaign_detail_fee_type");
			String feeValue = VMMoreMenu.formatAmount(feeAmount, "TL");
			if ("YZD".equals(feeType)) {
				feeValue = "%" + VMMoreMenu.formatDecimal(feeAmount);
			} else if ("SBT".equals(feeType)) {
				feeValue = VMMoreMenu.formatAmount(feeAmount, "TL");
			}
			// The fee value fills the placeholders of campaign_fee_info, and the result is
			// rendered as HTML.
			final String feeText = VMMoreMenu.fillPlaceholders(getString(R.string.campaign_fee_info), feeValue);
			views.messageText.setText(Html.fromHtml(feeText));
		}

		// A failure in the analytics load event is swallowed so screen setup still completes.
		try {
			final HashMap<String, String> values = new HashMap<>();
			VisilabsBridge.getInstance(this).sendOnLoad("mobile_katilim_onay", values);
		} catch (final Exception e) {
			// analytics failures are ignored
		}
	}

	/** {@inheritDoc} */
	@Override
	public final String getScreenCode() {
		// The same code is the key passed to ParameterCache.load in onCreate.
		return "KEN1";
	}

	/** {@inheritDoc} */
	@Override
	public final void onContentReady() {
	}

	/** {@inheritDoc} */
	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// familyParameterCode is not saved here; it is read only from the intent.
		outState.putSerializable("selectedCampaignCard", selectedCard);
		outState.putString("campaignId", campaignId);
		outState.putString("cardEnrollmentType", enrollmentType);
		outState.putString("cardMenuType", menuType);
	}

	/**
	 * Builds the enrollment request. Masked card number and card reference are added only when a
	 * card is selected. Request code 101 is what onActivityResult matches to handle the enrollment
	 * outcome.
	 */
	private void navigateToEnrollment() {
		final Intent intent = new Intent(this, CampaignEnrollmentActivity.class);
		final Bundle bundle = new Bundle();
		bundle.putString("campaign_id", campaignId);

		if (selectedCard != null) {
			bundle.putString("campaign_card_num_masked", selectedCard.getCardNumMasked());
			bundle.putString("campaign_card_ref_num", selectedCard.getCardId());
		}

		bundle.putString("CARD_ENROLLMENT_TYPE", enrollmentType);
		bundle.putString("CARD_MENU_TYPE", menuType);
		bundle.putString("family_parameter_code", familyParameterCode);
		// Tells the enrollment screen it was opened from this approval screen.
		bundle.putBoolean("campaign_result_page_comingfrom_approvement", true);

		intent.putExtras(bundle);

		startActivityForResult(intent, 101);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			// This request code comes from the step started in the approve listener. Only an OK
			// result continues to enrollment.
			case 700:
				if (resultCode == RESULT_OK) {
					navigateToEnrollment();
				}
				break;
			// Result 100 only closes this screen. Result 101 is passed back to this screen's
			// caller before closing. Any other result leaves the screen open.
			case 101:
				if (resultCode == 100) {
					finish();
				} else if (resultCode == 101) {
					setResult(101);
					finish();
				}
				break;
		}
	}

	/**
	 * Callback.onClick(view) and the call in finally bracket every click, so the closing call runs
	 * even on the early return.
	 */
	final class CancelClickListener implements View.OnClickListener {

		@Override
		public final void onClick(final View v) {
			Callback.onClick(v);
			try {
				if (!isClickAllowed()) {
					return;
				}

				final Intent intent = new Intent();
				// Result 1 is set and the screen finished before analytics, so an analytics error
				// cannot keep the screen open.
				CampaignCardApprovementActivity.this.setResult(1, intent);
				CampaignCardApprovementActivity.this.finish();

				try {

					final HashMap<String, String> values = new HashMap<>();

					values.put("OM.cmp_enroll_cancel", campaignId);
					// With no selected card the fee indicator is sent empty.
					values.put("OM.enroll_cancel_ucret", selectedCard == null ? "" : selectedCard.getMenuFeeInd());
					// The family code here comes from ParamStore, not from the field; a null value
					// is sent as an empty string.
					final Object tmpFamParamCode = ParamStore.get("FAMILY_PARAMETER_CODE");
					values.put("OM.enroll_cancel_aile", tmpFamParamCode == null ? "" : (String) tmpFamParamCode);
					VisilabsBridge.getInstance(CampaignCardApprovementActivity.this).sendEvent("mobile_katilim_onay", values);

				} catch (final Exception e) {
					// analytics failures are ignored
				}
			} finally {
				Callback.onClick();
			}
		}

	}

	final class ApproveClickListener implements View.OnClickListener {

		@Override
		public final void onClick(final View view) {
			Callback.onClick(view);
			try {
				if (isClickAllowed()) {
					// Below login level 2, ActivityStarter is created on first use and its extras
					// are cleared. It is then started with level 2 and request code 700. The
					// enrollment step follows only when that request returns RESULT_OK.
					if (getLoginLevel() < 2) {
						if (ActivityStarter.instance == null) {
							ActivityStarter.instance = new ActivityStarter();
						}
						ActivityStarter.extras = null;
						ActivityStarter.instance.start(CampaignCardApprovementActivity.this, 2, "", 700, null);
					} else {
						navigateToEnrollment();
					}

				}
			} finally {
				Callback.onClick();
			}
		}

	}

	/**
	 * Close finishes without setting a result and sends no analytics event.
	 */
	final class CloseClickListener implements View.OnClickListener {

		@Override
		public final void onClick(final View v) {
			Callback.onClick(v);
			try {
				if (isClickAllowed()) {
					CampaignCardApprovementActivity.this.finish();
				}
			} finally {
				Callback.onClick();
			}
		}

	}
}
