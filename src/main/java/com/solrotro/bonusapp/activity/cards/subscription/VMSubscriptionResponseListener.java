/*
 * Receives the callbacks of the subscription list ServiceClient and writes results into the owning
 * VMSubscription. Start, cancel and error change the loading flag, an error also publishes its
 * output, and a successful reply rebuilds the row list with one VMSubscriptionItem per token. For
 * non-recurring tokens, the token status chooses the row's checked and deleted flags; status "S"
 * also runs the view model's suspension check, and brand, reference and suspenders are copied in.
 * The static fields flowState and flowCounter are shared by every instance and change in each
 * callback. decodeText builds a comparison string from the static tables while holding
 * DecoderState.lock.
 */
package com.solrotro.bonusapp.activity.cards.subscription;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.card.subscription.SubscriptionListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.card.subscription.Token;

import java.util.List;

import core.ServiceClient;
import common.DecoderState;
import kotlin.jvm.internal.Intrinsics;
import o.VMMoreMenu;

public final class VMSubscriptionResponseListener implements ServiceClient.Listener {

    /**
     * When non-null, decodeText reads its entries from this table; otherwise it reads from
     * decodeShorts.
     */
    public static byte[] decodeBytes = {-37};

    // Control-flow counters updated on every callback
    private static int flowState = 1;

    private static int flowCounter;
    /**
     * The owning view model, set once in the constructor. It receives every result.
     */
    final VMSubscription vmSubscription;

    /**
     * decodeText adds this to every table index.
     */
    public static int decodeIndexBase = 94613063;

    /**
     * decodeText adds this to its offset argument to form the first character.
     */
    public static int decodeCharBase = -1297426538;

    public static short[] decodeShorts;

    /**
     * decodeText adds this to its lookup argument to get the string length, and also to a length
     * read from a table.
     */
    public static int decodeBias = 38;

    VMSubscriptionResponseListener(VMSubscription vMSubscription) {
        this.vmSubscription = vMSubscription;
    }

