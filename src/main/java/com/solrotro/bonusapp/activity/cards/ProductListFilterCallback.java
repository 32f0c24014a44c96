/*
 * Receives the product relation list from ParameterCache and turns it into the activity's
 * productItems. An item is kept only if it matches both the family and the group code and its
 * financial view indicator equals a string that decode builds from encodedChars. The kept items
 * are sorted by financial priority and, if any remain, the activity's pending views are cleared
 * and its load chain is started at productIndex. Any other bean type leaves the activity
 * untouched.
 */
package com.solrotro.bonusapp.activity.cards;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.card.product.ProductListItem;
import com.solrotro.bonusapp.data.output.card.product.ProductRelationWithHeaderOutput;

import java.util.Collections;
import java.util.List;

import o.ParameterCache;
import common.DecoderState;

final class ProductListFilterCallback implements ParameterCache.BeanCallback
{
    /**
     * Source characters for decode; start[0] and start[1] select a slice of this array.
     */
    public static char[] encodedChars = {'i'};

    final CardFinancialInfoActivity activity;
    final String familyCode;
    final String groupCode;

    ProductListFilterCallback(CardFinancialInfoActivity activity, String familyCode,
                              String groupCode)
    {
        this.activity = activity;
        this.familyCode = familyCode;
        this.groupCode = groupCode;
    }

    @Override
    public final void accept(final BaseOutputBean bean)
    {
        if (!(bean instanceof ProductRelationWithHeaderOutput))
        {
            GBApplication.isLogEnabled();
            return;
        }

        List<ProductListItem> dataList = ((ProductRelationWithHeaderOutput) bean).getResponseData().getProductList();

        // Cleared first, so a repeated callback replaces the list rather than appending
        // duplicates.
        activity.productItems.clear();

        for (ProductListItem item : dataList)
        {
            if (familyCode.equals(item.getFamilyParameterCode()) &&
                groupCode.equals(item.getGroupParameterCode()))
            {
                Object[] decoded = new Object[1];
                // The comparison string is rebuilt for each item that matches both codes.
                decode(new int[] {0, 1, 142, 0}, new byte[] {1}, true, decoded);
                // equals compares content, so interning does not change the result; a null
                // indicator never matches.
                if(((String) decoded[0]).intern().equals(item.getFinancialViewIndicator()))
                {
                    activity.productItems.add(item);
                }
            }
        }

        // Sorting happens before the chain starts, so productIndex positions follow priority
        // order.
        Collections.sort(activity.productItems, activity.new FinancialPriorityComparator());

        try
        {
            // An empty result starts no chain, so no sections are added and the explanation is not
            // fetched from the service.
            if (activity.productItems != null && activity.productItems.size() > 0)
            {
                activity.pendingViews.clear();
                activity.addProductView(activity.productIndex);
            }
        }

        catch (Exception localException)
        {
            localException.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    /**
     * start[0] is the offset into encodedChars and start[1] the length. start[2] is subtracted
     * from each char and start[3] rotates the chars left by that many places. A modifier entry of
     * 1 adds one in the running step, and seed reverses the chars. It holds
     * DecoderState.lock because the shared static position field is used as the loop
     * counter.
     */
    private static void decode(int[] start, byte[] modifier, boolean seed, Object[] out)
    {
        synchronized (DecoderState.lock)
        {
            char[] data, tmpData;
            int dataLength = start[1];
            data = new char[dataLength];
            char prevCh;
            // start[0] + start[1] must not exceed encodedChars.length, or arraycopy throws.
            System.arraycopy(encodedChars, start[0], data, 0, data.length);
            if (modifier != null)
            {
                tmpData = new char[data.length];
                prevCh = 0;
                for (DecoderState.position = 0; DecoderState.position < dataLength; DecoderState.position++)
                {
                    int i = DecoderState.position;
                    // modifier must have at least dataLength entries, because it is indexed at
                    // every position. Each output char is twice the input char, plus the modifier
                    // bit, minus the previous output char.
                    if (modifier[i] == 1)
                        tmpData[i] = (char)((data[i] << 1) + 1 - prevCh);
                    else
                        tmpData[i] = (char)((data[i] << 1) - prevCh);
                    prevCh = tmpData[i];
                }
                data = tmpData;
            }
            // Rotation runs after the modifier step and before reversal and subtraction, and the
            // result depends on this order. With offset 1, "abc" becomes "bca".
            int offset = start[3];
            if (offset > 0)
            {
                tmpData = new char[dataLength];
                System.arraycopy(data, 0, tmpData, 0, dataLength);
                int remOffset = dataLength - offset;
                System.arraycopy(tmpData, 0, data, remOffset, offset);
                System.arraycopy(tmpData, offset, data, 0, remOffset);
            }
            if (seed)
            {
                tmpData = new char[data.length];
                for (DecoderState.position = 0; DecoderState.position < dataLength; DecoderState.position++)
                    tmpData[DecoderState.position] = data[dataLength - DecoderState.position - 1];
                data = tmpData;
            }

            // Subtraction is skipped when start[2] is zero or negative.
            if (start[2] > 0)
            {
                for (DecoderState.position = 0; DecoderState.position < dataLength; DecoderState.position++)
                    data[DecoderState.position] = (char)(data[DecoderState.position] - start[2]);
            }
            out[0] = new String(data);
        }
    }
}
