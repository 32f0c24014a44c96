/*
 * An abstract event record holding a transport name, an optional code, an encoding, event and
 * uptime times, and a map from string keys to string values. Subclasses supply the fields and the
 * map. The typed add and get helpers store every value as a string and parse it back. buildEvent
 * copies an event into a new builder, so edits there leave the original untouched.
 */
package o;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class TransportEventInternal {

    public static abstract class Builder {
        public abstract Builder setCode(Integer num);

        protected abstract Map<String, String> getValues();

        public abstract Builder setEventMillis(long j);

        public abstract Builder setTransportName(String str);

        public abstract Builder setUptimeMillis(long j);

        protected abstract Builder setValues(Map<String, String> map);

        public abstract Builder setEncoding(FastQRPayDetailActivity fastQRPayDetailActivity);

        /**
         * Numbers are stored as decimal strings for getInt and getLong to parse. A repeated key
         * replaces the earlier value.
         */
        public final Builder add(String str, int i) {
            getValues().put(str, String.valueOf(i));
            return this;
        }

        public final Builder add(String str, long j) {
            getValues().put(str, String.valueOf(j));
            return this;
        }

        public final Builder add(String str, String str2) {
            getValues().put(str, str2);
            return this;
        }

        public abstract TransportEventInternal build();
    }

    public final Map<String, String> getUnmodifiableValues() {
        // Callers cannot write through this view, but later changes to the underlying map still
        // show in it.
        return Collections.unmodifiableMap(getValues());
    }

    public final int getInt(String str) {
        String str2 = getValues().get(str);
        // A missing key reads as 0. A stored value that is not a decimal int, such as text added
        // with the String overload or a long out of int range, makes Integer.valueOf throw
        // NumberFormatException.
        if (str2 == null) {
            return 0;
        }
        return Integer.valueOf(str2).intValue();
    }

    public final long getLong(String str) {
        String str2 = getValues().get(str);
        if (str2 == null) {
            return 0;
        }
        return Long.valueOf(str2).longValue();
    }

    public final String getString(String str) {
        String str2 = getValues().get(str);
        // A missing key reads as an empty string rather than null.
        return str2 == null ? "" : str2;
    }

    protected abstract Map<String, String> getValues();

    public abstract Integer getCode();

    public abstract long getEventMillis();

    public abstract FastQRPayDetailActivity getEncoding();

    public abstract long getUptimeMillis();

    public abstract String getTransportName();

    public final Builder buildEvent() {
        // AccountModel.IconCompatParcelizer is the concrete builder, and its ResultReceiver field
        // takes the transport name. A null name fails here with "Null transportName".
        AccountModel.IconCompatParcelizer iconCompatParcelizer = new AccountModel.IconCompatParcelizer();
        iconCompatParcelizer.ResultReceiver = Objects.requireNonNull(getTransportName(), "Null transportName");
        // The values are copied into a new HashMap, so adds on the returned builder do not change
        // this event's map.
        return iconCompatParcelizer.setCode(getCode()).setEncoding(getEncoding()).setEventMillis(getEventMillis()).setUptimeMillis(getUptimeMillis()).setValues(new HashMap(getValues()));
    }
}
