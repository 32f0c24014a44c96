/*
 * Shows the customer's saved invoice contracts and a button that opens the contract-adding screen,
 * but only when the customer holds a qualifying card. The saved contract list comes in as a
 * serializable argument set by newInstance, is restored from saved state in onCreate, and is
 * written back in onSaveInstanceState. onCreateView binds the widgets into a ViewHolder, styles
 * the empty-state texts and asks ParameterCache for a firm list, which is delivered to a
 * SavedContractsFirmCallback. The button's listener checks the cached card list, or loads the
 * cards first and checks them in the load callback. It then either starts InvoiceContractActivity
 * with save type "S" or shows an error dialog, and passes an event to VisilabsBridge.
 */
package common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.invoice.InvoiceContractActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.invoice.ContractListItem;
import com.solrotro.bonusapp.data.output.invoice.FirmListItem;
import com.solrotro.bonusapp.ui.widgetgb.GBButton;

import java.math.BigDecimal;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import o.ParameterCache;
import agent.Callback;
import o.FontUtils;

public class InvoiceSavedContractsFragment extends Fragment
{
    /**
     * Created once and reused; onCreateView reassigns its widget fields every time the view is
     * inflated again.
     */
    ViewHolder                                         views;
    private BaseBonusActivity                          activity;
    /**
     * Starts empty, so the first button click takes the path that loads cards from ParameterCache.
     * The load callback clears and refills this list, so later clicks are checked without another
     * load.
     */
    private List<CardItem>                             cards;
    /**
     * Set in onCreate from the saved state or the fragment arguments, and written back in
     * onSaveInstanceState under the same "savedContractList" key.
     */
    SavedContractList                                  savedContracts;
    /**
     * Firm items keyed by firm number; FirmNameComparator looks up both contracts' firms here to
     * compare their names.
     */
    HashMap<BigDecimal, FirmListItem>                  firmMap;

    /**
     * The fields start as empty collections rather than null, so the click listener's emptiness
     * check works before any data arrives.
     */
    public InvoiceSavedContractsFragment()
    {
        this.cards = new ArrayList();
        this.firmMap = new HashMap();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Saved state takes priority, so the list survives the fragment being recreated. The else
        // branch relies on the arguments bundle that newInstance sets.
        if (bundle != null)
        {
            this.savedContracts = (SavedContractList) bundle.getSerializable(
                    "savedContractList");
        }
        else
        {
            this.savedContracts = (SavedContractList) getArguments().getSerializable(
                    "savedContractList");
        }
    }

