/*
 * Binds a list of ComboItem entries into rows that show an optional header, a title and subtitle,
 * two label/value pairs and a selection icon, for a list whose Context is expected to be one of
 * four activity types. getView fills each row through a ViewHolder kept in the view's tag, then
 * attaches a new ItemClickListener that carries that row's item. On click, the listener clears the
 * selected flag on every item, sets it on the clicked item and redraws. The data.selected flags in
 * items are therefore the state that binding and clicking share. The listener then tests the
 * Context's type and either calls that activity's select method or rebuilds the activity's
 * payment-method combo from its view model and binding.
 */
package common;
import o.LoadBalanceBinding;
import o.ActivityMoneysendBinding;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.invoice.InvoicePayNowActivity;
import com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity;
import com.solrotro.bonusapp.activity.istanbulcard.load.IstanbulCardLoadBalanceActivity;
import com.solrotro.bonusapp.activity.istanbulcard.load.VMIstanbulCardLoadBalance;
import com.solrotro.bonusapp.activity.moneysend.MoneysendActivity;
import com.solrotro.bonusapp.activity.moneysend.VMMoneysend;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.otherbankcards.OtherBankCardItem;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import agent.Callback;
import o.FontUtils;
import o.VMMoreMenu;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Adapter over the caller's ComboItem list. The singleSelect flag changes the row styling in
 * getView and also decides which select method a click calls on the two invoice activities.
 */
public class InvoiceListAdapter extends ArrayAdapter {
    /**
     * This must be the hosting activity for clicks to have any effect: ItemClickListener casts it
     * to one of four activity types, and for any other context it changes nothing.
     */
    private final Context context;
    /**
     * Public, and also passed to the base constructor. Clicks rewrite each item's data.selected
     * flag, and getView reads that flag back to draw the tick icon.
     */
    public List<ComboItem> items;
    private LayoutInflater inflater;
    /**
     * When true, the header is always hidden, the subtitle is bold, highlighted items get a bell,
     * and the invoice screens receive selectInvoice. When false, the header shows if present, the
     * subtitle is light, there is no bell, and the invoice screens receive selectPaymentSource or
     * selectCard.
     */
    private final boolean singleSelect;
    /**
     * Holds the holder of the row currently being bound. It is reassigned on every getView call,
     * so it only means something during that call.
     */
    private ViewHolder holder;
    /**
     * Resource id 0 goes to the base class because getView inflates rows itself and never uses a
     * default row from the base class.
     */
    public InvoiceListAdapter(Context context, List<ComboItem> list, boolean singleSelect) {
        super(context, 0, list);
        this.context = context;
        this.items = list;
        // Looks up the inflater service by its string key, the value of
        // Context.LAYOUT_INFLATER_SERVICE.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.singleSelect = singleSelect;
    }

