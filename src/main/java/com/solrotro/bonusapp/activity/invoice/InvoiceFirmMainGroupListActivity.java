/*
 * Shows a searchable list that combines firm sub-groups with individual firms for invoice payment.
 * On a fresh start it reads the firm type from the launching intent and asks ParameterCache to
 * load the list for that type, passing an InvoiceFirmListCallback bound to this activity. On
 * recreation it restores the type, subGroups and firmList from saved state and calls populateList
 * directly. populateList builds the sub-group entries and the sorted, history-marked firm entries
 * and hands both to the adapter, whose filter follows the search field. When a result for request
 * code 802 arrives and a firm is stored in ParamStore, this screen finishes with RESULT_OK.
 */
package com.solrotro.bonusapp.activity.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.data.output.invoice.SubGroupListItem;

import java.math.BigDecimal;
import java.text.Collator;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import common.InvoiceFirmListCallback;
import o.ParameterCache;
import o.HideKeyboardOnEditorAction;
import app.InvoiceFirmMainGroupListAdapter;
import app.FirmListEntry;
import common.VisilabsBridge;
import o.FontUtils;
import o.ParamStore;

public class InvoiceFirmMainGroupListActivity extends BaseBonusActivity {

	// Selected firms come first, the rest are ordered by name.
	final class FirmComparator implements Comparator<FirmListEntry> {

		private FirmComparator() {
		}

		@Override
		public int compare(final FirmListEntry item1, final FirmListEntry item2) {
			// A paid-before entry wins against one without the flag. Otherwise trimmed names
			// decide under Turkish collation, so two paid firms "Beta" and "Alfa" end up as Alfa,
			// Beta.
			if (item1.paidBefore && !item2.paidBefore) {
				return -1;
			} else if (!item1.paidBefore && item2.paidBefore) {
				return 1;
			} else {
				return Collator.getInstance(new Locale("tr", "TR")).compare(item1.firm.getNameText().trim(), item2.firm.getNameText().trim());
			}
		}

	}

	public static final class ViewHolder {

		ImageView searchImage;

		public EditText searchEditText;

		ListView searchList;

		private ViewHolder() {
		}

	}

	final class SearchTextWatcher implements TextWatcher {

		private SearchTextWatcher() {
		}

		@Override
		public void afterTextChanged(final Editable s) {

		}

		@Override
		public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

		}

