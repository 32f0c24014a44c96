/*
 * Shows a screen that launches campaign enrollment once its content is ready, then closes when a
 * closing result comes back. Its state comes first from the saved-instance bundle and then from
 * the intent extras, and it also writes the campaign id and a source marker into ParamStore.
 * onContentReady compares the routing extra with a string built by decryptString. It either starts
 * enrollment through the shared CampaignEnrollmentHelper instance or calls trackAndEnroll and
 * finishes. onActivityResult sets isBack, so a later onContentReady does nothing.
 */
package com.solrotro.bonusapp.activity.campaigns;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

import o.CampaignEnrollmentHelper;
import o.ParamStore;
import common.DecoderState;
import misc.ScreenshotStorage;
import o.ScreenshotHeaderMode;

public class CampaignEnrollmentLoginChecker extends BaseBonusActivity
{
	private String campaignId;
	private String familyParameterCode;
	/**
	 * Set once a closing result arrives, and saved across recreation so that onContentReady does
	 * not start enrollment again.
	 */
	private boolean isBack;
	private boolean showBackground = false;
	private String campaignRouting;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("campaignId",campaignId);
		outState.putString("familyParameterCode",familyParameterCode);
		outState.putBoolean("isBack",isBack);
		outState.putString("campaign_routing",campaignRouting);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		startedForResultLimit = 1;

		if (savedInstanceState != null)
		{
			// Restored values are overwritten by readIntentExtras below whenever the intent has
			// extras; the empty-string defaults apply only when a key is missing.
			campaignId = savedInstanceState.getString("campaignId", "");
			familyParameterCode = savedInstanceState.getString("familyParameterCode", "");
			isBack = savedInstanceState.getBoolean("isBack", false);
			campaignRouting = savedInstanceState.getString("campaign_routing", "");
		}

		// The count comes from the startActivityForResult override below and is not saved in the
		// bundle, so it counts only launches made by this instance.
		int startedForResultCount = getStartedForResultCount();
		if (startedForResultCount < startedForResultLimit)
		{
			showBackground = true;
		}
		if (showBackground)
		{
			// Hides the action bar and fills bg_wrapper with the screenshot that ScreenshotStorage
			// loads in WITHHEADER mode.
			setContentLayout(getLayoutInflater().inflate(R.layout.activity_dummy_bg, null));
			hideActionBar();
			ImageView background = findViewById(R.id.bg_wrapper);
			Bitmap imageBitmap = ScreenshotStorage.loadScreenshot(getResources(), ScreenshotHeaderMode.WITHHEADER);
			background.setImageBitmap(imageBitmap);
		}

