/*
 * Activity that shows one card's overseas-use notification setting as a toggle and lets the user
 * change it. onCreate takes the card id and masked number from saved state or intent extras, then
 * builds the views. onContentReady loads the cached card list, shows the selected card in the
 * carousel and then requests that card's notification definitions. LoadListCallback sets the
 * toggle from that response and reloads the card list. Turning the toggle on sends an enable
 * request at once, while turning it off first asks for confirmation. The enable and disable
 * callbacks put the toggle back if the service reports an error.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ToggleButton;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.DefinitionInputItem;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefListInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefListWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefOperationInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotifDefListOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotifDefListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotificationDefinitionItem;
import com.solrotro.bonusapp.ui.dialog.GTDialogWithCheckBox;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.ExpandableWebView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.CarouselCardItem;
import common.VisilabsBridge;
import core.ServiceClient;
import o.FontUtils;
import o.ParameterCache;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class OverseasUseNotifActivity extends BaseBonusActivity {

    /**
     * Holder created in onCreate; every later callback assumes it is set.
     */
    OverseasUseNotifActivity.Views views;

    /**
     * Trimmed intent extra or the saved-state value, and null when neither exists; it is sent as
     * dataKey1 in every notification request.
     */
    String cardId;
	String cardNumberMasked;
	/**
	 * Set in the onContentReady card-list callback; the dialog tracking code reads its product
	 * number.
	 */
	CardItem selectedCard;
	/**
	 * Items for the carousel; cleared at the start of onContentReady so reloads do not stack up
	 * duplicate cards.
	 */
	List<CarouselCardItem> handles = new ArrayList<CarouselCardItem>();
	/**
	 * Filled by OverseasUseNotifActivity$2 during refreshCardListFromDisclaimer.
	 */
	List<CardItem> cardList = new ArrayList<>();

	/**
	 * Taken from the definition-list response in LoadListCallback.
	 */
	private ArrayList<NotificationDefinitionItem> notificationList;

	private NotifDefListOutput notifDefListOutput;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requiredLoginLevel = 2;

        View layout = LayoutInflater.from(this).inflate(R.layout.activity_notif_overseas_use, null);
        setContentLayout(layout);

        // Saved state wins over intent extras; the keys match those written in
        // onSaveInstanceState, and saved values are not trimmed again.
        if (savedInstanceState != null) {

        	cardNumberMasked = savedInstanceState.getString("cardNumberMasked");
            cardId = savedInstanceState.getString("cardId");
		} else {

			Bundle bundle = getIntent().getExtras();
			if (bundle != null) {

				String cardNumberMaskedString = bundle.getString("settings_carousel_selected_card_number_masked");
				// A missing extra becomes "" and surrounding spaces are dropped, e.g. " 1234 "
				// becomes "1234".
				cardNumberMasked = (cardNumberMaskedString == null ? "" : cardNumberMaskedString.trim());
				String cardIdString = bundle.getString("settings_carousel_selected_card_reference_number");
				cardId = (cardIdString == null ? "" : cardIdString.trim());
			}
		}

        setHeaderTitle(getString(R.string.overseas_use));

		configureHeader(new BaseBonusActivity.HeaderConfigurator() {
			@Override
			public final void configure(BaseBonusActivity.HeaderOptions tabletMode) {
				tabletMode.setMode(1);
			}
		});

        views = new Views();

        views.carousel = (CarouselComponent) findViewById(R.id.activity_settings_password_card_carousel);

        views.scrollView = (ScrollView) findViewById(R.id.card_product_group_detail_scroll_view);
        views.flagText = (GBTextView) findViewById(R.id.activity_notif_settings_flag_text);
        views.flagButton = (ToggleButton) findViewById(R.id.activity_notif_settings_flag_button);
        views.detailText = (GBTextView) findViewById(R.id.notif_detail_text_explanation);
        views.generalInfoWebView = (ExpandableWebView) findViewById(R.id.activity_notif_settings_web_view_general_info);
        views.dummyFocusView = (LinearLayout) findViewById(R.id.dummy_focus_notif_def);

        views.generalInfoWebView.comboSelectorText.setText(getString(R.string.detail_info));
        views.generalInfoWebView.comboSelectorText.setPadding(VMMoreMenu.dpToPx(this, 10), VMMoreMenu.dpToPx(this, 10), VMMoreMenu.dpToPx(this, 10), VMMoreMenu.dpToPx(this, 10));

		views.flagText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0F);
		views.flagText.setTextColor(0xFF565A5C);

        // The regex matches a literal backslash followed by n, not a newline, so the two-character
        // text \n turns into a space before the HTML is parsed.
        String text = views.flagText.getText().toString().replaceAll("\\\\n", " ");
        views.flagText.setText(Html.fromHtml(text));

		views.detailText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
		views.flagText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
        views.flagButton.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));

        // Expanding the info panel sends one analytics event; failures go to Crashlytics and never
        // reach the UI.
        views.generalInfoWebView.setButtonClickListener(new ExpandableWebView.ExpandListener() {
            @Override
            public final void onExpanded() {
                try {
                    HashMap<String, String> map = new HashMap<>();
                    map.put("OM.urun_action", "UrunGenelBakma");

                    VisilabsBridge tagManager = VisilabsBridge.getInstance(OverseasUseNotifActivity.this);
                    tagManager.sendEvent("mobile_urun_grup_detay", map);

                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.getInstance();
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }
        });

		// The three detail strings are joined inside a body with zero margin and padding, so the
		// web view shows no outer gap.
		String text1 = new StringBuilder().append("<body style=\"margin: 0; padding: 0\">").
				append(getString(R.string.overseas_use_detail_info_1)).append(getString(R.string.overseas_use_detail_info_2)).
				append(getString(R.string.overseas_use_detail_info_3)).append("</body>").toString();

		views.generalInfoWebView.webView.setView(text1, null);
		views.generalInfoWebView.webView.setGbTextColor(0xFF000000);
		views.detailText.setText(getString(R.string.overseas_use_detail_text));

        // Page-load analytics; any exception is recorded instead of thrown, so screen setup
        // finishes either way.
        try {

            HashMap<String, String> map = new HashMap<>();

            VisilabsBridge gBTagManager = VisilabsBridge.getInstance(OverseasUseNotifActivity.this);
            gBTagManager.sendOnLoad("mobile_yurtdisikullanim", map);


        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.getInstance();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("cardNumberMasked", cardNumberMasked);
		outState.putString("cardId", cardId);
	}

	@Override
	public final void onContentReady() {

		// handles is initialized at declaration, so this clear is what empties it on repeat calls.
		if(handles != null){
			handles.clear();
		}

		ParameterCache.load("cardList", "YDB1", new ParameterCache.BeanCallback() {
			@Override
			public final void accept(BaseOutputBean baseOutputBean) {

				// Assumes the cached bean is a card list; any other type throws ClassCastException
				// here.
				CustomerCardListWithHeaderOutput refinedCardList = (CustomerCardListWithHeaderOutput) baseOutputBean;

				selectedCard = ParameterCache.findCardItem(cardId, refinedCardList);
				handles.add(new CarouselCardItem(selectedCard));
				// A null cardId is passed to the carousel as "".
				views.carousel.setItems(OverseasUseNotifActivity.this, getSupportFragmentManager(), cardId == null ? "" : cardId.trim(), handles, "YDB1", null, null);

				// The definition request is built only after the card lookup, so the carousel and
				// selectedCard are set before any response arrives; it asks for type YDB, group
				// CRD for this card.
				ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(106), "YDB1");
				NotifDefListWithHeaderInput notifDefListWithHeaderInput = new NotifDefListWithHeaderInput();
				NotifDefListInput notifDefListInput = new NotifDefListInput();
				notifDefListInput.setDataKey1(cardId);
				notifDefListInput.setDefinitionType("YDB");
				notifDefListInput.setGroupCode("CRD");
				notifDefListWithHeaderInput.setRequestData(notifDefListInput);

				// The listener must be assigned before execute so that onStarted can show loading.
				request.listener = new LoadListCallback();

				request.execute(notifDefListWithHeaderInput);

			}
		});

	}

	private void refreshCardListFromDisclaimer() {
		// Reloads the cached list; the callback appends qualifying cards to cardList without
		// clearing it first.
		ParameterCache.load("cardList", "YDB1", new OverseasUseNotifActivity$2(this));
	}

	/**
	 * Checked: 2dp left and 20dp right; unchecked: the reverse, so the padding follows the
	 * toggle's state.
	 */
	final void updateFlagPadding() {
		int paddingdedx = VMMoreMenu.dpToPx(getApplicationContext(), 2);
		int paddingupx = VMMoreMenu.dpToPx(getApplicationContext(), 20);

		if (views.flagButton.isChecked()) {
			views.flagButton.setPadding(paddingdedx, 0, paddingupx, 0);
		} else {
			views.flagButton.setPadding(paddingupx, 0, paddingdedx, 0);
		}
	}

	public void onFlagToggleClicked(View view) {

		// Reads the toggle's state after the click, so checked means the user is turning
		// notifications on.
		if (views.flagButton.isChecked()) {

			HashMap<String, String> map = new HashMap<>();
			map.put("OM.ButtonAction", "YurtDisiKullanimBildirimAcik");

			VisilabsBridge gBTagManager = VisilabsBridge.getInstance(OverseasUseNotifActivity.this);
			gBTagManager.sendEvent("mobile_yurtdisikullanim", map);

			// Enable request: disableInd "N" and cardBasedInd "Y", with a single definition keyed
			// by cardId.
			NotifDefOperationInput notifDefOperationInput = new NotifDefOperationInput();

			notifDefOperationInput.setDefinitionType("YDB");
			notifDefOperationInput.setDisableInd("N");
			notifDefOperationInput.setGroupCode("CRD");
			ArrayList<DefinitionInputItem> definitionList = new ArrayList<>();
			notifDefOperationInput.setCardBasedInd("Y");
			DefinitionInputItem definitionInputItem = new DefinitionInputItem();
			definitionInputItem.setDataKey1(cardId);
			definitionList.add(definitionInputItem);

			notifDefOperationInput.setDefinitionList(definitionList);

			ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(107), "YDB1");
			NotifDefOperationWithHeaderInput notifDefOperationWithHeaderInput = new NotifDefOperationWithHeaderInput();
			notifDefOperationWithHeaderInput.setRequestData(notifDefOperationInput);

			// EnableCallback turns the toggle back off if the service returns an error.
			request.listener = new EnableCallback();

			request.execute(notifDefOperationWithHeaderInput);

		} else {

			// Turning the setting off sends nothing yet; the confirmation dialog decides.
			HashMap<String, String> map = new HashMap<>();
			map.put("OM.ButtonAction", "YurtDisiKullanimBildirimKapali");

			VisilabsBridge gBTagManager = VisilabsBridge.getInstance(OverseasUseNotifActivity.this);
			gBTagManager.sendEvent("mobile_yurtdisikullanim", map);


			String confirm = getResources().getString(R.string.settings_approve);
			String back = getResources().getString(R.string.cancel);
			GTDialogWithCheckBox crackDialog = GTDialogWithCheckBox.newInstance(false, "", getResources().getString(R.string.overseas_use_cancel_text), GTDialogWithCheckBox.DialogType.DEFAULT, confirm, back);
			// Not cancelable, so the user must pick a button, which either sends the request or
			// restores the toggle.
			crackDialog.setCancelable(false);

			crackDialog.resultListener = new GTDialogWithCheckBox.ResultListener() {
				@Override
				public final void onResult(int id, boolean checked) {

					// id -1 sends the disable request; any other id restores the toggle.
					if (id == -1) {

						ServiceClient request = new ServiceClient(ResponseSpecRegistry.getSpec(107), "YDB1");
						NotifDefOperationWithHeaderInput notifDefOperationWithHeaderInput = new NotifDefOperationWithHeaderInput();
						NotifDefOperationInput notifDefOperationInput = new NotifDefOperationInput();
						ArrayList<DefinitionInputItem> definitionList = new ArrayList<>();
						DefinitionInputItem definitionInputItem = new DefinitionInputItem();
						definitionInputItem.setDataKey1(cardId);

						definitionList.add(definitionInputItem);
						notifDefOperationInput.setDefinitionList(definitionList);

						notifDefOperationInput.setDefinitionType("YDB");
						notifDefOperationInput.setDisableInd("Y");
						notifDefOperationInput.setGroupCode("CRD");

						// The dialog checkbox chooses cardBasedInd: checked sends "N", unchecked
						// sends "Y".
						if(checked){
							notifDefOperationInput.setCardBasedInd("N");
						}
						else{
							notifDefOperationInput.setCardBasedInd("Y");
						}

						notifDefOperationWithHeaderInput.setRequestData(notifDefOperationInput);

						request.listener = new DisableCallback();

						request.execute(notifDefOperationWithHeaderInput);


						try {

							HashMap<String, String> map = new HashMap<>();
							// Throws if selectedCard or its product number is null; the catch
							// below discards the exception, and the request has already been sent.
							map.put("OM.urun_onay_urun", "URN_" + selectedCard.getProductNumber().toString());
							map.put("OM.urun_onay_action", "YurtdisiKapat");
							map.put("OM.urun_forallcards_check", checked ? "Y" : "N");

							VisilabsBridge gBTagManager = VisilabsBridge.getInstance(OverseasUseNotifActivity.this);
							gBTagManager.sendEvent("mobile_yurtdisikullanimaraonay", map);

						} catch (Exception e) {
							// tracking failures are ignored
						}


					} else {

						// The click had already unchecked the toggle, so cancelling sets it back
						// on and fixes the padding.
						views.flagButton.setChecked(true);
						updateFlagPadding();

						try {

							HashMap<String, String> map = new HashMap<>();
							map.put("OM.urun_vazgec_urun", "URN_" + selectedCard.getProductNumber().toString());
							map.put("OM.urun_vazgec_action", "YurtdisiKapat");
							map.put("OM.urun_forallcards_check", checked ? "Y" : "N");

							VisilabsBridge gBTagManager = VisilabsBridge.getInstance(OverseasUseNotifActivity.this);
							gBTagManager.sendEvent("mobile_yurtdisikullanimaraonay", map);
						} catch (Exception e) {
							// tracking failures are ignored
						}
					}
				}
			};
			// Shown through the platform fragment manager, unlike the support manager used for the
			// carousel.
			crackDialog.show(getFragmentManager(), "CRACK_DIALOG");

			try {
				HashMap<String, String> map1 = new HashMap<>();

				VisilabsBridge tagManager = VisilabsBridge.getInstance(OverseasUseNotifActivity.this);
				tagManager.sendOnLoad("mobile_yurtdisikullanimaraonay", map1);
			} catch (Exception e) {
				e.getLocalizedMessage();
				GBApplication.getInstance();
				FirebaseCrashlytics.getInstance().recordException(e);
			}
		}
		// On the off path this runs right after the dialog is shown, before the user answers.
		updateFlagPadding();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

	@Override
	public final String getScreenCode() {
		// The same code is used as the cache key and the ServiceClient screen code throughout this
		// class.
		return "YDB1";
	}

	/**
	 * Handles the definition-list response, which sets the toggle's first state.
	 */
	final class LoadListCallback implements ServiceClient.Listener {
		private LoadListCallback() {
		}

		@Override
		public final void onReceived(BaseOutputBean baseOutputBean) {
			NotifDefListWithHeaderOutput notifDefListWithHeaderOutput = (NotifDefListWithHeaderOutput) baseOutputBean;
			// A null bean or null response data skips the toggle update and the card refresh, but
			// loading is still hidden.
			if (notifDefListWithHeaderOutput != null && notifDefListWithHeaderOutput.getResponseData() != null) {
				notifDefListOutput = notifDefListWithHeaderOutput.getResponseData();
				notificationList = notifDefListOutput.getNotificationList();

				boolean isThereActiveNotification = false;

				// Only the first notification entry is checked; an empty list or an empty first
				// definition list leaves the toggle off.
				if(notificationList.size() > 0 && notificationList.get(0).getDefinitionList().size() > 0){
					isThereActiveNotification = true;
				}

				views.dummyFocusView.requestFocus();

				if(isThereActiveNotification){
					views.flagButton.setChecked(true);
					updateFlagPadding();
				}
				else{
					views.flagButton.setChecked(false);
					updateFlagPadding();
				}
					// The card-list refresh runs only after a response that carries data.
					refreshCardListFromDisclaimer();
			}

			hideLoading();
		}

		@Override
		public final void onStarted() {
			showLoading();
		}

		@Override
		public final void onCanceled() {
			hideLoading();
		}

		@Override
		public final void onErrorOccured(ErrorOutput errorOutput) {
			// Clears the base class flag loadOnResume before showing the error.
			OverseasUseNotifActivity.this.loadOnResume = false;
			OverseasUseNotifActivity.this.hideLoading();
			OverseasUseNotifActivity.this.showError(errorOutput, true);
		}
	}

    /**
     * Holds the view references that onCreate looks up once.
     */
    static final class Views {
        private Views(){
        }

        ScrollView scrollView;
        GBTextView flagText;
        ToggleButton flagButton;
        GBTextView detailText;
        ExpandableWebView generalInfoWebView;
        CarouselComponent carousel;
        LinearLayout dummyFocusView;
    }

	/**
	 * On success this only hides progress. On error it shows the error and switches the toggle
	 * back off.
	 */
	final class EnableCallback implements ServiceClient.Listener {
		private EnableCallback() {
		}

		@Override
		public final void onReceived(BaseOutputBean baseOutputBean) {

			hideLoading();

		}

		@Override
		public final void onStarted() {
			showLoading();
		}

		@Override
		public final void onCanceled() {

			hideLoading();

		}

		@Override
		public final void onErrorOccured(ErrorOutput errorOutput) {
			OverseasUseNotifActivity.this.loadOnResume = false;
			OverseasUseNotifActivity.this.showError(errorOutput, true);
			hideLoading();
			views.flagButton.setChecked(false);
			updateFlagPadding();
		}
	}

	/**
	 * Same handling as EnableCallback, but for the disable request, so an error switches the
	 * toggle back on.
	 */
	final class DisableCallback implements ServiceClient.Listener {
		private DisableCallback() {
		}

		@Override
		public final void onReceived(BaseOutputBean baseOutputBean) {

			hideLoading();

		}

		@Override
		public final void onStarted() {
			showLoading();
		}

		@Override
		public final void onCanceled() {

			hideLoading();

		}

		@Override
		public final void onErrorOccured(ErrorOutput errorOutput) {
			OverseasUseNotifActivity.this.loadOnResume = false;
			hideLoading();
			OverseasUseNotifActivity.this.showError(errorOutput, true);
			views.flagButton.setChecked(true);
			updateFlagPadding();
		}
	}
}
