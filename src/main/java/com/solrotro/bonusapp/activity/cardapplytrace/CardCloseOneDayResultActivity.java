/*
 * Shows the outcome of a card operation that an earlier screen ran on the cards the user selected.
 * onCreate reads the card names and one or two lists of service results from the launching Intent,
 * and sorts each card by index into success, renewal-failed or failed lists. It then picks a
 * warning or result layout, fills one table per non-empty list, and reports the outcome through
 * sendOnLoad under a name chosen by screenType. The field lists are filled only here, so the whole
 * screen is built in one pass of onCreate, and the only way forward is the open-card button.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;
import com.solrotro.bonusapp.data.output.card.cardloststolen.TimelyCloseAndOpenListItem;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import o.FontUtils;

public class CardCloseOneDayResultActivity extends BaseBonusActivity {

	/**
	 * Builds the whole result screen in one pass: reads the extras, classifies cards, fills the
	 * views, then sends the on-load event whose name depends on screenType and on whether
	 * successList ended up empty.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Assigned before super.onCreate, so the value is already set while the base class runs
		// its own onCreate.
		selectedTab = 2;
		super.onCreate(savedInstanceState);

		LayoutInflater inflater = LayoutInflater.from(this);
		View contentView = inflater.inflate(R.layout.activity_card_close_one_day_result, null);
		setContentLayout(contentView);

		configureHeader(new BaseBonusActivity.HeaderConfigurator() {
			@Override
			public final void configure(BaseBonusActivity.HeaderOptions urlType) {
				urlType.setMode(3);
			}
		});

		Intent intent = getIntent();

		// The card names are matched to the result lists only by position, so index i in
		// selectedCardList must describe the same card as index i in each result list.
		String[] selectedCardList = intent.getStringArrayExtra("selectedCards");
		// Defaults to 0 when the extra is absent. Values 0 and 1 read a single "results" list; 2
		// reads paired close and renewal lists.
		screenType = intent.getIntExtra("screenType", 0);

		HashMap<String, String> specialPropertiesToSend = new HashMap<String, String>();

		if (screenType == 2) { // Kapatip yenileme ekrani title'
			setHeaderTitle(getString(R.string.menu_close_card_and_renew));
			renewalResults = (List<TimelyCloseAndOpenListItem>) intent
					.getSerializableExtra("renewalServiceCardResults");
			closeResults = (List<TimelyCloseAndOpenListItem>) intent.getSerializableExtra("closeServiceCardResults");
		} else {
			setHeaderTitle(getString(R.string.one_day_close));// Gecici Kapatma
															// ekranı title'
			results = (List<TimelyCloseAndOpenListItem>) intent.getSerializableExtra("results");
		}

		ButtonWithRightArrowView openCardInfo = (ButtonWithRightArrowView) findViewById(R.id.openCardInfo);
		openCardInfo.setmOnClickListener(new OpenCardClickListener());

		// Becomes true once any card's close succeeds, even if its renewal failed, so it decides
		// between the plain warning screen and the tables view.
		boolean success = false;
		ImageView oneDayClosResultImage = (ImageView) findViewById(R.id.one_day_close_result_image);
		GBTextView oneDayClosBigLabel = (GBTextView) findViewById(R.id.one_day_close_big_label);
		oneDayClosBigLabel.setTypeface(FontUtils.loadTypeface(getApplicationContext(),
				"Roboto-Light.ttf"));
		GBTextView oneDayClosResultDescText = (GBTextView) findViewById(R.id.one_day_close_result_desctext);
		oneDayClosResultDescText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
		LinearLayout oneDayClosResultlayout = (LinearLayout) findViewById(R.id.one_day_close_result_layout);
		GBTextView oneDayClosSuccessLabel = (GBTextView) findViewById(R.id.one_day_close_first);
		oneDayClosSuccessLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));

		GBTextView oneDayOpenRenewFailtLabel = (GBTextView) findViewById(R.id.one_day_close_second);

		oneDayOpenRenewFailtLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));

		GBTextView oneDayClosFailLabel = (GBTextView) findViewById(R.id.one_day_close_third);
		oneDayClosFailLabel.setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));

		// Close-and-renew mode walks closeResults and reads renewalResults at the same index.
		// Example with three cards: close codes "1","1","0" and renewal codes "1" (type "T"), "0"
		// put card 0 in successList with renewalOnline true, card 1 in renewFailList, and card 2
		// in failList, and success is true.
		if (screenType == 2) {
			for (int i = 0; i < closeResults.size(); i++) {

				// A return code of "1", compared ignoring case, is the only value treated as
				// success. Any other code counts as failure.
				if (closeResults.get(i).getReturnCode().equalsIgnoreCase("1")) {
					if (renewalResults.get(i).getReturnCode().equalsIgnoreCase("1")) {
						// A single card renewed with type "T" is enough to switch every later text
						// to the online wording.
						if (renewalResults.get(i).getRenewType().equalsIgnoreCase("T"))
							renewalOnline = true;
						success = true;
						successList.add(selectedCardList[i]);
					} else {
						renewFailList.add(selectedCardList[i]);
						success = true;
					}
				} else {
					failList.add(selectedCardList[i]);
				}
			}

		} else {
			// Single-operation mode has no renewal step, so each card goes to successList or
			// failList only, and renewFailList stays empty.
			for (int i = 0; i < results.size(); i++) {

				if (results.get(i).getReturnCode().equalsIgnoreCase("1")) {

					successList.add(selectedCardList[i]);
					success = true;
				} else {
					failList.add(selectedCardList[i]);

				}
			}
		}
		// Nothing succeeded, so the warning image is shown with the service's own message. For
		// mode 2 the first renewal message is preferred and the first close message is used as a
		// fallback. The card tables are hidden as a group.
		if (!success) { // Herhangi bir tur islem yoksa
			oneDayClosResultImage.setImageResource(R.drawable.uyari_turuncu);
			oneDayClosBigLabel.setText(R.string.payment_not_succes_big_header);
			if (screenType == 2) {
				if (renewalResults != null && !renewalResults.isEmpty()) {
					oneDayClosResultDescText.setText(renewalResults.get(0).getResponseMsg());
				} else if (closeResults != null && !closeResults.isEmpty()) {
					oneDayClosResultDescText.setText(closeResults.get(0).getResponseMsg());
				}
			} else {
				oneDayClosResultDescText.setText(results.get(0).getResponseMsg());
			}

			oneDayClosResultlayout.setVisibility(View.GONE);

		} else {
			TableLayout tableLayoutCardsSuccess = (TableLayout) findViewById(R.id.table_main_first);
			TableLayout tableLayoutCardsRenewFail = (TableLayout) findViewById(R.id.table_main_second);
			TableLayout tableLayoutCardsFail = (TableLayout) findViewById(R.id.table_main_third);

			// successList can be empty here while success is true. If every close worked but every
			// renewal failed, the else branch below shows the warning image and only the
			// renewal-failed table appears.
			if (!successList.isEmpty()) {
				// Mode 0 sets no text here, so the description and label keep whatever the layout
				// defines.
				if (screenType == 1) {
					oneDayClosResultDescText.setText(R.string.one_day_open_result_desc);
					oneDayClosSuccessLabel.setText(R.string.one_day_open_result_success);
				}
				if (screenType == 2) {
					if (renewalOnline) {
						oneDayClosResultDescText.setText(R.string.close_and_renew_result_desc);

						oneDayClosSuccessLabel.setText(R.string.close_and_renew_result_success);
					} else {
						oneDayClosResultDescText.setText(R.string.close_and_renew_result_desc_offline);

						oneDayClosSuccessLabel.setText(R.string.close_and_renew_result_success_offline);
					}
				}
				// Each name gets its own inflated row. Inflating with a null parent leaves the
				// table's addView to supply the layout parameters.
				for (String cardName : successList) {
					LinearLayout linearlayoutCell = (LinearLayout) LayoutInflater.from(this).inflate(
							R.layout.item_card_close_confirm_list, null);

					((GBTextView) linearlayoutCell.findViewById(R.id.activity_card_close_confirm_item_text_view))
							.setText(cardName);
					((GBTextView) linearlayoutCell.findViewById(R.id.activity_card_close_confirm_item_text_view))
							.setTextColor(Color.parseColor("#333333"));
					((GBTextView) linearlayoutCell.findViewById(R.id.activity_card_close_confirm_item_bullet_view))
							.setTextColor(Color.parseColor("#333333"));
					;

					tableLayoutCardsSuccess.addView(linearlayoutCell);
				}
				oneDayClosSuccessLabel.setVisibility(View.VISIBLE);
				tableLayoutCardsSuccess.setVisibility(View.VISIBLE);

			}

			else {
				oneDayClosResultDescText.setText(R.string.close_and_renew_result_desc_forFail);
				oneDayClosResultImage.setImageResource(R.drawable.uyari_turuncu);
				oneDayClosBigLabel.setText(R.string.payment_not_succes_big_header);
			}
			// Only mode 2 fills renewFailList, so this table never appears for modes 0 and 1.
			if (!renewFailList.isEmpty()) {
				oneDayOpenRenewFailtLabel.setVisibility(View.VISIBLE);
				tableLayoutCardsRenewFail.setVisibility(View.VISIBLE);

				for (String cardName : renewFailList) {
					LinearLayout linearlayoutCell = (LinearLayout) LayoutInflater.from(this).inflate(
							R.layout.item_card_close_confirm_list, null);

					((GBTextView) linearlayoutCell.findViewById(R.id.activity_card_close_confirm_item_text_view))
							.setText(cardName);
					((GBTextView) linearlayoutCell.findViewById(R.id.activity_card_close_confirm_item_text_view))
							.setTextColor(Color.parseColor("#333333"));
					((GBTextView) linearlayoutCell.findViewById(R.id.activity_card_close_confirm_item_bullet_view))
							.setTextColor(Color.parseColor("#333333"));
					;
					tableLayoutCardsRenewFail.addView(linearlayoutCell);

				}
			}

			if (!failList.isEmpty()) {
				// The fail label text is chosen per mode in the same way as the success label;
				// mode 0 keeps the layout's text.
				if (screenType == 1)
					oneDayClosFailLabel.setText(R.string.one_day_open_result_fail);
				if (screenType == 2) {
					if (renewalOnline)
						oneDayClosFailLabel.setText(R.string.close_and_renew_result_fail_both);
					else
						oneDayClosFailLabel.setText(R.string.close_and_renew_result_fail_offline);
				}
				for (String cardName : failList) {
					LinearLayout linearlayoutCell = (LinearLayout) LayoutInflater.from(this).inflate(
							R.layout.item_card_close_confirm_list, null);

					((GBTextView) linearlayoutCell.findViewById(R.id.activity_card_close_confirm_item_text_view))
							.setText(cardName);
					((GBTextView) linearlayoutCell.findViewById(R.id.activity_card_close_confirm_item_text_view))
							.setTextColor(Color.parseColor("#333333"));
					((GBTextView) linearlayoutCell.findViewById(R.id.activity_card_close_confirm_item_bullet_view))
							.setTextColor(Color.parseColor("#333333"));

					tableLayoutCardsFail.addView(linearlayoutCell);
				}
				oneDayClosFailLabel.setVisibility(View.VISIBLE);
				tableLayoutCardsFail.setVisibility(View.VISIBLE);

			}

			// Applied only on this branch: a 40 px bottom margin and horizontal centring push the
			// tables below the description text.
			LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			param.setMargins(0, 0, 0, 40);
			param.gravity = Gravity.CENTER_HORIZONTAL;

			oneDayClosResultDescText.setLayoutParams(param);

		}

		// For each screenType exactly one of the two events in its pair fires, keyed on whether
		// successList is empty. A mode-2 run where only renewals failed is therefore reported as
		// unsuccessful. Other screenType values send nothing.
		if (screenType == 1 && !successList.isEmpty())
			// Basarili
			VisilabsBridge.getInstance(this).sendOnLoad(
					"mobile_kartkayipcalinti_gecicikapama_kapatilankartlariniz_basarilisonuc", specialPropertiesToSend);
		if (screenType == 1 && successList.isEmpty())
			// basarisiz
			VisilabsBridge.getInstance(this).sendOnLoad(
					"mobile_kartkayipcalinti_gecicikapama_kapatilankartlariniz_basarisizsonuc", specialPropertiesToSend);

		if (screenType == 0 && !successList.isEmpty())
			// Basarili
			VisilabsBridge.getInstance(this).sendOnLoad(
					"mobile_kartkayipcalinti_gecicikapama_basarilisonuc", specialPropertiesToSend);

		if (screenType == 0 && successList.isEmpty())
			// basarisiz
			VisilabsBridge.getInstance(this).sendOnLoad(
					"mobile_kartkayipcalinti_gecicikapama_basarisizsonuc", specialPropertiesToSend);

		if (screenType == 2 && successList.isEmpty())
			// basarisiz
			VisilabsBridge.getInstance(this).sendOnLoad(
					"mobile_kartkayipcalinti_hemenkapamayenileme_basarisizsonuc", specialPropertiesToSend);

		if (screenType == 2 && !successList.isEmpty())
			// Basarili
			VisilabsBridge.getInstance(this).sendOnLoad(
					"mobile_kartkayipcalinti_hemenkapamayenileme_basarilisonuc", specialPropertiesToSend);
	}

	/**
	 * Read once from the Intent in onCreate and used throughout it to pick titles, texts and event
	 * names.
	 */
	private int screenType;

	/**
	 * Start as empty lists and are replaced in onCreate from the extras of whichever mode applies.
	 * The set that is not used keeps its empty list.
	 */
	List<TimelyCloseAndOpenListItem> renewalResults = new ArrayList<TimelyCloseAndOpenListItem>();
	List<TimelyCloseAndOpenListItem> closeResults = new ArrayList<TimelyCloseAndOpenListItem>();

	List<TimelyCloseAndOpenListItem> results = new ArrayList<TimelyCloseAndOpenListItem>();

	/**
	 * Card names collected in onCreate, one list per outcome. Each card lands in exactly one of
	 * the three lists.
	 */
	List<String> successList = new ArrayList<String>();
	List<String> failList = new ArrayList<String>();
	List<String> renewFailList = new ArrayList<String>();

	/**
	 * Set to true in the mode-2 loop only. It selects between the online and offline wordings for
	 * both the success and the fail labels.
	 */
	Boolean renewalOnline = false;

	/**
	 * An empty override replaces the default behaviour, so the system back press does nothing on
	 * this screen.
	 */
	@Override
	public void onBackPressed() {
	}

	@Override
	public final void onContentReady() {
	}

	/**
	 * Identifies this screen to the base class. CardLostMenuActivity returns the same code.
	 */
	@Override
	public final String getScreenCode() {
		return "CTC";
	}

	/**
	 * Opens the card details screen without extras and leaves this activity on the stack. The
	 * isClickAllowed guard makes it return early when the base class rejects the click.
	 */
	final class OpenCardClickListener implements ButtonWithRightArrowView.OnClickCallback {

		@Override
		public final void onClick(View view) {
			if (!isClickAllowed())
				return;

			Intent intent = new Intent(CardCloseOneDayResultActivity.this, CardDetailsMainActivity.class);
			startActivity(intent);
		}
	}

}
