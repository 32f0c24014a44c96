/*
 * Handles a tap on the limit button built by CardButtonsBuilder, reading the card and activity
 * back through its static accessors. When the card's main/supplementary/virtual code equals a
 * string decoded at click time, it starts SupplementaryCardLimitIncreaseActivity for a result with
 * the masked number, reference id and product number; otherwise it passes the masked number and
 * card id to LimitIncrementLauncher.open with "B". decodeString works in 64-bit blocks of two ints
 * under DecoderState's lock, using a per-call copy of keySchedule.
 */
package o;

import misc.LimitIncrementLauncher;
import android.content.Intent;
import android.view.View;

import java.math.BigDecimal;

import com.solrotro.bonusapp.activity.cards.limit.SupplementaryCardLimitIncreaseActivity;
import common.DecoderState;
import agent.Callback;

final class LimitIncreaseClickListener implements View.OnClickListener {
    private static int branchSeed = 1;
    private static int branchState;
    /**
     * Provides the round and final keys for decodeString: indexes 0 to 15 feed the sixteen rounds
     * and 16 and 17 the final step.
     */
    public static int[] keySchedule = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * The builder whose card and activity are read on every click, so the listener sees the
     * builder's fields at tap time.
     */
    final CardButtonsBuilder outer;

    LimitIncreaseClickListener(CardButtonsBuilder builder) {
        this.outer = builder;
    }

    @Override
    public final void onClick(View view) {
        branchSeed = (branchState + 31) % 128;
        Callback.onClick(view);
        try {
            Object[] decoded = new Object[1];
            decodeString(new int[]{707785780, 141302008}, 1 - View.MeasureSpec.makeMeasureSpec(0, 0), decoded);
            if (((String) decoded[0]).intern()
                    .equals(CardButtonsBuilder.cardItemOf(outer).getMainSuppVirtualCode())) {
                Intent intent = new Intent(CardButtonsBuilder.activityOf(outer),
                        SupplementaryCardLimitIncreaseActivity.class);
                intent.putExtra("lys_card_num_masked",
                        CardButtonsBuilder.cardItemOf(outer).getCardMaskedNumber());
                intent.putExtra("lys_card_ref_number",
                        CardButtonsBuilder.cardItemOf(outer).getCardId());
                BigDecimal productNumber = CardButtonsBuilder.cardItemOf(outer).getProductNumber();
                // A null product number is sent as an empty string here, whereas the payment
                // button on the builder sends "0".
                intent.putExtra("lys_product_num",
                        productNumber == null ? "" : productNumber.toString());
                // Request code 202 routes the result back to the activity's onActivityResult.
                CardButtonsBuilder.activityOf(outer).startActivityForResult(intent, 202);
            } else {
                new LimitIncrementLauncher();
                // Cards that do not match the decoded code go to the generic limit flow, with no
                // result request.
                LimitIncrementLauncher.open(CardButtonsBuilder.activityOf(outer),
                        CardButtonsBuilder.cardItemOf(outer).getCardMaskedNumber(),
                        CardButtonsBuilder.cardItemOf(outer).getCardId(), "B");
            }
        } finally {
            Callback.onClick();
        }
        branchState = (branchSeed + 19) % 128;
    }

    // Decodes an obfuscated string of the given length into out[0].
    private static void decodeString(int[] encoded, int length, Object[] out) {
        String decoded;
        synchronized (DecoderState.lock) {
            char[] block = new char[4];
            // Each int yields two chars, so the buffer is twice the input length; the loop reads
            // index + 1, so the input holds whole pairs of ints.
            char[] chars = new char[encoded.length << 1];
            // The decode works on a copy, so reverseKeys never touches the shared keySchedule, and
            // concurrent callers each start from the same keys.
            int[] keys = keySchedule.clone();
            DecoderState.index = 0;
            while (DecoderState.index < encoded.length) {
                // Each int is split into its high and low 16-bit halves, e.g. 0x12345678 gives
                // 0x1234 and 0x5678, then rejoined into the left and right words.
                block[0] = (char) (encoded[DecoderState.index] >> 16);
                block[1] = (char) encoded[DecoderState.index];
                block[2] = (char) (encoded[DecoderState.index + 1] >> 16);
                block[3] = (char) encoded[DecoderState.index + 1];
                DecoderState.left = (block[0] << 16) + block[1];
                DecoderState.right = (block[2] << 16) + block[3];
                DecoderState.reverseKeys(keys);
                // Sixteen rounds: left is XORed with that round's key, right becomes
                // DecoderState.round(left) XOR right, and the halves swap.
                for (int round = 0; round < 16; round++) {
                    DecoderState.right = DecoderState.round(DecoderState.left ^= keys[round])
                            ^ DecoderState.right;
                    int swap = DecoderState.left;
                    DecoderState.left = DecoderState.right;
                    DecoderState.right = swap;
                }
                // The swap after the last round is undone, then keys 16 and 17 are XORed into the
                // right and left words to finish the block.
                int swap = DecoderState.left;
                DecoderState.left = DecoderState.right;
                DecoderState.right = swap;
                DecoderState.right = swap ^ keys[16];
                DecoderState.left ^= keys[17];
                block[0] = (char) (DecoderState.left >>> 16);
                block[1] = (char) DecoderState.left;
                block[2] = (char) (DecoderState.right >>> 16);
                block[3] = (char) DecoderState.right;
                // The second reverseKeys call on the copy comes before the next block, so every
                // block starts from the same key state.
                DecoderState.reverseKeys(keys);
                chars[DecoderState.index << 1] = block[0];
                chars[(DecoderState.index << 1) + 1] = block[1];
                chars[(DecoderState.index << 1) + 2] = block[2];
                chars[(DecoderState.index << 1) + 3] = block[3];
                DecoderState.index += 2;
            }
            // Only the first length chars are kept, which drops any padding from the last block.
            decoded = new String(chars, 0, length);
        }
        out[0] = decoded;
    }
}
