/*
 * Shows the customer's invoice contracts in two tabs, split by payment type from a list kept in
 * ParamStore. When a contract is picked for editing, for instructions or for paying now, a chain
 * of lookups rebuilds what the next screen needs: requestContractDetail, loadFirmList,
 * loadTypeList, loadControlList, loadControlParts, parseControlParts, checkSelection, then cards,
 * product names and accounts, and finally resolveSelection. Each step stores its result in a field
 * and returns early through resetState if a field set by an earlier step is null. resolveSelection
 * ends the chain by opening the edit screen or the pay-now screen, or by requesting commission
 * info and opening the confirm screen. It hands state on through ParamStore keys. resetState
 * clears the chain's fields before each pick and on a failed match, but it keeps the loaded cards,
 * accounts and product names, so later picks reuse them.
 */
package com.solrotro.bonusapp.activity.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.adapters.GBViewPager;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerAccountListInput;
import com.solrotro.bonusapp.data.input.generic.customerinformation.CustomerAccountListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.ContractItem;
import com.solrotro.bonusapp.data.input.invoice.InvoiceCommissionInfoInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceCommissionInfoWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceControlPartsListWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoicePaymentAndContractOperationsInput;
import com.solrotro.bonusapp.data.input.invoice.InvoicePaymentAndContractOperationsWithHeaderInput;
import com.solrotro.bonusapp.data.input.invoice.InvoicePaymentItem;
import com.solrotro.bonusapp.data.input.invoice.InvoiceTypeListInput;
import com.solrotro.bonusapp.data.input.invoice.InvoiceTypeListWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountItem;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerAccountListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.ComboBoxListItem;
import com.solrotro.bonusapp.data.output.invoice.ContractListItem;
import com.solrotro.bonusapp.data.output.invoice.ContractListOutput;
import com.solrotro.bonusapp.data.output.invoice.ControlListItem;
import com.solrotro.bonusapp.data.output.invoice.ControlPartsListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceCommissionInfoWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceFirmListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoicePaymentAndContractOperationsOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoicePaymentAndContractOperationsWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceTypeListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.SubGroupListItem;
import com.solrotro.bonusapp.data.output.invoice.TypeListItem;
import com.solrotro.bonusapp.ui.widgetgb.PagerSlidingTabStrip;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.FragmentPagerAdapter;
import common.DecoderState;
import core.ServiceClient;
import o.VMMoreMenu;
import o.ParameterCache;
import common.InvoiceAutomatedContractsFragment;
import common.InvoiceSavedContractsFragment;
import common.SavedContractList;
import agent.Callback;
import common.PayNowData;
import o.AddressModel;
import common.PaymentSource;
import common.VisilabsBridge;
import o.ParamStore;
import responses.ResponseSpecRegistry;
import responses.ResponseSpec;

public class InvoiceContractPagesActivity extends BaseBonusActivity
{
	/**
	 * Source characters for decode: each call copies a slice of this array, chosen by its offset
	 * and length parameters, and then transforms it.
	 */
	public static char[] encodedChars = {'W', '"', ')'};

	/**
	 * Filled by splitContracts: contracts with payment type "O" go here and all others go to
	 * savedContracts. getItem wraps these list references for the two tab fragments.
	 */
	private List<ContractListItem> automatedContracts;
	private List<ContractListItem> savedContracts;
	/**
	 * Set to "S" by editContract, editContractFromMenu and viewInstructions, and to "T" by payNow;
	 * resetState sets it back to null. Every chain step treats null as a reason to stop. The
	 * firm-list cache key and the service requests include it, and resolveSelection routes on it.
	 */
	private String                 processType;

	/**
	 * Contract detail returned by requestContractDetail. Its getContractData supplies the firm
	 * number, the type sequences, the contract id and the payment sources that the later steps
	 * match against.
	 */
	private InvoicePaymentAndContractOperationsOutput paymentOutput;
	private FirmListItem                              firmItem;
	private TypeListItem                              typeItem;
	private ControlListItem                           controlType;
	private InvoiceControlPartsListOutput             controlPartsOutput;
	/**
	 * Up to five pieces of the trimmed contract id, cut by parseControlParts in control-part
	 * order. Any piece after the fifth is dropped, and unfilled pieces stay null.
	 */
	private String                                    controlPart1;
	private String                                    controlPart2;
	private String                                    controlPart3;
	private String                                    controlPart4;
	private String                                    controlPart5;
	/**
	 * Product number to explanation text, rebuilt from the "branchList" cache on each loadCards
	 * run; used to prefix card source labels with a product name.
	 */
	private HashMap<BigDecimal, String>               productNames;
	/**
	 * Null means not loaded yet, and checkSelection uses that to decide whether to load.
	 * resetState never clears this field and instance state does not save it, so within one
	 * activity instance later picks reuse the filtered list.
	 */
	private List<CardItem>                            cards = null;
	/**
	 * Same caching rule as cards. Once loaded, the list is sorted in place, newest
	 * last-transaction date first, by DateComparator.
	 */
	private List<CustomerAccountItem>                 accounts = null;
	/**
	 * Payment source slots filled by resolveSelection in the order the contract's fields are
	 * checked. A slot can stay null when its field was present but no card or account matched it.
	 */
	private PaymentSource                      paymentData1;
	private PaymentSource                      paymentData2;
	private PaymentSource                      paymentData3;
	/**
	 * Display labels paired with the slots above: for accounts "unit - account unitName", for
	 * cards the product name and the masked card number.
	 */
	private String                                    paymentName1;
	private String                                    paymentName2;
	private String                                    paymentName3;
	/**
	 * True only after the two edit entry points. For process type "S" it sends the flow to the
	 * edit screen instead of the not-found check and the commission request.
	 */
	private boolean                                   contractEdit;

	private       ViewHolder viewHolder;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putSerializable("firmData", firmItem);
		outState.putSerializable("typeData", typeItem);
		outState.putSerializable("controlTypeData", controlType);
		outState.putString("controlPartValue1", controlPart1);
		outState.putString("controlPartValue2", controlPart2);
		outState.putString("controlPartValue3", controlPart3);
		outState.putString("controlPartValue4", controlPart4);
		outState.putString("controlPartValue5", controlPart5);
		outState.putSerializable("productNameMap", productNames);
		outState.putSerializable("paymentData1", paymentData1);
		outState.putSerializable("paymentData2", paymentData2);
		outState.putSerializable("paymentData3", paymentData3);
		outState.putString("processType", processType);
		outState.putBoolean("isContractEdit", contractEdit);
		outState.putSerializable("invoicePaymentAndContractOperationsOutput", paymentOutput);
		outState.putSerializable("controlPartsListOutput", controlPartsOutput);
		outState.putString("paymentNameText1", paymentName1);
		outState.putString("paymentNameText2", paymentName2);
		outState.putString("paymentNameText3", paymentName3);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentLayout(LayoutInflater.from(this).inflate(R.layout.activity_invoice_contract_pages, null));
		if (savedInstanceState != null) {
			firmItem = (FirmListItem) savedInstanceState.getSerializable("firmData");
			typeItem = (TypeListItem) savedInstanceState.getSerializable("typeData");
			controlType = (ControlListItem) savedInstanceState.getSerializable("controlTypeData");
			controlPart1 = savedInstanceState.getString("controlPartValue1");
			controlPart2 = savedInstanceState.getString("controlPartValue2");
			controlPart3 = savedInstanceState.getString("controlPartValue3");
			controlPart4 = savedInstanceState.getString("controlPartValue4");
			controlPart5 = savedInstanceState.getString("controlPartValue5");
			productNames = (HashMap<BigDecimal, String>) savedInstanceState.getSerializable("productNameMap");
			paymentData1 = (PaymentSource) savedInstanceState.getSerializable("paymentData1");
			paymentData2 = (PaymentSource) savedInstanceState.getSerializable("paymentData2");
			paymentData3 = (PaymentSource) savedInstanceState.getSerializable("paymentData3");
			processType = savedInstanceState.getString("processType");
			contractEdit = savedInstanceState.getBoolean("isContractEdit");
			paymentOutput = (InvoicePaymentAndContractOperationsOutput) savedInstanceState
					.getSerializable("invoicePaymentAndContractOperationsOutput");
			controlPartsOutput = (InvoiceControlPartsListOutput) savedInstanceState.getSerializable("controlPartsListOutput");
			paymentName1 = savedInstanceState.getString("paymentNameText1");
			paymentName2 = savedInstanceState.getString("paymentNameText2");
			paymentName3 = savedInstanceState.getString("paymentNameText3");
		}
		
		setTitle(getString(R.string.inv_cntr_page_header));

