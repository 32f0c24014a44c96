package common;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The fuel payment chosen on the fuel-pay detail screen (card, station, pump, amount, full tank,
 * bonus amounts), handed to the confirmation and the soft login under "selected_fuel_payment".
 */
public class FuelPayment implements Serializable {
    public String cardId;
    public String cardMaskedNumber;
    public BigDecimal merchantNum;
    public String stationNum;
    public String pumpNum;
    public BigDecimal amount;
    public boolean fullTank;
    /** Set while the detail screen must keep its state on return (cleared in its onPause). */
    public boolean keepScreenState;
    public String stationDescription;
    public BigDecimal terminalNum;
    public BigDecimal bonusAmount;
    public BigDecimal firmBonusAmount;
}
