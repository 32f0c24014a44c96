/*
 * Lets the user pick the delivery address for a card that is being closed and renewed, then passes
 * the chosen address on, with the rest of the close request, to CardCloseOneDayConfirmActivity.
 * onCreate reads the cards, addresses, product names and permissions from the starting Intent. It
 * then scans the selected cards to decide which of two notes to show under the list, and binds the
 * addresses to AddressAdapter. The click listener moves a single radio mark and updates
 * selectedIndex, which continueForClose reads later. The static counters branchSeed and
 * branchState are updated by getScreenCode, onContentReady, onCreate and continueForClose, and
 * each update is stored modulo 128.
 */
package com.solrotro.bonusapp.activity.cardapplytrace;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.card.cardloststolen.CardListForCloseListItem;
import com.solrotro.bonusapp.data.output.generic.address.AddressOutput;
import com.solrotro.bonusapp.models.CardInternetPermissionItem;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import common.VisilabsBridge;
import o.VMMoreMenu;
import agent.Callback;
import common.DecoderState;

public class CloseAndRenewAddressActivity extends BaseBonusActivity {

    AddressAdapter addressAdapter;
    List<AddressOutput> addresses;
    /**
     * Cards to close, keyed by Integer. onCreate replaces this map with the Intent extra, and
     * continueForClose passes it on unchanged.
     */
    HashMap<Integer, CardListForCloseListItem> selectedCards = new HashMap<Integer, CardListForCloseListItem>();
    /**
     * Adapter position of the checked address. It starts at 0, so the first row is checked on
     * first draw and is the address sent if the user never taps.
     */
    int selectedIndex = 0;
    /**
     * Default only. onCreate overwrites it with the reasonForClose extra, which is null if the
     * caller left that extra out.
     */
    String reasonForClose = "K";
    /**
     * Radio button of the row tapped last, which is unchecked on the next change. It stays null
     * until the first tap, which is why firstSelection exists.
     */
    protected CheckedTextView selectedRadio;
    /**
     * True until the first selection change. While true, the click handler unchecks row 0 by its
     * position instead of through selectedRadio.
     */
    boolean firstSelection = true;
    /**
     * Filled only when a card passes the case-four test, and shown in the list footer.
     */
    private String caseFourText = "";
    HashMap<Integer, String> productNames = new HashMap<Integer, String>();
    List<CardInternetPermissionItem> cardInternetPermissions = new ArrayList<>();
    /**
     * Set in onCreate from the selected cards and never cleared again. Each flag decides whether
     * its note appears in the footer.
     */
    boolean showCaseThree = false;
    boolean showCaseFour = false;
    /**
     * Kept in 0..127 by the % 128 at each update. The parity of the sums built from it picks
     * branches in several methods.
     */
    private static int branchSeed;
    private static int branchState = 1;
    // Key schedule for the string decoder (placeholder values).
    public static int[] cipherKeys = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    @Override
    public final String getScreenCode() {
        // Advances branchState from branchSeed, then returns null.
        int next = branchSeed + 69;
        branchState = next % 128;
        if (next % 2 == 0) {
            // Counter-driven branch that dereferences null.
            ((CloseAndRenewAddressActivity) null).superHashCode();
        }
        next = branchSeed + 9;
        branchState = next % 128;
        return null;
    }

    @Override
    public final void onContentReady() {
        // Only advances branchSeed from branchState. For example, branchState 1 gives branchSeed
        // 4.
        int next = branchState + 3;
        branchSeed = next % 128;
    }

    /**
     * Resource 0 is passed to ArrayAdapter because getView inflates its own row layout, so the
     * default layout lookup is never used.
     */
    public final class AddressAdapter extends ArrayAdapter<AddressOutput> {

        private Context context;
        private static int viewBranchSeed;
        private static int viewBranchState = 1;
        /**
         * Read by decodeTeaString: key0 and key1 mix into pair[1] and key2 and key3 into pair[0]
         * in every round.
         */
        public static char key0 = '\ue174';
        public static char key1 = '\u2548';
        public static char key2 = '\u4231';
        public static char key3 = '\u0d32';
        public AddressAdapter(Context context, List<AddressOutput> list) {
            super(context, 0, list);
            this.context = context;
        }

