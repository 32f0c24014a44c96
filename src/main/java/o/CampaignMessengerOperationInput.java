package o;

import java.util.Arrays;

/**
 * A fixed set of five values with codes 0 to 4. The constructor is private, so no others can be
 * created.
 */
public final class CampaignMessengerOperationInput {
    public static final CampaignMessengerOperationInput CHINA;
    public static final CampaignMessengerOperationInput GERMANY;
    public static final CampaignMessengerOperationInput NONE;
    public static final CampaignMessengerOperationInput RUSSIA;
    public static final CampaignMessengerOperationInput SINGAPORE;
    private final int code;

    @Override
    public final int hashCode() {
        // Based only on code, which keeps it consistent with equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code)});
    }

    static {
        NONE = new CampaignMessengerOperationInput(0);
        CHINA = new CampaignMessengerOperationInput(1);
        GERMANY = new CampaignMessengerOperationInput(2);
        RUSSIA = new CampaignMessengerOperationInput(3);
        SINGAPORE = new CampaignMessengerOperationInput(4);
    }

    private CampaignMessengerOperationInput(int i) {
        this.code = i;
    }

    public final String getCountryCode() {
        int i = this.code;
        // Maps codes 1 to 4 to two-letter codes. Code 0 (NONE) and any other code give "UNKNOWN".
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "UNKNOWN" : "SG" : "RU" : "DE" : "CN";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match is required. Subclasses and other types are never equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CampaignMessengerOperationInput campaignMessengerOperationInput = (CampaignMessengerOperationInput) obj;
        return this.code == campaignMessengerOperationInput.code;
    }
}
