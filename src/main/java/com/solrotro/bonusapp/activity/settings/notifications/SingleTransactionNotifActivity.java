/*
 * Lets the user turn a single-transaction notification on or off for one card and set its amount
 * threshold. onCreate takes the card id and masked number from saved state or the intent, then
 * builds and wires the views. onContentReady loads the cached card list, shows the selected card
 * in the carousel and requests that card's notification definitions through response spec 107's
 * neighbour, spec 106; LoadCallback then sets the toggle and amount and gathers eligible cards
 * into cardList. Turning the toggle off while a definition is active asks for confirmation and
 * sends a turn-off request through spec 107, which ApproveCallback handles. Apply checks the
 * amount and hands the built request to NotificationsResultActivity, and the shared approved flag
 * steers the toggle and back-press paths.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.DefinitionInputItem;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefListInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefListWithHeaderInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefOperationInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.DefinitionItem;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotifDefListOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotifDefListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.notifDefinitions.NotificationDefinitionItem;
import com.solrotro.bonusapp.ui.dialog.GTDialogWithCheckBox;
import com.solrotro.bonusapp.ui.widgetgb.CarouselComponent;
import com.solrotro.bonusapp.ui.widgetgb.ExpandableWebView;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;
import com.solrotro.bonusapp.ui.widgetgb.GBCheckbox;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.solrotro.bonusapp.ui.widgetgb.GeneralAmountText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import common.VisilabsBridge;
import common.CarouselCardItem;
import agent.Callback;
import core.ServiceClient;
import o.FontUtils;
import o.ParameterCache;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;
import common.DecoderState;
import o.VMMoreMenu;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class SingleTransactionNotifActivity extends BaseBonusActivity {

	/**
	 * Filled once in onCreate before any listener is attached, and every callback below reaches
	 * its widgets through it, so it must exist before any view event or service callback fires.
	 */
	ViewHolder views;

	/**
	 * Rebuilt in onContentReady so that it holds only the selected card, which means the carousel
	 * offers no other card on this screen.
	 */
	List<CarouselCardItem> carouselItems = new ArrayList<>();
	/**
	 * Set by the cache lookup in onContentReady and dereferenced by apply and by the confirmation
	 * dialog's analytics, so it stays null until that cache load has completed.
	 */
	CardItem selectedCard;
	/**
	 * Taken from saved state, or from the intent extra, where null becomes "" and other values are
	 * trimmed. It is used as the lookup key and as the data key of every request built here.
	 */
	String cardId;
	String cardNumberMasked;
	/**
	 * Gets the cards that pass the checks in LoadCallback's nested cache load. Apply builds one
	 * definition item per entry when "confirm for all cards" is checked.
	 */
	List<CardItem> cardList = new ArrayList<>();
	/**
	 * Starts TRUE and turns FALSE when fewer than two eligible cards are found. It is passed to
	 * the turn-off confirmation dialog.
	 */
	Boolean confirmAllCardsEnabled = Boolean.TRUE;
	private ArrayList<NotificationDefinitionItem> notificationList;
	private NotifDefListOutput notifDefListOutput;
	/**
	 * Records whether errorText is visible, so that apply shows it only once and switching the
	 * toggle on hides it again.
	 */
	private Boolean amountErrorShown;
	/**
	 * TRUE when the load found no active definition, or after a turn-off request succeeds. It
	 * decides whether switching the toggle off needs a server call, and whether back press warns.
	 */
	private Boolean approved;
	private GeneralAmountText.OnAmountChangeListener amountListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requiredLoginLevel = 2;

		LayoutInflater layoutInflater = LayoutInflater.from(this);
		View activityView = layoutInflater.inflate(R.layout.activity_notif_single_transaction, null);
		setContentLayout(activityView);
		// Both Boolean fields are given a value here because later if-conditions unbox them, and
		// unboxing a null Boolean would throw a NullPointerException.
		amountErrorShown = approved = Boolean.FALSE;

		// Saved state wins over the extras, so a recreated activity keeps the card it was first
		// opened for. The keys match those written in onSaveInstanceState.
		if (savedInstanceState != null) {
			cardNumberMasked = savedInstanceState.getString("cardNumberMasked");
			cardId = savedInstanceState.getString("cardId");

		} else {
			final Bundle extras = getIntent().getExtras();
			if (extras != null) {
				// A missing extra becomes "" and a present one is trimmed, so " 1234 " becomes
				// "1234". If the extras bundle itself is null, both fields stay null.
				cardNumberMasked = extras.getString("settings_carousel_selected_card_number_masked");
				if (cardNumberMasked == null) {
					cardNumberMasked = "";
				} else {
					cardNumberMasked = cardNumberMasked.trim();
				}

				cardId = extras.getString("settings_carousel_selected_card_reference_number");
				if (cardId == null) {
					cardId = "";
				} else {
					cardId = cardId.trim();
				}
			}
		}

		setHeaderTitle(getString(R.string.settings_single_transaction));
		configureHeader(new BaseBonusActivity.HeaderConfigurator() {
			@Override
			public final void configure(HeaderOptions headerOptions) {
				headerOptions.setMode(1);
			}
		});


		// The byte argument is ignored; this constructor only calls the private no-argument
		// constructor.
		views = new ViewHolder((byte) 0);
		views.carousel = (CarouselComponent) findViewById(R.id.activity_settings_password_card_carousel);
		views.scrollView = (ScrollView) findViewById(R.id.card_product_group_detail_scroll_view);
		views.flagText = (GBTextView) findViewById(R.id.activity_notif_settings_flag_text);
		views.flagToggle = (ToggleButton) findViewById(R.id.activity_notif_settings_flag_button);
		views.explanationText = (GBTextView) findViewById(R.id.notif_detail_text_explanation);
		views.applyButton = (GBButton) findViewById(R.id.activity_notif_settings_button_apply);
		views.webView = (ExpandableWebView) findViewById(R.id.activity_notif_settings_web_view_general_info);
		views.amountField = (GeneralAmountText) findViewById(R.id.activity_notif_settings_amount);
		amountListener = new AmountListener();
		views.amountField.setmOnAmountChange(amountListener);
		views.confirmAllCheckbox = (GBCheckbox) findViewById(R.id.activity_notif_settings_confirm_for_all_cards);
		views.dummyFocusLayout = (LinearLayout) findViewById(R.id.dummy_focus_notif_def);
		views.errorText = (GBTextView) findViewById(R.id.flag_on_error);

		float density = getResources().getDisplayMetrics().density;
		// Below API 17 the checkbox gets 20 dp of extra left padding, converted to pixels with
		// rounding. At density 2.625 that is (int)(52.5 + 0.5) = 53 px, and at density 1.5 it is
		// (int)30.5 = 30 px.
		if (Build.VERSION.SDK_INT < 17) {
			views.confirmAllCheckbox.setPadding(views.confirmAllCheckbox.getPaddingLeft()
					+ (int) (density * 20.0F + 0.5F),
					views.confirmAllCheckbox.getPaddingTop(), views.confirmAllCheckbox.getPaddingRight(),
					views.confirmAllCheckbox.getPaddingBottom());
		}

		views.webView.comboSelectorText.setText(getString(R.string.detail_info));
		views.webView.comboSelectorText.setPadding(VMMoreMenu.dpToPx(this, 10),
				views.webView.comboSelectorText.getPaddingTop(),
				views.webView.comboSelectorText.getPaddingRight(),
				views.webView.comboSelectorText.getPaddingBottom());
		views.flagText.setTextSize(1, 15);
		views.flagText.setTextColor(-11117988);
		String str = views.flagText.getText().toString();
		str = str.replaceAll("", " ");
		views.flagText.setText(Html.fromHtml(str));

		views.explanationText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
		views.flagText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Regular.ttf"));
		views.flagToggle.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));

		views.amountField.getMajorInput().setTextSize(1, 14);
		views.amountField.getMajorInput().setTypeface(FontUtils.loadTypeface(this, "Roboto-Bold.ttf"));
		views.amountField.getMajorInput().setTextColor(-11447983);
		views.amountField.setMajorInputLength(9);

		views.confirmAllCheckbox.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));

		views.applyButton.setOnClickListener(new ApplyClickListener());

		// The expand handler scrolls the page and then sends an analytics event, and the event
		// cannot stop the scroll from being scheduled.
		views.webView.setButtonClickListener(new ExpandableWebView.ExpandListener() {
			@Override
			public final void onExpanded() {
				// Scroll to the apply button once the expanded content has been laid out
				views.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public final void onGlobalLayout() {
						// The listener removes itself on its first layout pass, so later layouts
						// do not scroll the page again.
						views.scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
						// Runs after a 150 ms delay, by which time applyButton.getTop() reflects
						// the expanded content.
						views.scrollView.postDelayed(new Runnable() {
							@Override
							public final void run() {
								views.scrollView.smoothScrollTo(0, views.applyButton.getTop());
							}
						}, 150L);

					}
				});
				// Analytics failures are caught and reported to Crashlytics, so a failed event
				// never breaks the expand action.
				try {
					HashMap<String, String> hashMap = new HashMap<String, String>();
					hashMap.put("OM.urun_action", "UrunGenelBakma");
					VisilabsBridge.getInstance(SingleTransactionNotifActivity.this)
							.sendEvent("mobile_urun_grup_detay", hashMap);
				} catch (Exception e) {
					e.getLocalizedMessage();
					GBApplication.getInstance();
					FirebaseCrashlytics.getInstance().recordException(e);
				}
			}
		});

		views.amountField
				.getMajorInput()
				.setOnEditorActionListener(new TextView.OnEditorActionListener() {
					@Override
					public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
						// Either the Enter key or the IME "done" action hides the soft keyboard.
						// Returning false leaves the action unconsumed, so the default editor
						// handling still runs.
						if ((keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) || i == EditorInfo.IME_ACTION_DONE) {
							InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService("input_method");
							IBinder windowToken = textView.getWindowToken();
							inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
						}
						return false;
					}
				});

		views.amountField
				.getMajorInput()
				.setOnFocusChangeListener(new View.OnFocusChangeListener() {
					@Override
					public final void onFocusChange(View view, boolean b) {
					}
				});

		views.confirmAllCheckbox.setOnClickListener(new ApplyAllClickListener());

		// The detail text from resources is wrapped in body tags before the expandable web view
		// renders it.
		String notInfo = new StringBuilder().append("<body>").append(getString(R.string.single_transaction_limit_detail_info))
				.append("</body>").toString();

		views.webView.webView.setView(notInfo, null);
		views.webView.webView.setGbTextColor(-16777216);
		views.explanationText.setText(getString(R.string.single_transaction_limit_detail_text));

		views.errorText.setText(getString(R.string.open_notification_for_approve));

		// The screen-load analytics event is guarded the same way as the expand event, so a
		// failure is only recorded.
		try {
			HashMap<String, String> hashMap = new HashMap<String, String>();
			VisilabsBridge.getInstance(this)
					.sendOnLoad("mobile_trx_limit_amount_notif", hashMap);
		} catch (Exception e) {
			e.getLocalizedMessage();
			GBApplication.getInstance();
			FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle bundle) {

		super.onSaveInstanceState(bundle);
		// These are the two values onCreate restores first when the activity is recreated.
		bundle.putString("cardNumberMasked", cardNumberMasked);
		bundle.putString("cardId", cardId);
	}

	@Override
	public final void onContentReady() {

		// Clearing first keeps the carousel at exactly one card if this method runs again.
		if (carouselItems != null) {
			carouselItems.clear();
		}

		// The cast assumes the cached "cardList" bean is a CustomerCardListWithHeaderOutput. The
		// definition request is sent only after this load, so selectedCard is already set by the
		// time the user can act on the result.
		ParameterCache.load("cardList", "", new ParameterCache.BeanCallback() {
			@Override
			public final void accept(BaseOutputBean baseOutputBean) {

				CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput =
						(CustomerCardListWithHeaderOutput) baseOutputBean;
				selectedCard = ParameterCache.findCardItem(cardId,
						customerCardListWithHeaderOutput);
				carouselItems.add(new CarouselCardItem(selectedCard));

				views.carousel.setItems(SingleTransactionNotifActivity.this,
						getSupportFragmentManager(), cardId != null ? cardId.trim() : "",
						carouselItems, "", null, null);

				ResponseSpec tx = ResponseSpecRegistry.getSpec(106);
				ServiceClient accessToken =
						new ServiceClient(tx, "");

				NotifDefListWithHeaderInput notifDefListWithHeaderInput =
						new NotifDefListWithHeaderInput();
				NotifDefListInput notifDefListInput =
						new NotifDefListInput();
				notifDefListInput.setDataKey1(cardId);
				notifDefListInput.setDefinitionType("");
				notifDefListInput.setGroupCode("");
				notifDefListWithHeaderInput.setRequestData(notifDefListInput);

				// The listener is assigned before execute, so the started, received, error and
				// cancel callbacks all reach LoadCallback.
				accessToken.listener = new LoadCallback();
				accessToken.execute(notifDefListWithHeaderInput);
			}
		});
	}

	/**
	 * Swaps 2 dp and 20 dp of horizontal padding by toggle state: checked gives left 2 and right
	 * 20, unchecked gives left 20 and right 2. Programmatic setChecked calls do not run this, so
	 * each one below is followed by a call here.
	 */
	final void updateFlagPadding() {

		int i2 = VMMoreMenu.dpToPx(getApplicationContext(), 2);
		int i3 = VMMoreMenu.dpToPx(getApplicationContext(), 20);

		if (views.flagToggle.isChecked()) {
			views.flagToggle.setPadding(i2, 0, i3, 0);
		} else {
			views.flagToggle.setPadding(i3, 0, i2, 0);
		}
	}

	/**
	 * Switching on enables the amount field and the checkbox, hides errorText if apply had shown
	 * it, and marks the field with the minimum-amount error until a valid amount is applied.
	 * Switching off depends on approved.
	 */
	public void onFlagToggleClicked(View view) {

		if (views.flagToggle.isChecked()) {
			views.amountField.setDisabled(false);
			views.confirmAllCheckbox.setClickable(true);
			if (amountErrorShown) {
				views.errorText.setVisibility(View.GONE);
				amountErrorShown = Boolean.FALSE;
			}
			views.amountField.showError(getResources().getString(R.string.notif_amount_min_limit_message));
			views.amountField.setErroneous(true);
		} else {
			// When approved is false, an active definition exists on the server, so turning it off
			// needs confirmation and a request rather than a local reset.
			if (!approved) {
				String string = getResources().getString(R.string.settings_approve);
				String string2 = getResources().getString(R.string.cancel);
				String string3 = getResources().getString(R.string.single_transaction_cancel_text);
				// The dialog receives confirmAllCardsEnabled, and its checkbox state comes back as
				// z in onResult.
				GTDialogWithCheckBox newInstance = GTDialogWithCheckBox.newInstance(this.confirmAllCardsEnabled, "", string3, GTDialogWithCheckBox.DialogType.DEFAULT, string, string2);
				newInstance.setCancelable(false);
				newInstance.resultListener = new GTDialogWithCheckBox.ResultListener() {
					@Override
					public final void onResult(int i, boolean z) {
						// -1 is DialogInterface.BUTTON_POSITIVE, so only the positive button sends
						// the turn-off request.
						if (i == -1) {
							ResponseSpec tx = ResponseSpecRegistry.getSpec(107);
							ServiceClient accessToken =
									new ServiceClient(tx, "");

							NotifDefOperationWithHeaderInput notifDefOperationWithHeaderInput =
									new NotifDefOperationWithHeaderInput();
							NotifDefOperationInput notifDefOperationInput =
									new NotifDefOperationInput();
							// The request carries a single definition item keyed by this card's id
							// and sets no amount.
							ArrayList<DefinitionInputItem> arrayList = new ArrayList<DefinitionInputItem>();
							DefinitionInputItem definitionInputItem =
									new DefinitionInputItem();
							definitionInputItem.setDataKey1(cardId);
							arrayList.add(definitionInputItem);

							notifDefOperationInput.setDefinitionList(arrayList);
							notifDefOperationInput.setDefinitionType("");
							notifDefOperationInput.setDisableInd("");
							notifDefOperationInput.setGroupCode("");
							if (z) {
								notifDefOperationInput.setCardBasedInd("");
							} else {
								notifDefOperationInput.setCardBasedInd("");
							}
							notifDefOperationWithHeaderInput.setRequestData(notifDefOperationInput);
							// ApproveCallback sets approved and clears the amount field only after
							// the server replies.
							accessToken.listener = new ApproveCallback();
							accessToken.execute(notifDefOperationWithHeaderInput);
							// Any exception here, including one from reading the product number,
							// is silently dropped, so analytics cannot affect the request already
							// sent.
							try {
								HashMap<String, String> hashMap = new HashMap<>();
								StringBuilder sb2 = new StringBuilder("");
								sb2.append(selectedCard.getProductNumber().toString());
								hashMap.put("OM.urun_onay_urun", sb2.toString());
								hashMap.put("OM.urun_onay_action", "TrxLimitOff");
								hashMap.put("OM.urun_forallcards_check", z ? "" : "");
								VisilabsBridge.getInstance(SingleTransactionNotifActivity.this)
										.sendEvent("mobile_trx_limit_amount_onay", hashMap);
							} catch (Exception ex) {
							}
						} else {
							// The user backed out, so the toggle is switched back on. Padding is
							// recomputed here because this callback runs after the
							// updateFlagPadding call at the end of the outer method has already
							// used the unchecked state.
							views.flagToggle.setChecked(true);
							updateFlagPadding();
							try {
								HashMap<String, String> hashMap = new HashMap<>();
								StringBuilder sb2 = new StringBuilder("");
								sb2.append(selectedCard.getProductNumber().toString());
								hashMap.put("OM.urun_vazgec_urun", sb2.toString());
								hashMap.put("OM.urun_vazgec_action", "TrxLimitOff");
								hashMap.put("OM.urun_forallcards_check", z ? "" : "");
								VisilabsBridge.getInstance(SingleTransactionNotifActivity.this)
										.sendEvent("mobile_trx_limit_amount_onay", hashMap);
							} catch (Exception ex) {
							}
						}
					}
				};
				// show returns immediately, so the method goes on to record the load event and
				// adjust padding while the dialog is still open.
				newInstance.show(getFragmentManager(), "CRACK_DIALOG");
				try {
					HashMap<String, String> hashMap = new HashMap<String, String>();
					VisilabsBridge.getInstance(this)
							.sendOnLoad("mobile_trx_limit_amount_onay", hashMap);
				} catch (Exception exception) {
					exception.getLocalizedMessage();
					GBApplication.getInstance();
					FirebaseCrashlytics.getInstance().recordException(exception);
				}
			} else {
				// No definition is active, so there is nothing to turn off on the server. The
				// field and checkbox are reset locally in the same way ApproveCallback.onReceived
				// does it.
				views.amountField.reset();
				views.amountField.setAmount(BigDecimal.ZERO);
				views.amountField.setAmountMajor("");
				views.amountField.setAmountMinor("");
				views.amountField.setDisabled(true);
				views.confirmAllCheckbox.setChecked(false);
				views.confirmAllCheckbox.setClickable(false);
			}
		}
		updateFlagPadding();
	}

	@Override
	public void onBackPressed() {

		// approved together with a checked toggle means a notification was switched on but not yet
		// applied, so the user is warned first.
		if (approved && views.flagToggle.isChecked()) {
			String ok = getResources().getString(R.string.continue_);
			String string2 = getResources().getString(R.string.cancel);
			String string = getResources().getString(R.string.notif_not_defined_warn);
			GTDialog newInstance = GTDialog.newInstance("", string, 1, GTDialog.DialogType.DEFAULT, ok, string2);
			newInstance.setCancelable(false);
			newInstance.resultListener = new GTDialog.OnDialogResultListener() {
				@Override
				public final void onResult(int which, boolean check) {
					if (which == DialogInterface.BUTTON_POSITIVE) {
						// The qualified super call goes straight to the base back behaviour and
						// skips this override's check, which would otherwise show the dialog
						// again.
						SingleTransactionNotifActivity.super.onBackPressed();
					}
				}
			};
			newInstance.show(getFragmentManager(), "CRACK_DIALOG");
			return;
		}
		super.onBackPressed();
	}

	@Override
	public final String getScreenCode() {
		return "";
	}

	/**
	 * Holds the views looked up once in onCreate, so listeners do not repeat findViewById.
	 */
	static final class ViewHolder {
		ToggleButton flagToggle;
		CarouselComponent carousel;
		GBCheckbox confirmAllCheckbox;
		GBTextView errorText;
		GBTextView explanationText;
		GBTextView flagText;
		GBButton applyButton;
		GeneralAmountText amountField;
		ScrollView scrollView;
		ExpandableWebView webView;
		LinearLayout dummyFocusLayout;

		private ViewHolder() {
		}

		ViewHolder(byte b) {
			this();
		}
	}

	/**
	 * Checks the input in order: toggle off, then amount below 1, then amount above the card's
	 * total limit; only when all pass does it build the request. For example, 0.50 gives
	 * ONE.compareTo(0.50) = 1 and fails the minimum check, while 6000 against a limit of 5000
	 * gives 5000.compareTo(6000) = -1 and fails the maximum check. Amounts of exactly 1 or exactly
	 * the limit pass both checks.
	 */
	final class ApplyClickListener implements View.OnClickListener {
		private ApplyClickListener() {
		}

		@Override
		public final void onClick(View view) {
			// The paired Callback.onClick calls wrap the body in try/finally, so the closing call
			// runs even if validation throws.
			Callback.onClick(view);
			try {
				if (SingleTransactionNotifActivity.this.isClickAllowed()) {
					if (!views.flagToggle.isChecked()) {
						if (!amountErrorShown.booleanValue()) {
							views.errorText.setVisibility(View.VISIBLE);
							amountErrorShown = Boolean.TRUE;
						}
					} else if (BigDecimal.ONE.compareTo(views.amountField.getAmount()) > 0) {
						views.amountField.showError(getResources().getString(R.string.notif_amount_min_limit_message));
						views.amountField.setErroneous(true);
					} else if (selectedCard.getTotalLimitAmount().compareTo(views.amountField.getAmount()) < 0) {
						views.amountField.showError(getResources().getString(R.string.notif_amount_max_limit_message));
						views.amountField.setErroneous(true);
					} else {
						HashMap<String, String> hashMap = new HashMap<String, String>();
						hashMap.put("OM.ButtonAction", "TekIslemLimitiOnayla");
						VisilabsBridge.getInstance(SingleTransactionNotifActivity.this)
								.sendEvent("mobile_trx_limit_amount_notif", hashMap);

						NotifDefOperationInput notifDefOperationInput =
								new NotifDefOperationInput();
						notifDefOperationInput.setDefinitionType("");
						notifDefOperationInput.setDisableInd("");
						notifDefOperationInput.setGroupCode("");

						ArrayList<DefinitionInputItem> arrayList = new ArrayList<DefinitionInputItem>();
						// With "confirm for all cards" checked, each card in cardList gets an item
						// with the same amount; otherwise only the current card id is sent.
						if (views.confirmAllCheckbox.isChecked()) {
							notifDefOperationInput.setCardBasedInd("");

							for (CardItem next : cardList) {
								DefinitionInputItem definitionInputItem =
										new DefinitionInputItem();
								definitionInputItem.setDataKey1(next.getCardId());
								definitionInputItem.setDataValueAmount(views.amountField.getAmount());
								arrayList.add(definitionInputItem);
							}
						} else {
							notifDefOperationInput.setCardBasedInd("");
							DefinitionInputItem definitionInputItem =
									new DefinitionInputItem();
							definitionInputItem.setDataKey1(cardId);
							definitionInputItem.setDataValueAmount(views.amountField.getAmount());
							arrayList.add(definitionInputItem);
						}
						notifDefOperationInput.setDefinitionList(arrayList);

						// No request is sent from here. The operation input is serialized into the
						// extras for NotificationsResultActivity to use.
						Intent intent = new Intent(SingleTransactionNotifActivity.this, NotificationsResultActivity.class);
						Bundle bundle = new Bundle();
						bundle.putSerializable("settings_notif_def_input", notifDefOperationInput);
						BigDecimal productNumber = selectedCard.getProductNumber();
						// A missing product number is sent as "0". toPlainString avoids exponent
						// form, so 1E+3 becomes "1000".
						if (productNumber == null) {
							productNumber = BigDecimal.ZERO;
						}
						bundle.putString("settings_carousel_selected_card_product_number", productNumber.toPlainString());
						intent.putExtras(bundle);
						startActivity(intent);
					}
				}
			} finally {
				Callback.onClick();
			}
		}
	}

	/**
	 * Handles the definition-list response started in onContentReady: it sets the toggle, the
	 * amount and the apply label, and then starts the card-list scan.
	 */
	final class LoadCallback implements ServiceClient.Listener {
		private LoadCallback() {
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
			// Errors clear the inherited loadOnResume flag, hide the spinner and show the error
			// through the base activity.
			loadOnResume = false;
			hideLoading();
			showError(errorOutput, true);
		}

		@Override
		public final void onReceived(BaseOutputBean baseOutputBean) {
			NotifDefListWithHeaderOutput notifDefListWithHeaderOutput = (NotifDefListWithHeaderOutput) baseOutputBean;
			// A null bean or null response data skips all view updates and only hides the loading
			// indicator.
			if (notifDefListWithHeaderOutput != null) {
				if (notifDefListWithHeaderOutput.getResponseData() != null) {
					notifDefListOutput = notifDefListWithHeaderOutput.getResponseData();
					notificationList = notifDefListOutput.getNotificationList();
					boolean isNotifActive = false;
					// Only the first notification and its first definition are read. Any
					// definition found there counts as active, and its amount fills the field.
					if (notificationList.size() > 0) {
						NotificationDefinitionItem notificationDefinitionItem = notificationList.get(0);
						if (notificationDefinitionItem.getDefinitionList().size() > 0) {
							DefinitionItem definitionItem = notificationDefinitionItem.getDefinitionList().get(0);
							isNotifActive = true;
							views.amountField.setAmount(definitionItem.getDataValueAmount());
						}
					}
					// Focus moves to the dummy layout, away from the amount field that was just
					// filled.
					views.dummyFocusLayout.requestFocus();
					// With no active definition, the flow falls back to the local "off" state, and
					// approved lets the toggle be switched on and off without a server call.
					if (!isNotifActive) {
						approved = Boolean.TRUE;
						views.applyButton.setText(getString(R.string.please_confirm));
						views.flagToggle.setChecked(false);
						updateFlagPadding();
						views.amountField.setDisabled(true);
						views.confirmAllCheckbox.setClickable(false);
					} else {
						views.flagToggle.setChecked(true);
						updateFlagPadding();
					}
					// A second cache load of the same card list, this time used to collect the
					// cards that "confirm for all cards" can target.
					ParameterCache.load("cardList", "", new ParameterCache.BeanCallback() {
						// Keys for the string decoder below
						public char keyChar = '\ube9a';
						public long keyLong;
						public int keyInt;

						// Control-flow state; stateA stays odd, so the checks below always take the regular path
						private int stateA = 1;
						private int stateB = 0;

						@Override
						public final void accept(BaseOutputBean baseOutputBean) {
							if (baseOutputBean instanceof CustomerCardListWithHeaderOutput) {
								stateB = (stateA + 33) % 128;
								CustomerCardListWithHeaderOutput customerCardListWithHeaderOutput =
										(CustomerCardListWithHeaderOutput) baseOutputBean;
								CustomerCardListOutput responseData = customerCardListWithHeaderOutput.getResponseData();
								// A null response or card list leaves cardList unchanged, and the
								// size check below then hides the checkbox if it holds fewer than
								// two cards.
								if (responseData != null && customerCardListWithHeaderOutput.getResponseData().getCardList() != null) {
									int check = stateA + 115;
									stateB = check % 128;
									boolean hasCards;
									if (check % 2 != 0) {
										int size = customerCardListWithHeaderOutput.getResponseData().getCardList().size();
										int trap = ((Object[]) null).length;
										hasCards = size > 0;
									} else {
										hasCards = customerCardListWithHeaderOutput.getResponseData().getCardList().size() > 0;
									}
									if (hasCards) {
										// A card is added only when its status and type pass all
										// four tests in the condition below.
										Iterator<CardItem> it = customerCardListWithHeaderOutput.getResponseData().getCardList().iterator();
										while (it.hasNext()) {
											CardItem cardItem = it.next();
											char seed = (char) (38402 - (ViewConfiguration.getEdgeSlop() >> 16));
											int offset = 1727498935 + TextUtils.lastIndexOf("", '0', 0);
											Object[] objArr = new Object[1];
											buildString(seed, new char[]{'\u07e7'}, new char[]{}, offset, new char[]{}, objArr);
											if (((String) objArr[0]).intern().equals(cardItem.getCardStatus())
													&& "".equals(cardItem.getCardType())
													&& !"".equals(cardItem.getMainSuppVirtualCode())
													&& !"".equals(cardItem.getCardStatus())) {
												stateA = (stateB + 89) % 128;
												cardList.add(cardItem);
											}
										}
									}
								}
								// With fewer than two eligible cards, applying to all cards adds
								// nothing, so the checkbox is hidden and the flag passed to the
								// confirmation dialog is cleared.
								if (cardList.size() < 2) {
									confirmAllCardsEnabled = Boolean.FALSE;
									views.confirmAllCheckbox.setVisibility(View.GONE);
									int check = stateA + 63;
									stateB = check % 128;
									if (check % 2 == 0) {
										return;
									}
									int trap = 77 / 0;
								}
								return;
							}
							GBApplication.getInstance();
						}

						// Decodes an obfuscated string literal into out[0]
						private void buildString(char seed, char[] input, char[] carryKey, int offset, char[] stateKey, Object[] out) {
							String str;
							// index and current are shared fields on DecoderState, so the lock
							// keeps concurrent calls from overwriting each other's progress. The
							// key arrays are cloned so the callers' arrays stay unchanged.
							synchronized (DecoderState.lock) {
								char[] state = stateKey.clone();
								char[] carry = carryKey.clone();
								state[0] = (char) (seed ^ state[0]);
								carry[2] += (char) offset;
								int length = input.length;
								char[] result = new char[length];
								DecoderState.index = 0;
								while (DecoderState.index < length) {
									int carryIndex = (DecoderState.index + 2) % 4;
									int slot = (DecoderState.index + 3) % 4;
									DecoderState.current = (char) ((state[DecoderState.index % 4] * 32718 + carry[carryIndex]) % 65535);
									carry[slot] = (char) ((state[slot] * 32718 + carry[carryIndex]) / 65535);
									state[slot] = DecoderState.current;
									result[DecoderState.index] = (char) (state[slot] ^ input[DecoderState.index] ^ keyLong ^ keyInt ^ keyChar);
									DecoderState.index++;
								}
								str = new String(result);
							}
							out[0] = str;
						}
					});
				}
			}
			hideLoading();
		}
	}

	/**
	 * Handles the reply to the turn-off request. The reply body is not read; reaching onReceived
	 * is enough to mark the definition as off.
	 */
	final class ApproveCallback implements ServiceClient.Listener {
		private ApproveCallback() {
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
			loadOnResume = false;
			hideLoading();
			showError(errorOutput, true);
		}

		@Override
		public final void onReceived(BaseOutputBean baseOutputBean) {
			// Setting approved means that the next switch-off only resets the field, and that back
			// press warns if the toggle is switched on again.
			approved = Boolean.TRUE;
			views.amountField.reset();
			views.amountField.setAmount(BigDecimal.ZERO);
			views.amountField.setAmountMajor("");
			views.amountField.setAmountMinor("");
			views.amountField.setDisabled(true);
			views.confirmAllCheckbox.setChecked(false);
			views.confirmAllCheckbox.setClickable(false);
			hideLoading();
		}
	}

	/**
	 * Only records an analytics event. The checkbox changes its own checked state, and
	 * ApplyClickListener reads that state later.
	 */
	final class ApplyAllClickListener implements View.OnClickListener {
		private ApplyAllClickListener() {
		}

		@Override
		public final void onClick(View view) {
			Callback.onClick(view);
			try {
				HashMap<String, String> hashMap = new HashMap<String, String>();
				hashMap.put("OM.ButtonAction", "TekIslemLimitAyarlariTumKartlarimaUygula");
				VisilabsBridge.getInstance(SingleTransactionNotifActivity.this)
						.sendEvent("mobile_trx_limit_amount_notif", hashMap);
			} finally {
				Callback.onClick();
			}
		}
	}

	/**
	 * Ignores every amount change, so the amount is checked only when apply is pressed.
	 */
	final class AmountListener implements GeneralAmountText.OnAmountChangeListener {
		private AmountListener() {
		}

		@Override
		public final void onAmountChanged(String s) {
		}
	}
}