        @Override
        public final View getView(int position, View v, ViewGroup parent) {
            // Ignores the recycled view v and inflates a fresh row on every call, so no row
            // carries checked state over from an earlier position.
            AddressOutput address = getItem(position);
            LayoutInflater inflater = LayoutInflater.from(getContext());
            View rowView = inflater.inflate(R.layout.activity_address_list_item_for_close, parent, false);

            TextView header = (GBTextView) rowView.findViewById(R.id.text_header);
            TextView addressText = (GBTextView) rowView.findViewById(R.id.text_address);
            TextView postCode = (GBTextView) rowView.findViewById(R.id.text_zip_code);
            Object[] objArr = new Object[1];
            char[] charArray = new char[]{'\u955e', '\u7a2b'};
            // Decodes the fixed two-char sequence into the string that the address type is
            // compared with.
            decodeTeaString(charArray, TextUtils.indexOf("", "", 0) + 1, objArr);
            String str = ((String) objArr[0]).intern();
            // The comparison ignores case. Any other type, including null, since
            // equalsIgnoreCase(null) is false, gets the work label.
            if (str.equalsIgnoreCase(address.getAddressType())) {
                int next = viewBranchSeed + 53;
                viewBranchState = next % 128;
                header.setText(this.context.getResources().getString(R.string.address_home));
                if (next % 2 == 0) {
                    // Counter-driven branch that divides by zero.
                    int crash = 38 / 0;
                }
            } else {
                header.setText(this.context.getResources().getString(R.string.address_work));
                int next = viewBranchState + 3;
                viewBranchSeed = next % 128;
            }
            addressText.setText(VMMoreMenu.formatName(address.getAddressText(), null));
            // The second line is the trimmed zip code, a space, the county, " / ", then the city.
            postCode.setText(address.getZipCodeNumText().trim() + " " + VMMoreMenu.formatName(address.getInsuranceCountyName(), null) + " / " + VMMoreMenu.formatName(address.getCityName(), null));
            // Only the selected row is checked here. Other rows keep whatever state the layout
            // gives the radio.
            if (position == selectedIndex) {
                ((CheckedTextView) rowView.findViewById(R.id.close_address_radiobutton)).setChecked(true);
                int next = viewBranchSeed + 87;
                viewBranchState = next % 128;
            }
            return rowView;
        }

        // Decodes an encrypted character pair sequence into result[0].
        private static void decodeTeaString(char[] encoded, int length, Object[] result) {
            String str;
            synchronized (DecoderState.lock) {
                char[] decoded = new char[encoded.length];
                DecoderState.index = 0;
                char[] pair = new char[2];
                while (DecoderState.index < encoded.length) {
                    pair[0] = encoded[DecoderState.index];
                    pair[1] = encoded[DecoderState.index + 1];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key0 ^ (pair[0] >>> 5) + key1;
                        pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key2 ^ (pair[1] >>> 5) + key3;
                        sum -= 40503;
                    }
                    decoded[DecoderState.index] = pair[0];
                    decoded[DecoderState.index + 1] = pair[1];
                    DecoderState.index += 2;
                }
                str = new String(decoded, 0, length);
            }
            result[0] = str;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater factory = LayoutInflater.from(this);
        View contentView = factory.inflate(R.layout.activity_close_and_renew_address, null);

        setContentLayout(contentView);

        setHeaderTitle(getString(R.string.menu_close_card_and_renew));

        Intent intent = getIntent();
        // Each extra is read without a default. selectedCards must be present because it is
        // iterated below, and addresses must hold at least one entry for continueForClose.
        reasonForClose = intent.getStringExtra("reasonForClose");
        productNames = (HashMap<Integer, String>) intent.getSerializableExtra("productNames");
        selectedCards = (HashMap<Integer, CardListForCloseListItem>) intent.getSerializableExtra("selectedCards");
        addresses = (List<AddressOutput>) intent.getSerializableExtra("address");
        cardInternetPermissions = intent.getParcelableArrayListExtra("cardInternetPermissions");

        HashMap<String, String> map = new HashMap<String, String>();
        // Reports the page load under this screen key, with an empty attribute map.
        VisilabsBridge.getInstance(CloseAndRenewAddressActivity.this).sendOnLoad("mobile_kartkayipcalinti_hemenkapamayenileme_adres", map);

