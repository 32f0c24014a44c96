/*
 * Holds the state of a card statement screen and three kinds of helpers around it. A static
 * routine turns packed int arrays into strings with a 16-round block cipher keyed by the 18-word
 * cipherKey. A set of click handlers wrap calls to instance methods in Callback click tracking.
 * read(DebitTransaction) builds a digital slip request from a transaction and the stored cardItem,
 * then sends it through ServiceClient, and DigitalSlipCallback handles the reply.
 */
package o;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.carddetails.main.VMAccountSummary;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.input.card.digitalslip.DigitalSlipDetailInput;
import com.solrotro.bonusapp.data.input.card.digitalslip.DigitalSlipDetailWithHeaderInput;
import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.debit.DebitTransaction;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.statement.StatementAccountSummaryOutput;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import java.util.List;
import responses.ResponseSpecRegistry;
import core.ServiceClient;
import agent.Callback;
import common.DecoderState;
import misc.DisplayUtils;

public class CardStatementHelper extends BaseCardHelper {
    static int baseSequence = 1;
    static int callSequence = 0;
    /**
     * write consumes this schedule in full: words 0 to 15 feed the sixteen rounds, and words 16
     * and 17 are XORed into the halves after the last round.
     */
    public static int[] cipherKey = {0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, 0, 0,
            0, 0, 0, 0};

    private AlertDialog dialog;

    private String[] preparedNames;
    private String configuredName;
    private List<String> retainedList;
    /**
     * read(DebitTransaction) takes the cardholder name from this field, so it must be set before
     * that call or it throws NullPointerException.
     */
    private com.solrotro.bonusapp.data.output.card.customer.CardItem cardItem;
    private List<ParameterOutput> parameters;
    private List<String> pictureModeList;
    private BaseBonusActivity activity;
    private VMAccountSummary accountSummaryViewModel;
    UpdateOtherBankCardNameService cardNameService;
    CardSectionBinder.Section headerSection;
    private NativeBridgeCall bridgeCall;
    CardSectionBinder.Section summarySection;
    CardSectionBinder.Section detailSection;
    CardSectionBinder.Section footerSection;

    // Decodes a string packed as pairs of 32-bit words, using a Feistel network over an 18-entry key schedule.
    private static void write(int[] encoded, int length, Object[] result) {
        // s is set while the lock is held and written to result[0] only after the lock is
        // released, since result belongs to the caller alone.
        String s;
        // DecoderState.index, left and right are shared static fields, so the lock keeps
        // concurrent calls from overwriting each other's working state.
        synchronized (DecoderState.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so 4 ints give 8 chars, and length later picks how many
            // of them become the string.
            char[] decoded = new char[encoded.length << 1];
            // The copy lets reverseKeys reorder a local array while the shared static schedule
            // stays untouched for other calls.
            int[] cipherKey = CardStatementHelper.cipherKey.clone();
            DecoderState.index = 0;
            // Each step reads two ints, so encoded.length must be even; an odd length makes
            // encoded[index + 1] throw ArrayIndexOutOfBoundsException on the last step.
            while (DecoderState.index < encoded.length) {
                block[0] = (char) (encoded[DecoderState.index] >> 16);
                block[1] = (char) encoded[DecoderState.index];
                block[2] = (char) (encoded[DecoderState.index + 1] >> 16);
                block[3] = (char) encoded[DecoderState.index + 1];
                // Chars are unsigned 16-bit values, so (high << 16) + low rebuilds the same int
                // that was split into block[0] and block[1].
                DecoderState.left = (block[0] << 16) + block[1];
                DecoderState.right = (block[2] << 16) + block[3];
                // reverseKeys runs here and again after the block is written, so every block is
                // processed from the same sequence of calls on the key copy.
                DecoderState.reverseKeys(cipherKey);
                for (int i = 0; i < 16; ++i) {
                    // Each round XORs left with key word i, passes that value through round, and
                    // XORs the result into right; the halves then swap.
                    DecoderState.right = (DecoderState.round(DecoderState.left = (DecoderState.left ^ cipherKey[i])) ^ DecoderState.right);
                    final int swap = DecoderState.left;
                    DecoderState.left = DecoderState.right;
                    DecoderState.right = swap;
                }
                // This undoes the swap from the final round, and the two remaining key words are
                // then applied to the halves.
                final int last = DecoderState.left;
                DecoderState.left = DecoderState.right;
                DecoderState.right = last;
                DecoderState.right = (last ^ cipherKey[16]);
                DecoderState.left ^= cipherKey[17];
                final int extension = DecoderState.left;
                final int n = DecoderState.right;
                block[0] = (char) (DecoderState.left >>> 16);
                block[1] = (char) DecoderState.left;
                block[2] = (char) (DecoderState.right >>> 16);
                block[3] = (char) DecoderState.right;
                DecoderState.reverseKeys(cipherKey);
                // The block read from ints at positions index and index + 1 fills chars 2*index
                // through 2*index + 3; with index 2 that is chars 4 to 7.
                decoded[DecoderState.index << 1] = block[0];
                decoded[(DecoderState.index << 1) + 1] = block[1];
                decoded[(DecoderState.index << 1) + 2] = block[2];
                decoded[(DecoderState.index << 1) + 3] = block[3];
                DecoderState.index += 2;
            }
            // A length below decoded.length drops the trailing chars, and a length above it throws
            // StringIndexOutOfBoundsException.
            s = new String(decoded, 0, length);
        }
        // The array serves as an out-parameter, so the caller reads the decoded string from slot
        // 0.
        result[0] = s;
    }

