/*
 * Lists the customer's saved addresses and sends taps to the add or edit screen. onCreate wires
 * the views and click listeners, then sends a list request of type L through ServiceClient. The
 * listener's onReceived sorts the returned addresses by reference id in descending order, moves
 * the first one whose mailing address type is X to the top, and then either fills the list view or
 * shows the empty-state text. ItemClickListener reads the tapped row out of filteredAddresses,
 * stores it in ParamStore under ADDRESS_ITEM and opens NewAddressActivity with operation type U.
 * The new-address button opens the same activity with an operation type built by init at click
 * time.
 */
package com.solrotro.bonusapp.activity.settings.addresses;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.dialog.GTDialog;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationInput;
import com.solrotro.bonusapp.data.input.generic.address.AddressOperationWithHeaderInput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOutput;
import com.solrotro.bonusapp.ui.widgetgb.ButtonWithRightArrowView;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import common.AddressListAdapter;
import common.VisilabsBridge;
import agent.Callback;
import common.DecoderState;
import core.ServiceClient;
import o.ParamStore;
import responses.ResponseSpecRegistry;

public class AddressesActivity extends BaseBonusActivity {
    /**
     * Holds the server list after sorting; it is null until the first successful response.
     */
    List<AddressOutput> addresses;
    /**
     * Sets the display order used by both the adapter and ItemClickListener. A fresh list is built
     * on every successful response. Before the first one it is null, but the list view has no
     * adapter then, so there are no rows to click.
     */
    List<AddressOutput> filteredAddresses;
    AddressViews views;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_addresses, null);
        setContentLayout(rootView);
        // Set after super.onCreate here, so the base class's onCreate runs before this level is in
        // place.
        requiredLoginLevel = 2;
        String resName = getResources().getString(R.string.settings_addresses);
        setHeaderTitle(resName);
        setHeaderRightIcon(R.drawable.info_icon);
        HashMap<String, String> hashMap = new HashMap<String, String>();
        Context context = this;
        VisilabsBridge tracker = VisilabsBridge.getInstance((BaseBonusActivity) context);
        // Reports the screen load under the mobile_adresler page name with no extra parameters;
        // the button events below reuse that name.
        tracker.sendOnLoad("mobile_adresler", hashMap);
        this.views = new AddressViews();
        this.views.addressListView = (ListView) findViewById(R.id.address_list_view);
        this.views.newAddressButton = (ButtonWithRightArrowView) findViewById(R.id.activity_new_address_button);
        this.views.headerRightLayout = (LinearLayout) findViewById(R.id.activityHeaderRightLayout);
        this.views.notExistText = (GBTextView) findViewById(R.id.activity_new_address_not_exist_text);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 50 dp is converted to pixels for this display.
        // At density 2.0 that is 100 px, and at density 2.625 it is 131.25, which the int cast
        // truncates to 131.
        float height = TypedValue.applyDimension(1, (float) 50, getResources().getDisplayMetrics());
        int buttonHeight = (int) (height);
        LinearLayout buttonContainer = this.views.newAddressButton.wrapper;
        ViewGroup.LayoutParams layoutParams = buttonContainer.getLayoutParams();
        layoutParams.height = buttonHeight;
        this.views.newAddressButton.wrapper.setLayoutParams(layoutParams);
        AdapterView.OnItemClickListener itemClickListener = new ItemClickListener();
        ListView addressListView = this.views.addressListView;
        addressListView.setOnItemClickListener(itemClickListener);
        AddressViews addressViews = this.views;
        NewAddressClickListener newAddressClickListener = new NewAddressClickListener();
        addressViews.newAddressButton.setmOnClickListener(newAddressClickListener);
        this.views.headerRightLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Callback.onClick(view) is paired with the no-argument Callback.onClick() in the
                // finally block. That call runs on every exit, including the early return and the
                // path where isClickAllowed is false and nothing is tracked or shown.
                Callback.onClick(view);
                try {
                    if (AddressesActivity.this.isClickAllowed()) {
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("OM.ButtonAction", "AdreslerSoruIsareti");
                        Context context = AddressesActivity.this;
                        VisilabsBridge tracker = VisilabsBridge.getInstance((BaseBonusActivity) context);
                        tracker.sendEvent("mobile_adresler", hashMap);
                        String info = AddressesActivity.this.getString(R.string.address_info_button);
                        GTDialog gTDialog = GTDialog.newInstance("", info, 0, GTDialog.DialogType.DEFAULT, AddressesActivity.this.getString(R.string.ok), false);
                        gTDialog.setCancelable(true);
                        gTDialog.dialogType = 3;
                        android.app.FragmentManager fragmentManager = ((Activity) AddressesActivity.this).getFragmentManager();
                        gTDialog.show(fragmentManager, "CAN_UPDATE_DIALOG");
                        return;
                    }
                } finally {
                    Callback.onClick();
                }
            }
        });

        // Spec 118 and the screen code CAL1, the same code getScreenCode returns, configure the
        // address operation call.
        ServiceClient addressOperationService = new ServiceClient(ResponseSpecRegistry.getSpec(118), "CAL1");
        AddressOperationWithHeaderInput addressOperationWithHeaderInput = new AddressOperationWithHeaderInput();

        AddressOperationInput input = new AddressOperationInput();
        // Only the request type L carries a value; every other field of the request is sent as an
        // empty string or BigDecimal.ZERO.
        String requestType = "L";
        input.setRequestType(requestType);
        String empty = "";
        input.setAddressType(empty);
        BigDecimal bigDecimal = BigDecimal.ZERO;
        input.setCityCodeNum(bigDecimal);
        input.setCityName(empty);
        input.setCountryCode(empty);
        input.setPropertyType(empty);
        input.setMailingAddressType(empty);
        input.setResidenceStartDate(bigDecimal);
        input.setCompanyName(empty);
        input.setInsuranceCountyName(empty);
        input.setAddressText(empty);
        input.setZipCodeNumText(empty);
        input.setSequenceNum(bigDecimal);
        input.setInstanceId(empty);
        input.setReferenceId(empty);
        addressOperationWithHeaderInput.setRequestData(input);
        // The listener is assigned before execute is called. onStarted shows the loading
        // indicator, and each of onReceived, onErrorOccured and onCanceled hides it, so the
        // indicator is cleared whichever way the call ends.
        addressOperationService.listener = new ServiceClient.Listener() {
            @Override
            public final void onReceived(BaseOutputBean baseOutputBean) {
                // Any other output type, or null, skips the list update but still reaches
                // hideLoading below.
                if (baseOutputBean != null && (baseOutputBean instanceof AddressOperationWithHeaderOutput)) {
                    AddressOperationWithHeaderOutput addressOperationWithHeaderOutput = (AddressOperationWithHeaderOutput) baseOutputBean;
                    AddressOperationOutput output = addressOperationWithHeaderOutput.getResponseData();
                    AddressesActivity addressesActivity = AddressesActivity.this;
                    addressesActivity.addresses = output.getCustomerAddressList();
                    List<AddressOutput> list = AddressesActivity.this.addresses;
                    AddressComparator addressComparator = new AddressComparator();
                    // AddressComparator orders by reference id descending as plain strings, so ids
                    // 10, 9 and 2 come out as 9, 2, 10.
                    Collections.sort(list, addressComparator);
                    AddressesActivity addressesActivity2 = AddressesActivity.this;
                    ArrayList<AddressOutput> arrayList = new ArrayList<AddressOutput>();
                    addressesActivity2.filteredAddresses = arrayList;
                    // This scan finds the index of the first address whose mailing address type is
                    // X and puts that address first in filteredAddresses; the index is set to -1
                    // when no address matches.
                    int i = 0;
                    while (true) {
                        if (i >= AddressesActivity.this.addresses.size()) {
                            i = -1;
                            break;
                        }
                        AddressOutput addressOutput = AddressesActivity.this.addresses.get(i);
                        String mailingAddressType = addressOutput.getMailingAddressType();
                        String mailingType = "X";
                        if (mailingAddressType.equals(mailingType)) {
                            AddressesActivity.this.filteredAddresses.add(addressOutput);
                            break;
                        }
                        i++;
                    }
                    // Every other address follows in sorted order, and skipping index i keeps the
                    // promoted one from appearing twice. For example, sorted [A(blank), B(X),
                    // C(X)] gives [B, A, C], because only the first X is moved. With no X at all
                    // the index stays -1, so the sorted order is copied unchanged.
                    for (int i2 = 0; i2 < AddressesActivity.this.addresses.size(); i2++) {
                        AddressOutput addressOutput2 = AddressesActivity.this.addresses.get(i2);
                        if (i2 != i) {
                            AddressesActivity.this.filteredAddresses.add(addressOutput2);
                        }
                    }
                    // An empty result hides the list and shows the not-exist text instead; a
                    // non-empty result does the reverse.
                    if (AddressesActivity.this.filteredAddresses.size() == 0) {
                        AddressesActivity.this.views.notExistText.setVisibility(View.VISIBLE);
                        AddressesActivity.this.views.addressListView.setVisibility(View.GONE);
                    } else {
                        AddressesActivity.this.views.notExistText.setVisibility(View.GONE);
                        AddressesActivity.this.views.addressListView.setVisibility(View.VISIBLE);
                        Context applicationContext = AddressesActivity.this.getApplicationContext();
                        // The adapter wraps filteredAddresses, the same list that
                        // ItemClickListener indexes by row position.
                        AddressListAdapter addressListAdapter = new AddressListAdapter(applicationContext, AddressesActivity.this.filteredAddresses);
                        AddressesActivity.this.views.addressListView.setAdapter(addressListAdapter);
                    }
                }
                AddressesActivity.this.hideLoading();
            }

            @Override
            public final void onErrorOccured(ErrorOutput errorOutput) {
                boolean flag = true;
                AddressesActivity.this.showError(errorOutput, flag);
                AddressesActivity.this.hideLoading();
            }

            @Override
            public final void onCanceled() {
                AddressesActivity.this.hideLoading();
            }

            @Override
            public final void onStarted() {
                AddressesActivity.this.showLoading();
            }
        };
        addressOperationService.execute(addressOperationWithHeaderInput);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public final void onContentReady() {
        GBApplication.isLogEnabled();
    }

    @Override
    public final String getScreenCode() {
        return "CAL1";
    }

    /**
     * Hands the tapped address to NewAddressActivity through ParamStore's ADDRESS_ITEM entry and
     * opens it in edit mode with operation type U.
     */
    final class ItemClickListener implements AdapterView.OnItemClickListener {
        private ItemClickListener() {
        }

        @Override
        public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            // The finally block pairs this call with Callback.onItemClick(), even when the lookup
            // or startActivity throws.
            Callback.onItemClick(view);
            try {
                // Position i is used directly as an index into filteredAddresses, so that list
                // must still match the rows the adapter shows. The address is stored in ParamStore
                // before NewAddressActivity is started.
                ParamStore.put("ADDRESS_ITEM", AddressesActivity.this.filteredAddresses.get(i));
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("OM.ButtonAction", "AdreslerAdresDuzenleme");
                Context context = AddressesActivity.this;
                VisilabsBridge tracker = VisilabsBridge.getInstance((BaseBonusActivity) context);
                tracker.sendEvent("mobile_adresler", hashMap);
                Intent intent = new Intent(AddressesActivity.this, NewAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("address_operation_type", "U");
                intent.putExtras(bundle);
                AddressesActivity.this.startActivity(intent);
            } finally {
                Callback.onItemClick();
            }
        }
    }

    /**
     * Compares two AddressOutput values by reference id with the arguments reversed, which gives
     * descending order; the Comparator is raw-typed, so each call casts both objects.
     */
    final class AddressComparator implements Comparator {
        private AddressComparator() {
        }

        @Override
        public final int compare(Object obj, Object obj2) {
            AddressOutput addressOutput = (AddressOutput) obj;
            AddressOutput addressOutput2 = (AddressOutput) obj2;
            String referenceId = addressOutput2.getReferenceId();
            return referenceId.compareTo(addressOutput.getReferenceId());
        }
    }

    /**
     * Opens NewAddressActivity for a new address. Unlike the edit path, it stores no ADDRESS_ITEM,
     * and its operation type string is produced by init from the static key fields declared here.
     */
    final class NewAddressClickListener implements ButtonWithRightArrowView.OnClickCallback {
        private static int counter = 0;
        private static int seed = 1;
        public static char keyWidth = 1;
        public static char[] keyTable = {'\u35db'};

        private NewAddressClickListener() {
        }

        @Override
        public final void onClick(View view) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("OM.ButtonAction", "AdreslerYeniAdresEkle");
            Context context = AddressesActivity.this;
            VisilabsBridge tracker = VisilabsBridge.getInstance((BaseBonusActivity) context);
            tracker.sendEvent("mobile_adresler", hashMap);
            Intent intent = new Intent(AddressesActivity.this, NewAddressActivity.class);
            Bundle bundle = new Bundle();
            char[] encoded = new char[1];
            char c = '\u363d';
            encoded[0] = c;
            Object[] result = new Object[1];
            int i = 1 - TextUtils.getCapsMode("", 0, 0);
            init(encoded, i, (byte) (Color.green(0) + 98), result);
            // init leaves its output in result[0], which is cast back to String and interned
            // before it goes into the bundle.
            String operationType = ((String) result[0]).intern();
            bundle.putString("address_operation_type", operationType);
            intent.putExtras(bundle);
            AddressesActivity.this.startActivity(intent);
            int i2 = seed + 57;
            counter = i2 % 128;
            int i3 = i2 % 2;
        }

        // Decodes an encoded character sequence using the key table and stores the text in result[0].
        private static void init(char[] encoded, int n, byte shift, Object[] result) {
            String s;
            // The lock is needed because the loop keeps its index and pair values in static
            // DecoderState fields, which concurrent callers would otherwise overwrite.
            synchronized (DecoderState.lock) {
                char[] table = keyTable;
                char width = keyWidth;
                char[] decoded = new char[n];
                int i;
                // With an odd length, the last char is handled alone by subtracting shift, and the
                // pair loop covers the rest. For example, n = 3 gives i = 2, so chars 0 and 1 form
                // one pair, while n = 4 gives two pairs.
                if (n % 2 != 0) {
                    i = n - 1;
                    decoded[i] = (char) (encoded[i] - shift);
                } else {
                    i = n;
                }
                if (i > 1) {
                    DecoderState.index = 0;
                    while (DecoderState.index < i) {
                        DecoderState.first = encoded[DecoderState.index];
                        DecoderState.second = encoded[DecoderState.index + 1];
                        // A pair of equal chars is not looked up in the table; both chars just
                        // have shift subtracted.
                        if (DecoderState.first == DecoderState.second) {
                            decoded[DecoderState.index] = (char) (DecoderState.first - shift);
                            decoded[DecoderState.index + 1] = (char) (DecoderState.second - shift);
                        } else {
                            // Each char is split into a row (char / width) and a column (char %
                            // width) of the key table, which is laid out with width entries per
                            // row.
                            DecoderState.firstRow = DecoderState.first / width;
                            DecoderState.firstColumn = DecoderState.first % width;
                            DecoderState.secondRow = DecoderState.second / width;
                            DecoderState.secondColumn = DecoderState.second % width;
                            // Chars in the same column each take the table entry one row up,
                            // wrapping with (row + width - 1) % width; with width 5, row 0 becomes
                            // row 4.
                            if (DecoderState.firstColumn == DecoderState.secondColumn) {
                                DecoderState.firstRow = (DecoderState.firstRow + width - 1) % width;
                                DecoderState.secondRow = (DecoderState.secondRow + width - 1) % width;
                                int i2 = (DecoderState.firstRow * width) + DecoderState.firstColumn;
                                int i3 = (DecoderState.secondRow * width) + DecoderState.secondColumn;
                                decoded[DecoderState.index] = table[i2];
                                decoded[DecoderState.index + 1] = table[i3];
                            } else if (DecoderState.firstRow == DecoderState.secondRow) {
                                DecoderState.firstColumn = (DecoderState.firstColumn + width - 1) % width;
                                DecoderState.secondColumn = (DecoderState.secondColumn + width - 1) % width;
                                int i4 = (DecoderState.firstRow * width) + DecoderState.firstColumn;
                                int i5 = (DecoderState.secondRow * width) + DecoderState.secondColumn;
                                decoded[DecoderState.index] = table[i4];
                                decoded[DecoderState.index + 1] = table[i5];
                            } else {
                                // Otherwise the pair swaps columns: the first char takes the entry
                                // at its own row and the second char's column, and the second char
                                // takes the reverse.
                                int i6 = (DecoderState.firstRow * width) + DecoderState.secondColumn;
                                int i7 = (DecoderState.secondRow * width) + DecoderState.firstColumn;
                                decoded[DecoderState.index] = table[i6];
                                decoded[DecoderState.index + 1] = table[i7];
                            }
                        }
                        DecoderState.index += 2;
                    }
                }
                // Every output char, including an odd trailing one, is XORed with 0x359a after the
                // pair step.
                for (int i8 = 0; i8 < n; i8++) {
                    decoded[i8] = (char) (decoded[i8] ^ 0x359a);
                }
                s = new String(decoded);
            }
            result[0] = s;
        }
    }

    static final class AddressViews {
        GBTextView notExistText;
        ButtonWithRightArrowView newAddressButton;
        LinearLayout headerRightLayout;
        ListView addressListView;

        private AddressViews() {
        }
    }
}
