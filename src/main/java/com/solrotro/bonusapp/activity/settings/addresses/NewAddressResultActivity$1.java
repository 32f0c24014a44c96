/*
 * Drives the result screen of an address operation through the four service-call callbacks.
 * onStarted shows the activity's progress indicator, and the other three callbacks each end by
 * dismissing it. onErrorOccured first shows the error. onReceived first picks a result message,
 * based on two things: whether any returned customer address carries a confirm flag equal to a
 * decoded one-character string, and the mode read through access$4100 ("U", "D" or anything else).
 * The static counters stateA and stateB are shared by every instance and are rewritten modulo 128
 * as the callbacks run.
 */
package com.solrotro.bonusapp.activity.settings.addresses;

import android.view.View;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOperationWithHeaderOutput;
import com.solrotro.bonusapp.data.output.generic.address.AddressOutput;

import core.ServiceClient;
import common.DecoderState;

final class NewAddressResultActivity$1 implements ServiceClient.Listener {
    // Key parts of the string cipher used by unscramble
    public static char key1 = '\ue740';
    public static char key2 = '\u73a6';
    // Counters that drive the opaque branch conditions
    private static int stateA = 1;
    private static int stateB;
    public static char key3 = '\ubb95';
    public static char key4 = '\u7174';
    /**
     * Owning activity; every callback reaches the progress indicator, string resources and result
     * text through it.
     */
    final NewAddressResultActivity resultActivity;