    /**
     * Stores the list under the same "savedContractList" key that onCreate reads and
     * onSaveInstanceState writes.
     */
    public static InvoiceSavedContractsFragment newInstance(SavedContractList savedContractList)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable("savedContractList", savedContractList);
        InvoiceSavedContractsFragment invoicesavedcontractsfragment = new InvoiceSavedContractsFragment();
        invoicesavedcontractsfragment.setArguments(bundle);
        return invoicesavedcontractsfragment;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // Writes the current list back so that onCreate's saved-state branch finds it after the
        // fragment is recreated.
        bundle.putSerializable("savedContractList", this.savedContracts);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle)
    {
        View inflate = layoutInflater.inflate(R.layout.fragment_invoice_saved_contracts,
                viewGroup, false);
        // Kept for the VisilabsBridge call in the click listener, which runs after this method
        // returns.
        this.activity = (BaseBonusActivity) getActivity();
        // The holder is only created on the first call; on later calls the same holder gets the
        // new view's widgets.
        if (this.views == null)
        {
            this.views = new ViewHolder((byte) 0);
        }
        this.views.listView = (ListView) inflate.findViewById(R.id.fragment_invoice_saved_contracts_list_view);
        this.views.emptyLayout = (LinearLayout) inflate.findViewById(R.id.fragment_no_item_found_layout);
        this.views.headerText = (TextView) inflate.findViewById(R.id.fragment_no_item_found_layout_header);
        this.views.infoText = (TextView) inflate.findViewById(R.id.fragment_no_item_found_layout_info);
        this.views.detailText = (TextView) inflate.findViewById(R.id.fragment_no_item_found_layout_detail);
        this.views.button = (GBButton) inflate.findViewById(R.id.fragment_invoice_saved_contracts_button);
        // Fonts, colours and the detail text are applied only while the fragment is attached to an
        // activity.
        if (getActivity() != null)
        {
            this.views.headerText.setTypeface(FontUtils.loadTypeface(
                    getActivity().getApplicationContext(), "Roboto-Regular.ttf"));
            this.views.detailText.setTypeface(FontUtils.loadTypeface(
                    getActivity().getApplicationContext(), "Roboto-Regular.ttf"));
            this.views.infoText.setTypeface(FontUtils.loadTypeface(
                    getActivity().getApplicationContext(), "Roboto-Regular.ttf"));
            // Colours are packed ARGB ints, which are negative because the alpha byte sets the
            // sign bit.
            this.views.headerText.setTextColor(-11117988);
            this.views.detailText.setTextColor(-5526613);
            this.views.infoText.setTextColor(-5526613);

            // The first string is wrapped in bold tags and the second follows as plain text;
            // Html.fromHtml turns the markup into styled text.
            this.views.detailText.setText(
                    Html.fromHtml(("<b>" + getResources().getString(
                            R.string.record_list_empty_1) + "</b> " + getResources().getString(
                            R.string.record_list_empty_2)))
            );
        }
        // The byte argument only selects the package-visible constructor, which delegates to the
        // private one.
        this.views.button.setOnClickListener(new ContractClickListener((byte) 0));
        this.views.button.setEnabled(true);
        this.views.button.setTypeface(FontUtils.loadTypeface(
                getActivity().getApplicationContext(), "Roboto-Regular.ttf"));
        // Requests the "invFirmList_S" parameter for this activity's screen code; the result
        // arrives later in SavedContractsFirmCallback, which is given this fragment.
        ParameterCache.load("invFirmList_S", ((BaseBonusActivity) getActivity()).getScreenCode(), new SavedContractsFirmCallback(this));
        return inflate;
    }

    @Override
    public void setUserVisibleHint(boolean z)
    {
        super.setUserVisibleHint(z);
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * Orders ContractListItem objects by the name of their firm, looked up in the enclosing
     * fragment's firmMap.
     */
    final class FirmNameComparator implements Comparator
    {
        private FirmNameComparator()
        {
        }

        FirmNameComparator(byte b)
        {
            this();
        }

        @Override
        public final int compare(Object obj, Object obj2)
        {
            ContractListItem contractListItem = (ContractListItem) obj;
            ContractListItem contractListItem2 = (ContractListItem) obj2;
            // Uses Turkish collation, so letters such as Ç, Ş and İ sort by Turkish rules rather
            // than by char value. A new Collator is obtained on every comparison.
            Collator instance = Collator.getInstance(new Locale("tr", "TR"));
            // If the map is null or either firm number is missing, the pair counts as equal. A
            // stable sort then keeps those two contracts in their existing order.
            if (InvoiceSavedContractsFragment.this.firmMap == null || !InvoiceSavedContractsFragment.this.firmMap.containsKey(contractListItem.getFirmNumber()) || !InvoiceSavedContractsFragment.this.firmMap.containsKey(contractListItem2.getFirmNumber()))
            {
                return 0;
            }
            return instance.compare(InvoiceSavedContractsFragment.this.firmMap.get(contractListItem.getFirmNumber()).getNameText(), InvoiceSavedContractsFragment.this.firmMap.get(contractListItem2.getFirmNumber()).getNameText());
        }
    }

    /**
     * Handles the add-contract button: it decides from the card list whether the user may open the
     * contract screen, and records a button event in every case.
     */
    final class ContractClickListener implements View.OnClickListener
    {
        /**
         * sequence and state are shared static counters that onClick and the load callback advance
         * modulo 128. keyB to keyE are constants read by decipher.
         */
        private static int sequence;
        public static char keyB = '\u9511';
        public static char keyC = '\u1264';
        private static int state = 1;
        public static char keyD = '\u4240';
        public static char keyE = '\u8373';

        private ContractClickListener()
        {
        }

        ContractClickListener(byte b)
        {
            this();
        }

        @Override
        public final void onClick(View view)
        {
            // Paired with the no-argument Callback.onClick in the finally block, so the closing
            // call runs even if the body throws.
            Callback.onClick(view);
            try
            {
                // With cards already loaded, the decision is made right away; otherwise the cards
                // are loaded and the same decision is made in the callback.
                if (InvoiceSavedContractsFragment.this.cards != null && !InvoiceSavedContractsFragment.this.cards.isEmpty())
                {
                    if (!InvoiceSavedContractsFragment.this.cards.isEmpty())
                    {
                        // Becomes true at the first qualifying card, and the loop then stops.
                        boolean z = false;
                        Iterator it = InvoiceSavedContractsFragment.this.cards.iterator();
                        while (it.hasNext())
                        {
                            // Advances the counters modulo 128; for example, sequence 50 gives
                            // read 131 and state 3.
                            int read = sequence + 81;
                            state = read % 128;
                            int i = read % 2;
                            CardItem cardItem = (CardItem) it.next();
                            char[] encoded = {'\u1148', '\u5f91'};
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            // Maps the sign of the platform scroll friction to -1, 0 or 1. This
                            // value is the number of decoded chars that decipher keeps as the
                            // status string.
                            int length = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
                            Object[] result = new Object[1];
                            decipher(encoded, length, result);
                            // A card is skipped if its status differs from the decoded string or
                            // its type is "D".
                            if (!((String) result[0]).intern().equals(cardItem.getCardStatus()) || "D".equals(cardItem.getCardType()))
                            {
                                continue;
                            }
                            int read2 = state + 75;
                            sequence = read2 % 128;
                            int i2 = read2 % 2;
                            // Cards whose main/supplementary/virtual code is "S" are also skipped.
                            // The first card left after these filters qualifies.
                            if ("S".equals(cardItem.getMainSuppVirtualCode()))
                            {
                                continue;
                            }
                            z = true;
                            break;
                        }
                        // A qualifying card opens InvoiceContractActivity with
                        // "invoice_contract_save_type" set to "S"; otherwise the user sees an
                        // error dialog.
                        if (z)
                        {
                            Intent intent = new Intent(InvoiceSavedContractsFragment.this.getActivity(), InvoiceContractActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("invoice_contract_save_type", "S");
                            intent.putExtras(bundle);
                            InvoiceSavedContractsFragment.this.startActivity(intent);
                        }
                        else
                        {
                            GTDialog dialog = GTDialog.newInstance("", InvoiceSavedContractsFragment.this.getResources().getString(R.string.rec_tool_not_exist_message), 0, GTDialog.DialogType.ERROR_DIALOG, InvoiceSavedContractsFragment.this.getString(R.string.ok), true);
                            dialog.setCancelable(true);
                            // The dialog is cancelable and is shown through the activity's
                            // platform fragment manager under a fixed tag.
                            dialog.show(((Activity) InvoiceSavedContractsFragment.this.getActivity()).getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                        }
                    }
                    else
                    {
                        GTDialog dialog = GTDialog.newInstance("", InvoiceSavedContractsFragment.this.getResources().getString(R.string.rec_tool_not_exist_message), 0, GTDialog.DialogType.ERROR_DIALOG, InvoiceSavedContractsFragment.this.getString(R.string.ok), true);
                        dialog.setCancelable(true);
                        dialog.show(((Activity) InvoiceSavedContractsFragment.this.getActivity()).getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                    }
                }
                else
                {
                    // Cards are not loaded yet: fetch them, then decide in the callback
                    ParameterCache.load("cardList", ((BaseBonusActivity) InvoiceSavedContractsFragment.this.getActivity()).getScreenCode(), bean -> {
                        // Runs when ParameterCache delivers the card list, after onClick has
                        // already returned.
                        int read = sequence + 37;
                        state = read % 128;
                        int i = read % 2;
                        // Only a CustomerCardListWithHeaderOutput result is handled; any other
                        // result ends the callback without a dialog or navigation.
                        if (bean instanceof CustomerCardListWithHeaderOutput) {
                            if (InvoiceSavedContractsFragment.this.cards != null) {
                                // Clearing before addAll keeps repeated loads from duplicating
                                // cards in the list.
                                InvoiceSavedContractsFragment.this.cards.clear();
                                int read2 = sequence + 61;
                                state = read2 % 128;
                                int i2 = read2 % 2;
                            } else {
                                InvoiceSavedContractsFragment.this.cards = new ArrayList();
                                int read3 = state + 21;
                                sequence = read3 % 128;
                                int i3 = read3 % 2;
                            }
                            InvoiceSavedContractsFragment.this.cards.addAll(((CustomerCardListWithHeaderOutput) bean).getResponseData().getCardList());
                            if (InvoiceSavedContractsFragment.this.cards == null && InvoiceSavedContractsFragment.this.cards.isEmpty()) {
                                GTDialog dialog = GTDialog.newInstance("", InvoiceSavedContractsFragment.this.getResources().getString(R.string.rec_tool_not_exist_message), 0, GTDialog.DialogType.ERROR_DIALOG, InvoiceSavedContractsFragment.this.getString(R.string.ok), true);
                                dialog.setCancelable(true);
                                dialog.show(((Activity) InvoiceSavedContractsFragment.this.getActivity()).getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                                return;
                            }
                            boolean z = false;
                            Iterator it = InvoiceSavedContractsFragment.this.cards.iterator();
                            while (it.hasNext()) {
                                int read4 = state + 91;
                                sequence = read4 % 128;
                                CardItem cardItem = (CardItem) it.next();
                                char[] encoded = {'\u1148', '\u5f91'};
                                Object[] result = new Object[1];
                                // The parity of read4 picks how the length passed to decipher is
                                // computed. In the first branch, a pressed-state duration below
                                // 65536 shifts to 0, so the length is 1. In the second branch, a
                                // duration of 68 gives a shift of 0 and a length of 1; Java uses
                                // only the low five bits of a shift count.
                                if (read4 % 2 == 0) {
                                    decipher(encoded, (ViewConfiguration.getPressedStateDuration() >> 16) + 1, result);
                                } else {
                                    decipher(encoded, 1 >> ViewConfiguration.getPressedStateDuration() - 68, result);
                                }
                                if (!((String) result[0]).intern().equals(cardItem.getCardStatus())) {
                                    continue;
                                }
                                // Applies the same type "D" and code "S" filters as the path for
                                // already-loaded cards.
                                if ("D".equals(cardItem.getCardType()) || "S".equals(cardItem.getMainSuppVirtualCode())) {
                                    continue;
                                }
                                int read5 = state + 93;
                                sequence = read5 % 128;
                                int i5 = read5 % 2;
                                z = true;
                                break;
                            }
                            // Returns after navigating so the error dialog below is shown only
                            // when no card qualified.
                            if (z) {
                                Intent intent = new Intent(InvoiceSavedContractsFragment.this.getActivity(), InvoiceContractActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putString("invoice_contract_save_type", "S");
                                intent.putExtras(bundle);
                                InvoiceSavedContractsFragment.this.startActivity(intent);
                                return;
                            }
                            GTDialog dialog = GTDialog.newInstance("", InvoiceSavedContractsFragment.this.getResources().getString(R.string.rec_tool_not_exist_message), 0, GTDialog.DialogType.ERROR_DIALOG, InvoiceSavedContractsFragment.this.getString(R.string.ok), true);
                            dialog.setCancelable(true);
                            dialog.show(((Activity) InvoiceSavedContractsFragment.this.getActivity()).getFragmentManager(), "MUST_AND_CAN_UPDATE_DIALOG");
                        }
                    });
                    // Runs right after the load is scheduled; the navigation decision for this
                    // click happens later, in the callback.
                    int read = state + 125;
                    sequence = read % 128;
                    int i = read % 2;
                }
                // Runs on both paths, even while cards are still loading. Any exception is caught
                // here, so the event call cannot abort the click handling.
                try
                {
                    HashMap<String, String> hashMap = new HashMap<>();
                    // The button action name goes in the "OM.ButtonAction" key of the event sent
                    // to VisilabsBridge.
                    hashMap.put("OM.ButtonAction", "FaturaOdemeleriKayitliTalimatliFaturaYeniTalimatEkle");
                    VisilabsBridge.getInstance(InvoiceSavedContractsFragment.this.activity).sendEvent("mobile_FaturaOdemeleriKayitliTalimatliFatura", hashMap);
                }
                catch (Exception e)
                {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }
            }
            finally
            {
                Callback.onClick();
            }
        }

        // Decodes the encoded pair array and stores the first "length" chars as a String in result[0]
        private static void decipher(char[] cArr, int length, Object[] result) {
            String decoded;
            // DecoderState.index is shared static state, so the lock keeps concurrent calls from
            // moving each other's position.
            synchronized (DecoderState.lock) {
                char[] cArr2 = new char[cArr.length];
                DecoderState.index = 0;
                char[] cArr3 = new char[2];
                // Two chars are processed per pass, so the input length must be even; an odd
                // length would read past the end of the array.
                while (DecoderState.index < cArr.length) {
                    cArr3[0] = cArr[DecoderState.index];
                    cArr3[1] = cArr[DecoderState.index + 1];
                    // Each of the 16 rounds updates the second char from the first and then the
                    // first from the new second. Both updates mix shifted copies with the key
                    // constants and the round value i2, which starts at 58224 and drops by 40503
                    // each round.
                    int i2 = 58224;
                    for (int i3 = 0; i3 < 16; i3++) {
                        cArr3[1] -= cArr3[0] + i2 ^ (cArr3[0] << 4) + keyB
                                ^ (cArr3[0] >>> 5) + keyC;
                        cArr3[0] -= cArr3[1] + i2 ^ (cArr3[1] << 4) + keyD ^ (cArr3[1] >>> 5) + keyE;
                        i2 -= 40503;
                    }
                    cArr2[DecoderState.index] = cArr3[0];
                    cArr2[DecoderState.index + 1] = cArr3[1];
                    DecoderState.index += 2;
                }
                // length must lie between 0 and the input length; otherwise the String constructor
                // throws an IndexOutOfBoundsException.
                decoded = new String(cArr2, 0, length);
            }
            // The result goes back through the one-element array, because the method returns
            // nothing.
            result[0] = decoded;
        }
    }

    /**
     * Holds the widgets that onCreateView finds in the inflated layout. The byte constructor only
     * delegates to the private one.
     */
    static final class ViewHolder
    {
        GBButton button;
        LinearLayout emptyLayout;
        TextView headerText;
        TextView infoText;
        TextView detailText;
        ListView listView;

        private ViewHolder()
        {
        }

        ViewHolder(byte b)
        {
            this();
        }
    }
}
