/*
 * Holds a fixed set of five region values, each tagged with an integer code. The private
 * constructor confines creation to the static block, and equality, hashing and the country code
 * all depend on that code alone.
 */
package o;

import java.util.Arrays;

public final class DataCenterRegion {
    public static final DataCenterRegion CHINA;
    public static final DataCenterRegion GERMANY;
    public static final DataCenterRegion NONE;
    public static final DataCenterRegion RUSSIA;
    public static final DataCenterRegion SINGAPORE;
    /**
     * Set once in the constructor; the static block uses 0 through 4.
     */
    private final int code;

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.code)});
    }

    static {
        NONE = new DataCenterRegion(0);
        CHINA = new DataCenterRegion(1);
        GERMANY = new DataCenterRegion(2);
        RUSSIA = new DataCenterRegion(3);
        SINGAPORE = new DataCenterRegion(4);
    }

    private DataCenterRegion(int i) {
        this.code = i;
    }

    /**
     * Maps 1 to CN, 2 to DE, 3 to RU and 4 to SG; NONE (code 0) or any other code gives UNKNOWN.
     */
    public final String getCountryCode() {
        int i = this.code;
        return i != 1 ? i != 2 ? i != 3 ? i != 4 ? "UNKNOWN" : "SG" : "RU" : "DE" : "CN";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class comparison, so only another DataCenterRegion with the same code is equal.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        DataCenterRegion campaignMessengerOperationInput = (DataCenterRegion) obj;
        return this.code == campaignMessengerOperationInput.code;
    }
}
