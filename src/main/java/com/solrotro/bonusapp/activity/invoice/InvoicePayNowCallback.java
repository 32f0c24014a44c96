/*
 * Drives a screen through one service call: onStarted shows loading, onReceived checks the
 * response, and onErrorOccured and onCanceled unwind the screen. A response of the parts-check
 * output type with return code "1" ends in loadInvoices. Before that, the activity's
 * showContractCheckbox flag may be set, when the response's card indicator matches a string
 * produced by decode. decode reads the static decodeKey and decodeTable and uses DecoderState's
 * shared static fields as scratch space under DecoderState.lock. The static branch counters are
 * shared by every instance and are rewritten on each callback.
 */
package com.solrotro.bonusapp.activity.invoice;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.bean.HeaderOutput;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.invoice.InvoiceControlPartsCheckWithHeaderOutput;

import core.ServiceClient;
import common.DecoderState;

final class InvoicePayNowCallback implements ServiceClient.Listener {
    /**
     * Grid width for decode: a char c is split into row c / decodeKey and column c % decodeKey,
     * and table slots are found as row * decodeKey + column.
     */
    public static char decodeKey = 1;

    public static char[] decodeTable = {'\u35df'};

    // Counters that drive the opaque branch checks in the callbacks.
    private static int branchState = 0;

    /**
     * Paired with branchState: each callback derives one from the other modulo 128, so both stay
     * within 0..127.
     */
    private static int branchSeed = 1;
    /**
     * The screen every callback acts on; the constructor sets it once.
     */
    private final InvoicePayNowActivity invoiceActivity;

    InvoicePayNowCallback(InvoicePayNowActivity invoicepaynowactivity) {
        this.invoiceActivity = invoicepaynowactivity;
    }

    @Override
    public final void onStarted() {
        branchState = (branchSeed + 3) % 128;
        // Loading is shown when the call begins; the other callbacks either hide it again or, on
        // success, move on to loadInvoices.
        this.invoiceActivity.showLoading();
        branchSeed = (branchState + 37) % 128;
        if (branchSeed % 2 != 0) {
            return;
        }
        int i = 5 / 0;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        branchState = (branchSeed + 87) % 128;
        // Only this output type is processed; any other bean falls through to hideLoading at the
        // end with no further action.
        if (baseOutputBean instanceof InvoiceControlPartsCheckWithHeaderOutput) {
            branchSeed = (branchState + 89) % 128;
            HeaderOutput responseHeader = baseOutputBean.getResponseHeader();
            if (branchSeed % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            // A missing header ends the callback here without hiding loading or loading invoices.
            if (responseHeader == null) {
                branchState = (branchSeed + 27) % 128;
                return;
            }
            branchState = (branchSeed + 57) % 128;
            // The return code must equal "1" exactly; equals is called on the literal, so a null
            // code simply fails the check.
            boolean returnCodeOk = "1".equals(responseHeader.getReturnCode());
            if (branchState % 2 != 0) {
                int i = 78 / 0;
            }
            // A return code other than "1" also leaves without hiding loading or loading invoices.
            if (!returnCodeOk) {
                branchState = (branchSeed + 27) % 128;
                return;
            }
            // Always true at this point, because the instanceof check above already rules out
            // null.
            if (baseOutputBean != null) {
                branchState = (branchSeed + 111) % 128;
                InvoiceControlPartsCheckWithHeaderOutput output = (InvoiceControlPartsCheckWithHeaderOutput) baseOutputBean;
                // The card-indicator check applies only when response data and payment type are
                // present and the payment type is anything other than "O"; otherwise the flag
                // keeps whatever value it already had.
                if (output.getResponseData() != null
                        && output.getResponseData().getPaymentType() != null
                        && !"O".equals(output.getResponseData().getPaymentType())) {
                    String cardIndicator = output.getResponseData().getCardIndicator();
                    char[] encoded = {'\u35e7'};
                    // length and offset come from platform calls on constant arguments;
                    // PointF.length(0, 0) is 0, so the sign term is 0 and offset is 8.
                    int length = Drawable.resolveOpacity(0, 0) + 1;
                    float distance = PointF.length(0.0F, 0.0F);
                    byte offset = (byte) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 8);
                    Object[] decoded = new Object[1];
                    decode(encoded, length, offset, decoded);
                    // A match sets the activity flag to true; nothing in this class ever sets it
                    // back to false.
                    if (((String) decoded[0]).intern().equals(cardIndicator)) {
                        this.invoiceActivity.showContractCheckbox = true;
                        branchSeed = (branchState + 73) % 128;
                    }
                }
            }
            // Reached for every accepted response of this type, whether or not the flag was set.
            this.invoiceActivity.loadInvoices();
            return;
        }
        this.invoiceActivity.hideLoading();
        branchState = (branchSeed + 27) % 128;
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        try {
            branchSeed = (branchState + 65) % 128;
        } catch (Exception e) {
            throw e;
        }
        // The error is shown first, while the activity is still alive; then loading is hidden,
        // content is marked ready and the screen finishes.
        this.invoiceActivity.showError(errorOutput, false);
        this.invoiceActivity.hideLoading();
        this.invoiceActivity.onContentReady();
        this.invoiceActivity.finish();
        branchState = (branchSeed + 3) % 128;
        if (branchState % 2 == 0) {
            return;
        }
        ((InvoicePayNowCallback) null).superHashCode();
    }

