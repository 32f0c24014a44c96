package common;

import java.io.Serializable;

/**
 * The plate and year chosen on the MTV screen, handed to the detail screen under
 * "selected_mtv_payment".
 */
public class MtvPayment implements Serializable {
    /** The plate as shown, parts separated by spaces ("34 ABC 123"). */
    public String displayPlate;
    /** The plate as sent, without separators ("34ABC123"). */
    public String plateNumber;
    public String year;
}