    @Override
    public View getView(final int i, View view, final ViewGroup viewGroup) {
        // With no recycled row, a fresh row is inflated and each child is looked up once and
        // cached in a ViewHolder stored as the view's tag. Recycled rows then skip every
        // findViewById call.
        if (view == null) {
            this.holder = new ViewHolder();
            view = LayoutInflater.from(this.context).inflate(R.layout.item_invoice_layout, null);
            this.holder.layout = (LinearLayout) view.findViewById(R.id.invoiceLayout);
            this.holder.header = (TextView) view.findViewById(R.id.invoiceLayoutHeader);
            this.holder.invoiceNumberLabel = (TextView) view.findViewById(R.id.invoiceLayoutInvoiceNumber);
            this.holder.invoiceNumberValue = (TextView) view.findViewById(R.id.invoiceLayoutInvoiceNumberValue);
            this.holder.lastDateLabel = (TextView) view.findViewById(R.id.invoiceLayoutLastDate);
            this.holder.lastDateValue = (TextView) view.findViewById(R.id.invoiceLayoutLastDateValue);
            this.holder.amountLabel = (TextView) view.findViewById(R.id.invoiceLayoutAmount);
            this.holder.amountValue = (TextView) view.findViewById(R.id.invoiceLayoutAmountValue);
            this.holder.icon = (ImageView) view.findViewById(R.id.item_invoice_image);
            view.setTag(this.holder);
        } else {
            // For a recycled row, the tag must be the ViewHolder set above; a view inflated from
            // any other layout would fail this cast.
            this.holder = (ViewHolder) view.getTag();
        }
        // Typefaces are reapplied on every bind, not only at inflation, so a recycled row always
        // gets the style of this adapter's mode. Only the subtitle's weight differs between the
        // two modes.
        this.holder.header.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Bold.ttf"));
        this.holder.invoiceNumberLabel.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        if (this.singleSelect) {
            this.holder.invoiceNumberValue.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Bold.ttf"));
        } else {
            this.holder.invoiceNumberValue.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        }
        this.holder.lastDateLabel.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        this.holder.lastDateValue.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Bold.ttf"));
        this.holder.amountLabel.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Light.ttf"));
        this.holder.amountValue.setTypeface(FontUtils.loadTypeface(view.getContext(), "Roboto-Bold.ttf"));
        // Single-select rows never show a header, even when data.header is set.
        if (this.singleSelect) {
            this.holder.header.setVisibility(View.GONE);
            // Field mapping is the same in both modes: title and subtitle fill the invoice-number
            // pair, firstLabel/firstValue fill the last-date pair, and secondLabel/secondValue
            // fill the amount pair.
            this.holder.invoiceNumberLabel.setText(this.items.get(i).data.title);
            this.holder.invoiceNumberValue.setText(this.items.get(i).data.subtitle);
            this.holder.lastDateLabel.setText(this.items.get(i).data.firstLabel);
            this.holder.lastDateValue.setText(this.items.get(i).data.firstValue);
            this.holder.amountLabel.setText(this.items.get(i).data.secondLabel);
            this.holder.amountValue.setText(this.items.get(i).data.secondValue);
            // Selected wins over highlighted. An item with both flags shows the tick, and the bell
            // appears only on highlighted items that are not selected.
            if (this.items.get(i).data.selected) {
                this.holder.icon.setVisibility(View.VISIBLE);
                this.holder.icon.setImageResource(R.drawable.tik);
            } else if (this.items.get(i).data.highlighted) {
                this.holder.icon.setVisibility(View.VISIBLE);
                this.holder.icon.setImageResource(R.drawable.bell_icon);
            } else {
                // Hiding the icon explicitly matters for recycled rows, which may still show an
                // icon from the item bound to them before.
                this.holder.icon.setVisibility(View.GONE);
            }
        } else {
            // The header is shown only for a non-null, non-empty string. Null or "" both hide it,
            // which also clears a header left on a recycled row.
            if (!(this.items.get(i).data.header == null || this.items.get(i).data.header.isEmpty())) {
                this.holder.header.setText(this.items.get(i).data.header);
                this.holder.header.setVisibility(View.VISIBLE);
            } else {
                this.holder.header.setVisibility(View.GONE);
            }
            this.holder.invoiceNumberLabel.setText(this.items.get(i).data.title);
            this.holder.invoiceNumberValue.setText(this.items.get(i).data.subtitle);
            this.holder.lastDateLabel.setText(this.items.get(i).data.firstLabel);
            this.holder.lastDateValue.setText(this.items.get(i).data.firstValue);
            this.holder.amountLabel.setText(this.items.get(i).data.secondLabel);
            this.holder.amountValue.setText(this.items.get(i).data.secondValue);
            // Multi mode has no bell: highlighted is ignored, and only the selected flag shows the
            // tick.
            if (this.items.get(i).data.selected) {
                this.holder.icon.setVisibility(View.VISIBLE);
                this.holder.icon.setImageResource(R.drawable.tik);
            } else {
                this.holder.icon.setVisibility(View.GONE);
            }
        }
        // A new listener is made on each bind so that it carries the item now at position i, not
        // the item a recycled row showed earlier.
        this.holder.layout.setOnClickListener(new ItemClickListener(this.items != null ? this.items.get(i) : null));
        return view;
    }

