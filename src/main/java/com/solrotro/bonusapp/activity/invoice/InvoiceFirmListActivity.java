/*
 * Shows a searchable list of firms for invoice payment. On recreation the firm list comes from
 * saved instance state; otherwise it comes from ParamStore, and the firm type comes from the
 * launching intent. Each firm is wrapped in a FirmListEntry, marked as paid before when the stored
 * history for that type holds its number, and sorted so those entries come first. The sorted
 * entries back an InvoiceFirmMainGroupListAdapter whose filter follows the search field.
 * onSaveInstanceState writes back the two values onCreate restores, and onPause hides the soft
 * keyboard.
 */
package com.solrotro.bonusapp.activity.invoice;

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

import java.math.BigDecimal;
import java.text.Collator;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import o.InvoiceFirmEditorActionListener;
import app.InvoiceFirmMainGroupListAdapter;
import app.FirmListEntry;
import o.FontUtils;
import o.ParamStore;

public class InvoiceFirmListActivity extends BaseBonusActivity {

	// Selected firms come first, the rest are ordered by name.
	final class FirmComparator implements Comparator {

		private FirmComparator() {
		}

		@Override
		public int compare(Object o1, Object o2) {
			final FirmListEntry item1 = (FirmListEntry) o1;
			final FirmListEntry item2 = (FirmListEntry) o2;

			// Entries with paidBefore set sort ahead. When both or neither have it, the trimmed
			// names are compared with a Turkish-locale Collator, so a paid "Zeta" sorts before an
			// unpaid "Alfa", while two unpaid firms sort by name.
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
					// Each text change runs the adapter's filter with the full current text; an
					// Exception thrown while filtering is caught here and not passed to the
					// caller.
					adapter.getFilter().filter(s);
				} catch (final Exception e) {
					e.getLocalizedMessage();
					GBApplication.isLogEnabled();
				}
			}
		}

	}

	/**
	 * Key for the firm history lookup; it starts as "T" and is replaced by the intent extra or by
	 * saved state.
	 */
	private String firmType;

	private ArrayList<FirmListItem> firmList = new ArrayList<FirmListItem>();

	public ViewHolder views;

	private ArrayAdapter<FirmListEntry> adapter;

	public InvoiceFirmListActivity() {
		firmType = "T";
	}

	@Override
	public final void onContentReady() {
		// Clears the flag that onCreate sets as its last step.
		loadOnResume = false;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		// Set before super.onCreate so the value is already in place while the base onCreate runs.
		requiredLoginLevel = 2;
		super.onCreate(savedInstanceState);

		final LayoutInflater inflater = LayoutInflater.from(InvoiceFirmListActivity.this);
		configureHeader(receiver -> receiver.setMode(4));
		setContentLayout(inflater.inflate(R.layout.activity_invoice_firm_list, null));
		setHeaderTitle(getString(R.string.firm_selection));
		views = new ViewHolder();
		views.searchEditText = (EditText) findViewById(R.id.activity_firm_list_search_layout_edit_text);
		views.searchImage = (ImageView) findViewById(R.id.activity_firm_list_search_image);
		views.searchList = (ListView) findViewById(R.id.activity_firm_list_search_listview);
		views.searchEditText.setTypeface(FontUtils.loadTypeface(getApplicationContext(), "Roboto-Light.ttf"));
		if (savedInstanceState != null) {
			// On recreation both values come from the bundle written by onSaveInstanceState, not
			// from the intent or ParamStore.
			firmType = (String) savedInstanceState.getSerializable("firmType");
			firmList = (ArrayList<FirmListItem>) savedInstanceState.getSerializable("firmList");
		} else {
			final Bundle b = getIntent().getExtras();
			if (b != null) {
				String processType = b.getString("firm_list_process_type");
				// When extras exist but lack the key, firmType becomes an empty string instead of
				// keeping the default "T"; the default survives only when there are no extras at
				// all.
				processType = processType != null ? processType.trim() : "";
				firmType = processType;
			}
			// ParamStore must already hold a list under this key, since the loop below iterates it
			// without a null check.
			firmList = (ArrayList<FirmListItem>) ParamStore.get("INVOICE_FIRM_LIST");
		}

		List<FirmListEntry> items = new ArrayList<FirmListEntry>();
		List<FirmListEntry> adapterItems = new ArrayList<FirmListEntry>();

		// HashMap lookups use BigDecimal.equals, which also compares scale, so a firm number 5
		// would not match a stored key 5.00.
		HashMap<BigDecimal, String> selections = BonusApplication.getInvoiceFirmHistory(firmType);

		for (FirmListItem item : firmList) {
			// The same entry object goes into both lists, so the history flag set on it is seen
			// through either one.
			FirmListEntry saved = new FirmListEntry(null, item, "F");
			if (selections.containsKey(item.getFirmNumber())) {
				saved.paidBefore = true;
				saved.historyType = selections.get(item.getFirmNumber());
			}
			adapterItems.add(saved);
			items.add(saved);
		}

		// Both lists are sorted with the same comparator, so they start in identical order.
		Collections.sort(adapterItems, new FirmComparator());
		Collections.sort(items, new FirmComparator());

		adapter = new InvoiceFirmMainGroupListAdapter(InvoiceFirmListActivity.this, adapterItems, items);
		views.searchList.setAdapter(adapter);
		views.searchEditText.addTextChangedListener(new SearchTextWatcher());
		views.searchEditText.setOnEditorActionListener(new InvoiceFirmEditorActionListener(this));
		loadOnResume = true;
	}

	@Override
	public void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("firmList", firmList);
		outState.putSerializable("firmType", firmType);
	}

	@Override
	public void onPause() {
		super.onPause();
		// "input_method" is the value of Context.INPUT_METHOD_SERVICE; the keyboard is hidden so
		// it does not stay open once the screen is left.
		final InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
		imm.hideSoftInputFromWindow(views.searchEditText.getWindowToken(), 0);
	}

	@Override
	public final String getScreenCode() {
		return "FSG2";
	}

}
