package com.solrotro.bonusapp.data.output.card.mile;

import java.util.List;

/**
 * The flights of a booking.
 */
public class FlightInfoOutput {

    private List<FlightItem> flights;

    public List<FlightItem> getFlights() {
        return flights;
    }
}
