package common;

import java.math.BigDecimal;

/**
 * The single sign-on token data that a request header carries at login level 1.
 */
public final class SsoTokenData {
    public String encryptedData;

    public BigDecimal eventCount;
}
