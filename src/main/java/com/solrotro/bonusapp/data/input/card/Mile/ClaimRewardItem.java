package com.solrotro.bonusapp.data.input.card.Mile;

/**
 * One flight of a mile claim for a delayed flight.
 */
public class ClaimRewardItem {

    private String flightNumber;
    private String pnr;

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }
}