    @Override
    public int getCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public Object getItem(int i) {
        if (this.items != null) {
            return this.items.get(i);
        }
        return null;
    }

    /**
     * Caches a row's child views once per inflated row; each field matches one view id in
     * R.layout.item_invoice_layout.
     */
    static final class ViewHolder {
        TextView amountLabel;
        TextView amountValue;
        TextView header;
        TextView invoiceNumberLabel;
        TextView invoiceNumberValue;
        ImageView icon;
        TextView lastDateLabel;
        TextView lastDateValue;
        LinearLayout layout;

        ViewHolder() {
        }
    }

    // Marks the clicked item as the only selected one and hands the selection to the hosting screen.
    final class ItemClickListener implements View.OnClickListener {
        /**
         * The item bound to the row when this listener was created. Clicks act on it, and it must
         * not be null because onClick dereferences item.data.
         */
        ComboItem item;

        public ItemClickListener(ComboItem item) {
            this.item = item;
        }

        @Override
        public final void onClick(View view) {
            // Callback.onClick(view) opens the handler and the no-argument Callback.onClick()
            // closes it. The try/catch makes the closing call run both on normal exit and when an
            // error is thrown, and the error is rethrown unchanged.
            Callback.onClick(view);
            try {
                // InvoicePaymentActivity acts only when its isClickAllowed returns true, so a
                // blocked click leaves every selection flag untouched.
                if ((InvoiceListAdapter.this.context instanceof InvoicePaymentActivity) && ((InvoicePaymentActivity) InvoiceListAdapter.this.context).isClickAllowed()) {
                    // All flags are cleared before the clicked item's flag is set, which leaves
                    // the clicked item as the only selected one. notifyDataSetChanged then rebinds
                    // the rows so the tick moves.
                    for (ComboItem listItem : InvoiceListAdapter.this.items) {
                        listItem.data.selected = false;
                    }
                    this.item.data.selected = true;
                    InvoiceListAdapter.this.notifyDataSetChanged();
                    // singleSelect chooses which activity method receives the item's id:
                    // selectInvoice when true, selectPaymentSource with false otherwise.
                    if (InvoiceListAdapter.this.singleSelect) {
                        ((InvoicePaymentActivity) InvoiceListAdapter.this.context).selectInvoice(this.item.data.id);
                    } else {
                        ((InvoicePaymentActivity) InvoiceListAdapter.this.context).selectPaymentSource(this.item.data.id, false);
                    }
                }
                // InvoicePayNowActivity follows the same steps as the block above, but calls
                // selectCard instead of selectPaymentSource when singleSelect is false.
                if ((InvoiceListAdapter.this.context instanceof InvoicePayNowActivity) && ((InvoicePayNowActivity) InvoiceListAdapter.this.context).isClickAllowed()) {
                    for (ComboItem listItem : InvoiceListAdapter.this.items) {
                        listItem.data.selected = false;
                    }
                    this.item.data.selected = true;
                    InvoiceListAdapter.this.notifyDataSetChanged();
                    if (InvoiceListAdapter.this.singleSelect) {
                        ((InvoicePayNowActivity) InvoiceListAdapter.this.context).selectInvoice(this.item.data.id);
                    } else {
                        ((InvoicePayNowActivity) InvoiceListAdapter.this.context).selectCard(this.item.data.id, false);
                    }
                }
                // IstanbulCardLoadBalanceActivity has no isClickAllowed gate and ignores
                // singleSelect. After the tick moves, the clicked id is looked up among the view
                // model's customer cards and the payment-method combo is rebuilt from the match.
                if (InvoiceListAdapter.this.context instanceof IstanbulCardLoadBalanceActivity) {
                    for (ComboItem listItem : InvoiceListAdapter.this.items) {
                        listItem.data.selected = false;
                    }
                    this.item.data.selected = true;
                    InvoiceListAdapter.this.notifyDataSetChanged();
                    IstanbulCardLoadBalanceActivity istanbulCardLoadBalanceActivity = (IstanbulCardLoadBalanceActivity) InvoiceListAdapter.this.context;
                    String cardId = this.item.data.id;
                    // The view model's current payment source, read before anything changes, so
                    // its key can be compared with the clicked id below.
                    PaymentSource paymentData = istanbulCardLoadBalanceActivity.getViewModel().getPaymentData();
                    ArrayList<CardItem> customerCardList = istanbulCardLoadBalanceActivity.getViewModel().getCustomerCardList();
                    AbstractMap productNameMap = istanbulCardLoadBalanceActivity.getViewModel().getProductNameMap();
                    // binding behaves like a Kotlin lateinit property: a null value raises
                    // UninitializedPropertyAccessException rather than a plain
                    // NullPointerException. Every later re-read of binding repeats this check.
                    LoadBalanceBinding loadBalanceBinding = istanbulCardLoadBalanceActivity.binding;
                    if (loadBalanceBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    }
                    // The combo is reset on every click, before the id checks, so it is cleared
                    // even when nothing is filled in again below.
                    loadBalanceBinding.paymentMethodCombo.reset();
                    // The combo is filled again only for a non-empty id that differs from the
                    // current payment key. Example: with key "A1", clicking the row whose id is
                    // "A1" resets the combo and stops here, leaving it cleared; clicking "B2" goes
                    // on to the card search.
                    if (cardId != null && cardId.length() != 0 && (paymentData == null || !Intrinsics.areEqual((Object) cardId, (Object) paymentData.key))) {
                        PaymentSource paymentCard = null;
                        // Searches linearly for the first card whose id equals the clicked id, and
                        // makes that card the view model's payment data at once. If no card
                        // matches, paymentCard stays null and the view model is left unchanged.
                        Iterator<CardItem> it = customerCardList.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            CardItem card = it.next();
                            if (Intrinsics.areEqual((Object) cardId, (Object) card.getCardId())) {
                                // The card type becomes sourceType, which later picks the detail
                                // label text.
                                paymentCard = new PaymentSource(card.getCardType(), cardId, card, null);
                                istanbulCardLoadBalanceActivity.getViewModel().setPaymentData(paymentCard);
                                break;
                            }
                        }
                        if (paymentCard != null) {
                            // The payment text is the product name from productNameMap, a space,
                            // and the masked number. A product number missing from the map makes
                            // StringBuilder append the word null.
                            istanbulCardLoadBalanceActivity.getViewModel().setPaymentMethodText(new StringBuilder().append(productNameMap.get(paymentCard.card.getProductNumber())).append(" ").append(VMMoreMenu.maskCard(paymentCard.card.getCardMaskedNumber())).toString());
                            LoadBalanceBinding loadBalanceBinding2 = istanbulCardLoadBalanceActivity.binding;
                            if (loadBalanceBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            // The sub-value line shows the text just stored, read back through the
                            // view model.
                            loadBalanceBinding2.paymentMethodCombo.subValueText.setText((CharSequence) (istanbulCardLoadBalanceActivity.getViewModel()).getPaymentMethodText());
                            LoadBalanceBinding loadBalanceBinding3 = istanbulCardLoadBalanceActivity.binding;
                            if (loadBalanceBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            // The detail value shows the card's available limit, formatted with
                            // the unit "TL"; the other-bank branch below hides it again.
                            loadBalanceBinding3.paymentMethodCombo.detailValueText.setText((CharSequence) VMMoreMenu.formatAmount(paymentCard.card.getAvailableLimitAmount(), "TL"));
                            LoadBalanceBinding loadBalanceBinding4 = istanbulCardLoadBalanceActivity.binding;
                            if (loadBalanceBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            // These visibility changes switch the combo from its plain value line
                            // to the detail layout. They act as defaults, and the other-bank
                            // branch partly undoes them.
                            loadBalanceBinding4.paymentMethodCombo.valueText.setVisibility(View.GONE);
                            LoadBalanceBinding loadBalanceBinding5 = istanbulCardLoadBalanceActivity.binding;
                            if (loadBalanceBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            loadBalanceBinding5.paymentMethodCombo.detailLabelText.setVisibility(View.VISIBLE);
                            LoadBalanceBinding loadBalanceBinding6 = istanbulCardLoadBalanceActivity.binding;
                            if (loadBalanceBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            loadBalanceBinding6.paymentMethodCombo.detailValueText.setVisibility(View.VISIBLE);
                            LoadBalanceBinding loadBalanceBinding7 = istanbulCardLoadBalanceActivity.binding;
                            if (loadBalanceBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            loadBalanceBinding7.paymentMethodCombo.detailLayout.setVisibility(View.VISIBLE);
                            // The branches exclude each other: other-bank cards never reach the
                            // source-type checks, so no detail label text is set for them here.
                            if (paymentCard.card.isOtherBankCard()) {
                                LoadBalanceBinding loadBalanceBinding8 = istanbulCardLoadBalanceActivity.binding;
                                if (loadBalanceBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("");
                                }
                                // Other-bank cards hide the limit detail and replace the payment
                                // text with the name and masked number taken from
                                // getOtherBankCardMap, keyed by card id.
                                loadBalanceBinding8.paymentMethodCombo.detailLabelText.setVisibility(View.GONE);
                                LoadBalanceBinding loadBalanceBinding9 = istanbulCardLoadBalanceActivity.binding;
                                if (loadBalanceBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("");
                                }
                                loadBalanceBinding9.paymentMethodCombo.detailValueText.setVisibility(View.GONE);
                                VMIstanbulCardLoadBalance vMIstanbulCardLoadBalance = istanbulCardLoadBalanceActivity.getViewModel();
                                // A card id absent from getOtherBankCardMap gives null for both
                                // the name and the masked number. The name then appears as the
                                // word null, and maskCard receives null.
                                OtherBankCardItem otherBankCardItem = istanbulCardLoadBalanceActivity.getViewModel().getOtherBankCardMap().get(paymentCard.card.getCardId());
                                OtherBankCardItem otherBankCardItem2 = istanbulCardLoadBalanceActivity.getViewModel().getOtherBankCardMap().get(paymentCard.card.getCardId());
                                vMIstanbulCardLoadBalance.setPaymentMethodText(new StringBuilder().append(otherBankCardItem == null ? null : otherBankCardItem.getCardNameText()).append(" ").append(VMMoreMenu.maskCard(otherBankCardItem2 == null ? null : otherBankCardItem2.getCardMaskedNumber())).toString());
                                LoadBalanceBinding loadBalanceBinding10 = istanbulCardLoadBalanceActivity.binding;
                                if (loadBalanceBinding10 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("");
                                }
                                loadBalanceBinding10.paymentMethodCombo.subValueText.setText((CharSequence) (istanbulCardLoadBalanceActivity.getViewModel()).getPaymentMethodText());
                            } else if (Intrinsics.areEqual((Object) "C", (Object) paymentCard.sourceType)) {
                                LoadBalanceBinding loadBalanceBinding11 = istanbulCardLoadBalanceActivity.binding;
                                if (loadBalanceBinding11 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("");
                                }
                                loadBalanceBinding11.paymentMethodCombo.detailLabelText.setText((CharSequence) istanbulCardLoadBalanceActivity.getResources().getString(R.string.available_card_limit));
                            } else if (Intrinsics.areEqual((Object) "D", (Object) paymentCard.sourceType)) {
                                // For "D", a virtual debit indicator of "DS", compared ignoring
                                // case, selects ist_card_kredili_debit_card_limit. Any other
                                // value, null included, selects ist_card_debit_info.
                                if (StringsKt.equals("DS", paymentCard.card.getVirtualDebitInd(), true)) {
                                    LoadBalanceBinding loadBalanceBinding12 = istanbulCardLoadBalanceActivity.binding;
                                    if (loadBalanceBinding12 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("");
                                    }
                                    loadBalanceBinding12.paymentMethodCombo.detailLabelText.setText((CharSequence) istanbulCardLoadBalanceActivity.getResources().getString(R.string.ist_card_kredili_debit_card_limit));
                                } else {
                                    LoadBalanceBinding loadBalanceBinding13 = istanbulCardLoadBalanceActivity.binding;
                                    if (loadBalanceBinding13 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("");
                                    }
                                    loadBalanceBinding13.paymentMethodCombo.detailLabelText.setText((CharSequence) istanbulCardLoadBalanceActivity.getResources().getString(R.string.ist_card_debit_info));
                                }
                            }
                            LoadBalanceBinding loadBalanceBinding14 = istanbulCardLoadBalanceActivity.binding;
                            if (loadBalanceBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            // Clears the combo's error state once a card has been applied; this
                            // runs for every matched card, other-bank cards included.
                            loadBalanceBinding14.paymentMethodCombo.setError(false);
                        }
                    }
                    LoadBalanceBinding loadBalanceBinding15 = istanbulCardLoadBalanceActivity.binding;
                    if (loadBalanceBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    }
                    // Runs whenever the context is this activity, even when no card matched, and
                    // gives the expand button a fixed background color.
                    loadBalanceBinding15.paymentMethodCombo.expandCollapseButton.setBackgroundColor(Color.parseColor("#EDECEC"));
                }
                // MoneysendActivity follows the load-balance flow with three differences: the card
                // list is null-checked, there is no other-bank branch, and the expand button's
                // height is set instead of its background color.
                if (InvoiceListAdapter.this.context instanceof MoneysendActivity) {
                    for (ComboItem listItem : InvoiceListAdapter.this.items) {
                        listItem.data.selected = false;
                    }
                    this.item.data.selected = true;
                    InvoiceListAdapter.this.notifyDataSetChanged();
                    MoneysendActivity moneysendActivity = (MoneysendActivity) InvoiceListAdapter.this.context;
                    String cardId = this.item.data.id;
                    PaymentSource paymentData = moneysendActivity.getViewModel().getPaymentData();
                    // Typed as a List here. checkNotNull below throws a NullPointerException if it
                    // is null, but only after the id passes the fill-again test.
                    List<com.solrotro.bonusapp.data.output.card.customer.CardItem> customerCardsList = moneysendActivity.getViewModel().getCustomerCardsList();
                    AbstractMap productNameMap = moneysendActivity.getViewModel().getProductNameMap();
                    ActivityMoneysendBinding moneysendBinding = moneysendActivity.binding;
                    if (moneysendBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    }
                    moneysendBinding.paymentMethodCombo.reset();
                    // The same fill-again test as in the load-balance block, written with length()
                    // > 0.
                    if (cardId != null && cardId.length() > 0 && (paymentData == null || !Intrinsics.areEqual((Object) cardId, (Object) paymentData.key))) {
                        PaymentSource paymentCard = null;
                        Intrinsics.checkNotNull(customerCardsList);
                        Iterator<com.solrotro.bonusapp.data.output.card.customer.CardItem> it2 = customerCardsList.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            com.solrotro.bonusapp.data.output.card.customer.CardItem card = it2.next();
                            if (Intrinsics.areEqual((Object) cardId, (Object) card.getCardId())) {
                                paymentCard = new PaymentSource(card.getCardType(), cardId, card, null);
                                moneysendActivity.getViewModel().setPaymentData(paymentCard);
                                break;
                            }
                        }
                        if (paymentCard != null) {
                            // Built the same way as on the load-balance screen: product name, a
                            // space, then the masked number.
                            moneysendActivity.getViewModel().setPaymentMethodText(new StringBuilder().append(productNameMap.get(paymentCard.card.getProductNumber())).append(" ").append(VMMoreMenu.maskCard(paymentCard.card.getCardMaskedNumber())).toString());
                            ActivityMoneysendBinding moneysendBinding2 = moneysendActivity.binding;
                            if (moneysendBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            moneysendBinding2.paymentMethodCombo.subValueText.setText((CharSequence) (moneysendActivity.getViewModel()).getPaymentMethodText());
                            ActivityMoneysendBinding moneysendBinding3 = moneysendActivity.binding;
                            if (moneysendBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            moneysendBinding3.paymentMethodCombo.detailValueText.setText((CharSequence) VMMoreMenu.formatAmount(paymentCard.card.getAvailableLimitAmount(), "TL"));
                            ActivityMoneysendBinding moneysendBinding4 = moneysendActivity.binding;
                            if (moneysendBinding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            moneysendBinding4.paymentMethodCombo.valueText.setVisibility(View.GONE);
                            ActivityMoneysendBinding moneysendBinding5 = moneysendActivity.binding;
                            if (moneysendBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            moneysendBinding5.paymentMethodCombo.detailLabelText.setVisibility(View.VISIBLE);
                            ActivityMoneysendBinding moneysendBinding6 = moneysendActivity.binding;
                            if (moneysendBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            moneysendBinding6.paymentMethodCombo.detailValueText.setVisibility(View.VISIBLE);
                            ActivityMoneysendBinding moneysendBinding7 = moneysendActivity.binding;
                            if (moneysendBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            moneysendBinding7.paymentMethodCombo.detailLayout.setVisibility(View.VISIBLE);
                            ActivityMoneysendBinding moneysendBinding8 = moneysendActivity.binding;
                            if (moneysendBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            // The params are cast to LinearLayout.LayoutParams, so the button must
                            // sit inside a LinearLayout. The height -2 is
                            // ViewGroup.LayoutParams.WRAP_CONTENT.
                            ViewGroup.LayoutParams layoutParams = moneysendBinding8.paymentMethodCombo.expandCollapseButton.getLayoutParams();
                            Intrinsics.checkNotNull(layoutParams);
                            ((LinearLayout.LayoutParams) layoutParams).height = -2;
                            // With no other-bank check here, the card type "C" or "D" alone picks
                            // the detail label, using the same resources as on the load-balance
                            // screen.
                            if (Intrinsics.areEqual((Object) "C", (Object) paymentCard.sourceType)) {
                                ActivityMoneysendBinding moneysendBinding9 = moneysendActivity.binding;
                                if (moneysendBinding9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("");
                                }
                                moneysendBinding9.paymentMethodCombo.detailLabelText.setText((CharSequence) moneysendActivity.getResources().getString(R.string.available_card_limit));
                            } else if (Intrinsics.areEqual((Object) "D", (Object) paymentCard.sourceType)) {
                                if (StringsKt.equals("DS", paymentCard.card.getVirtualDebitInd(), true)) {
                                    ActivityMoneysendBinding moneysendBinding10 = moneysendActivity.binding;
                                    if (moneysendBinding10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("");
                                    }
                                    moneysendBinding10.paymentMethodCombo.detailLabelText.setText((CharSequence) moneysendActivity.getResources().getString(R.string.ist_card_kredili_debit_card_limit));
                                } else {
                                    ActivityMoneysendBinding moneysendBinding11 = moneysendActivity.binding;
                                    if (moneysendBinding11 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("");
                                    }
                                    moneysendBinding11.paymentMethodCombo.detailLabelText.setText((CharSequence) moneysendActivity.getResources().getString(R.string.ist_card_debit_info));
                                }
                            }
                            ActivityMoneysendBinding moneysendBinding12 = moneysendActivity.binding;
                            if (moneysendBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("");
                            }
                            // The error state is cleared only when a card matched; unlike the
                            // load-balance block, nothing changes the combo after this point.
                            moneysendBinding12.paymentMethodCombo.setError(false);
                        }
                    }
                }
                Callback.onClick();
            } catch (Throwable th) {
                // The closing callback also runs on the error path before the original throwable
                // propagates to the caller.
                Callback.onClick();
                throw th;
            }
        }
    }
}
