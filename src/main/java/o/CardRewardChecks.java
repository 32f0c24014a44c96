/*
 * Static checks on card and reward records that match card and reward type codes, test membership
 * in a business product family, and build a last-four or formatted card string from masked
 * numbers. Every method also updates the two shared static counters flowState and flowSeed, so
 * their values depend on the order of all earlier calls across the class. One reward-type
 * comparison string is built at run time by the private decode routine, which runs a 16-round
 * block transform while holding the DecoderState lock.
 */
package o;

import android.os.Process;
import android.text.TextUtils;

import com.solrotro.bonusapp.data.output.card.customer.CardItem;
import com.solrotro.bonusapp.data.output.card.detail.CardDetailOutput;
import com.solrotro.bonusapp.data.output.card.detail.Reward;
import com.solrotro.bonusapp.data.output.card.product.ProductFamilyListItem;

import java.util.Iterator;
import java.util.List;
import common.DecoderState;

public final class CardRewardChecks {
    // Counters driving the parity checks spread through this class
    private static int flowState;
    /**
     * flowState starts at 0 and flowSeed at 1; every write is a non-negative sum taken mod 128, so
     * both stay in 0..127.
     */
    private static int flowSeed = 1;
    // Key schedule used by decode
    public static int[] stringKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    
    /**
     * A null card type gives false, since TextUtils.equals only matches null against null.
     */
    public static boolean isDebitCard(final CardItem cardItem) {
        int counter = flowSeed + 31;
        flowState = counter % 128;
        final boolean equals = TextUtils.equals(cardItem.getCardType(), "D");
        if (counter % 2 != 0) {
            // Throws NullPointerException on an odd counter
            int length = ((Object[]) null).length;
        }
        return equals;
    }
    
