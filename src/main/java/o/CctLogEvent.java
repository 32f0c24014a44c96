package o;

/**
 * Abstract value holding a NetworkConnectionInfo, an Integer, a byte array, three longs and a
 * string, each read through an abstract accessor, and created through the nested abstract builder.
 */
public abstract class CctLogEvent {
    public abstract com.google.android.datatransport.cct.internal.NetworkConnectionInfo networkConnectionInfo();

    public abstract Integer RemoteActionCompatParcelizer();

    public abstract byte[] read();

    public abstract long ComponentActivity();

    public abstract long ResultReceiver();

    public abstract long write();

    public abstract String initViewTreeOwners();

    /**
     * Each setter returns the builder so calls chain until build; overloads share names and differ
     * only in parameter type, so the argument's static type picks the setter, and a bare null
     * passed to ResultReceiver is ambiguous between Integer and byte[].
     */
    public abstract static class read {
        public abstract read ResultReceiver(long j);

        public abstract read RemoteActionCompatParcelizer(long j);

        public abstract read ResultReceiver(Integer num);

        public abstract read ResultReceiver(byte[] bArr);

        public abstract read write(String str);

        public abstract read read(long j);

        public abstract read read(com.google.android.datatransport.cct.internal.NetworkConnectionInfo cameraSourcePreview);

        public abstract CctLogEvent build();
    }
}
