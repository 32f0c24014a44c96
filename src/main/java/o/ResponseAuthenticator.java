/*
 * A single-method hook that takes a GetCampaignDetailListWithHeaderOutput and a CampaignDetail and
 * returns a setWoMenuCancelInd or null. NONE and DEFAULT are shared instances held as interface
 * constants.
 */
package o;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public interface ResponseAuthenticator {
    setWoMenuCancelInd authenticate(GetCampaignDetailListWithHeaderOutput getCampaignDetailListWithHeaderOutput, CampaignDetail campaignDetail) throws IOException;

    Companion COMPANION = Companion.INSTANCE;
    ResponseAuthenticator NONE = (ResponseAuthenticator) new Companion.None();
    ResponseAuthenticator DEFAULT = (ResponseAuthenticator) new getAvmIdExplanation((byte) 0);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        static final class None implements ResponseAuthenticator {
            public None() {
            }

            @Override
            public final setWoMenuCancelInd authenticate(GetCampaignDetailListWithHeaderOutput getCampaignDetailListWithHeaderOutput, CampaignDetail campaignDetail) {
                // Throws when campaignDetail is null, and otherwise always returns null without
                // using either argument.
                Intrinsics.checkNotNullParameter(campaignDetail, "");
                return null;
            }
        }
    }
}
