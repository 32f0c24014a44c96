/*
 * Shows the outcome of saving a notification definition. It reads the definition, its item count,
 * a card product number and a "special" flag from the launching intent, with saved state as a
 * fallback. When onContentReady runs, it sends the definition through a ServiceClient call. On a
 * reply, RequestListener fills the subtitle and detail texts based on the definition's type code.
 * That same code also picks the header title, the analytics event names sent by trackResult and
 * the value returned by getScreenCode. The back key, the header action and, in special mode, the
 * settings button all call navigateBack.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.DefinitionInputItem;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefOperationInput;
import com.solrotro.bonusapp.data.input.generic.notifDefinitions.NotifDefOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

import common.VisilabsBridge;
import core.ServiceClient;
import o.FontUtils;
import o.ParameterCache;
import o.VMMoreMenu;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;

public class NotificationsResultActivity extends BaseBonusActivity {
	/**
	 * The definition being submitted; its type code and item list drive every branch below. If
	 * neither saved state nor extras supply it, onCreate throws when it reads the type.
	 */
	NotifDefOperationInput notifDefInput;
	/**
	 * Number of definition items the ETB and SAL branches loop over; a value larger than the list
	 * makes get(i) throw.
	 */
	int size ;
	/**
	 * Parsed from a string extra, with "0" used when the extra is missing, and sent to analytics
	 * as "URN_" plus its value.
	 */
	private BigDecimal cardProductNumber ;
	/**
	 * When true, the settings button gets different text and goes back instead of opening the
	 * menu, and the screen code becomes "NTFC".
	 */
	boolean isFromSpecial ;
	ResultViews views;
	/**
	 * Set only at the end of a successful reply, so an error or cancel lets the next
	 * onContentReady send again. It is not written to the saved state, so a recreated activity
	 * sends again too.
	 */
	private boolean requestSent;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		requiredLoginLevel = 2;
		setContentLayout(inflater.inflate(R.layout.activity_notifications_result, null));
		setHeaderButton(false, 0);
		// Saved values are restored first, but the extras block below overwrites them whenever the
		// intent carries extras.
		if (savedInstanceState != null) {
			notifDefInput = (NotifDefOperationInput) savedInstanceState.getSerializable("notifDefInput");
			size = savedInstanceState.getInt("size");
			cardProductNumber = (BigDecimal) savedInstanceState.getSerializable("cardProductNumber");
			isFromSpecial = savedInstanceState.getBoolean("isFromSpecial");
		}
		setHeaderActionListener(new BaseBonusActivity.HeaderActionListener() {
			@Override
			public final void onHeaderAction(BaseBonusActivity.HeaderAction action) {
				navigateBack();
			}
		});
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			this.notifDefInput = (NotifDefOperationInput) extras.getSerializable("settings_notif_def_input");
			this.size = extras.getInt("settings_notif_item_size");
			String productNumber = extras.getString("settings_carousel_selected_card_product_number");
			// A missing product number becomes "0", which yields "URN_0" in analytics; a
			// non-numeric string would throw NumberFormatException here.
			this.cardProductNumber = 
					new BigDecimal(productNumber == null ? "0" : productNumber);
			this.isFromSpecial = extras.getBoolean("is_from_special", false);
		}
		// The holder is created once, then refilled from findViewById on every onCreate.
		if (this.views == null) {
			this.views = new ResultViews();
		}
		this.views.settingsButton = findViewById(R.id.notif_result_settings_buton);
		this.views.subtitleView = findViewById(R.id.notif_sub_result_title);
		this.views.detailTitleView = findViewById(R.id.notif_result_detail_title);
		this.views.titleView = findViewById(R.id.notif_result_title);
		this.views.scrollView = findViewById(R.id.scoll_view_wrapper);
		this.views.titleView.setTypeface(FontUtils.loadTypeface(this, "Roboto-Regular.ttf"));
		this.views.subtitleView.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
		this.views.detailTitleView.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
		this.views.settingsButton.btnText.setTypeface(FontUtils.loadTypeface(this, "Roboto-Light.ttf"));
		this.views.settingsButton.btnText.setTextColor(Color.parseColor("#787B7D"));
		if (isFromSpecial) {
			this.views.settingsButton.btnText.setText(getString(R.string.payment_notifications));
		}
		// Clicks are ignored while isClickAllowed is false; otherwise special mode returns to the
		// previous screen and normal mode opens NotificationsMenuActivity with an empty bundle.
		this.views.settingsButton.setmOnClickListener(new ButtonWithRightArrowView.OnClickCallback() {
			@Override
			public final void onClick(View v) {
				if (!isClickAllowed()) {
					return;
				}
				if (isFromSpecial) {
					navigateBack();
				} else {
					Intent intent = new Intent(NotificationsResultActivity.this, NotificationsMenuActivity.class);
					Bundle bundle = new Bundle();
	                intent.putExtras(bundle);
					startActivity(intent);
				}
			}
		});
		// The header title is chosen by type code; a code outside these five leaves the title
		// unset.
		if (notifDefInput.getDefinitionType().equals("TIB")) {
			setHeaderTitle(getString(R.string.settings_single_transaction));
		} else if (notifDefInput.getDefinitionType().equals("ETB")) {
			setHeaderTitle(getString(R.string.settings_statement_amount));
		} else if (notifDefInput.getDefinitionType().equals("SAL")) {
			setHeaderTitle(getString(R.string.settings_sectoral_monthly_limit));
		} else if (notifDefInput.getDefinitionType().equals("AHL")) {
			setHeaderTitle(getString(R.string.settings_monthly_spending_limit));
		} else if (notifDefInput.getDefinitionType().equals("KLB")) {
			setHeaderTitle(getString(R.string.settings_available_limit));
		} 
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These keys differ from the intent extra keys, so restored values are read under their
		// own names in onCreate.
		outState.putSerializable("notifDefInput", this.notifDefInput);
		outState.putInt("size", this.size);
		outState.putSerializable("cardProductNumber", this.cardProductNumber);
		outState.putBoolean("isFromSpecial", this.isFromSpecial);
	}
	
	@Override
	public final void onContentReady() {
		// Guards against resending after a success, since onContentReady can run more than once in
		// the activity's life.
		if (!this.requestSent) {
			// The request uses spec 107, wraps notifDefInput unchanged and passes the current
			// screen code.
			ResponseSpec serviceRequest = ResponseSpecRegistry.getSpec(107);
			ServiceClient requestTask = new ServiceClient(serviceRequest, getScreenCode());
			NotifDefOperationWithHeaderInput notifDefOperationWithHeaderInput = new NotifDefOperationWithHeaderInput();
			notifDefOperationWithHeaderInput.setRequestData(this.notifDefInput);
			requestTask.listener = new RequestListener();
			requestTask.execute(notifDefOperationWithHeaderInput);
		}
	}
	
	final class RequestListener implements ServiceClient.Listener {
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
			NotificationsResultActivity _this = NotificationsResultActivity.this;
			// On error, loadOnResume is cleared before the error is shown. The reply header is
			// still reported to analytics, and requestSent stays false.
			_this.loadOnResume = false;
			_this.showError(errorOutput, true);
			hideLoading();
			trackResult(errorOutput.getResponseHeader());
		}
		
		@Override
		public final void onReceived(final BaseOutputBean baseOutputBean) {
			// Each branch fills "#PARAM1" in a string resource. TIB, AHL and KLB use only the
			// first item's amount, so they need a non-empty list.
			if (NotificationsResultActivity.this.notifDefInput.getDefinitionType().equals("TIB")) {
				String alarmSuccessMessageString = getString(R.string.single_transaction_success_message)
														.replaceAll("#PARAM1", notifDefInput.getDefinitionList()
																										.get(0).getDataValueAmount().toString());
				views.subtitleView.setText(alarmSuccessMessageString);
				views.detailTitleView.setText(getString(R.string.single_trans_success_detail_message));
			} else if (NotificationsResultActivity.this.notifDefInput
					.getDefinitionType()
					.equals("ETB")) {
				// Builds one phrase per item, adding a currency suffix for keys "949", "840" and
				// "978". Example: size 2 with items (100, "949") and (50, "978") gives "100 <949
				// name>'ye, 50 <978 name>'ya ", ending in a space rather than a comma. An unknown
				// key leaves an empty suffix, as in "100  ".
				String str = "";
				for (int i = 0; i < NotificationsResultActivity.this.size; i++) {
					String string = "";
					final List<DefinitionInputItem> definitionList = NotificationsResultActivity.this.notifDefInput.getDefinitionList();
					if (definitionList.get(i).getDataKey2().equals("949")) {
						string = getString(R.string.currency_949) + "\'ye";
					} else if (definitionList.get(i).getDataKey2().equals("840")) {
						string = getString(R.string.currency_840) + "\'ye";
					} else if (definitionList.get(i).getDataKey2().equals("978")) {
						string = getString(R.string.currency_978) + "\'ya";
					}
					String s2;
					if (i == NotificationsResultActivity.this.size - 1) {
						s2 = definitionList.get(i).getDataValueAmount()
												  .toString() + " " + string + " ";
					} else {
						s2 = definitionList.get(i).getDataValueAmount()
												  .toString() + " " + string + ", ";
					}
					str = str + s2;
				}
				String statementSuccessMessageString = (getString(R.string.statement_amount_success_message)
						.replaceAll("#PARAM1", str));
				views.subtitleView.setText(statementSuccessMessageString);
				views.detailTitleView.setText(getString(R.string.statement_amount_success_detail_message));
			} else if (NotificationsResultActivity.this.notifDefInput
					.getDefinitionType()
					.equals("SAL")) {
				// The sector names come from an asynchronous ParameterCache lookup. The texts are
				// therefore set later in the callback, while loading is hidden, analytics sent and
				// requestSent set right away below.
				ParameterCache.load("sectorList", NotificationsResultActivity.this.getScreenCode(), new ParameterCache.BeanCallback() {
					@Override
					public final void accept(BaseOutputBean baseOutputBean) {
						final MerchantParameterListWithHeaderOutput merchantParameterListWithHeaderOutput = (MerchantParameterListWithHeaderOutput)
								baseOutputBean;
						String str = "";
						// Each item becomes "<formatted sector name> <your_spending> <amount>
						// TL'ye". Items are joined by ", " with none after the last, so two items
						// give "A ..., B ...".
						for (int i = 0; i < NotificationsResultActivity.this.size; i++) {
							DefinitionInputItem definitionInputItem = notifDefInput.getDefinitionList().get(i);
							String removeSpecialCharsGivenStr = VMMoreMenu.formatName(ParameterCache.findParameterExpl(definitionInputItem.getDataKey2(),
									merchantParameterListWithHeaderOutput), null);
							String amountDesc = removeSpecialCharsGivenStr + " " + getString(R.string.your_spending) + " " + 
									definitionInputItem.getDataValueAmount()
													   .toString() + "  TL\'ye";
							if (i != size - 1) { // separate all but the last item
								amountDesc += ", ";
							}
							str += amountDesc;
						}
						String sectoralMonthlyMessage = getString(R.string.sectoral_monthly_success_message)
																	 .replaceAll("#PARAM1",str);
						views.subtitleView.setText(sectoralMonthlyMessage);
						views.detailTitleView.setText(getString(R.string.sectoral_monthly_success_detail_message));
					}
				});
			} else if (NotificationsResultActivity.this.notifDefInput
					.getDefinitionType()
					.equals("AHL")) {
				String spendingSuccessMessageString = getString(R.string.monthly_spending_success_message).replaceAll("#PARAM1",
						notifDefInput.getDefinitionList().get(0).getDataValueAmount().toString());
				views.subtitleView.setText(spendingSuccessMessageString);
				views.detailTitleView.setText(getString(R.string.monthly_spending_success_detail_message));
			} else if (NotificationsResultActivity.this.notifDefInput
					.getDefinitionType()
					.equals("KLB")) {
				String availableLimitMessageString = getString(R.string.available_limit_success_message).replaceAll("#PARAM1",
						notifDefInput.getDefinitionList().get(0).getDataValueAmount().toString());
				views.subtitleView.setText(availableLimitMessageString);
				views.detailTitleView.setText(getString(R.string.available_limit_success_detail_message));
			}
			// Runs after every type branch, so card-based definitions always hide the detail text.
			// For SAL the text is set later, but the view is already GONE.
			if (NotificationsResultActivity.this.notifDefInput
					.getCardBasedInd().equals("Y")) {
				views.detailTitleView.setVisibility(View.GONE);
			}
			hideLoading();
			trackResult(baseOutputBean.getResponseHeader());
			// Set last, so only a reply that reaches here stops onContentReady from sending again.
			NotificationsResultActivity.this.requestSent = true;
		}

	}
	
	static final class ResultViews {
		ButtonWithRightArrowView settingsButton;
		GBTextView subtitleView;
		GBTextView detailTitleView;
		GBTextView titleView;
		ScrollView scrollView;
	}

	/**
	 * Sends one analytics event for the reply. A type outside the five leaves the event name and
	 * action as empty strings, but the event is still sent.
	 */
	public final void trackResult(HeaderOutput header) {
		String str = "";
		String str2 = str;
		String str3 = str2;
		if (this.notifDefInput.getDefinitionType().equals("TIB")) {
			str = "mobile_trx_limit_amount_sonuc";
			str2 = "TrxLimitAmountSonuc";
		} else if (this.notifDefInput.getDefinitionType().equals("ETB")) {
			str = "mobile_statement_limit_amount_sonuc";
			str2 = "StatementLimitAmountSonuc";
		} else if (this.notifDefInput.getDefinitionType().equals("SAL")) {
			str = "mobile_sectoral_limit_amount_sonuc";
			str2 = "SectoralLimitAmountSonuc";
		} else if (this.notifDefInput.getDefinitionType().equals("AHL")) {
			str = "mobile_spend_limit_amount_sonuc";
			str2 = "SpendLimitAmountSonuc";
		} else if (this.notifDefInput.getDefinitionType().equals("KLB")) {
			str = "mobile_available_limit_amount_sonuc";
			str2 = "AvailableLimitAmountSonuc";
		}
		final String s4 = "Y";
		// The "for all cards" flag is the inverse of the card-based indicator: "Y" sends "N", and
		// any other value sends "Y".
		if (this.notifDefInput.getCardBasedInd().equals(s4)) {
			str3 = "N";
		} else {
			str3 = s4;
		}
		try {
			final HashMap<String, String> hashMap = new HashMap<>();
			hashMap.put("OM.urun", "URN_" + this.cardProductNumber.toString());
			hashMap.put("OM.urun_action", str2);
			hashMap.put("OM.urun_forallcards_check", str3);
			hashMap.put("OM.urun_returncode", header.getReturnCode());
			hashMap.put("OM.urun_reasoncode", header.getReasonCode());
			hashMap.put("OM.urun_responsemsg", header.getResponseMsg());
			// For SAL, the chosen sector keys are joined with ";" in list order, so keys A and B
			// give "A;B".
			if (this.notifDefInput.getDefinitionType().equals("SAL")) {
				String choosedSectors = "";
				String s10 = choosedSectors;
				for (int i = 0; i < this.size; ++i) {
					final String dataKey2 = this.notifDefInput.getDefinitionList().get(i).getDataKey2();
					if (i == 0) {
						s10 += dataKey2;
					} else {
						s10 = s10 + ";" + dataKey2;
					}
				}
				hashMap.put("OM.urun_choosesector", s10);
			}
			// Any exception while building or sending the event is swallowed, so analytics
			// problems never reach the screen.
			VisilabsBridge.getInstance(this).sendOnLoad(str, hashMap);
		} catch (Exception value) {}
	}
	
	/**
	 * Special mode wins over the type code. A null definition or an unknown type returns "", and
	 * the five known types return their code followed by "2".
	 */
	@Override
	public final String getScreenCode() {
		if (this.isFromSpecial) {
			return "NTFC";
		} else if (this.notifDefInput == null) {
			return "";
		}
		if (this.notifDefInput.getDefinitionType().equals("TIB")) {
			return "TIB2";
		}
		if (this.notifDefInput.getDefinitionType().equals("ETB")) {
			return "ETB2";
		}
		if (this.notifDefInput.getDefinitionType().equals("SAL")) {
			return "SAL2";
		}
		if (this.notifDefInput.getDefinitionType().equals("AHL")) {
			return "AHL2";
		}
		if (this.notifDefInput.getDefinitionType().equals("KLB")) {
			return "KLB2";
		}
		return "";
	}
	
	/**
	 * Back goes through navigateBack, and returning false here means the base class's back
	 * handling is skipped.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			navigateBack();
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