    @Override
    public final void onCanceled() {
        branchSeed = (branchState + 17) % 128;
        // Cancellation only hides loading; the activity stays open, unlike on the error path.
        this.invoiceActivity.hideLoading();
        branchSeed = (branchState + 119) % 128;
        if (branchSeed % 2 != 0) {
            return;
        }
        ((InvoicePayNowCallback) null).superHashCode();
    }

    // Decodes an encoded string through the substitution table and stores it in result[0].
    private static void decode(char[] input, int length, byte offset, Object[] result) {
        String str;
        // DecoderState's index, first, second, row and column fields are static scratch space, so
        // the whole decode runs under its lock; two unguarded decodes would overwrite each other's
        // pair state.
        synchronized (DecoderState.lock) {
            char[] table = decodeTable;
            char key = decodeKey;
            char[] output = new char[length];
            int index = 0;
            int pairLength;
            // With an odd length the last char has no partner, so it is only shifted down by
            // offset and the pair loop stops one short; for example, length 5 gives pairLength 4.
            if (length % 2 != 0) {
                pairLength = length - 1;
                output[pairLength] = (char) (input[pairLength] - offset);
            } else {
                pairLength = length;
            }
            if (pairLength > 1) {
                DecoderState.index = 0;
                while (DecoderState.index < pairLength) {
                    DecoderState.first = input[DecoderState.index];
                    DecoderState.second = input[DecoderState.index + 1];
                    // A pair of identical chars is not looked up in the table; both are just
                    // shifted down by offset.
                    if (DecoderState.first == DecoderState.second) {
                        output[DecoderState.index] = (char) (DecoderState.first - offset);
                        output[DecoderState.index + 1] = (char) (DecoderState.second - offset);
                    } else {
                        // Otherwise each char is split into the row and column of a decodeKey-wide
                        // grid; with a key of 5, char 7 gives row 1, column 2.
                        DecoderState.firstRow = DecoderState.first / key;
                        DecoderState.firstColumn = DecoderState.first % key;
                        DecoderState.secondRow = DecoderState.second / key;
                        DecoderState.secondColumn = DecoderState.second % key;
                        if (DecoderState.firstColumn == DecoderState.secondColumn) {
                            // Same column: each row moves up by one, wrapping from 0 to key - 1
                            // because key is added before 1 is subtracted.
                            DecoderState.firstRow = ((DecoderState.firstRow + key) - 1) % key;
                            DecoderState.secondRow = ((DecoderState.secondRow + key) - 1) % key;
                            int firstIndex = (DecoderState.firstRow * key) + DecoderState.firstColumn;
                            int secondIndex = (DecoderState.secondRow * key) + DecoderState.secondColumn;
                            output[DecoderState.index] = table[firstIndex];
                            output[DecoderState.index + 1] = table[secondIndex];
                        } else if (DecoderState.firstRow == DecoderState.secondRow) {
                            // Same row: each column moves left by one, with the same wrap-around.
                            DecoderState.firstColumn = ((DecoderState.firstColumn + key) - 1) % key;
                            DecoderState.secondColumn = ((DecoderState.secondColumn + key) - 1) % key;
                            int firstIndex = (DecoderState.firstRow * key) + DecoderState.firstColumn;
                            int secondIndex = (DecoderState.secondRow * key) + DecoderState.secondColumn;
                            output[DecoderState.index] = table[firstIndex];
                            output[DecoderState.index + 1] = table[secondIndex];
                        } else {
                            // Different row and column: the two chars keep their rows and trade
                            // columns, taking the opposite corners of their rectangle.
                            int firstIndex = (DecoderState.firstRow * key) + DecoderState.secondColumn;
                            int secondIndex = (DecoderState.secondRow * key) + DecoderState.firstColumn;
                            output[DecoderState.index] = table[firstIndex];
                            output[DecoderState.index + 1] = table[secondIndex];
                        }
                    }
                    DecoderState.index += 2;
                }
            }
            // Every char, whether from the pair loop or the odd tail, is then XORed with one fixed
            // constant to give the final text.
            while (index < length) {
                output[index] = (char) (output[index] ^ 13722);
                index++;
            }
            str = new String(output);
        }
        // The result is stored after the lock is released, since the String is local to this call.
        result[0] = str;
    }

    /**
     * Returns Object's identity-based hash code, bypassing any override.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
