package common;

import java.io.Serializable;

/**
 * One pending token payment in the list: the screen fills it from the service's item and counts
 * remainingTime down once a second. Kept in the saved state, hence Serializable.
 */
public class TokenPayListItem implements Serializable {
    public String merchantName;
    public String amount;
    public String accountId;
    /**
     * "W" while the payment waits for approval.
     */
    public String type;
    public int remainingTime;
    public String sessionId;
}
