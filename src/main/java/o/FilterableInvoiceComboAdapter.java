/*
 * An ArrayAdapter that lists ComboItems as invoice source rows for three invoice activities.
 * getView binds each item's data to an item_invoice_layout row and attaches a click listener. A
 * click toggles the item as the single selection and reports it to the hosting activity through
 * selectSource. InvoiceFilter builds a narrowed list from allItems for a CARDS or ACCOUNTS
 * constraint and swaps it into filteredItems. It then tells an InvoiceContractEditActivity host
 * about the result. The adapter, its listeners and the filter share the selected flags on the same
 * ComboItem objects.
 */
package o;

import android.content.Context;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.invoice.InvoiceContractActivity;
import com.solrotro.bonusapp.activity.invoice.InvoiceContractEditActivity;
import com.solrotro.bonusapp.activity.invoice.InvoiceFromInclinedContractActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import agent.Callback;
import common.DecoderState;
import common.ComboItem;

public class FilterableInvoiceComboAdapter extends ArrayAdapter implements Filterable, Serializable {

	private final String tag = "ExpandableMultiSubViewComboBaseAdapter";

	private List<ComboItem> allItems;
	/**
	 * This is the row source. getCount, getItem, getView and the click passes all index into it,
	 * and publishResults replaces it with each filter result.
	 */
	public List<ComboItem> filteredItems;

	private Context context;
	/**
	 * Passed unchanged to selectSource and onEmptyResults. publishResults reports onFilterResults
	 * only when mode is 2.
	 */
	private int mode;
	private LayoutInflater inflater;
	/**
	 * Made lazily by getFilter and then kept, so every call returns the same InvoiceFilter.
	 */
	private InvoiceFilter filter;

	/**
	 * When false, a constraint without three parts is not narrowed, and every item passes the
	 * filter.
	 */
	public boolean multiSelect;

	/**
	 * Reassigned on every getView call, so it only describes the row being bound in that call.
	 */
	private ViewHolder holder;

	/**
	 * Kept in the row's tag so that a recycled row reuses its looked-up views instead of calling
	 * findViewById again.
	 */
	static final class ViewHolder {
		LinearLayout layout;
		TextView header;
		TextView invoiceNumber;
		TextView invoiceNumberValue;
		TextView lastDate;
		TextView lastDateValue;
		TextView amount;
		TextView amountValue;
		ImageView image;

		private ViewHolder() {}
	}

	/**
	 * The given list must be non-null, because its copy and later counts and lookups read it
	 * directly.
	 */
	public FilterableInvoiceComboAdapter(Context context, List<ComboItem> data, int mode) {
		super(context, 0, data);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mode = mode;

		// filteredItems starts as the caller's own list, while allItems is a separate list over
		// the same ComboItem objects. Filtering always reads allItems, so the full set survives
		// any filter.
		filteredItems = data;
		allItems = new ArrayList<ComboItem>(data);

		multiSelect = true;
	}

	@Override
	public Filter getFilter() {
		// Made lazily, on the first request.
		if (filter == null)
			filter = new InvoiceFilter();

		return filter;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A row is inflated only when the list has no recycled view to hand over.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_invoice_layout, null);