		@Override
		public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
			if (s != null) {
				try {
					// Every text change refilters with the whole current text; an Exception thrown
					// by the filter is caught and goes no further.
					adapter.getFilter().filter(s);
				} catch (final Exception e) {
					e.getLocalizedMessage();
					GBApplication.isLogEnabled();
				}
			}
		}

	}

	/**
	 * Public, so code outside the class can set it; populateList turns each sub-group into an "S"
	 * entry.
	 */
	public ArrayList<SubGroupListItem> subGroups;

	public ArrayList<FirmListItem> firmList;

	public ViewHolder views;

	private ArrayAdapter<FirmListEntry> adapter;

	/**
	 * Selects both the ParameterCache key and the firm history used for marking entries; it
	 * defaults to "T".
	 */
	private String firmType;

	public InvoiceFirmMainGroupListActivity() {
		subGroups = new ArrayList<SubGroupListItem>();
		firmList = new ArrayList<FirmListItem>();
		firmType = "T";
	}

	@Override
	public final void onContentReady() {
		loadOnResume = false;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// Assigned before super.onCreate so the base onCreate already sees it.
		requiredLoginLevel = 2;
		super.onCreate(savedInstanceState);
		final LayoutInflater inflater = LayoutInflater.from(InvoiceFirmMainGroupListActivity.this);
		configureHeader(receiver -> receiver.setMode(4));

		setContentLayout(inflater.inflate(R.layout.activity_invoice_firm_main_group_list, null));
		setHeaderTitle(getString(R.string.firm_type_selection));
		views = new ViewHolder();
		views.searchEditText = (EditText) findViewById(R.id.activity_firm_main_group_list_search_layout_edit_text);
		views.searchImage = (ImageView) findViewById(R.id.activity_firm_main_group_list_search_image);
		views.searchList = (ListView) findViewById(R.id.activity_firm_main_group_list_search_listview);
		views.searchEditText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
		if (savedInstanceState != null) {
			firmType = (String) savedInstanceState.getSerializable("firmType");
			subGroups = (ArrayList<SubGroupListItem>) savedInstanceState.getSerializable("subGroupList");
			firmList = (ArrayList<FirmListItem>) savedInstanceState.getSerializable("firmList");
			// Recreation rebuilds the list at once from the restored data instead of loading it
			// again.
			populateList();
		} else {
			final Bundle b = getIntent().getExtras();
			if (b != null) {
				String processType = b.getString("firm_list_process_type");
				processType = processType != null ? processType.trim() : "";
				// Extras that lack the key give an empty string, which then falls to the "T" key
				// below.
				firmType = processType;
			}

			// Only "S" selects "invFirmList_S"; any other value, including "", uses
			// "invFirmList_T". populateList is not called on this path, so the list stays empty
			// until something calls it.
			ParameterCache.load(firmType.equals("S") ? "invFirmList_S" : "invFirmList_T", "FSG1", new InvoiceFirmListCallback(this));
		}
		loadOnResume = true;

		// The on-load event is sent inside try, so an Exception it throws is caught and onCreate
		// still completes.
		try {
			HashMap<String, String> serviceParams = new HashMap<String, String>();
			VisilabsBridge.getInstance(this).sendOnLoad("mobile_FaturaOdemeleriYeniFaturaKurumSecimi", serviceParams);
		} catch (Exception e) {
			e.getLocalizedMessage();
			GBApplication.isLogEnabled();
		}
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("firmType", firmType);
		outState.putSerializable("subGroupList", subGroups);
		outState.putSerializable("firmList", firmList);
	}

	public final void populateList() {
		List<FirmListEntry> items = new ArrayList<FirmListEntry>();
		List<FirmListEntry> adapterItems = new ArrayList<FirmListEntry>();

		// Lookups match firm numbers with BigDecimal.equals, so scale matters: 7 and 7.0 are
		// different keys.
		HashMap<BigDecimal, String> selections = BonusApplication.getInvoiceFirmHistory(firmType);

		// Sub-groups keep their incoming order and go only into items, while firms go only into
		// adapterItems, so the two lists passed to the adapter hold different entries.
		for (SubGroupListItem item : subGroups) {
			items.add(new FirmListEntry(item, null, "S"));
		}

		for (FirmListItem item : firmList) {
			FirmListEntry saved = new FirmListEntry(null, item, "F");
			if (selections.containsKey(item.getFirmNumber())) {
				saved.paidBefore = true;
				saved.historyType = selections.get(item.getFirmNumber());
			}
			adapterItems.add(saved);
		}

		// Only the firm entries are sorted; with no history matches they simply end up in name
		// order.
		Collections.sort(adapterItems, new FirmComparator());

		adapter = new InvoiceFirmMainGroupListAdapter(InvoiceFirmMainGroupListActivity.this, adapterItems, items);
		views.searchList.setAdapter(adapter);
		views.searchEditText.addTextChangedListener(new SearchTextWatcher());
		views.searchEditText.setOnEditorActionListener(new HideKeyboardOnEditorAction(this));
	}

	@Override
	public void onPause() {
		super.onPause();
		// Hides the soft keyboard from the search field's window when the screen pauses.
		final InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
		imm.hideSoftInputFromWindow(views.searchEditText.getWindowToken(), 0);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Request 802 is handled for both OK and CANCELED results; other result codes are ignored.
		if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
			switch (requestCode) {
				case 802:
					final FirmListItem lastFirmData = (FirmListItem) ParamStore.get("INVOICE_FIRM_DATA");
					// A stored firm is written back under the same key and the screen finishes
					// with RESULT_OK; with nothing stored, the screen stays open.
					if (lastFirmData != null) {
						ParamStore.put("INVOICE_FIRM_DATA", lastFirmData);
						setResult(Activity.RESULT_OK);
						finish();
					}
					break;
			}
		}
	}

	@Override
	public final String getScreenCode() {
		return "FSG1";
	}

}