    NewAddressResultActivity$1(NewAddressResultActivity activity) {
        try {
            resultActivity = activity;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onStarted() {
        // Both arms call showProgress, so the indicator appears whatever value the counter holds.
        int next = stateA + 25;
        stateB = next % 128;
        if ((next % 2 != 0 ? 53 : 86) != 86) {
            resultActivity.showProgress();
            try {
                ((NewAddressResultActivity$1) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            resultActivity.showProgress();
        }
        int next2 = stateB + 59;
        stateA = next2 % 128;
        int parity = next2 % 2;
    }

    @Override
    public final void onReceived(BaseOutputBean bean) {
        // A null bean dismisses the progress indicator and returns, so even an empty reply never
        // leaves the indicator showing.
        int next = stateB + 7;
        stateA = next % 128;
        int parity = next % 2;
        int one = 1;
        if ((parity == 0 ? 1 : 0) != 1) {
            if ((bean != null ? 0 : 1) == 1) {
                resultActivity.dismissProgress();
                return;
            }
        } else {
            int present;
            try {
                int length = ((Object[]) null).length;
                present = bean != null ? 1 : 0;
            } catch (Throwable e) {
                throw e;
            }
            if (present != 1) {
                resultActivity.dismissProgress();
                return;
            }
        }
        // A non-null bean of any other type skips the message update but still reaches
        // dismissProgress below.
        if ((bean instanceof AddressOperationWithHeaderOutput ? 0 : 1) == 0) {
            AddressOperationOutput responseData = ((AddressOperationWithHeaderOutput) bean).getResponseData();
            int index = 0;
            while (true) {
                int found;
                // The list is fetched again on each pass; the scan stops at the first match with
                // found set to 1, or sets found to 0 once the list is exhausted, and an empty list
                // gives 0. Message selection then runs once and the break below leaves the loop.
                if (index < responseData.getCustomerAddressList().size()) {
                    String confirmInd = responseData.getCustomerAddressList().get(index).getConfirmInd();
                    char[] chars = {'\u734f', '\ua86b'};
                    // View.resolveSize(0, 0) returns 0 for an unspecified spec, so length is 1 and
                    // only the first decoded char becomes the comparison string.
                    int length = View.resolveSize(0, 0) + 1;
                    Object[] out = new Object[1];
                    unscramble(chars, length, out);
                    // The string is decoded and interned again on every pass; the comparison is
                    // exact and case-sensitive.
                    if (!confirmInd.equals(((String) out[0]).intern())) {
                        index++;
                        continue;
                    }
                    int next6 = stateB + 39;
                    stateA = next6 % 128;
                    if (next6 % 2 == 0) {}
                    found = 1;
                } else {
                    found = 0;
                }
                // When a match was found, mode "U" gives address_confirmed_exist_2, "D" gives
                // address_delete_success, and any other mode keeps address_confirmed_exist.
                String message = resultActivity.getString(R.string.address_confirmed_exist);
                if (NewAddressResultActivity.access$4100(resultActivity).equals("U")) {
                    message = resultActivity.getString(R.string.address_confirmed_exist_2);
                } else if (NewAddressResultActivity.access$4100(resultActivity).equals("D")) {
                    message = resultActivity.getString(R.string.address_delete_success);
                    int shifted = stateA + 83;
                    stateB = shifted % 128;
                    int parity2 = shifted % 2;
                }
                // With no match the message is replaced: address_confirmed_not_exist by default,
                // _not_exist_2 for "U" and address_delete_success_2 for "D"; for example a "D"
                // reply with no confirmed address shows address_delete_success_2.
                l2: {
                    if (found == 0) {
                        int shifted2 = stateA + 33;
                        stateB = shifted2 % 128;
                        if ((shifted2 % 2 != 0 ? 0 : one) != 0) {
                            message = resultActivity.getString(R.string.address_confirmed_not_exist);
                            if (NewAddressResultActivity.access$4100(resultActivity).equals("U")) {
                                message = resultActivity.getString(R.string.address_confirmed_not_exist_2);
                                break l2;
                            }
                        } else {
                            message = resultActivity.getString(R.string.address_confirmed_not_exist);
                            boolean equals = NewAddressResultActivity.access$4100(resultActivity).equals("U");
                            int code;
                            try {
                                int quotient = 3 / 0;
                                code = equals ? 6 : 64;
                            } catch (Throwable e) {
                                throw e;
                            }
                            if (code != 64) {
                                message = resultActivity.getString(R.string.address_confirmed_not_exist_2);
                                break l2;
                            }
                        }
                        if (NewAddressResultActivity.access$4100(resultActivity).equals("D")) {
                            message = resultActivity.getString(R.string.address_delete_success_2);
                        }
                    }
                }
                // Only this line writes the result text, after all the overrides above are done.
                NewAddressResultActivity.access$4000(resultActivity).resultText.setText(message);
                break;
            }
        }
        resultActivity.dismissProgress();
    }

    @Override
    public final void onErrorOccured(ErrorOutput output) {
        try {
            int state;
            Exception e;
            try {
                state = NewAddressResultActivity$1.stateA;
            } catch (Exception e1) {
                e = e1;
                throw e;
            }
            int next = state + 105;
            stateB = next % 128;
            int parity = next % 2;
            BaseBonusActivity activity;
            Exception e1;
            try {
                activity = resultActivity;
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            try {
                activity.showError(output, true);
            } catch (Exception e2) {
                e = e2;
                throw e;
            }
            try {
                resultActivity.dismissProgress();
            } catch (Exception e2) {
                e1 = e2;
                throw e1;
            }
            int next2 = NewAddressResultActivity$1.stateA + 19;
            stateB = next2 % 128;
            if ((next2 % 2 != 0 ? 96 : 83) != 83) {
                try {
                    int quotient = 64 / 0;
                    return;
                } catch (Throwable e2) {
                    throw e2;
                }
            }
        } catch (Throwable undeclared$) {
            throw sneakyThrow(undeclared$);
        }
    }

    @Override
    public final void onCanceled() {
        int next = stateB + 121;
        stateA = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            resultActivity.dismissProgress();
            try {
                int length = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            resultActivity.dismissProgress();
        }
    }

    // Decodes a string hidden with a TEA-style cipher into result[0]
    private static void unscramble(char[] chars, int length, Object[] result) {
        String text;
        // DecoderState.index is shared static state, so the whole decode holds DecoderState.lock.
        // chars must have even length, because each step reads index + 1.
        synchronized (DecoderState.lock) {
            char[] decoded = new char[chars.length];
            DecoderState.index = 0;
            char[] pair = new char[2];
            while (DecoderState.index < chars.length) {
                pair[0] = chars[DecoderState.index];
                pair[1] = chars[DecoderState.index + 1];
                // Each char pair goes through 16 rounds keyed by key1 to key4, with sum starting
                // at 58224 and dropping by 40503 per round. The char arithmetic wraps modulo
                // 65536, and because the keys are public and non-final, changing them changes
                // every decoded string.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + key2 ^ (pair[0] >>> 5) + key4;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + key1 ^ (pair[1] >>> 5) + key3;
                    sum -= 40503;
                }
                decoded[DecoderState.index] = pair[0];
                decoded[DecoderState.index + 1] = pair[1];
                DecoderState.index += 2;
            }
            // length selects how many of the decoded chars are kept and must not exceed
            // chars.length.
            text = new String(decoded, 0, length);
        }
        // The result is stored outside the lock; callers pass a one-element array and read index
        // 0.
        result[0] = text;
    }

    /**
     * The generic T lets any throwable, checked ones included, pass without being declared. The
     * method never returns normally, and the RuntimeException return type only lets callers write
     * throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
