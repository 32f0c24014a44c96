/*
 * Trims each string in an array and drops nulls and entries that end up empty, returning null for
 * a null input or when nothing is left; for example {" a ", null, "  "} gives {"a"}.
 */
package o;

import java.util.ArrayList;

public final class StringTrimmer {
    public static String[] trimNonBlank(String[] strArr) {
        if (strArr == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (String str : strArr) {
            if (str != null) {
                String trim = str.trim();
                if (trim.length() > 0) {
                    arrayList.add(trim);
                }
            }
        }
        if (arrayList.size() > 0) {
            return (String[]) arrayList.toArray(new String[arrayList.size()]);
        }
        return null;
    }
}