    /**
     * Walks the family list and returns true at the first entry whose commercial indicator is "B"
     * and whose family parameter code equals the card's; an empty list or no match gives false.
     * TextUtils.equals treats two null codes as equal, so a card with no family code matches a "B"
     * entry that also has none.
     */
    public static boolean isBusinessCard(final CardItem cardItem, final List<ProductFamilyListItem> list) {
        int counter = flowState + 63;
        flowSeed = counter % 128;
        final Iterator<ProductFamilyListItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            counter = flowSeed + 77;
            flowState = counter % 128;
            final ProductFamilyListItem productFamilyListItem = iterator.next();
            if (TextUtils.equals(productFamilyListItem.getPersonalCommercialIndicator(), "B")
                    && TextUtils.equals(cardItem.getFamilyParameterCode(), productFamilyListItem.getFamilyParameterCode())) {
                counter = flowSeed + 117;
                flowState = counter % 128;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Case-sensitive, unlike isTypeS, so "b" is no match; null gives false.
     */
    public static boolean isTypeB(final String s) {
        int counter = flowState + 59;
        flowSeed = counter % 128;
        final boolean equals = TextUtils.equals(s, "B");
        if (counter % 2 == 0) {
            // Throws ArithmeticException on an even counter
            int trap = 99 / 0;
        }
        counter = flowSeed + 119;
        flowState = counter % 128;
        return equals;
    }
    
    /**
     * Accepts reward types "F", "X" and "Y", tested in that order and stopping at the first hit;
     * any other value, null included, gives false. Counters move only on the branch taken, so the
     * shared state ends differently for each type.
     */
    public static boolean isPrimaryRewardType(final Reward reward) {
        int counter = flowSeed + 41;
        flowState = counter % 128;
        boolean matched = "F".equals(reward.getRewardType());
        if (!matched) {
            counter = flowSeed + 9;
            flowState = counter % 128;
            if (counter % 2 != 0) {
                matched = "X".equals(reward.getRewardType());
                // Throws ArithmeticException on an odd counter
                int trap = 8 / 0;
            } else {
                matched = "X".equals(reward.getRewardType());
            }
            if (!matched) {
                counter = flowSeed + 59;
                flowState = counter % 128;
                if (counter % 2 != 0) {
                    matched = "Y".equals(reward.getRewardType());
                    // Throws NullPointerException on an odd counter
                    ((CardRewardChecks) null).baseHashCode();
                } else {
                    matched = "Y".equals(reward.getRewardType());
                }
                if (!matched) {
                    return false;
                }
            }
        }
        counter = flowSeed + 57;
        flowState = counter % 128;
        return true;
    }
    
    public static boolean isSecondaryRewardType(final Reward reward) {
        int counter = flowState + 85;
        flowSeed = counter % 128;
        final int[] encoded = {-2139648652, 481040930};
        // The shift drops the low 22 bits of the thread id, so any id below 4194304 gives 0 and
        // decode keeps one char.
        final int length = Process.myTid() >> 22;
        boolean result = true;
        final Object[] decoded = new Object[1];
        decode(encoded, length + 1, decoded);
        if (!((String) decoded[0]).intern().equals(reward.getRewardType())
                && !"B".equals(reward.getRewardType())) {
            counter = flowState + 39;
            flowSeed = counter % 128;
            if (counter % 2 != 0) {
                result = false;
            }
        }
        return result;
    }
    
    /**
     * Takes the last four chars of the trimmed statement masked number, using an empty string when
     * it is null. Text shorter than four chars makes substring start below zero and throw, and the
     * catch then returns the whole trimmed card masked number, or "" if that is null. For example,
     * "**** 1234" gives "1234", while "12" falls back.
     */
    public static String getLastFourDigits(final CardDetailOutput cardDetailOutput) {
        final String statementCardMaskedNumber = cardDetailOutput.getStatementCardMaskedNumber();
        String trim;
        int counter;
        if (statementCardMaskedNumber == null) {
            counter = flowState + 87;
            flowSeed = counter % 128;
            trim = "";
        } else {
            trim = statementCardMaskedNumber.trim();
            counter = flowSeed + 3;
            flowState = counter % 128;
        }
        final int length = trim.length();
        try {
            return trim.substring(length - 4, length);
        } catch (Exception ex) {
            final String cardMaskedNumber = cardDetailOutput.getCardMaskedNumber();
            if (cardMaskedNumber == null) {
                return "";
            }
            return cardMaskedNumber.trim();
        }
    }
    
    /**
     * Type "S" in any case goes to VMMoreMenu.formatCardNumber with false; every other type, null
     * included, goes to VMMoreMenu.maskCard.
     */
    public static String formatByType(final String s, final String type) {
        int counter = flowState + 17;
        flowSeed = counter % 128;
        if (!"S".equalsIgnoreCase(type)) {
            return VMMoreMenu.maskCard(s);
        }
        counter = flowState + 125;
        flowSeed = counter % 128;
        return VMMoreMenu.formatCardNumber(s, false);
    }
    
    /**
     * Case-insensitive, so "s" also matches; null gives false.
     */
    public static boolean isTypeS(final String s) {
        int counter = flowState + 117;
        flowSeed = counter % 128;
        final boolean equalsIgnoreCase = "S".equalsIgnoreCase(s);
        counter = flowSeed + 95;
        flowState = counter % 128;
        return equalsIgnoreCase;
    }
    
    /**
     * True for "SF" or "SFB" in any case; null or anything else gives false.
     */
    public static boolean isTypeSf(final String s) {
        int counter = flowSeed + 23;
        flowState = counter % 128;
        if (!"SF".equalsIgnoreCase(s) && !"SFB".equalsIgnoreCase(s)) {
            counter = flowState + 23;
            flowSeed = counter % 128;
            return false;
        }
        return true;
    }
    
    public static boolean isTypeMs(final String s) {
        int counter = flowSeed + 77;
        flowState = counter % 128;
        final boolean isMs = "MS".equalsIgnoreCase(s);
        if (counter % 2 != 0) {
            // Throws ArithmeticException on an odd counter
            int trap = 21 / 0;
        }
        if (isMs) {
            counter = flowState + 79;
            flowSeed = counter % 128;
            return true;
        }
        if (!"MSB".equalsIgnoreCase(s)) {
            counter = flowSeed + 39;
            flowState = counter % 128;
            return counter % 2 != 0;
        }
        counter = flowState + 79;
        flowSeed = counter % 128;
        return true;
    }
    
    /**
     * Decodes two ints at a time into four chars and writes the first length chars as a String
     * into array2[0]. The input array needs an even count, since each step reads index and index +
     * 1.
     */
    private static void decode(final int[] array, final int length, final Object[] array2) {
        String result;
        // The lock guards DecoderState's shared index, left and right fields, which every step
        // reads and writes; two threads decoding at once would otherwise mix their blocks.
        synchronized (DecoderState.lock) {
            final char[] array3 = new char[4];
            final char[] value = new char[array.length << 1];
            final int[] key = stringKey.clone();
            DecoderState.index = 0;
            while (DecoderState.index < array.length) {
                // Each int is split into its high and low 16 bits, and the pairs are then rejoined
                // into the left and right words of the block.
                array3[0] = (char) (array[DecoderState.index] >> 16);
                array3[1] = (char) array[DecoderState.index];
                array3[2] = (char) (array[DecoderState.index + 1] >> 16);
                array3[3] = (char) array[DecoderState.index + 1];
                DecoderState.left = (array3[0] << 16) + array3[1];
                DecoderState.right = (array3[2] << 16) + array3[3];
                // reverseKeys is applied to the cloned key both before the rounds and after the
                // output chars are taken.
                DecoderState.reverseKeys(key);
                for (int i = 0; i < 16; ++i) {
                    // Each round XORs left with the next key word, passes it through
                    // DecoderState.round, folds the result into right, then swaps the halves.
                    DecoderState.right = DecoderState.round(DecoderState.left ^= key[i]) ^ DecoderState.right;
                    final int swap = DecoderState.left;
                    DecoderState.left = DecoderState.right;
                    DecoderState.right = swap;
                }
                // Undoes the last round's swap, then XORs key words 16 and 17 into the halves to
                // finish the block.
                final int swap = DecoderState.left;
                DecoderState.left = DecoderState.right;
                DecoderState.right = swap;
                DecoderState.right = swap ^ key[16];
                DecoderState.left ^= key[17];
                final int finalLeft = DecoderState.left;
                final int finalRight = DecoderState.right;
                array3[0] = (char) (DecoderState.left >>> 16);
                array3[1] = (char) DecoderState.left;
                array3[2] = (char) (DecoderState.right >>> 16);
                array3[3] = (char) DecoderState.right;
                DecoderState.reverseKeys(key);
                value[DecoderState.index << 1] = array3[0];
                value[(DecoderState.index << 1) + 1] = array3[1];
                value[(DecoderState.index << 1) + 2] = array3[2];
                value[(DecoderState.index << 1) + 3] = array3[3];
                DecoderState.index += 2;
            }
            // The char array holds twice as many chars as there are input ints, so a length above
            // that makes this constructor throw.
            result = new String(value, 0, length);
        }
        array2[0] = result;
    }
    
    /**
     * Returns the hash from Object.hashCode, which this class does not override.
     */
    private int baseHashCode() {
        return super.hashCode();
    }
}
