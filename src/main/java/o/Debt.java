/*
 * Keeps two Android contexts in static fields, shared process-wide and unset until assigned.
 */
package o;

import android.content.Context;

public final class Debt {
    public static Context applicationContext;
    public static Context baseContext;
}