    @Override
    public final void onStarted() {
        int i = flowCounter + 77;
        flowState = i % 128;
        if (i % 2 == 0) {
            this.vmSubscription.isServiceCalling().setValue(Boolean.TRUE);
            int length = ((Object[]) null).length;
        } else {
            this.vmSubscription.isServiceCalling().setValue(Boolean.TRUE);
        }
        int i3 = flowCounter + 33;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            int i2 = 49 / 0;
        }
    }

    @Override
    public final void onCanceled() {
        // Clears isServiceCalling on either branch; the list and the error are left unchanged.
        int i = flowState + 99;
        flowCounter = i % 128;
        if (i % 2 == 0) {
            this.vmSubscription.isServiceCalling().setValue(Boolean.FALSE);
            return;
        }
        this.vmSubscription.isServiceCalling().setValue(Boolean.FALSE);
        int length = ((Object[]) null).length;
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // The list is cleared before the type check. An output of any other type therefore leaves
        // it empty without updating isTokenListEmpty or the loading flag.
        this.vmSubscription.getSubscriptionList().clear();
        if (baseOutputBean instanceof SubscriptionListWithHeaderOutput) {
            // Builds one row per token, keeping the server's order.
            for (Token next : ((SubscriptionListWithHeaderOutput) baseOutputBean).getResponseData().getTokenList()) {
                VMSubscriptionItem vMSubscriptionItem2 = new VMSubscriptionItem();
                // The card number is passed through VMMoreMenu.maskCard before it is stored for
                // display.
                vMSubscriptionItem2.getSubscriptionCardNoText().setValue(VMMoreMenu.maskCard(next.getCardNumber()));
                vMSubscriptionItem2.getSubscriptionCardNameText().setValue(next.getProductName());
                vMSubscriptionItem2.getSubscriptionItemNameText().setValue(next.getTokenRequestorConsumerFacingEntityName());
                vMSubscriptionItem2.isRecurring().setValue(next.getRecurringFlag());
                // Recurring tokens keep only the card, names and recurring flag. Brand, status
                // flags, reference and suspenders are filled only for non-recurring tokens.
                if (!next.getRecurringFlag()) {
                    String brand = next.getBrand();
                    Intrinsics.checkNotNullExpressionValue(brand, "");
                    vMSubscriptionItem2.setBrand(brand);
                    String tokenStatus = next.getTokenStatus();
                    // These platform readings become arguments to decodeText. Its result is the
                    // status value compared with tokenStatus.
                    float minVolume = AudioTrack.getMinVolume();
                    short startOffset = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int index = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 94613064;
                    int charOffset = 1297426603 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    byte step = (byte) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int lookup = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 39;
                    Object[] decoded = new Object[1];
                    decodeText(startOffset, index, charOffset, step, lookup, decoded);
                    // A status equal to the decoded string gives a checked row that is not
                    // deleted. "S" gives a row that is neither checked nor deleted, then runs the
                    // suspension check. Any other status, including null, marks the row deleted
                    // and unchecked. Intrinsics.areEqual accepts null.
                    if (Intrinsics.areEqual((Object) tokenStatus, (Object) ((String) decoded[0]).intern())) {
                        vMSubscriptionItem2.isDeleted().setValue(Boolean.FALSE);
                        vMSubscriptionItem2.isChecked().setValue(Boolean.TRUE);
                    } else if (Intrinsics.areEqual((Object) tokenStatus, (Object) "S")) {
                        int i4 = flowState + 25;
                        flowCounter = i4 % 128;
                        if (i4 % 2 != 0) {
                            vMSubscriptionItem2.isDeleted().setValue(Boolean.FALSE);
                            vMSubscriptionItem2.isChecked().setValue(Boolean.FALSE);
                            Intrinsics.checkNotNullExpressionValue(next, "");
                            this.vmSubscription.checkForSuspendInformation(next, vMSubscriptionItem2);
                            int length = ((Object[]) null).length;
                        } else {
                            vMSubscriptionItem2.isDeleted().setValue(Boolean.FALSE);
                            vMSubscriptionItem2.isChecked().setValue(Boolean.FALSE);
                            Intrinsics.checkNotNullExpressionValue(next, "");
                            this.vmSubscription.checkForSuspendInformation(next, vMSubscriptionItem2);
                        }
                    } else {
                        vMSubscriptionItem2.isChecked().setValue(Boolean.FALSE);
                        vMSubscriptionItem2.isDeleted().setValue(Boolean.TRUE);
                    }
                    // The reference and the suspender list must be non-null, or checkNotNull
                    // throws and the remaining tokens are not processed.
                    String tokenUniqueReference = next.getTokenUniqueReference();
                    Intrinsics.checkNotNullExpressionValue(tokenUniqueReference, "");
                    vMSubscriptionItem2.setTokenUniqueReference(tokenUniqueReference);
                    List<String> tokenSuspenders = vMSubscriptionItem2.getTokenSuspenders();
                    List<String> tokenSuspenders2 = next.getTokenSuspenders();
                    Intrinsics.checkNotNullExpressionValue(tokenSuspenders2, "");
                    // Appends the token's codes to the row's own list; the flags set by
                    // checkForSuspendInformation stay alongside them.
                    tokenSuspenders.addAll(tokenSuspenders2);
                }
                this.vmSubscription.getSubscriptionList().add(vMSubscriptionItem2);
            }
            // Both flags are set only after the whole list is built, so observers reacting to them
            // see the full list.
            this.vmSubscription.isTokenListEmpty().setValue(this.vmSubscription.getSubscriptionList().isEmpty());
            this.vmSubscription.isServiceCalling().setValue(Boolean.FALSE);
        }
        int i12 = flowState + 11;
        flowCounter = i12 % 128;
        if (i12 % 2 != 0) {
            int i13 = 45 / 0;
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        int i = flowState + 27;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            this.vmSubscription.isServiceCalling().setValue(Boolean.FALSE);
            int i2 = 82 / 0;
        } else {
            this.vmSubscription.isServiceCalling().setValue(Boolean.FALSE);
        }
        if (errorOutput != null) {
            int i3 = flowState + 65;
            flowCounter = i3 % 128;
            this.vmSubscription.getErrorOutput().setValue(errorOutput);
        }
        int i4 = flowState + 97;
        flowCounter = i4 % 128;
        if (i4 % 2 != 0) {
            ((VMSubscriptionResponseListener) null).superHashCode();
        }
    }

    // Decodes an encoded string from the byte or short table into result[0]
    private static void decodeText(short startOffset, int length, int offset, byte step, int lookup, Object[] result) {
        // The whole decode runs under DecoderState.lock because index, current, previous and count
        // are shared static fields of DecoderState.
        synchronized (DecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            // The length is lookup + decodeBias. When that equals -1, the length is read instead
            // from the table at decodeIndexBase + length, plus decodeBias, and reading starts one
            // entry further.
            int size = lookup + decodeBias;

            int sign = (size == -1) ? 1 : 0;

            if (sign != 0) {
                if (decodeBytes != null) {
                    size = ((byte) (decodeBytes[decodeIndexBase + length] + decodeBias));
                } else {
                    size = ((short) (decodeShorts[decodeIndexBase + length] + decodeBias));
                }
            }

            // A length of zero or less yields an empty string. Otherwise the first character is
            // offset + decodeCharBase, and each later character adds to the previous one the table
            // entry plus startOffset, XORed with step. Entries are read backwards from
            // DecoderState.index.
            if (size > 0) {
                DecoderState.index =
                        length + size - 2 + decodeIndexBase + (sign != 0 ? 1 : 0);
                DecoderState.current = (char) (offset + decodeCharBase);

                builder.append(DecoderState.current);

                DecoderState.previous = DecoderState.current;

                DecoderState.count = 1;

                while (DecoderState.count < size) {
                    if (decodeBytes != null) {
                        DecoderState.current = (char) (DecoderState.previous +
                                (((byte) (decodeBytes[DecoderState.index--] + startOffset)) ^ step));
                    } else {
                        DecoderState.current = (char) (DecoderState.previous +
                                (((short) (decodeShorts[DecoderState.index--] + startOffset)) ^ step));
                    }

                    builder.append(DecoderState.current);

                    DecoderState.previous = DecoderState.current;

                    DecoderState.count = DecoderState.count + 1;
                }
            }

            // The string is returned through slot 0 of the caller's array.
            result[0] = builder.toString();
        }
    }

    /**
     * Returns the Object identity hash of this listener.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