        // One qualifying card is enough to turn a note on, because the flags only go from false to
        // true. If several cards pass the case-four test, the amounts of the last one iterated
        // win.
        Iterator<Map.Entry<Integer, CardListForCloseListItem>> iterator = selectedCards.entrySet().iterator();
        int counter = branchSeed + 115;
        branchState = counter % 128;
        while (iterator.hasNext()) {
            int loopCounter = branchSeed + 117;
            branchState = loopCounter % 128;
            Map.Entry<Integer, CardListForCloseListItem> entry = iterator.next();
            Object[] statusHolder = new Object[1];
            // View.resolveSize(0, 0) returns 0 for an unspecified measure spec, so both arms give
            // 1: 1 << 0 and 1 - 0.
            int statusLength = loopCounter % 2 == 0 ? 1 << View.resolveSize(0, 0) : 1 - View.resolveSize(0, 0);
            decodeBlockString(new int[]{-1885799006, -467058768}, statusLength, statusHolder);
            // Case three: the card status matches the decoded text and the main/supp code is not
            // "S".
            if (((String) statusHolder[0]).intern().equalsIgnoreCase(entry.getValue().getCardStatus())
                    && !"S".equalsIgnoreCase(entry.getValue().getMainSuppVrtCode())) {
                showCaseThree = true;
            }
            Object[] renewalStatusHolder = new Object[1];
            // substring(0, 135) needs a string of at least 135 chars. Its length is then 135, so
            // the length passed is 135 - 134 = 1, the same input and length as the call above,
            // which yields the same status text.
            int renewalStatusLength = getResources().getString(2131757637).substring(0, 135).length() - 134;
            decodeBlockString(new int[]{-1885799006, -467058768}, renewalStatusLength, renewalStatusHolder);
            if (((String) renewalStatusHolder[0]).intern().equalsIgnoreCase(entry.getValue().getCardStatus())) {
                int next = branchState + 93;
                branchSeed = next % 128;
                // Case four: the status matches, the renewal flag is "N" and the code is "S".
                // #PARAM1 and #PARAM2 in the note become the total and available close amounts.
                if ("N".equalsIgnoreCase(entry.getValue().getRenewalFlag())
                        && "S".equalsIgnoreCase(entry.getValue().getMainSuppVrtCode())) {
                    showCaseFour = true;
                    caseFourText = getString(R.string.close_and_renew_address_casefour)
                            .replaceAll("#PARAM1", entry.getValue().getTotalCloseAmnt().toString())
                            .replaceAll("#PARAM2", entry.getValue().getAvaibleCloseAmnt().toString());
                }
            }
        }
        ListView listView = (ListView) findViewById(R.id.address_list_view);
        // showHeader ends up true when either case applies.
        boolean showHeader = showCaseThree;
        if (!showCaseThree) {
            int next = branchState + 23;
            branchSeed = next % 128;
            if (next % 2 != 0) {
                // Counter-driven branch that dereferences null.
                ((CloseAndRenewAddressActivity) null).superHashCode();
            }
            showHeader = showCaseFour;
        }
        if (showHeader) {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View sectionHeader = inflater.inflate(R.layout.card_close_and_renew_address_header, null, false);
            // Only the notes whose flag is set are touched here. The rest keep the visibility
            // given in the header layout.
            if (showCaseThree) {
                int next = branchState + 89;
                branchSeed = next % 128;
                if (next % 2 != 0) {
                    ((GBTextView) sectionHeader.findViewById(R.id.card_close_and_renew_address_case_three)).setVisibility(1);
                } else {
                    ((GBTextView) sectionHeader.findViewById(R.id.card_close_and_renew_address_case_three)).setVisibility(View.VISIBLE);
                }
            }
            if (showCaseFour) {
                int next = branchState + 93;
                branchSeed = next % 128;
                GBTextView caseFourTextView = (GBTextView) sectionHeader.findViewById(R.id.card_close_and_renew_address_case_four);
                caseFourTextView.setText(caseFourText);
                caseFourTextView.setVisibility(View.VISIBLE);
            }
            // Added as a footer, so the notes sit below the last address row.
            listView.addFooterView(sectionHeader);
        }
        // The marks are actually drawn from selectedIndex by the adapter and the click handler.
        // The list's own checked state is never read.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        addressAdapter = new AddressAdapter(this.getApplicationContext(), addresses);
        listView.setAdapter(addressAdapter);
        listView.setOnItemClickListener(
                new AdapterView.OnItemClickListener() {
                    @Override
                    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Callback.onItemClick(view) and the no-argument Callback.onItemClick()
                        // bracket the handler. The catch makes the closing call run on an
                        // exception too, before rethrowing it.
                        Callback.onItemClick(view);
                        try {
                            CheckedTextView selectedRadioButton = (CheckedTextView) view.findViewById(R.id.close_address_radiobutton);
                            // Tapping the already selected row, or a row in which the radio is not
                            // found, changes nothing.
                            if (selectedIndex != position && selectedRadioButton != null) {
                                selectedIndex = position;
                                selectedRadioButton.setChecked(true);
                                // The first change has no selectedRadio yet. The initially checked
                                // position 0 is reached through the first visible position, and is
                                // skipped when scrolled off screen.
                                if (firstSelection) {
                                    View firstRow = parent.getChildAt(0 - parent.getFirstVisiblePosition());
                                    if (firstRow != null) {
                                        CheckedTextView itemBtn = (CheckedTextView) firstRow.findViewById(R.id.close_address_radiobutton);
                                        itemBtn.setChecked(false);
                                    }
                                    firstSelection = false;
                                } else {
                                    // On later changes, unchecks the radio of the row tapped last
                                    // time.
                                    selectedRadio.setChecked(false);
                                }
                                selectedRadio = selectedRadioButton;

                            }
                        } catch (Throwable th) {
                            Callback.onItemClick();
                            throw th;
                        }
                        Callback.onItemClick();
                    }
                }
        );
    }

    /**
     * Passes on the reason, product names, cards and permissions it received. It adds login level
     * 2 and the chosen address's type and sequence number, then starts the confirm screen.
     * addresses.get(selectedIndex) needs a non-empty list, and longValue needs a non-null sequence
     * number.
     */
    public void continueForClose(View view) {
        HashMap<String, String> map = new HashMap<String, String>();
        // Logged under the same screen key as the load event in onCreate.
        map.put("OM.ButtonAction", "HemenKapatipYenilemeSeciliAdresIcinDevamEt");
        VisilabsBridge.getInstance(CloseAndRenewAddressActivity.this).sendEvent("mobile_kartkayipcalinti_hemenkapamayenileme_adres", map);

        Intent intent = new Intent(this, CardCloseOneDayConfirmActivity.class);
        intent.putExtra("reasonForClose", reasonForClose);
        intent.putExtra("productNames", productNames);
        intent.putExtra("requiredLoginLevel", 2);
        intent.putExtra("selectedCards", selectedCards);
        // The cast holds because the list came from getParcelableArrayListExtra or from the
        // ArrayList initialiser.
        intent.putParcelableArrayListExtra("cardInternetPermissions", (ArrayList<CardInternetPermissionItem>) cardInternetPermissions);
        intent.putExtra("addressType", addresses.get(selectedIndex).getAddressType());
        intent.putExtra("sequenceNum", addresses.get(selectedIndex).getSequenceNum().longValue());
        startActivity(intent);
        int next = branchState + 25;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            // Counter-driven branch that divides by zero.
            int crash = 59 / 0;
        }
    }

    // Decodes an encrypted block sequence into result[0].
    private static void decodeBlockString(int[] encoded, int length, Object[] result) {
        String str;
        synchronized (DecoderState.lock) {
            char[] block = new char[4];
            char[] decoded = new char[encoded.length << 1];
            // A clone of cipherKeys is used, so the reverseKeys calls before and after each block
            // never reach the static array.
            int[] keys = cipherKeys.clone();
            DecoderState.index = 0;
            while (DecoderState.index < encoded.length) {
                block[0] = (char) (encoded[DecoderState.index] >> 16);
                block[1] = (char) encoded[DecoderState.index];
                block[2] = (char) (encoded[DecoderState.index + 1] >> 16);
                block[3] = (char) encoded[DecoderState.index + 1];
                // block[1] is a char in 0..65535, so adding it rebuilds the int without sign
                // extension.
                DecoderState.left = (block[0] << 16) + block[1];
                DecoderState.right = (block[2] << 16) + block[3];
                DecoderState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    DecoderState.right = DecoderState.round(DecoderState.left ^= keys[round])
                            ^ DecoderState.right;
                    int swap = DecoderState.left;
                    DecoderState.left = DecoderState.right;
                    DecoderState.right = swap;
                }
                // Undoes the swap from the last round, then applies the two final keys to the
                // halves.
                int swap = DecoderState.left;
                DecoderState.left = DecoderState.right;
                DecoderState.right = swap;
                DecoderState.right = swap ^ keys[16];
                DecoderState.left ^= keys[17];
                block[0] = (char) (DecoderState.left >>> 16);
                block[1] = (char) DecoderState.left;
                block[2] = (char) (DecoderState.right >>> 16);
                block[3] = (char) DecoderState.right;
                DecoderState.reverseKeys(keys);
                decoded[DecoderState.index << 1] = block[0];
                decoded[(DecoderState.index << 1) + 1] = block[1];
                decoded[(DecoderState.index << 1) + 2] = block[2];
                decoded[(DecoderState.index << 1) + 3] = block[3];
                DecoderState.index += 2;
            }
            str = new String(decoded, 0, length);
        }
        result[0] = str;
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
