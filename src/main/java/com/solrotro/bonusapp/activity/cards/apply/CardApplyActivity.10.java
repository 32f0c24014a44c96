package com.solrotro.bonusapp.activity.cards.apply;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.application.productlist.ProductOutput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListOutput;
import com.solrotro.bonusapp.data.output.card.customer.CustomerCardListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.referencecard.ReferenceCardListOutput;
import com.solrotro.bonusapp.data.output.card.referencecard.ReferenceCardOutput;
import com.solrotro.bonusapp.data.output.generic.branch.BranchesListItem;
import java.util.HashMap;
import common.VisilabsBridge;
import agent.Callback;
import common.DecoderState;
import o.ParameterCache;

public class CardApplyActivity extends BaseBonusActivity {
    // Key words of the string decoder
    public static char decodeKey1 = '\u97b5';
    public static char decodeKey2 = '\u7e76';
    public static char decodeKey3 = '\u36f1';
    public static char decodeKey4 = '\uc00e';
    private static int flowCounterA = 1;
    private static int flowCounterB;
    String selectedDistrict;
    String selectedCity;
    private String deliveryType;
    private DatePickerDialog datePickerDialog;
    private ReferenceCardListOutput referenceCardList;
    int selectedPosition;
    private boolean submitted;
    private String selectedOption;
    private ReferenceCardOutput selectedCard;
    private ProductOutput selectedProduct;
    private BranchesListItem selectedBranch;
    private CardApplyActivity.Views views;
    private boolean initialized = false;
    private boolean branchFixed = false;
    private boolean referenceLoaded = false;
    private boolean productValid = false;
    private boolean formValid = false;
    private boolean branchSelected = false;
    private float offset = 0.0F;
    private CardApplyActivity.InputWatcher textWatcher = new CardApplyActivity.InputWatcher();

    // Looks up the type of the selected card and opens the branch selection for it
    private void openBranchSelection() {
        ParameterCache.load("cardList", getScreenCode(), bean -> {
            if (bean != null) {
                CustomerCardListWithHeaderOutput output = (CustomerCardListWithHeaderOutput) bean;

                CustomerCardListOutput responseData = output.getResponseData();
                if (responseData != null) {
                    String cardType = "";
                    // cardType stays empty when no listed card has the selected card's id, and
                    // then no selection screen opens; selectedCard must be set before this runs.
                    for (CardItem card : output.getResponseData().getCardList()) {
                        if (selectedCard.getCardId().equals(card.getCardId())) {
                            cardType = card.getCardType();
                            break;
                        }
                    }
                    if (!cardType.isEmpty()) {
                        Intent intent = new Intent(BonusApplication.getAppContext(), BranchSelectForApplyActivity.class);
                        intent.putExtra("cardType", cardType);
                        intent.putExtra("cardID", selectedCard.getCardId());
                        intent.putExtra("deliveryTypeForApplication", deliveryType);
                        // Request code 1000 must match the check in onActivityResult, or the
                        // chosen branch is never stored.
                        startActivityForResult(intent, 1000);
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data.getExtras() != null) {
            selectedBranch = (BranchesListItem) data.getExtras().getSerializable("selected_branch");
            selectedDistrict = (String) data.getExtras().getSerializable("selected_district");
            selectedCity = (String) data.getExtras().getSerializable("selected_city");
            branchSelected = true;
        } else if (!branchFixed) {
            branchSelected = selectedBranch != null;
        }

        // Continue is enabled only when form, product and branch are all valid; any other result
        // disables it.
        if (formValid && productValid && branchSelected) {
            views.continueButton.setEnabled(true);
        } else {
            views.continueButton.setEnabled(false);
        }
    }

    private void trackButtonAction(String buttonAction) {
        HashMap<String, String> values = new HashMap<String, String>();
        values.put("OM.ButtonAction", buttonAction);
        VisilabsBridge.getInstance(this).sendEvent("mobile_kart_basvuru", values);
    }

    @Override
    public void onDestroy() {
        // Closing the dialog here keeps it from outliving the window; datePickerDialog must
        // already be created, or this throws.
        if (datePickerDialog.isShowing()) {
            datePickerDialog.cancel();
        }
        super.onDestroy();
    }

    // Decodes an encoded character array in pairs with a TEA-style cipher and stores the result in out[0]
    private static void decodeString(char[] data, int length, Object[] out) {
        String result;
        // DecoderState.index is shared static state, so the whole decode runs under the lock to
        // keep concurrent calls from moving each other's position.
        synchronized (DecoderState.lock) {
            char[] decoded = new char[data.length];
            DecoderState.index = 0;
            char[] pair = new char[2];
            // Reads two chars per step, so data.length must be even or data[index + 1] goes past
            // the end; length must not exceed data.length.
            while (DecoderState.index < data.length) {
                pair[0] = data[DecoderState.index];
                pair[1] = data[DecoderState.index + 1];
                int sum = 58224;
                // Compound assignment on char wraps every result to 16 bits, so the rounds stay
                // within char range.
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + decodeKey1
                            ^ (pair[0] >>> 5) + decodeKey4;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + decodeKey2
                            ^ (pair[1] >>> 5) + decodeKey3;
                    // The sum and key order must match the encoding exactly, or every pair decodes
                    // to different chars.
                    sum -= 40503;
                }
                decoded[DecoderState.index] = pair[0];
                decoded[DecoderState.index + 1] = pair[1];
                DecoderState.index += 2;
            }
            result = new String(decoded, 0, length);
        }
        out[0] = result;
    }

    private static void onPrimaryClick(CardApplyActivity activity, View view) {
        Callback.onClick(view);
        // The finally block pairs every onClickEnter with onClickExit, even when the handler
        // throws.
        try {
            activity.handlePrimaryAction();
        } finally {
            Callback.onClick();
        }
    }

    private static void onSecondaryClick(CardApplyActivity activity, View view) {
        Callback.onClick(view);
        try {
            activity.handleSecondaryAction();
        } finally {
            Callback.onClick();
        }
    }

}