			holder.layout = (LinearLayout) convertView.findViewById(R.id.invoiceLayout);
			holder.header = (TextView) convertView.findViewById(R.id.invoiceLayoutHeader);
			holder.invoiceNumber = (TextView) convertView.findViewById(R.id.invoiceLayoutInvoiceNumber);
			holder.invoiceNumberValue = (TextView) convertView.findViewById(R.id.invoiceLayoutInvoiceNumberValue);
			holder.lastDate = (TextView) convertView.findViewById(R.id.invoiceLayoutLastDate);
			holder.lastDateValue = (TextView) convertView.findViewById(R.id.invoiceLayoutLastDateValue);
			holder.amount = (TextView) convertView.findViewById(R.id.invoiceLayoutAmount);
			holder.amountValue = (TextView) convertView.findViewById(R.id.invoiceLayoutAmountValue);
			holder.image = (ImageView) convertView.findViewById(R.id.item_invoice_image);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Typefaces are applied on every bind, to new and recycled rows alike.
		holder.header.setTypeface(FontUtils.loadTypeface(convertView.getContext(), "Roboto-Bold.ttf"));
		holder.invoiceNumber.setTypeface(FontUtils.loadTypeface(convertView.getContext(), "Roboto-Light.ttf"));
		holder.invoiceNumberValue.setTypeface(FontUtils.loadTypeface(convertView.getContext(), "Roboto-Light.ttf"));
		holder.lastDate.setTypeface(FontUtils.loadTypeface(convertView.getContext(), "Roboto-Light.ttf"));
		holder.lastDateValue.setTypeface(FontUtils.loadTypeface(convertView.getContext(), "Roboto-Bold.ttf"));
		holder.amount.setTypeface(FontUtils.loadTypeface(convertView.getContext(), "Roboto-Light.ttf"));
		holder.amountValue.setTypeface(FontUtils.loadTypeface(convertView.getContext(), "Roboto-Bold.ttf"));

		// The header shows only for non-empty text. Otherwise it is hidden, so a recycled row does
		// not keep an earlier item's header.
		if (filteredItems.get(position).data.header != null && !filteredItems.get(position).data.header.isEmpty()) {
			holder.header.setText(filteredItems.get(position).data.header);
			holder.header.setVisibility(View.VISIBLE);
		} else {
			holder.header.setVisibility(View.GONE);
		}

		holder.invoiceNumber.setText(filteredItems.get(position).data.title);
		holder.invoiceNumberValue.setText(filteredItems.get(position).data.subtitle);

		holder.lastDate.setText(filteredItems.get(position).data.firstLabel);
		holder.lastDateValue.setText(filteredItems.get(position).data.firstValue);

		holder.amount.setText(filteredItems.get(position).data.secondLabel);
		holder.amountValue.setText(filteredItems.get(position).data.secondValue);

		// The tick image follows data.selected. It is hidden otherwise, so a recycled row drops a
		// tick left by its earlier item.
		if (filteredItems.get(position).data.selected) {
			holder.image.setVisibility(View.VISIBLE);
			holder.image.setImageResource(R.drawable.tik_fatura);
		} else {
			holder.image.setVisibility(View.GONE);
		}

		// A new listener on each bind ties the click to the item now at this position, not to the
		// item the recycled row showed before.
		holder.layout.setOnClickListener(new ItemClickListener(filteredItems != null ? filteredItems.get(position) : null));