		requiredLoginLevel = 2;
		// splitContracts must run before the pager is built in onContentReady, because the adapter
		// reads both lists, and bindViews must come before setupPageListener, which uses the tab
		// strip it finds.
		splitContracts();
		bindViews();
		setupPageListener();
		// Clears the chain fields and hides any loading indicator, so the screen opens with no
		// contract in progress.
		resetState(false, "");
		
		// Each event send sits in its own try block, so a failure in the event bridge does not
		// stop onCreate. The catch calls only discard their results.
		try 
		{
			HashMap<String, String> additionalKeyValues = new HashMap<>();
			VisilabsBridge.getInstance(this).sendOnLoad("mobile_FaturaOdemeleriKayitliTalimatliFatura", additionalKeyValues);
		} 
		catch (Exception e) 
		{
			e.getLocalizedMessage();
			GBApplication.isLogEnabled();
		}

		// Marks the first tab as shown on open, using the same action value that
		// PageChangeListener sends for position 0.
		try 
		{
			HashMap<String, String> additionalKeyValues = new HashMap<>();
			additionalKeyValues.put("OM.ButtonAction", "FaturaOdemeleriKayitliTalimatliFaturaTalimatli");
			VisilabsBridge.getInstance(this).sendEvent("mobile_FaturaOdemeleriKayitliTalimatliFatura", additionalKeyValues);
		} 
		catch (Exception e) 
		{
			e.getLocalizedMessage();
			GBApplication.isLogEnabled();
		}
	}

	public final void keepScreen()
	{
	}
	
	/**
	 * Reads the contract list stored under "INVOICE_CONTRACT_LIST_DATA" and splits it by payment
	 * type. A missing output or list leaves both lists empty, so both tabs open with no contracts.
	 */
	private void splitContracts() {

		ContractListOutput listOutput = (ContractListOutput) ParamStore.get("INVOICE_CONTRACT_LIST_DATA");
		automatedContracts = new ArrayList<ContractListItem>();
		savedContracts = new ArrayList<ContractListItem>();
		if ((listOutput != null) && (listOutput.getContractList() != null)) {
			for (ContractListItem item : listOutput.getContractList()) {
				// Only an exact "O" counts as automated; a null or any other payment type sends
				// the contract to the saved tab. For example, the types "O", "S" and null put one
				// contract in the automated list and two in the saved list.
				if ("O".equals(item.getPaymentType())) {
					automatedContracts.add(item);
				} else {
					savedContracts.add(item);
				}
			}
		}
	}

	/**
	 * Called only from onContentReady, so the pager has no adapter until the base class reports
	 * the content ready.
	 */
	private void setupPager() {

		viewHolder.viewPager.setOffscreenPageLimit(0);
		// Uses the support fragment manager; the adapter creates its two fragments through getItem
		// on demand.
		viewHolder.viewPager.setAdapter(new ContractPagerAdapter(getSupportFragmentManager()));
		viewHolder.tabStrip.setViewPager(viewHolder.viewPager);

	}

	/**
	 * Two fixed pages: index 0 shows the automated contracts and index 1 the saved ones, with
	 * titles from string resources in the same order.
	 */
	final class ContractPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Built when the adapter is constructed; its length is the page count, so adding a page
		 * means adding a title here and a branch in getItem.
		 */
		private final String[] titles = new String[] { getString(R.string.inv_cntr_automated),
				getString(R.string.inv_cntr_saved)

		};
		/**
		 * Fragments this adapter has already created, keyed by page index, so a second getItem
		 * call for the same index returns the same instance.
		 */
		Map<Integer, Fragment> fragments = new HashMap<Integer, Fragment>();

		public ContractPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return titles.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles[position];
		}

		@Override
		public Fragment getItem(int i) {
			// For indices other than 0 and 1 neither branch runs and null is stored; getCount
			// keeps the pager from asking for them.
			Fragment fragment = fragments.get(i);
			if (fragment == null) {

				if (i == 0) {

					// The wrapper takes the activity's list reference, so the fragment's input
					// points at the list splitContracts built.
					SavedContractList input = new SavedContractList();
					input.contracts = automatedContracts;
					fragment = InvoiceAutomatedContractsFragment.newInstance(input);
				} else if (i == 1) {

					SavedContractList input = new SavedContractList();
					input.contracts = savedContracts;
					fragment = InvoiceSavedContractsFragment.newInstance(input);
				}

				fragments.put(i, fragment);
			}

			return fragment;

		}

	}

	/**
	 * Holds the tab strip and the pager found by id, so the other methods reach them without
	 * repeated lookups.
	 */
	static final class ViewHolder {

		PagerSlidingTabStrip tabStrip;
		GBViewPager          viewPager;

	}

	/**
	 * Creates the holder only once and then looks both views up again. The ids must exist in the
	 * layout that onCreate sets with setContentLayout before this runs.
	 */
	private void bindViews() {

		if (viewHolder == null)
			viewHolder = new ViewHolder();

		viewHolder.tabStrip = (PagerSlidingTabStrip) findViewById(R.id.contracts_tabs);
		viewHolder.viewPager = (GBViewPager) findViewById(R.id.contracts_viewpager);

	}

	/**
	 * The listener is set on the tab strip rather than on the pager itself.
	 */
	private void setupPageListener() {

		viewHolder.tabStrip.setOnPageChangeListener(new PageChangeListener());

	}

	/**
	 * Sends a tab event when a page is selected; scroll callbacks are ignored.
	 */
	final class PageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(final int position) {

			// Callback.onPageSelected and Callback.afterPageSelected bracket the event code, and
			// the finally block makes sure the after call runs even if the code between them
			// throws.
			Callback.onPageSelected();

			try
			{
				if (position == 0) 
				{
					try 
					{
						HashMap<String, String> additionalKeyValues = new HashMap<>();
						additionalKeyValues.put("OM.ButtonAction", "FaturaOdemeleriKayitliTalimatliFaturaTalimatli");
						VisilabsBridge.getInstance(InvoiceContractPagesActivity.this).sendEvent("mobile_FaturaOdemeleriKayitliTalimatliFatura", additionalKeyValues);
					} 
					catch (Exception e) 
					{
						e.getLocalizedMessage();
						GBApplication.isLogEnabled();
					}		
				} 
				else if (position == 1) 
				{
					try 
					{
						HashMap<String, String> additionalKeyValues = new HashMap<>();
						additionalKeyValues.put("OM.ButtonAction", "FaturaOdemeleriKayitliTalimatliFaturaKayitli");
						VisilabsBridge.getInstance(InvoiceContractPagesActivity.this).sendEvent("mobile_FaturaOdemeleriKayitliTalimatliFatura", additionalKeyValues);
					} 
					catch (Exception e) 
					{
						e.getLocalizedMessage();
						GBApplication.isLogEnabled();
					}		
				}
			}
			finally
			{
				// Runs for every position, including positions other than 0 and 1, which send no
				// event.
				Callback.afterPageSelected();						
			}
		}

		@Override
		public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(final int state) {
		}
	}

	/**
	 * This code is passed to every ServiceClient and ParameterCache.load call in this class.
	 */
	@Override
	public final String getScreenCode() {
		return "ICP1";
	}

	/**
	 * Turns off the base class's loadOnResume flag and builds the pager; this is the only place
	 * the adapter is set.
	 */
	@Override
	public final void onContentReady()
	{
		loadOnResume = false;
		setupPager();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Clears any indicator left showing, for example one shown by viewInstructions or by a
		// service call, when the user comes back to this screen.
		hideLoading();
	}

	/**
	 * resetState must come first, because it sets processType to null; processType and
	 * contractEdit are set after it, and then the detail request starts the chain. Edit uses "S"
	 * with contractEdit true, so resolveSelection opens the edit screen.
	 */
	public final void editContract(ContractListItem item) {

		resetState(false, "");
		processType = "S";
		contractEdit = true;
		requestContractDetail(item);

		try 
		{
			HashMap<String, String> additionalKeyValues = new HashMap<>();
			additionalKeyValues.put("OM.ButtonAction", "FaturaOdemeleriKayitliTalimatliFaturaDuzenle");
			VisilabsBridge.getInstance(this).sendEvent("mobile_FaturaOdemeleriKayitliTalimatliFatura", additionalKeyValues);
		} 
		catch (Exception e) 
		{
			e.getLocalizedMessage();
			GBApplication.isLogEnabled();
		}
		
	}

	/**
	 * Same state and event as editContract; both entry points lead to the same edit flow.
	 */
	public final void editContractFromMenu(ContractListItem item) {

		resetState(false, "");
		processType = "S";
		contractEdit = true;
		requestContractDetail(item);

		try 
		{
			HashMap<String, String> additionalKeyValues = new HashMap<>();
			additionalKeyValues.put("OM.ButtonAction", "FaturaOdemeleriKayitliTalimatliFaturaDuzenle");
			VisilabsBridge.getInstance(this).sendEvent("mobile_FaturaOdemeleriKayitliTalimatliFatura", additionalKeyValues);
		} 
		catch (Exception e) 
		{
			e.getLocalizedMessage();
			GBApplication.isLogEnabled();
		}
	}

	/**
	 * "T" with contractEdit false makes resolveSelection open the pay-now screen, even when some
	 * payment source was not matched.
	 */
	public final void payNow(ContractListItem item) {

		resetState(false, "");
		processType = "T";
		contractEdit = false;
		requestContractDetail(item);

		try 
		{
			HashMap<String, String> additionalKeyValues = new HashMap<>();
			additionalKeyValues.put("OM.ButtonAction", "FaturaOdemeleriKayitliTalimatliFaturaHemenOde");
			VisilabsBridge.getInstance(this).sendEvent("mobile_FaturaOdemeleriKayitliTalimatliFatura", additionalKeyValues);
		} 
		catch (Exception e) 
		{
			e.getLocalizedMessage();
			GBApplication.isLogEnabled();
		}

	}

	/**
	 * "S" with contractEdit false leads to the not-found check and then to loadCommissionInfo.
	 * Only this entry shows the loading indicator before the request; the others rely on the
	 * listener's onStarted.
	 */
	public final void viewInstructions(ContractListItem item) {

		resetState(false, "");
		// Called after resetState, whose hideLoading would otherwise hide the indicator right
		// away.
		showLoading();
		processType = "S";
		contractEdit = false;
		requestContractDetail(item);

		try 
		{
			HashMap<String, String> additionalKeyValues = new HashMap<>();
			additionalKeyValues.put("OM.ButtonAction", "FaturaOdemeleriKayitliTalimatliFaturaTalimatVer");
			VisilabsBridge.getInstance(this).sendEvent("mobile_FaturaOdemeleriKayitliTalimatliFatura", additionalKeyValues);
		} 
		catch (Exception e) 
		{
			e.getLocalizedMessage();
			GBApplication.isLogEnabled();
		}

	}

	/**
	 * Used in two ways: with mustReset false as the early exit of every chain step, and with true
	 * to report a failed match. Cards, accounts, productNames and contractEdit are not cleared.
	 */
	private void resetState(boolean mustReset, String errorText) {

		processType = null;
		paymentOutput = null;
		firmItem = null;
		typeItem = null;
		controlType = null;
		controlPartsOutput = null;
		controlPart1 = null;
		controlPart2 = null;
		controlPart3 = null;
		controlPart4 = null;
		controlPart5 = null;
		paymentData1 = null;
		paymentData2 = null;
		paymentData3 = null;
		paymentName1 = null;
		paymentName2 = null;
		paymentName3 = null;
		hideLoading();

		// The dialog cannot be cancelled and has one OK button; the error text is its message and
		// its title is empty.
		if (mustReset) {

			GTDialog dialog = GTDialog.newInstance("", errorText, 0, GTDialog.DialogType.ERROR_DIALOG, getString(R.string.ok), true);
			dialog.setCancelable(false);
			dialog.show(getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
		}
	}

	/**
	 * Asks for the full contract record. Only firm number, contract id, invoice type sequence and
	 * contract type sequence come from the picked item; every other request field is zero or
	 * empty. On success the response goes into paymentOutput and the chain moves on to
	 * loadFirmList.
	 */
	private void requestContractDetail(ContractListItem item) {

		if (processType == null) {
			resetState(false, "");
			return;
		}

		ResponseSpec logTag = ResponseSpecRegistry.getSpec(287);
		ServiceClient input = new ServiceClient(logTag, getScreenCode());

		InvoicePaymentAndContractOperationsInput data = new InvoicePaymentAndContractOperationsInput();
		Object[] requestType = new Object[1];
		// decode writes its string into slot 0 of the array, and that string becomes the request
		// type.
		decode(new int[] {2, 1, 0, 1}, new byte[] {0}, false, requestType);
		data.setRequestType(((String) requestType[0]).intern());

		// Every payment field gets a zero or empty value instead of being left null, because the
		// detail lookup uses none of them.
		InvoicePaymentItem invoicePaymentData = new InvoicePaymentItem();
		invoicePaymentData.setOperation1Code("");
		invoicePaymentData.setOperation2Code("");
		invoicePaymentData.setPaymentType("");
		invoicePaymentData.setAccountNumber(BigDecimal.ZERO);
		invoicePaymentData.setUnitNumber(BigDecimal.ZERO);
		invoicePaymentData.setCardId("");
		invoicePaymentData.setCardMaskedNumber("");
		invoicePaymentData.setCardType("");
		invoicePaymentData.setFirstNameText("");
		invoicePaymentData.setLastNameText("");
		invoicePaymentData.setFirstNameText("");
		invoicePaymentData.setLastNameText("");
		invoicePaymentData.setPaymentQuantity(BigDecimal.ZERO);
		invoicePaymentData.setAmountConversionType("");
		invoicePaymentData.setCommissionAccountNumber(BigDecimal.ZERO);
		invoicePaymentData.setCommissionAmount(BigDecimal.ZERO);
		invoicePaymentData.setCommissionCurrencyCode("");
		invoicePaymentData.setCommissionLimitUsedAmount(BigDecimal.ZERO);
		invoicePaymentData.setCommissionUnitNumber(BigDecimal.ZERO);
		invoicePaymentData.setContractId("");
		invoicePaymentData.setContractTypeSequenceNumber(BigDecimal.ZERO);
		invoicePaymentData.setDiscountAmount(BigDecimal.ZERO);
		invoicePaymentData.setFirmNumber(BigDecimal.ZERO);
		invoicePaymentData.setInterestAmount(BigDecimal.ZERO);
		invoicePaymentData.setInvoiceAmount(BigDecimal.ZERO);
		invoicePaymentData.setInvoiceCurrencyCode("");
		invoicePaymentData.setInvoiceSequenceNumber(BigDecimal.ZERO);
		invoicePaymentData.setInvoiceText("");
		invoicePaymentData.setInvoiceTypeSequenceNumber(BigDecimal.ZERO);
		invoicePaymentData.setLimitUsedAmount(BigDecimal.ZERO);
		invoicePaymentData.setNameText("");
		invoicePaymentData.setPaymentAmount(BigDecimal.ZERO);
		invoicePaymentData.setPaymentCurrencyCode("");
		invoicePaymentData.setPriceInquiryId("");
		invoicePaymentData.setTableflag("");
		invoicePaymentData.setUniversalDetKeyText("");

		// Only the four identifying fields come from the list item; the rest are placeholders, and
		// the full contract data comes back in the response.
		ContractItem contractItemData = new ContractItem();
		contractItemData.setFirmNumber(item.getFirmNumber());
		contractItemData.setContractId(item.getContractId());
		contractItemData.setInvoiceTypeSequenceNumber(item.getInvoiceTypeSequence());
		contractItemData.setContractTypeSequenceNumber(item.getContractTypeSequence());
		contractItemData.setActiveIndicator("");
		contractItemData.setUnitNumber(BigDecimal.ZERO);
		contractItemData.setContStartDate(BigDecimal.ZERO);
		contractItemData.setContStopDate(BigDecimal.ZERO);
		contractItemData.setContDeclDate(BigDecimal.ZERO);
		contractItemData.setPaymentType("");
		contractItemData.setAutoPaymentLimit(BigDecimal.ZERO);
		contractItemData.setAutoPaymentLimitCurrency("");
		contractItemData.setCcPriority("");
		contractItemData.setPaymentCurrencyCodeFlag("");
		contractItemData.setPpPaymentFlag("");
		contractItemData.setPpPaymentRatio(BigDecimal.ZERO);
		contractItemData.setPpAmount(BigDecimal.ZERO);
		contractItemData.setPpAmountCurrencyCode("");
		contractItemData.setNameText("");
		contractItemData.setUnitNumber1(BigDecimal.ZERO);
		contractItemData.setAccountNumber1(BigDecimal.ZERO);
		contractItemData.setCurrencyCode1("");
		contractItemData.setUnitNumber2(BigDecimal.ZERO);
		contractItemData.setAccountNumber2(BigDecimal.ZERO);
		contractItemData.setCurrencyCode2("");
		contractItemData.setUnitNumber3(BigDecimal.ZERO);
		contractItemData.setAccountNumber3(BigDecimal.ZERO);
		contractItemData.setCurrencyCode3("");
		contractItemData.setBonusUseFlag1("");
		contractItemData.setCreditCardMaskedNumber1("");
		contractItemData.setCardId1("");
		contractItemData.setCardType1("");
		contractItemData.setCreditCardMaskedNumber2("");
		contractItemData.setCardId2("");
		contractItemData.setCardType2("");
		contractItemData.setBonusUseFlag2("");
		contractItemData.setContractBankCode(BigDecimal.ZERO);
		contractItemData.setProductSequenceNumber(BigDecimal.ZERO);
		contractItemData.setQuantLoadFreq("");
		contractItemData.setQuantFreqDay(BigDecimal.ZERO);
		contractItemData.setQuantLoadNumber(BigDecimal.ZERO);
		contractItemData.setQuantMinimumLoadNumber(BigDecimal.ZERO);
		contractItemData.setReservedField("");
		contractItemData.setNickNameText("");
		contractItemData.setSourceCode("");
		contractItemData.setSourceType("");
		contractItemData.setPaymentInstrument(BigDecimal.ZERO);

		data.setInvoicePaymentData(invoicePaymentData);
		data.setContractData(contractItemData);

		InvoicePaymentAndContractOperationsWithHeaderInput requestData = new InvoicePaymentAndContractOperationsWithHeaderInput();
		requestData.setRequestData(data);

		// onStarted shows loading. An error clears the chain, shows the error and turns off
		// loadOnResume. A cancel only hides loading.
		input.listener = new ServiceClient.Listener() {

			@Override
			public void onStarted() {
				showLoading();
			}

			@Override
			public void onReceived(BaseOutputBean output) {

				if (output instanceof InvoicePaymentAndContractOperationsWithHeaderOutput) {
					HeaderOutput headerData = output.getResponseHeader();
					// A missing header or any return code other than "1" ends the chain, hiding the
					// loading indicator and leaving the state as it is.
					if (headerData == null || (headerData != null && "1".equals(headerData.getReturnCode()) == false)) {
						hideLoading();
					} else {
						// Stores the detail before loadFirmList runs, because that step and every
						// later one guard on paymentOutput.
						paymentOutput = ((InvoicePaymentAndContractOperationsWithHeaderOutput) output).getResponseData();
						loadFirmList();
					}
				}
			}

			@Override
			public void onErrorOccured(ErrorOutput errorOutput) {
				resetState(false, "");
				showError(errorOutput, false);
				hideLoading();
				loadOnResume = false;
			}

			@Override
			public void onCanceled() {
				hideLoading();
			}
		};

		input.execute(requestData);

	}

	/**
	 * Reads the firm list from ParameterCache under "invFirmList_" plus the process type, so "S"
	 * and "T" use separate cache entries. A null result returns without resetting or hiding
	 * loading.
	 */
	private void loadFirmList() {

		if ((processType == null) || (paymentOutput == null)) {
			resetState(false, "");
			return;
		}

		// The callback relies on firmItem having been nulled by resetState, so its break checks
		// see only a firm found in this run.
		ParameterCache.load("invFirmList_" + processType, getScreenCode(), output -> {
			if (output == null) {
				return;
			}
			InvoiceFirmListWithHeaderOutput responseOutput = ((InvoiceFirmListWithHeaderOutput) output);
			for (SubGroupListItem subGroup : responseOutput.getResponseData().getSubGroupList()) {
				for (FirmListItem firm : subGroup.getFirmList()) {
					// Compares intValue, so scale does not matter: a firm number of 12 matches
					// 12.00. The first matching firm across all subgroups wins.
					if (paymentOutput.getContractData().getFirmNumber().intValue() == firm.getFirmNumber().intValue()) {
						firmItem = firm;
						break;
					}
				}
				if (firmItem != null)
					break;
			}

			// A firm found continues to the type list; otherwise the chain is cleared and the
			// firm-not-found message is shown.
			if (firmItem != null)
				loadTypeList();
			else
				resetState(true, getString(R.string.firm_not_found));
		});
	}

	/**
	 * Requests the invoice types for the matched firm and process type, then picks the one whose
	 * sequence number matches the contract's invoice type sequence.
	 */
	private void loadTypeList() {

		if ((processType == null) || (paymentOutput == null) || (firmItem == null)) {
			resetState(false, "");
			return;
		}
		
		ResponseSpec logTag = ResponseSpecRegistry.getSpec(281);
		ServiceClient input = new ServiceClient(logTag, getScreenCode());

		InvoiceTypeListInput data = new InvoiceTypeListInput();
		data.setFirmNumber(firmItem.getFirmNumber());
		data.setProcessType(processType);

		InvoiceTypeListWithHeaderInput requestData = new InvoiceTypeListWithHeaderInput();
		requestData.setRequestData(data);

		input.listener = new ServiceClient.Listener() {

			@Override
			public void onStarted() {
				showLoading();
			}

			@Override
			public void onReceived(BaseOutputBean output) {

				if (output instanceof InvoiceTypeListWithHeaderOutput) {
					HeaderOutput headerData = output.getResponseHeader();
					// A missing header or a return code other than "1" runs the empty branch, so
					// nothing else happens and the chain stops here.
					if (headerData == null || (headerData != null && "1".equals(headerData.getReturnCode()) == false )) {
					} else {
						for (TypeListItem type : ((InvoiceTypeListWithHeaderOutput) output).getResponseData().getTypeList()) {
							// intValue comparison, as for the firm; the first match is kept and
							// ends the loop.
							if (type.getInvoiceTypeSequenceNumber().intValue() == paymentOutput.getContractData()
									.getInvoiceTypeSequenceNumber().intValue()) {
								typeItem = type;
								break;
							}
						}
						if (typeItem != null)
							loadControlList();
						else
							resetState(true, getString(R.string.invoice_type_not_found));
					}
				}
			}

			@Override
			public void onErrorOccured(ErrorOutput errorOutput) {
				resetState(false, "");
				showError(errorOutput, false);
				hideLoading();
				loadOnResume = false;
			}

			@Override
			public void onCanceled() {
				hideLoading();
			}
		};

		input.execute(requestData);

	}

	/**
	 * Requests the control types for the firm and invoice type, sending both the type's sequence
	 * number and its name text. It then keeps the control type whose sequence equals the
	 * contract's contract type sequence.
	 */
	private void loadControlList() {

		if ((processType == null) || (paymentOutput == null) || (firmItem == null) || (typeItem == null)) {
			resetState(false, "");
			return;
		}
		
		ResponseSpec logTag = ResponseSpecRegistry.getSpec(282);
		ServiceClient input = new ServiceClient(logTag, getScreenCode());

		InvoiceControlListInput data = new InvoiceControlListInput();
		data.setProcessType(processType);
		data.setFirmNumber(firmItem.getFirmNumber());
		data.setInvoiceTypeSequenceNumber(typeItem.getInvoiceTypeSequenceNumber());
		// The invoice type name goes into the request's invoice type field.
		data.setInvoiceType(typeItem.getInvoiceTypeNameText());

		InvoiceControlListWithHeaderInput requestData = new InvoiceControlListWithHeaderInput();
		requestData.setRequestData(data);

		input.listener = new ServiceClient.Listener() {

			@Override
			public void onStarted() {
				showLoading();
			}

			@Override
			public void onReceived(BaseOutputBean output) {

				if (output instanceof InvoiceControlListWithHeaderOutput) {
					HeaderOutput headerData = output.getResponseHeader();
					if (headerData == null || (headerData != null && "1".equals(headerData.getReturnCode()) == false)){
					} else {
						// Matched by intValue; if no entry matches, controlType stays null and the
						// control-part-not-found message is shown.
						for (ControlListItem type : ((InvoiceControlListWithHeaderOutput) output).getResponseData().getControlList()) {
							if (type.getControlTypeSequenceNumber().intValue() == paymentOutput.getContractData()
									.getContractTypeSequenceNumber().intValue()) {
								controlType = type;
								break;
							}
						}
						if (controlType != null)
							loadControlParts();
						else
							resetState(true, getString(R.string.controlpart_not_found));
					}
				}
			}

			@Override
			public void onErrorOccured(ErrorOutput errorOutput) {
				resetState(false, "");
				showError(errorOutput, false);
				hideLoading();
				loadOnResume = false;
			}

			@Override
			public void onCanceled() {
				hideLoading();
			}
		};

		input.execute(requestData);

	}

	/**
	 * Requests the parts that make up a contract id for this control type, adding the contract's
	 * payment instrument, and hands them to parseControlParts.
	 */
	private void loadControlParts() {

		if ((processType == null) || (paymentOutput == null) || (firmItem == null) || (typeItem == null)
				|| (controlType == null)) {
			resetState(false, "");
			return;
		}
		
		ResponseSpec logTag = ResponseSpecRegistry.getSpec(283);
		ServiceClient input = new ServiceClient(logTag, getScreenCode());

		InvoiceControlPartsListInput data = new InvoiceControlPartsListInput();
		data.setProcessType(processType);
		data.setFirmNumber(firmItem.getFirmNumber());
		data.setInvoiceTypeSequenceNumber(typeItem.getInvoiceTypeSequenceNumber());
		data.setControlTypeSequenceNumber(controlType.getControlTypeSequenceNumber());
		// The payment instrument comes from the contract detail, not from the picked list item.
		data.setPaymentInstrument(paymentOutput.getContractData().getPaymentInstrument());
		InvoiceControlPartsListWithHeaderInput requestData = new InvoiceControlPartsListWithHeaderInput();
		requestData.setRequestData(data);

		input.listener = new ServiceClient.Listener() {

			@Override
			public void onStarted() {
				showLoading();
			}

			@Override
			public void onReceived(BaseOutputBean output) {

				if (output instanceof InvoiceControlPartsListWithHeaderOutput) {
					HeaderOutput headerData = output.getResponseHeader();
					if (headerData == null || (headerData != null && "1".equals(headerData.getReturnCode()) == false)){
					} else {
						// A response without data stops the chain here without a message.
						controlPartsOutput = ((InvoiceControlPartsListWithHeaderOutput) output).getResponseData();
						
						if (controlPartsOutput != null)						
							parseControlParts();
					}
				}
			}

			@Override
			public void onErrorOccured(ErrorOutput errorOutput) {
				resetState(false, "");
				showError(errorOutput, false);
				hideLoading();
				// setLoadFlag sets loadOnResume to false, as the other error handlers do directly.
				setLoadFlag(InvoiceContractPagesActivity.this);
			}

			@Override
			public void onCanceled() {
				hideLoading();
			}
		};

		input.execute(requestData);

	}

	/**
	 * Cuts the contract id into its control parts, walking the parts in order with a running
	 * offset len. A list part takes the first of its values that equals the id text at len. A
	 * fixed part "S" takes getPartLength characters, and any other part takes the rest of the id.
	 * Example: id "AB12345" with parts [list "AA","AB"], [S, length 3], [variable] gives "AB" (len
	 * 2), "123" (len 5) and "45" (len 7).
	 */
	private void parseControlParts() {

		if ((processType == null) || (paymentOutput == null) || (firmItem == null) || (typeItem == null)
				|| (controlType == null) || (controlPartsOutput == null)) {
			resetState(false, "");
			return;
		}

		// Trimmed first, so leading and trailing spaces in the stored id are not counted in any
		// piece.
		String completeValue = paymentOutput.getContractData().getContractId().trim();
		int totalLength = completeValue.length();
		List<String> controlParts = new ArrayList<String>();
		int len = 0;
		// A part is a list part only when its first value has non-empty text. A part with no
		// values, or whose first value has empty text, is cut by length or as the remainder.
		for (ControlPartsListItem part : controlPartsOutput.getControlPartsList()) {
			if ((part.getDataValueList() != null)
					&& (part.getDataValueList().isEmpty() == false)
					&& (part.getDataValueList().get(0).getDataValueText() != null)
					&& (part.getDataValueList().get(0).getDataValueText().isEmpty() == false)) {
				// a value without text ends the search for this part
				for (ComboBoxListItem value : part.getDataValueList()) {
					if (value.getDataValueText() == null)
						break;
					if (value.getDataValueText().isEmpty())
						break;
					String partValue = value.getDataValueText();
					int newLength = len + value.getDataValueText().length();
					// A value longer than the id's remaining text is skipped and the next value is
					// tried. If no value matches, nothing is added and len does not move, so the
					// next part starts at the same place.
					if (newLength > totalLength)
						continue;
					String consideredValue = completeValue.substring(len, newLength);
					if (consideredValue.equals(partValue)) {
						controlParts.add(consideredValue);
						len += consideredValue.length();
						break;
					}
				}
			} else {
				// For any type other than "S" the remainder is taken. len is never beyond
				// totalLength here, so a second remainder part after the first adds an empty
				// string.
				if ("S".equals(part.getFixedVarType()) == false) {
					if (len > totalLength)
						continue;
					controlParts.add(completeValue.substring(len));
					len = totalLength;
					continue;
				}
				// A fixed part that would run past the end is skipped without a piece, and len
				// stays where it was.
				if ((len + part.getPartLength().intValue()) > totalLength)
					continue;
				controlParts.add(completeValue.substring(len, len + part.getPartLength().intValue()));
				len += part.getPartLength().intValue();
			}
		}

		// The pieces are stored in order; the fields were nulled by resetState, so with fewer than
		// five pieces the later fields stay null.
		if (controlParts.size() > 0) {
			controlPart1 = controlParts.get(0);
			if (controlParts.size() >= 2) {
				controlPart2 = controlParts.get(1);
				if (controlParts.size() >= 3) {
					controlPart3 = controlParts.get(2);
					if (controlParts.size() >= 4) {
						controlPart4 = controlParts.get(3);
						if (controlParts.size() >= 5) {
							controlPart5 = controlParts.get(4);
						}
					}
				}
			}
		}

		// With no piece at all the chain stops here without a message.
		if (controlPart1 != null) {
			checkSelection();
		}
	}

	/**
	 * Loads the card list from the "cardList" cache and keeps the cards that pass the filter
	 * below. It then loads product names from "branchList" and continues to accounts or straight
	 * to resolveSelection. A response of any other type ends the chain.
	 */
	private void loadCards() {

		ParameterCache.load("cardList", getScreenCode(), response -> {
			if (!(response instanceof CustomerCardListWithHeaderOutput)) {
				GBApplication.isLogEnabled();
				return;
			}
			// An existing list is cleared and refilled, so references already handed out see the
			// new contents.
			if (cards != null)
				cards.clear();
			else
				InvoiceContractPagesActivity.this.cards = new ArrayList<CardItem>();
			CustomerCardListWithHeaderOutput cardOutput = (CustomerCardListWithHeaderOutput) response;
			// With no cards the list stays empty and the chain still goes on to product names,
			// accounts and resolveSelection.
			if ((cardOutput.getResponseData() != null) && (cardOutput.getResponseData().getCardList() != null))
			for (CardItem item : cardOutput.getResponseData().getCardList()) {
				Object[] cardStatus = new Object[1];
				// Decoded on every loop pass with the same arguments as the account request type
				// in loadAccounts and the source type in resolveSelection, so all three use the
				// same string. A card is kept only when its status equals that string.
				decode(new int[] {0, 1, 22, 1}, null, true, cardStatus);
				if (((String) cardStatus[0]).intern().equals(item.getCardStatus()) == false)
					continue;
				// Cards of type "D" are dropped, and then cards whose main/supp/virtual code is
				// "S".
				if ("D".equals(item.getCardType()))
					continue;
				if ("S".equals(item.getMainSuppVirtualCode()))
					continue;
				cards.add(item);
			}

			// Nested so that product names are loaded only after the card list is ready;
			// resolveSelection needs both to build card labels.
			ParameterCache.load("branchList", getScreenCode(), branchResponse -> {

				ProductRelationWithHeaderOutput productOutput = (ProductRelationWithHeaderOutput) branchResponse;
				if (productOutput == null) {
					return;
				}
				// A new map is built on each run; a product number that appears twice keeps the
				// last explanation text.
				productNames = new HashMap<BigDecimal, String>();
				for (ProductListItem product : productOutput.getResponseData().getProductList()) {
					productNames.put(product.getProductNumber(), product.getExplanationText());
				}
				
				// Accounts cached from an earlier pick skip the account request.
				if (accounts == null)
				{
					loadAccounts();
				}
				else
				{
					resolveSelection();
				}
					
			});

		});
	}

	/**
	 * Requests the customer's accounts. On success it stores and sorts them, then calls
	 * resolveSelection. On an error it shows the message with the second argument true, hides
	 * loading and turns off loadOnResume.
	 */
	private void loadAccounts() {

		ResponseSpec logTag = ResponseSpecRegistry.getSpec(89);
		ServiceClient input = new ServiceClient(logTag, getScreenCode());
		CustomerAccountListWithHeaderInput requestData = new CustomerAccountListWithHeaderInput();
		CustomerAccountListInput data = new CustomerAccountListInput();
		Object[] requestType = new Object[1];
		// Uses the same decode arguments as the card status filter, so this request type is the
		// same string.
		decode(new int[] {0, 1, 22, 1}, null, true, requestType);
		data.setRequestType(((String) requestType[0]).intern());

		requestData.setRequestData(data);
		input.listener = new ServiceClient.Listener() {

			@Override
			public void onStarted() {
				showLoading();
			}

			@Override
			public void onReceived(BaseOutputBean output) {
				if (output instanceof CustomerAccountListWithHeaderOutput) {
					HeaderOutput headerData = output.getResponseHeader();
					if (headerData == null || (headerData != null && "1".equals(headerData.getReturnCode()) == false)){
					} else {
						// The response's own list object is stored, and the sort below reorders
						// that list in place.
						accounts = ((CustomerAccountListWithHeaderOutput) output).getResponseData().getCustomerAccountList();
						// Newest last-transaction date first. When two accounts match the same
						// numbers, the more recent one is found first.
						Collections.sort(accounts, new DateComparator());
						
						resolveSelection();
					}
				}
			}

			@Override
			public void onErrorOccured(ErrorOutput errorOutput) {
				// Unlike the other failures in the chain, this error does not call resetState, so
				// the fields set so far are kept.
				showError(errorOutput, true);
				hideLoading();
				clearLoadFlag(InvoiceContractPagesActivity.this);
			}

			@Override
			public void onCanceled() {
				hideLoading();
			}
		};

		input.execute(requestData);
	}

	/**
	 * Loads only what is missing before resolving the payment sources. With no cards it goes
	 * through loadCards, which then fetches accounts if needed. With cards but no accounts it
	 * calls loadAccounts. With both cached it resolves at once.
	 */
	private void checkSelection() {

		if ((processType == null) || (paymentOutput == null) || (firmItem == null) || (typeItem == null)
				|| (controlType == null) || (controlPartsOutput == null) || (controlPart1 == null)) {
			resetState(false, "");
			return;
		}

		// productNames is built only inside loadCards, so on the cached path the map from an
		// earlier pick is reused.
		if (cards == null) {

			loadCards();
			
		}
		else if (accounts == null) {
			
			loadAccounts();
			
		}
		else
		{
			
			resolveSelection();
			
		}
	}

	/**
	 * Maps the contract's card and account fields onto up to three payment slots, then routes on
	 * processType. Matching uses BigDecimal equals for account and unit numbers, so scale must
	 * also match: 12 does not equal 12.0. An account number of zero, which intValue reads, counts
	 * as absent.
	 */
	private void resolveSelection() 
	{

		boolean accountNotFound = false;
		boolean cardNotFound = false;
		// payment slots are taken by the contract fields that are present, whether or not a match is found
		boolean firstSlotUsed = false;
		boolean secondSlotUsed = false;
		Object[] sourceType = new Object[1];
		// Uses the same decode arguments as the card status filter and the account request type;
		// this string is the source type of every account slot below.
		decode(new int[] {0, 1, 22, 1}, null, true, sourceType);
		String accountSourceType = ((String) sourceType[0]).intern();

		// Checked after the decode, so the decode runs even when the method returns early.
		if ((processType == null) || (paymentOutput == null) || (firmItem == null) || (typeItem == null)
				|| (controlType == null) || (controlPartsOutput == null) || (controlPart1 == null) || (cards == null)
				|| (accounts == null)) {
			resetState(false, "");
			return;
		}

		Object[] priority = new Object[1];
		decode(new int[] {1, 1, 0, 1}, new byte[] {1}, true, priority);
		// When the contract's ccPriority equals the decoded string, the card is checked first and
		// takes slot 1, followed by account 1 and account 2. Otherwise account 1, account 2 and
		// then the card are checked.
		if (((String) priority[0]).intern().equals(paymentOutput.getContractData().getCcPriority()) == true) {

			// In this branch the card always claims slot 1. If it is not matched, slot 1 stays
			// null and a matched account still goes to slot 2. Example: an unknown card and a
			// matched account 1 give paymentData1 null, paymentData2 set and cardNotFound true.
			if ((paymentOutput.getContractData().getCardId1() != null) && (paymentOutput.getContractData().getCardId1().isEmpty() == false)) {
				for (CardItem card : cards) {
					if (card.getCardId().equals(paymentOutput.getContractData().getCardId1())) {
						paymentData1 = new PaymentSource("C", card.getCardId(), card, null);
						paymentName1 = productNames.get(paymentData1.card.getProductNumber()) + " " + VMMoreMenu.maskCard(paymentData1.card.getCardMaskedNumber());
						break;
					}
				}
				
				// paymentData1 is still null from resetState unless the loop above set it, so this
				// tells whether the card was found.
				if (paymentData1 == null) {
					cardNotFound = true;
				}
				firstSlotUsed = true;
			}

			// Account 1 goes to slot 1 when no card claimed it, and to slot 2 otherwise.
			if ((paymentOutput.getContractData().getAccountNumber1() != null) && (paymentOutput.getContractData().getAccountNumber1().intValue() != 0)) {
				boolean found = false;
				for (CustomerAccountItem account : accounts) {
					// Both account number and unit number must match; an account with the right
					// number in another unit is passed over.
					if (account.getAccountNum().equals(paymentOutput.getContractData().getAccountNumber1())
							&& account.getUnitNum().equals(paymentOutput.getContractData().getUnitNumber1())) {
						if (firstSlotUsed == false) {
							paymentData1 = new PaymentSource(accountSourceType, account.getAccountIban(), null, account);
							paymentName1 = paymentData1.account.getUnitNum().toPlainString() + " - "
									+ paymentData1.account.getAccountNum().toPlainString() + " "
									+ paymentData1.account.getUnitName();
						} else {
							paymentData2 = new PaymentSource(accountSourceType, account.getAccountIban(), null, account);
							paymentName2 = paymentData2.account.getUnitNum().toPlainString() + " - "
									+ paymentData2.account.getAccountNum().toPlainString() + " "
									+ paymentData2.account.getUnitName();
						}
						found = true;
						break;
					}
				}

				// The slot is marked as used even when the account was not found, so account 2
				// does not take it.
				if (firstSlotUsed == false) {
					firstSlotUsed = true;
				} else {
					secondSlotUsed = true;
				}

				if (found == false) {
					accountNotFound = true;
				}
			}

			// Account 2 takes the next free slot. With a card and account 1 both present it lands
			// in slot 3; with neither present it takes slot 1.
			if ((paymentOutput.getContractData().getAccountNumber2() != null) && (paymentOutput.getContractData().getAccountNumber2().intValue() != 0)) {
				boolean found = false;
				for (CustomerAccountItem account : accounts) {
					if (account.getAccountNum().equals(paymentOutput.getContractData().getAccountNumber2()) == false)
						continue;
					if (account.getUnitNum().equals(paymentOutput.getContractData().getUnitNumber2()) == false)
						continue;

					// secondSlotUsed is still false when account 1 took slot 1, so account 2 then
					// goes to slot 2.
					if (firstSlotUsed == false) {
						paymentData1 = new PaymentSource(accountSourceType, account.getAccountIban(), null, account);
						paymentName1 = paymentData1.account.getUnitNum().toPlainString() + " - "
								+ paymentData1.account.getAccountNum().toPlainString() + " "
								+ paymentData1.account.getUnitName();
					} else if (secondSlotUsed == false) {
						paymentData2 = new PaymentSource(accountSourceType, account.getAccountIban(), null, account);
						paymentName2 = paymentData2.account.getUnitNum().toPlainString() + " - "
								+ paymentData2.account.getAccountNum().toPlainString() + " "
								+ paymentData2.account.getUnitName();
					} else {
						paymentData3 = new PaymentSource(accountSourceType, account.getAccountIban(), null, account);
						paymentName3 = paymentData3.account.getUnitNum().toPlainString() + " - "
								+ paymentData3.account.getAccountNum().toPlainString() + " "
								+ paymentData3.account.getUnitName();
					}
					found = true;
					break;
				}

				if (found == false) {
					accountNotFound = true;
				}
			}

		} else {

			// In this branch account 1, if present, always claims slot 1, matched or not.
			if ((paymentOutput.getContractData().getAccountNumber1() != null) && (paymentOutput.getContractData().getAccountNumber1().intValue() != 0)) {
				boolean found = false;
				for (CustomerAccountItem account : accounts) {
					if (account.getAccountNum().equals(paymentOutput.getContractData().getAccountNumber1()) == false)
						continue;
					if (account.getUnitNum().equals(paymentOutput.getContractData().getUnitNumber1()) == false)
						continue;

					paymentData1 = new PaymentSource(accountSourceType, account.getAccountIban(), null, account);
					paymentName1 = paymentData1.account.getUnitNum().toPlainString() + " - "
							+ paymentData1.account.getAccountNum().toPlainString() + " "
							+ paymentData1.account.getUnitName();
					found = true;
					break;
				}

				// Set after the loop, so a missing account 1 still leaves slot 1 empty and pushes
				// later sources down.
				firstSlotUsed = true;

				if (found == false) {
					accountNotFound = true;
				}
			}

			// Account 2 goes to slot 1 only when account 1 is absent, and to slot 2 otherwise.
			if ((paymentOutput.getContractData().getAccountNumber2() != null) && (paymentOutput.getContractData().getAccountNumber2().intValue() != 0)) {
				boolean found = false;
				for (CustomerAccountItem account : accounts) {
					if (account.getAccountNum().equals(paymentOutput.getContractData().getAccountNumber2()) == false)
						continue;
					if (account.getUnitNum().equals(paymentOutput.getContractData().getUnitNumber2()) == false)
						continue;

					if (firstSlotUsed == false) {
						paymentData1 = new PaymentSource(accountSourceType, account.getAccountIban(), null, account);
						paymentName1 = paymentData1.account.getUnitNum().toPlainString() + " - "
								+ paymentData1.account.getAccountNum().toPlainString() + " "
								+ paymentData1.account.getUnitName();
					} else {
						paymentData2 = new PaymentSource(accountSourceType, account.getAccountIban(), null, account);
						paymentName2 = paymentData2.account.getUnitNum().toPlainString() + " - "
								+ paymentData2.account.getAccountNum().toPlainString() + " "
								+ paymentData2.account.getUnitName();
					}
					found = true;
					break;
				}

				if (firstSlotUsed == false) {
					firstSlotUsed = true;
				} else {
					secondSlotUsed = true;
				}

				if (found == false) {
					accountNotFound = true;
				}
			}

			// The card comes last in this branch and takes the next free slot: slot 3 when both
			// accounts are present. No slot flag is set afterwards because nothing follows.
			if ((paymentOutput.getContractData().getCardId1() != null) && (paymentOutput.getContractData().getCardId1().isEmpty() == false)) {
				boolean found = false;
				for (CardItem card : cards) {
					if (card.getCardId().equals(paymentOutput.getContractData().getCardId1()) == false)
						continue;

					// Card labels use the product name looked up by the card's product number, a
					// space, and the masked number from VMMoreMenu.maskCard.
					if (firstSlotUsed == false) {
						paymentData1 = new PaymentSource("C", card.getCardId(), card, null);
						paymentName1 = productNames.get(paymentData1.card.getProductNumber()) + " " + VMMoreMenu.maskCard(paymentData1.card.getCardMaskedNumber());
					} else if (secondSlotUsed == false) {
						paymentData2 = new PaymentSource("C", card.getCardId(), card, null);
						paymentName2 = productNames.get(paymentData2.card.getProductNumber()) + " " + VMMoreMenu.maskCard(paymentData2.card.getCardMaskedNumber());
					} else {
						paymentData3 = new PaymentSource("C", card.getCardId(), card, null);
						paymentName3 = productNames.get(paymentData3.card.getProductNumber()) + " " + VMMoreMenu.maskCard(paymentData3.card.getCardMaskedNumber());
					}
					found = true;
					break;
				}

				if (found == false) {
					cardNotFound = true;
				}
			}
		}
		
		// For "S" with contractEdit true the edit screen opens even if a source was not found.
		// Without edit, any missing source shows the not-available message; if none is missing,
		// commission info is requested. "T" always opens pay-now. Any other value does nothing.
		if ("S".equals(processType)) {
			if (contractEdit)
				openEditContract();
			else if ((accountNotFound == true) || (cardNotFound == true))
				resetState(true, getResources().getString(R.string.not_avail_payment_method));
			else
				loadCommissionInfo();
		} else if ("T".equals(processType)) {
			openPayNow();
		}

	}

	/**
	 * Packs the whole chain state into PayNowData, including the cached cards, accounts and
	 * product names, stores it under "INVOICE_CONTRACT_EDIT_DATA" and starts
	 * InvoiceContractEditActivity.
	 */
	private void openEditContract() {

		PayNowData data = new PayNowData();
		data.contractOutput = paymentOutput;
		data.contractId = paymentOutput.getContractData().getContractId();
		data.controlPartsOutput = controlPartsOutput;
		data.controlPartValue1 = controlPart1;
		data.controlPartValue2 = controlPart2;
		data.controlPartValue3 = controlPart3;
		data.controlPartValue4 = controlPart4;
		data.controlPartValue5 = controlPart5;
		data.controlType = controlType;
		data.firm = firmItem;
		data.account = null;
		data.card = null;
		data.type = typeItem;
		data.paymentInstrument = paymentOutput.getContractData().getPaymentInstrument();
		data.previousPaymentData = paymentData1;
		data.secondPaymentData = paymentData2;
		data.thirdPaymentData = paymentData3;
		data.paymentNameText1 = paymentName1;
		data.paymentNameText2 = paymentName2;
		data.paymentNameText3 = paymentName3;
		data.invoiceInfo = null;
		data.paymentType = paymentOutput.getContractData().getPaymentType();
		data.nameText = paymentOutput.getContractData().getNameText().trim();
		data.nickNameText = paymentOutput.getContractData().getNickNameText();
		// Automatic is true only for payment type "O", the same rule that splitContracts uses for
		// the first tab.
		data.automatic = "O".equals(paymentOutput.getContractData().getPaymentType());
		data.cardList = cards;
		data.accountList = accounts;
		data.productNames = productNames;
		// Stored before the activity starts, so the data is already in ParamStore when the edit
		// screen is launched.
		ParamStore.put("INVOICE_CONTRACT_EDIT_DATA", data);

		Intent i = new Intent(InvoiceContractPagesActivity.this, InvoiceContractEditActivity.class);

		Bundle bundle = new Bundle();
		// A contract of type "O" is sent with save type "T"; every other payment type is sent with
		// "S".
		if (("O".equals(paymentOutput.getContractData().getPaymentType()) == false)) {
			bundle.putString("invoice_contract_save_type", "S");
		} 
		else 
		{
			bundle.putString("invoice_contract_save_type", "T");
		}
		i.putExtras(bundle);

		startActivity(i);

	}

	/**
	 * Fills the same PayNowData as the edit path but leaves out the contract output, the payment
	 * type and the card, account and product lists. It stores the data under
	 * "INVOICE_PAY_NOW_DATA" and starts InvoicePayNowActivity with an empty extras bundle.
	 */
	private void openPayNow() {

		PayNowData data = new PayNowData();
		data.contractId = paymentOutput.getContractData().getContractId();
		data.controlPartsOutput = controlPartsOutput;
		data.controlPartValue1 = controlPart1;
		data.controlPartValue2 = controlPart2;
		data.controlPartValue3 = controlPart3;
		data.controlPartValue4 = controlPart4;
		data.controlPartValue5 = controlPart5;
		data.controlType = controlType;
		data.firm = firmItem;
		data.account = null;
		data.paymentInstrument = paymentOutput.getContractData().getPaymentInstrument();
		data.card = null;
		data.type = typeItem;
		data.previousPaymentData = paymentData1;
		data.secondPaymentData = paymentData2;
		data.thirdPaymentData = paymentData3;
		data.paymentNameText1 = paymentName1;
		data.paymentNameText2 = paymentName2;
		data.paymentNameText3 = paymentName3;
		data.invoiceInfo = null;
		data.nameText = paymentOutput.getContractData().getNameText().trim();
		data.nickNameText = paymentOutput.getContractData().getNickNameText();
		data.automatic = "O".equals(paymentOutput.getContractData().getPaymentType());
		// This key differs from the edit path's key, so the two flows do not overwrite each
		// other's data.
		ParamStore.put("INVOICE_PAY_NOW_DATA", data);

		Intent i = new Intent(InvoiceContractPagesActivity.this, InvoicePayNowActivity.class);

		Bundle bundle = new Bundle();
		i.putExtras(bundle);
		startActivity(i);

	}

	/**
	 * Asks for commission info for the contract and its first payment slots. On a "1" return code
	 * it builds the confirm model and opens InvoiceContractConfirmActivity for a result with
	 * request code 806.
	 */
	private void loadCommissionInfo() {

		if ((processType == null) || (paymentOutput == null) || (firmItem == null) || (typeItem == null)
				|| (controlType == null) || (controlPartsOutput == null) || (controlPart1 == null) || (cards == null)
				|| (accounts == null)) {
			resetState(false, "");
			return;
		}

		ResponseSpec logTag = ResponseSpecRegistry.getSpec(286);
		ServiceClient input = new ServiceClient(logTag, getScreenCode());

		InvoiceCommissionInfoInput data = new InvoiceCommissionInfoInput();
		data.setProcessType(processType);
		// Amount, currency and invoice fields are sent as zero or empty; only the process type,
		// payment instrument, contract id, firm number and invoice type identify the request.
		data.setPaymentType("");
		data.setPaymentInstrument(paymentOutput.getContractData().getPaymentInstrument());
		data.setContractId(paymentOutput.getContractData().getContractId());
		data.setCurrencyCode("");
		data.setFirmNumber(firmItem.getFirmNumber());
		data.setInvoiceAmount(BigDecimal.ZERO);
		data.setInvoiceSequenceNumber(BigDecimal.ZERO);
		data.setInvoiceTypeSequenceNumber(typeItem.getInvoiceTypeSequenceNumber());
		data.setInvoiceText("");
		data.setPaymentAmount(BigDecimal.ZERO);
		data.setPaymentCurrencyCode("");
		// Only slots 1 and 2 are sent. With two slots of which exactly one has source "C", that one
		// is read as the card and the other as the account.
		// Example: card in slot 1 and account in slot 2 send the card's id, masked number and type
		// with slot 2's account and unit numbers.
		if ((paymentData2 != null) && ("C".equals(paymentData1.sourceType) != "C".equals(paymentData2.sourceType))) {
			if ("C".equals(paymentData1.sourceType)) {
				data.setCardId(paymentData1.card.getCardId());
				data.setCardMaskedNumber(paymentData1.card.getCardMaskedNumber());
				data.setCardType(paymentData1.card.getCardType());
				data.setAccountNumber(paymentData2.account.getAccountNum());
				data.setUnitNumber(paymentData2.account.getUnitNum());
			} else {
				data.setCardId(paymentData2.card.getCardId());
				data.setCardMaskedNumber(paymentData2.card.getCardMaskedNumber());
				data.setCardType(paymentData2.card.getCardType());
				data.setAccountNumber(paymentData1.account.getAccountNum());
				data.setUnitNumber(paymentData1.account.getUnitNum());
			}
		} else {
			// With one slot, or with two slots of the same kind, slot 1 is sent and the unused side
			// is sent as zeros or empty strings.
			if ("C".equals(paymentData1.sourceType)) {
				data.setCardId(paymentData1.card.getCardId());
				data.setCardMaskedNumber(paymentData1.card.getCardMaskedNumber());
				data.setCardType(paymentData1.card.getCardType());
				data.setAccountNumber(BigDecimal.ZERO);
				data.setUnitNumber(BigDecimal.ZERO);
			} else {
				data.setCardId("");
				data.setCardMaskedNumber("");
				data.setCardType("");
				data.setAccountNumber(paymentData1.account.getAccountNum());
				data.setUnitNumber(paymentData1.account.getUnitNum());
			}
		}

		InvoiceCommissionInfoWithHeaderInput requestData = new InvoiceCommissionInfoWithHeaderInput();
		requestData.setRequestData(data);

		input.listener = new ServiceClient.Listener() {

			@Override
			public void onStarted() {
				showLoading();
			}

			@Override
			public void onReceived(BaseOutputBean outputBundle) {

				if (outputBundle instanceof InvoiceCommissionInfoWithHeaderOutput) {
					HeaderOutput headerData = outputBundle.getResponseHeader();

					// A missing header or a return code other than "1" skips the screen change
					// without a message; loading is hidden either way.
					if (headerData != null) {

						if ("1".equals(headerData.getReturnCode())) {

							InvoiceCommissionInfoOutput output = ((InvoiceCommissionInfoWithHeaderOutput) outputBundle)
									.getResponseData();
							
							// Carries the same chain state as PayNowData but under AddressModel's
							// own field names. It also stores all three slots and labels, although
							// the request sent only the first two.
							AddressModel data = new AddressModel();
							data.paymentOperations = paymentOutput;
							data.remoteActionLabel = paymentOutput.getContractData().getContractId();
							data.partsList = controlPartsOutput;
							data.viewTreeText = controlPart1;
							data.contentText = controlPart2;
							data.detailLabel = controlPart3;
							data.titleText = controlPart4;
							data.fullyDrawnText = controlPart5;
							data.controlItem = controlType;
							data.firmItem = firmItem;
							data.collectionTool = null;
							data.menuAmount = paymentOutput.getContractData().getPaymentInstrument();
							data.commissionInfo = output;
							data.typeItem = typeItem;
							data.lifecycleCards = paymentData1;
							data.providerCards = paymentData2;
							data.backPressedCards = paymentData3;
							data.firstText = paymentName1;
							data.secondText = paymentName2;
							data.configurationText = paymentName3;
							data.partsCheck = null;
							data.creationExtrasText = paymentOutput.getContractData().getNameText().trim();
							// The automated-payment string resource is stored in createText.
							data.createText = getResources().getString(R.string.inv_py_automated);
							data.resultLabel = paymentOutput.getContractData().getNickNameText();
							ParamStore.put("INVOICE_CONTRACT_DATA", data);

							Intent i = new Intent(InvoiceContractPagesActivity.this, InvoiceContractConfirmActivity.class);

							Bundle bundle = new Bundle();
							bundle.putString("invoice_contract_confirm_type", "O");
							i.putExtras(bundle);

							// Confirm type "O" is sent as an extra to the confirm screen.
							startActivityForResult(i, 806);
						}
					}
				}
				
				// Runs after any response, success or not, because the success path only starts
				// the next activity.
				hideLoading();
			}

			@Override
			public void onErrorOccured(ErrorOutput errorOutput) {
				showError(errorOutput, false);
				hideLoading();
				loadOnResume = false;
			}

			@Override
			public void onCanceled() {
				hideLoading();
			}
		};

		input.execute(requestData);

	}

	// Decodes a string constant held in encodedChars and stores it in result[0].
	private static void decode(int[] params, byte[] flags, boolean reverse, Object[] result) {
		// Builds the string in four steps, in this order: optional mixing with flags, rotation,
		// optional reversal, then the shift. offset plus length must lie within encodedChars,
		// flags (when given) must be at least length long, and rotation must not exceed length, or
		// the array copies throw.
		String decoded;
		// The loop counter is the shared static DecoderState.index, so
		// every use of it must stay inside this lock. Two threads decoding at once would otherwise
		// advance each other's counter.
		synchronized (DecoderState.lock) {
			// params holds offset, length, shift and rotation in that order; the shift step reads
			// params[2] again directly.
			int offset = params[0];
			int length = params[1];
			int shift = params[2];
			int rotation = params[3];
			char[] source = encodedChars;
			char[] chars = new char[length];
			System.arraycopy(source, offset, chars, 0, length);
			// Each output char is twice the input char, plus the flag when it is 1, minus the
			// previous output char. Example: inputs 10 and 20 with flags 1 and 0 give 21, then 40
			// - 21 = 19.
			if (flags != null) {
				char[] mixed = new char[length];
				DecoderState.index = 0;
				char previous = '\0';
				while (DecoderState.index < length) {
					if (flags[DecoderState.index] == 1) {
						mixed[DecoderState.index] = (char) ((chars[DecoderState.index]
								<< 1) + 1 - previous);
					} else {
						mixed[DecoderState.index] = (char) ((chars[DecoderState.index]
								<< 1) - previous);
					}
					previous = mixed[DecoderState.index];
					DecoderState.index++;
				}
				chars = mixed;
			}
			// Moves the first rotation chars to the end: length 3 with rotation 1 turns "abc" into
			// "bca".
			if (rotation > 0) {
				char[] copy = new char[length];
				System.arraycopy(chars, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, chars, split, rotation);
				System.arraycopy(copy, rotation, chars, 0, split);
			}
			// Reverses after the rotation, so swapping the two steps would change the result.
			if (reverse) {
				char[] reversed = new char[length];
				DecoderState.index = 0;
				while (DecoderState.index < length) {
					reversed[DecoderState.index] = chars[length
							- DecoderState.index - 1];
					DecoderState.index++;
				}
				chars = reversed;
			}
			// Subtracts the shift from every char last, after all reordering.
			if (shift > 0) {
				DecoderState.index = 0;
				while (DecoderState.index < length) {
					chars[DecoderState.index] = (char) (chars[DecoderState.index]
							- params[2]);
					DecoderState.index++;
				}
			}
			decoded = new String(chars);
		}
		// Written outside the lock; only the shared counter needs protecting.
		result[0] = decoded;
	}

	/**
	 * A raw Comparator over CustomerAccountItem, used only by loadAccounts to sort the account
	 * list.
	 */
	final class DateComparator implements Comparator {

		@Override
		public int compare(Object object1, Object object2) {

			CustomerAccountItem first = (CustomerAccountItem) object1;
			CustomerAccountItem second = (CustomerAccountItem) object2;
			// The arguments are compared in reverse order, so later dates sort first: an account
			// last used in March comes before one last used in January.
			return second.getLastTransactionDate().compareTo(first.getLastTransactionDate());
		}
	}

	/**
	 * Sets loadOnResume to false on the given activity; loadAccounts calls it on error.
	 */
	private static void clearLoadFlag(InvoiceContractPagesActivity ctx) {

		ctx.loadOnResume = false;

	}

	/**
	 * Also sets loadOnResume to false, the same value as clearLoadFlag; loadControlParts calls it
	 * on error.
	 */
	private static void setLoadFlag(InvoiceContractPagesActivity ctx) {

		ctx.loadOnResume = false;

	}

}
