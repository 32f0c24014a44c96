/*
 * Holds the settings of a notification reply input and converts them to a platform RemoteInput in
 * Api20Impl.build, which sets the result key, label, choices, free-form flag and extras. Settings
 * added in later platform versions go through small per-level helper classes and are applied only
 * when the running SDK reaches that level: allowed data types from 26 and the edit-choices mode
 * from 29.
 */
package o;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.Iterator;
import java.util.Set;

public final class RemoteInputBuilder
{
    /**
     * Each type listed here is allowed with true; null adds none.
     */
    Set<String> allowedDataTypes;
    CharSequence[] choices;
    /**
     * Passed to the platform only on SDK 29 and above; older versions ignore it.
     */
    int editChoicesBeforeSending;
    String resultKey;
    CharSequence label;
    Bundle extras;
    boolean allowFreeFormInput;
    
    static class Api26Impl
    {
        static RemoteInput.Builder addDataType(final RemoteInput.Builder builder, final String s, final boolean b) {
            return builder.setAllowDataType(s, b);
        }
    }
    
    static class Api20Impl
    {
        public static RemoteInput build(final RemoteInputBuilder remoteInputBuilder) {
            final RemoteInput.Builder addExtras = new RemoteInput.Builder(remoteInputBuilder.resultKey).setLabel(remoteInputBuilder.label).setChoices(remoteInputBuilder.choices).setAllowFreeFormInput(remoteInputBuilder.allowFreeFormInput).addExtras(remoteInputBuilder.extras);
            // The version checks keep calls to builder methods that older platforms lack from
            // running there.
            if (Build.VERSION.SDK_INT >= 26) {
                final Set<String> allowedDataTypes = remoteInputBuilder.allowedDataTypes;
                if (allowedDataTypes != null) {
                    final Iterator<String> iterator = allowedDataTypes.iterator();
                    while (iterator.hasNext()) {
                        Api26Impl.addDataType(addExtras, iterator.next(), true);
                    }
                }
            }
            if (Build.VERSION.SDK_INT >= 29) {
                Api29Impl.setEditChoicesBeforeSending(addExtras, remoteInputBuilder.editChoicesBeforeSending);
            }
            return addExtras.build();
        }
    }
    
    static class Api29Impl
    {
        static RemoteInput.Builder setEditChoicesBeforeSending(final RemoteInput.Builder builder, final int n) {
            return builder.setEditChoicesBeforeSending(n);
        }
    }
}
