/*
 * Serializable holder for a label and two nullable Double amounts.
 */
package app;

import java.io.Serializable;

public final class AddressSummary implements Serializable {
    public String label;
    public Double amount;
    public Double balance;
}