		readIntentExtras();

	}

	private void readIntentExtras()
	{
		Bundle extras = getIntent().getExtras();
		if (extras != null)
		{
			campaignId = extras.getString("campaign_id");
			familyParameterCode = extras.getString("family_parameter_code");
			campaignRouting = extras.getString("campaign_routing");
			// getString returns null for an absent key, so ParamStore may receive a null campaign
			// id; the second entry records campaign enrollment as the source.
			ParamStore.put("CAMPAIGN_ID", campaignId);
			ParamStore.put("CARD_APPLY_SOURCE_ACTIVITY",
					"CARD_APPLY_SOURCE_ACTIVITY_CAMP_ENROLLMENT");
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Result code 3 goes only to the base class. Result 120789 or request 1988 closes this
		// screen. Any other result is dropped without reaching super.
		if (resultCode == 3)
		{
			super.onActivityResult(requestCode, resultCode, data);
			return;
		}
		if (resultCode == 120789 || requestCode == 1988)
		{
			isBack = true;
			finish();
		}
	}

	/**
	 * How many screens this checker starts for a result before its creation no longer draws the
	 * previous screen's picture as its background.
	 */
	private int startedForResultLimit;
	private int startedForResultCount;

	private int getStartedForResultCount()
	{
		return startedForResultCount;
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode, Bundle options)
	{
		// Every launch through this overload raises the count before it is handed to the base
		// class.
		startedForResultCount++;
		super.startActivityForResult(intent, requestCode, options);
	}

	@Override
	public final String getScreenCode()
	{
		return "KEN1";
	}

	@Override
	public final void onContentReady()
	{
		// Skipped after a closing result, so returning to this screen does not enroll twice.
		if (!isBack)
		{
			// Decodes the routing code that is compared with the campaign routing extra
			Object[] decoded = new Object[1];
			decryptString(Color.blue(0) - 150937653,
					getPackageName().codePointAt(4) - 434493746,
					(short) (getResources().getString(2131757636).substring(0, 176).length() - 176),
					getApplicationInfo().targetSdkVersion - 115,
					(byte) (android.os.Process.myPid() >> 22),
					decoded);
			// A null campaignRouting never equals the decoded text, so it takes the
			// startEnrollment branch.
			if (!((String) decoded[0]).intern().equals(campaignRouting))
			{
				if (CampaignEnrollmentHelper.instance == null)
				{
					CampaignEnrollmentHelper.instance = new CampaignEnrollmentHelper();
				}

				CampaignEnrollmentHelper.instance.startEnrollment(campaignId, this, true, familyParameterCode);
			} else {
				// Both branches create the helper instance if needed, call the static
				// trackAndEnroll and finish without waiting for a result.
				if ((CampaignEnrollmentHelper.instance != null)) {
					CampaignEnrollmentHelper.trackAndEnroll(familyParameterCode, campaignId);
					finish();
				} else {
					CampaignEnrollmentHelper.instance = new CampaignEnrollmentHelper();
					CampaignEnrollmentHelper.trackAndEnroll(familyParameterCode, campaignId);
					finish();
				}
			}
		}
	}
	/**
	 * These static offsets are added to the caller's arguments, and together they set the text
	 * length, the start index in the key table and the first character.
	 */
	public static int offsetA = 434493643;
	public static int offsetB = 83;
	public static int offsetC = 150937722;
	public static short[] shortKeys;
	public static byte[] byteKeys = {0, };
	// Decodes an obfuscated string into out[0]
	private static void decryptString(int offsetC, int intKey, short shortKey, int offsetB, byte byteKey, Object[] out) {
		String result;
		// DecoderState fields are static and shared, so the whole decode runs under its lock, and
		// only the finished string leaves the block.
		synchronized (DecoderState.lock) {
			StringBuilder stringBuilder = new StringBuilder();
			// The text length is the argument plus offsetB; a sum of -1 means the length is read
			// instead from the key table at intKey + offsetA.
			int fixedOffsetB = offsetB + CampaignEnrollmentLoginChecker.offsetB;
			boolean hasShortKeys = false;
			if(fixedOffsetB == -1) {
				hasShortKeys = true;
			}
			if(hasShortKeys) {
				if(CampaignEnrollmentLoginChecker.byteKeys != null) {
					fixedOffsetB = (byte)(byteKeys[intKey + offsetA] + CampaignEnrollmentLoginChecker.offsetB);
				} else {
					fixedOffsetB = (short)(shortKeys[intKey + offsetA] + CampaignEnrollmentLoginChecker.offsetB);
				}
			}
			// A length of zero or less yields an empty string.
			if(fixedOffsetB > 0) {
				// The key table is read backward. For a length of 3, reading starts at intKey +
				// offsetA + 1 and uses two entries, one lower per character.
				DecoderState.index = (intKey + fixedOffsetB) - 2;
				DecoderState.index += offsetA;
				if(hasShortKeys) {
					DecoderState.index++;
				}
				// Calculating first character and insert into StringBuilder
				DecoderState.current = (char)(offsetC + CampaignEnrollmentLoginChecker.offsetC);
				stringBuilder.append(DecoderState.current);
				DecoderState.previous = DecoderState.current;
				DecoderState.position = 1;
				while(DecoderState.position < fixedOffsetB) {
					if(CampaignEnrollmentLoginChecker.byteKeys != null) {
						// Each later character is the previous one plus (key entry + shortKey) XOR
						// byteKey; byteKeys is used whenever it is non-null.
						DecoderState.current = (char)(DecoderState.previous + ((byte)(CampaignEnrollmentLoginChecker.byteKeys[DecoderState.index--] + shortKey) ^ byteKey));
					} else {
						DecoderState.current = (char)(DecoderState.previous + ((short)(CampaignEnrollmentLoginChecker.shortKeys[DecoderState.index--] + shortKey) ^ byteKey));
					}
					stringBuilder.append(DecoderState.current);
					DecoderState.previous = DecoderState.current;
					DecoderState.position++;
				}
			}
			result = stringBuilder.toString();
		}
		out[0] = result;
	}
}
