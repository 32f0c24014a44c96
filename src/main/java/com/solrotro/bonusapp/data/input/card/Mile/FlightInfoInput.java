package com.solrotro.bonusapp.data.input.card.Mile;

/**
 * Request data of the flights of a booking (PNR).
 */
public class FlightInfoInput {

    private String pnr;

    public void setPnr(String pnr) {
        this.pnr = pnr;
    }
}
