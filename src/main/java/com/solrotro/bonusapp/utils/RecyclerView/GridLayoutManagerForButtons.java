/*
 * Arranges button items in a grid whose row holds 6 spans, the least common multiple of the column
 * counts 2 and 3 worked out in the constructor. The first items sit three to a row and the items
 * after them share the last rows evenly.
 */
package com.solrotro.bonusapp.utils.RecyclerView;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GridLayoutManagerForButtons extends GridLayoutManager {

    public GridLayoutManagerForButtons(Context context, int spanCount) {
        super(context, spanCount);
        // Fills integerList with the candidate factors, 3 and then 2.
        List<Integer> integerList = new ArrayList<>();
        int i = 1;
        for (int n = 3; n > 1; n--) {
            for (int j = 2; j < n; j++) {
            }
            integerList.add(n);
        }

        List<Integer> columnNumList = new ArrayList<>();
        for (int k = 2; k <= 3; k++) {
            columnNumList.add(k);
        }

        // Factorizes the column counts; the product of the factors is their least common multiple
        HashMap<Integer, Integer> hashMap = new HashMap<>();

        // When a factor divides a column count, l-- tries the same factor again so repeated powers
        // are counted; here the result is {3:1, 2:1}.
        for (int l = 0; l < integerList.size(); l++) {
            boolean contain = false;
            for (int m = 0; m < columnNumList.size(); m++) {
                if (columnNumList.get(m) % integerList.get(l) == 0) {
                    columnNumList.set(m, columnNumList.get(m) / integerList.get(l));
                    contain = true;
                }
            }
            if (contain) {
                if (hashMap.containsKey(integerList.get(l))) {
                    int value = hashMap.get(integerList.get(l));
                    hashMap.put(integerList.get(l), value + 1);
                } else {
                    hashMap.put(integerList.get(l), 1);
                }
                l--;
            }
        }

        // 3^1 * 2^1 = 6, which replaces the spanCount passed in.
        for (Integer key : hashMap.keySet()) {
            i = (int) (i * Math.round(Math.pow(key, hashMap.get(key))));

        }
        setSpanCount(i);
        final int spanTotal = i;
        // This uses the spanCount argument, not the total of 6: with 8 buttons, groupSize is 2, so
        // positions 0 to 5 take 2 spans each.
        int groupSize = spanCount / 3;
        setSpanSizeLookup(new SpanSizeLookup() {

            final int columns = 3;

            @Override
            public final int getSpanSize(int position) {
                if (groupSize * columns >= position + 1) {
                    return spanTotal / columns;
                }
                // With 8 buttons, 8 % 3 = 2, so positions 6 and 7 each take 6 / 2 = 3 spans.
                return spanTotal / (spanCount % columns);
            }
        });
    }
}
