/*
 * Gates the base service's RemoteActionCompatParcelizer behind two checks: a boolean read
 * reflectively, then HceSettings.isEnabled(). Each class is looked up through
 * ClassResolver.resolve with arguments computed from platform calls, and its no-argument method is
 * invoked reflectively. When the first read returns an object, a second object is read and has
 * addOnNewIntentListener invoked on it before the base call. Exceptions from these steps are
 * unwrapped to their cause and logged when GBApplication.isLogEnabled() is true, and the base call
 * is then skipped; throwables that are not Exceptions are rethrown unchanged.
 */
package com.solrotro.bonusapp.utils;

import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.sylatix.mcbp.hce.DefaultHceService;

import o.HceSettings;
import common.ClassResolver;

public class BonusHceService extends DefaultHceService {

    // Continues to the base implementation only if the reflective flag is set and HceSettings allows it
    @Override
    public void RemoteActionCompatParcelizer() {
        // The outer catch receives only what the inner handlers do not catch, such as Errors, and
        // rethrows it unchanged through sneakyThrow.
        try {
            boolean booleanValue;
            try {
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                Class cls = (Class) ClassResolver.resolve(30 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), 29 - TextUtils.indexOf("", ""), (char) (57447 + TextUtils.getCapsMode("", 0, 0)));
                // Invoked statically with a null receiver and no arguments; the result is unboxed,
                // so a null return raises a NullPointerException inside this try.
                booleanValue = ((Boolean) cls.getMethod("ResultReceiver", null).invoke(null, null)).booleanValue();
            } catch (Throwable th) {
                // Reflection wraps the real failure (InvocationTargetException carries it as its
                // cause), so the cause is rethrown to make the log show the underlying exception.
                // An Error does not match catch Exception and escapes to the outer handler.
                try {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                } catch (Exception e) {
                    e.getMessage();
                    if (GBApplication.isLogEnabled()) {
                        Log.e("BonusHceService", "HCE action failed", e);
                    }
                    return;
                }
            }
            // A false flag ends the call without logging and without the base call.
            if (!booleanValue) {
                return;
            }
            try {
                if (HceSettings.isEnabled()) {
                    Object invoke2;
                    try {
                        int i = View.MeasureSpec.makeMeasureSpec(0, 0) + 60;
                        int tid = 31 - (Process.myTid() >> 22);
                        long elapsedCpuTime = Process.getElapsedCpuTime();
                        Class cls2 = (Class) ClassResolver.resolve(i, tid, (char) (1 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))));
                        invoke2 = cls2.getMethod("read", null).invoke(null, null);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    // When this read yields null, the listener step is skipped but the base
                    // implementation still runs.
                    if (invoke2 != null) {
                        Object invoke3;
                        try {
                            int pressedStateDuration = (ViewConfiguration.getPressedStateDuration() >> 16) + 60;
                            int indexOf = 32 + TextUtils.indexOf("", '0');
                            int modifierMetaStateMask = (byte) KeyEvent.getModifierMetaStateMask();
                            Class cls3 = (Class) ClassResolver.resolve(pressedStateDuration, indexOf, (char) (modifierMetaStateMask + 1));
                            invoke3 = cls3.getMethod("read", null).invoke(null, null);
                        } catch (Throwable th3) {
                            Throwable cause3 = th3.getCause();
                            if (cause3 != null) {
                                throw cause3;
                            }
                            throw th3;
                        }
                        try {
                            int indexOf2 = 59 - TextUtils.indexOf("", '0', 0);
                            int deadChar = KeyEvent.getDeadChar(0, 0) + 31;
                            Class cls4 = (Class) ClassResolver.resolve(indexOf2, deadChar, (char) ExpandableListView.getPackedPositionType(0L));
                            // Invoked with invoke3 as its receiver, so the object from the second
                            // read must be an instance of the class resolved here.
                            cls4.getMethod("addOnNewIntentListener", null).invoke(invoke3, null);
                        } catch (Throwable th4) {
                            Throwable cause4 = th4.getCause();
                            if (cause4 != null) {
                                throw cause4;
                            }
                            throw th4;
                        }
                    }
                    // Reached only when both checks pass and every reflective step succeeded; an
                    // exception from any earlier step skips it.
                    super.RemoteActionCompatParcelizer();
                }
            } catch (Exception e3) {
                e3.getMessage();
                if (GBApplication.isLogEnabled()) {
                    Log.e("BonusHceService", "HCE action failed", e3);
                }
            }
        } catch (Throwable th10) {
            throw sneakyThrow(th10);
        }
    }

    /**
     * T is inferred as the thrown type, so a checked Throwable can be thrown without a throws
     * clause. The cast is erased, so the original throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
