/*
 * Interface of SSLSocket operations: one takes a hostname and a protocol list, others return a
 * flag or a string.
 */
package o;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TimelyCloseAndOpenListItem {
    void read(SSLSocket socket, String hostname, List<? extends setWoMenuEnrollmentFeeAmount> protocols);

    boolean read(SSLSocket socket);

    String write(SSLSocket socket);

    boolean IconCompatParcelizer();
}
