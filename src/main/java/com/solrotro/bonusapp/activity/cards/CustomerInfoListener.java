/*
 * Decides from the customer information parameter whether the apply button of the card product
 * group screen shows. ProductRelationListener creates it with the group's applicable indicator
 * when the user is logged in and the family indicator is not "B". accept compares that indicator
 * with a decrypted value, then checks legal status and job code before calling setApplyVisible.
 */
package com.solrotro.bonusapp.activity.cards;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationOutput;
import com.solrotro.bonusapp.data.output.generic.customerinformation.CustomerInformationWithHeaderOutput;

import o.ParameterCache;
import common.DecoderState;

final class CustomerInfoListener implements ParameterCache.BeanCallback {
    /**
     * decrypt subtracts this from key3. It is public and mutable, so its value at call time
     * changes the result.
     */
    public static int decryptOffset = 197;
    final ProductRelationListener outer;
    /**
     * The group's applicable indicator, which ProductRelationListener has already matched against
     * a decrypted value.
     */
    final String applicableIndicator;

    CustomerInfoListener(ProductRelationListener outer, String str) {
        this.outer = outer;
        this.applicableIndicator = str;
    }

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        // Other response types and null data leave the button untouched. setApplyVisible is then
        // not called, so the CMS content is not loaded either.
        if (!(baseOutputBean instanceof CustomerInformationWithHeaderOutput)) {
            return;
        }
        CustomerInformationOutput customerInformationOutput = ((CustomerInformationWithHeaderOutput) baseOutputBean).getResponseData();
        if (customerInformationOutput != null) {
            // The decrypt arguments come from these platform calls rather than from the response.
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int length = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            char[] encoded = {'\0'};
            int shift = View.MeasureSpec.makeMeasureSpec(0, 0) + 1;
            int offset = 266 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] decoded = new Object[1];
            decrypt(length, encoded, false, shift, offset, decoded);
            String str = ((String) decoded[0]).intern();
            // Visibility is decided only when the indicator matches, ignoring case; otherwise
            // nothing happens.
            if (str.equalsIgnoreCase(this.applicableIndicator)) {
                int legalstatunum = customerInformationOutput.getLegalStatuNum().intValue();
                int jobcode = customerInformationOutput.getJobCode().intValue();
                // Legal status 1 shows the button for any job code, and status 21 only with job
                // code 7190. Every other status hides it.
                if (legalstatunum != 1) {
                    if (legalstatunum != 21) {
                        this.outer.activity.setApplyVisible(false);
                        return;
                    }
                    if (jobcode != 7190) {
                        this.outer.activity.setApplyVisible(false);
                        return;
                    }
                }
                this.outer.activity.setApplyVisible(true);
            }
        }
    }

    /**
     * Adds key3 minus decryptOffset to each of the first length chars, rotates left by key2
     * places, then optionally reverses. It holds DecoderState.lock because it shares
     * DecoderState's counters.
     */
    private static void decrypt(int length, char[] decryptionKey, boolean reverse, int key2, int key3, Object[] returnObject) {
        String s;
        synchronized (DecoderState.lock) {
            char[] business = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                DecoderState.current = decryptionKey[DecoderState.index];
                business[DecoderState.index] = (char) (DecoderState.current + (key3 - decryptOffset));
                DecoderState.index++;
            }
            if (key2 > 0) {
                DecoderState.shift = key2;
                char[] shifted = new char[length];
                System.arraycopy(business, 0, shifted, 0, length);
                System.arraycopy(shifted, 0, business, length - DecoderState.shift, DecoderState.shift);
                System.arraycopy(shifted, DecoderState.shift, business, 0, length - DecoderState.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = business[(length - DecoderState.index) - 1];
                    DecoderState.index++;
                }
                business = reversed;
            }
            s = new String(business);
        }
        returnObject[0] = s;
    }
}