		return convertView;
	}

	@Override
	public int getCount() {
		// The count follows filteredItems rather than the list given to ArrayAdapter, so filtering
		// changes how many rows are shown.
		return filteredItems == null ? 0 : filteredItems.size();
	}

	public final void resetSelection() {
		// Both lists are cleared, so an item held in only one of them is cleared too.
		for (ComboItem ftype : allItems)
			ftype.data.selected = false;

		for (ComboItem ftype : filteredItems)
			ftype.data.selected = false;

		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		// Reads from filteredItems to match getCount and getView, not from the list held by
		// ArrayAdapter.
		return filteredItems != null ? filteredItems.get(position) : null;
	}

	/**
	 * Bound to one row's item. The activity is told only after the selected flags in both lists
	 * are updated.
	 */
	final class ItemClickListener implements View.OnClickListener {

		ComboItem item;

		public ItemClickListener(ComboItem item) {
			this.item = item;
		}

		@Override
		public final void onClick(View v) {
			// This call is paired with Callback.onClick() in the finally block, so the closing
			// call runs even when the click returns early or throws.
			Callback.onClick(v);
			try {

				boolean oldValue;
				boolean newValue;

				// Only the three invoice activities are handled, and a click under any other
				// context changes nothing.
				if (context instanceof InvoiceContractActivity) {
					// When isClickAllowed is false, the click is dropped before any flag changes.
					if (context == null || !((InvoiceContractActivity) context).isClickAllowed()) {
						return;
					}
					// Clicking toggles the clicked item and clears every other flag, so at most
					// one id stays selected. All items with an equal id share the new state, and
					// item.data.id must be non-null.
					oldValue = item.data.selected;
					newValue = !oldValue;

					// Take items A (id 1, selected), B (id 2) and C (id 1, selected). Clicking B
					// clears A and C and selects B. Clicking C instead clears all three, since
					// newValue is false.
					for (ComboItem ftItem : allItems) {
						ftItem.data.selected = false;
						if (item.data.id.equals(ftItem.data.id)) {
							if (newValue) {
								ftItem.data.selected = true;
							} else {
								ftItem.data.selected = false;
							}
						}
					}

					// While filteredItems is still the caller's list, this pass also reaches items
					// added to that list after construction, which allItems does not hold.
					for (ComboItem ftItem : filteredItems) {
						ftItem.data.selected = false;
						if (item.data.id.equals(ftItem.data.id)) {
							if (newValue) {
								ftItem.data.selected = true;
							} else {
								ftItem.data.selected = false;
							}
						}
					}

					// The clicked item is set last, so it holds newValue even when it sits in
					// neither list.
					if (newValue) {
						item.data.selected = true;
					} else {
						item.data.selected = false;
					}
					// Rows are invalidated before the activity hears of the change through
					// selectSource.
					notifyDataSetChanged();

					((InvoiceContractActivity) context).selectSource(item.data.id, mode, newValue, false);
				} else if (context instanceof InvoiceFromInclinedContractActivity) {
					// The same toggle as above, here for InvoiceFromInclinedContractActivity.
					if (context == null || !((InvoiceFromInclinedContractActivity) context).isClickAllowed()) {
						return;
					}
					oldValue = item.data.selected;
					newValue = !oldValue;

					for (ComboItem ftItem : allItems) {
						ftItem.data.selected = false;
						if (item.data.id.equals(ftItem.data.id)) {
							if (newValue) {
								ftItem.data.selected = true;
							} else {
								ftItem.data.selected = false;
							}
						}
					}

					for (ComboItem ftItem : filteredItems) {
						ftItem.data.selected = false;
						if (item.data.id.equals(ftItem.data.id)) {
							if (newValue) {
								ftItem.data.selected = true;
							} else {
								ftItem.data.selected = false;
							}
						}
					}

					if (newValue) {
						item.data.selected = true;
					} else {
						item.data.selected = false;
					}
					notifyDataSetChanged();

					((InvoiceFromInclinedContractActivity) context).selectSource(item.data.id, mode, newValue, false);
				} else if (context instanceof InvoiceContractEditActivity) {
					// The same toggle, here for InvoiceContractEditActivity, which also receives
					// filter results in publishResults.
					if (context == null || !((InvoiceContractEditActivity) context).isClickAllowed()) {
						return;
					}
					oldValue = item.data.selected;
					newValue = !oldValue;

					for (ComboItem ftItem : allItems) {
						ftItem.data.selected = false;
						if (item.data.id.equals(ftItem.data.id)) {
							if (newValue) {
								ftItem.data.selected = true;
							} else {
								ftItem.data.selected = false;
							}
						}
					}

					for (ComboItem ftItem : filteredItems) {
						ftItem.data.selected = false;
						if (item.data.id.equals(ftItem.data.id)) {
							if (newValue) {
								ftItem.data.selected = true;
							} else {
								ftItem.data.selected = false;
							}
						}
					}

					if (newValue) {
						item.data.selected = true;
					} else {
						item.data.selected = false;
					}
					notifyDataSetChanged();

					((InvoiceContractEditActivity) context).selectSource(item.data.id, mode, newValue, false);
				}
			} finally {
				Callback.onClick();
			}
		}
	}

	/**
	 * Builds a new list from allItems in performFiltering, which Android's Filter runs on a worker
	 * thread. publishResults then swaps the list in on the main thread.
	 */
	@SuppressWarnings("unchecked")
	final class InvoiceFilter extends Filter {
		public static int offsetBase = -365983046;
		public static int keyOffset = 117;
		private static int index;
		private static int counter = 1;
		public static short[] shortTable;
		public static int seed = 1308387654;
		public static byte[] byteTable = {-116};

		private InvoiceFilter() {}

		@Override
		protected final FilterResults performFiltering(final CharSequence constraint) {
			FilterResults oReturn = new FilterResults();
			List<ComboItem> results = new ArrayList<ComboItem>();
			// The constraint is either a single type or "type;includedId;excludedId"
			String[] filterString = constraint == null ? new String[0] : constraint.toString().split(";");
			// A null constraint, or any count of parts other than three, takes this single-type
			// branch.
			if (filterString.length != 3) {
				cardsFilter:
				{
					if (multiSelect && constraint != null) {
						int i1 = counter + 111;
						index = i1 % 128;
						if (i1 % 2 != 0) {
							boolean isCards = constraint.equals("CARDS");
							((InvoiceFilter) null).superHashCode();
							if (!isCards) {
								break cardsFilter;
							}
						} else if (!constraint.equals("CARDS")) {
							break cardsFilter;
						}
						// For CARDS, only items whose data.type is "C" are kept.
						for (final ComboItem ftype : allItems) {
							if ("C".equals(ftype.data.type))
								results.add(ftype);
						}
						oReturn.values = results;
						oReturn.count = results.size();
						return oReturn;
					}
				}
				// For ACCOUNTS, items are kept when their type equals the string decode returns.
				// Any other one-part constraint, a null constraint or multiSelect false keeps
				// every item.
				if (multiSelect && constraint != null) {
					int i3 = counter + 99;
					index = i3 % 128;
					if (constraint.equals("ACCOUNTS")) {
						int i5 = counter + 43;
						index = i5 % 128;
						Iterator<ComboItem> iterator = allItems.iterator();
						while (iterator.hasNext()) {
							int i7 = index + 119;
							counter = i7 % 128;
							final ComboItem ftype = iterator.next();
							float scrollFriction = ViewConfiguration.getScrollFriction();
							long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
							Object[] objArr0 = new Object[1];
							decode((short) ExpandableListView.getPackedPositionGroup(0L), 365983046 - Color.green(0), (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) - 1308387590, (byte) View.MeasureSpec.getSize(0), (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 118, objArr0);
							if (((String) objArr0[0]).intern().equals(ftype.data.type)) {
								results.add(ftype);
								int i9 = counter + 103;
								index = i9 % 128;
							}
						}
					} else {
						// The constraint is neither CARDS nor ACCOUNTS, so nothing is narrowed.
						results.addAll(allItems);
					}
				} else {
					results.addAll(allItems);
				}
			} else {
				String filterInvoiceType = filterString[0];
				String invoiceCurrency = filterString[1];
				String invoiceDigit = filterString[2];

				// With "CARDS;7;9", the item with id 7 is kept whatever its type. A "C" item with
				// id 9 is dropped, and the other "C" items are kept.
				for (final ComboItem ftype : allItems) {
					// The invoiceCurrency id is checked before any type test, so its item passes
					// even when its type would fail.
					if (invoiceCurrency.equals(ftype.data.id)) {
						int i14 = index + 83;
						counter = i14 % 128;
						boolean z = i14 % 2 == 0;
						results.add(ftype);
						if (z) {
							((InvoiceFilter) null).superHashCode();
						}
						continue;
					}
					// An ACCOUNTS item whose type does not match falls through to the CARDS test
					// below, which it cannot pass.
					if (filterInvoiceType.equals("ACCOUNTS")) {
						Object[] objArr1 = new Object[1];
						decode((short) (ViewConfiguration.getEdgeSlop() >> 16), KeyEvent.getDeadChar(0, 0) + 365983046, -1308387589 - View.MeasureSpec.getMode(0), (byte) (ViewConfiguration.getEdgeSlop() >> 16), (ViewConfiguration.getTapTimeout() >> 16) - 118, objArr1);
						if (((String) objArr1[0]).intern().equals(ftype.data.type)) {
							int i16 = counter + 121;
							index = i16 % 128;
							if (i16 % 2 != 0) {
								boolean excluded = invoiceDigit.equals(ftype.data.id);
								int i17 = 93 / 0;
								if (excluded) {
									continue;
								}
							} else if (invoiceDigit.equals(ftype.data.id)) {
								continue;
							}
							// A matching ACCOUNTS item is added unless its id equals invoiceDigit.
							results.add(ftype);
							continue;
						}
					}
					// For "CARDS", only items of type "C" pass, minus the excluded id. A first
					// part other than "CARDS" or "ACCOUNTS" keeps only the included id.
					if (filterInvoiceType.equals("CARDS") && "C".equals(ftype.data.type) && !invoiceDigit.equals(ftype.data.id)) {
						results.add(ftype);
					}
				}
			}
			// The count is set with the values so that Filter passes both on to publishResults.
			oReturn.values = results;
			oReturn.count = results.size();
			return oReturn;
		}

		@Override
		@SuppressWarnings("unchecked")
		protected final void publishResults(CharSequence constraint, FilterResults results) {
			// A null result leaves the current rows as they are.
			if (results == null) {
				return;
			}
			// Later getView calls and clicks use this list. allItems is left unchanged for the
			// next constraint.
			filteredItems = (ArrayList<ComboItem>) results.values;
			notifyDataSetChanged();
			// In mode 2, an InvoiceContractEditActivity host gets the new list after the rows are
			// invalidated.
			if (mode == 2) {
				int i18 = index + 9;
				counter = i18 % 128;
				if (i18 % 2 == 0) {
					boolean isEditActivity = context instanceof InvoiceContractEditActivity;
					int i19 = 22 / 0;
					if (isEditActivity) {
						((InvoiceContractEditActivity) context).onFilterResults(filteredItems);
					}
				} else if (context instanceof InvoiceContractEditActivity) {
					((InvoiceContractEditActivity) context).onFilterResults(filteredItems);
				}
			}
			// An empty result is reported to an InvoiceContractEditActivity host in any mode, with
			// mode passed along.
			if (filteredItems.size() == 0) {
				if (context instanceof InvoiceContractEditActivity) {
					int i30 = index + 91;
					counter = i30 % 128;
					((InvoiceContractEditActivity) context).onEmptyResults(mode);
				}
			}
		}

		// Decodes an obfuscated string into objArr[0].
		private static void decode(short s, int i, int i1, byte b, int i2, Object[] objArr) {
			String decoded;
			// The builder and DecoderState's shared fields are used only under DecoderState.lock,
			// so concurrent decode calls cannot mix their state.
			synchronized (DecoderState.lock) {
				StringBuilder sb = new StringBuilder();
				int i6 = i2 + keyOffset;
				boolean z = i6 == -1;
				if (z) {
					if (byteTable != null) {
						i6 = (byte) (byteTable[offsetBase + i] + keyOffset);
					} else {
						i6 = (short) (shortTable[offsetBase + i] + keyOffset);
					}
				}
				// A length of zero or less leaves the builder empty, and the result is then an
				// empty string.
				if (i6 > 0) {
					DecoderState.index = i + i6 - 2 + offsetBase + (z ? 1 : 0);
					DecoderState.current = (char) (i1 + seed);
					sb.append(DecoderState.current);
					DecoderState.previous = DecoderState.current;
					DecoderState.position = 1;
					while (DecoderState.position < i6) {
						if (byteTable != null) {
							byte b2 = byteTable[DecoderState.index--];
							DecoderState.current = (char) (DecoderState.previous + ((byte) (b2 + s) ^ b));
						} else {
							short s2 = shortTable[DecoderState.index--];
							DecoderState.current = (char) (DecoderState.previous + ((short) (s2 + s) ^ b));
						}
						sb.append(DecoderState.current);
						DecoderState.previous = DecoderState.current;
						DecoderState.position++;
					}
				}
				decoded = sb.toString();
			}
			// The result is handed back through objArr[0] rather than a return value.
			objArr[0] = decoded;
		}

		private int superHashCode() {
			return super.hashCode();
		}
	}
}