    /**
     * ServiceClient receives this fixed code together with the request spec in
     * read(DebitTransaction).
     */
    public static String channelCode() {
        return "CBL2";
    }

    // Click handlers: each call runs inside click tracking.
    private static void writeTransaction(CardStatementHelper cardStatementHelper, DebitTransaction debitTransaction, CardItem cardItem, View view) {
        // The no-argument onClick sits in finally, so tracking is closed even when the delegated
        // handler throws.
        Callback.onClick(view);
        try {
            cardStatementHelper.write(debitTransaction, cardItem);
        } finally {
            Callback.onClick();
        }
    }

    private static void writeLayout(CardStatementHelper cardStatementHelper, LinearLayout linearLayout, ImageView imageView, CardDetailOutput cardDetailOutput, GBTextView gbTextView, CardItem cardItem, View view) {
        Callback.onClick(view);
        try {
            cardStatementHelper.write(linearLayout, imageView, cardDetailOutput, gbTextView, cardItem);
        } finally {
            Callback.onClick();
        }
    }

    private static void writeList(CardStatementHelper cardStatementHelper, ImageView imageView, List list, View view) {
        Callback.onClick(view);
        try {
            cardStatementHelper.read(imageView, list);
        } finally {
            Callback.onClick();
        }
    }

    private static void readOutput(CardStatementHelper cardStatementHelper, StatementAccountSummaryOutput statementAccountSummaryOutput, CardItem cardItem, View view) {
        Callback.onClick(view);
        try {
            cardStatementHelper.read(statementAccountSummaryOutput, cardItem);
        } finally {
            Callback.onClick();
        }
    }

    private static void readLayout(CardStatementHelper cardStatementHelper, LinearLayout linearLayout, ImageView imageView, CardDetailOutput cardDetailOutput, GBTextView gbTextView, CardItem cardItem, View view) {
        Callback.onClick(view);
        try {
            cardStatementHelper.read(linearLayout, imageView, cardDetailOutput, gbTextView, cardItem);
        } finally {
            Callback.onClick();
        }
    }

    /**
     * Merchant number, card id and retrieval reference come from the transaction, the holder name
     * from cardItem, and the density letter from the application context; spec 351 selects the
     * request type.
     */
    private void read(final DebitTransaction debitTransaction) {
        final ServiceClient visitCount = new ServiceClient(ResponseSpecRegistry.getSpec(351), channelCode());
        final DigitalSlipDetailWithHeaderInput addRequest = new DigitalSlipDetailWithHeaderInput();
        final DigitalSlipDetailInput setDensity = new DigitalSlipDetailInput();
        setDensity.setRetRefNum(debitTransaction.getRetRefNumber());
        setDensity.setCardID(debitTransaction.getTxnCardId());
        setDensity.setCardHolderName(this.cardItem.getCardHolderName());
        setDensity.setDensity(DisplayUtils.getDensityLetter(BonusApplication.getAppContext()));
        setDensity.setMerchantId(debitTransaction.getMerchantNo());
        addRequest.setRequestData(setDensity);
        // The listener is attached before execute so the reply always has a handler.
        visitCount.listener = new DigitalSlipCallback();
        visitCount.execute(addRequest);
    }
}
