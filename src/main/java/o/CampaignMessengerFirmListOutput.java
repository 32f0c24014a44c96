package o;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reads header-style lines from the source until the first empty line.
 */
public final class CampaignMessengerFirmListOutput {
    public static final Marker INSTANCE = new Marker((byte) 0);
    final getAhlDefinitionInd source;
    long limit;

    public static final class Marker {
        private Marker() {
        }

        public Marker(byte b) {
            this();
        }
    }

    public CampaignMessengerFirmListOutput(getAhlDefinitionInd source) {
        Intrinsics.checkNotNullParameter(source, "");
        this.source = source;
        // Budget passed to every line read. It shrinks by each line's length.
        this.limit = 262144L;
    }

    public final setMenuEnrollmentFeeInd readAll() throws IOException {
        setMenuEnrollmentFeeInd.RemoteActionCompatParcelizer builder = new setMenuEnrollmentFeeInd.RemoteActionCompatParcelizer();
        while (true) {
            // An empty line ends the block and is not added to the builder.
            String line = this.source.IconCompatParcelizer(this.limit);
            this.limit -= line.length();
            if (line.length() == 0) {
                return builder.ResultReceiver();
            }
            builder.RemoteActionCompatParcelizer(line);
        }
    }
}
