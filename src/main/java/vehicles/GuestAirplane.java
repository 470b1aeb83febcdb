/*
 * A plane for one guest flight; startLanding puts it on the flight's first free suitable runway.
 */
package vehicles;

import objects.GuestFlight;

public class GuestAirplane {

    private final GuestFlight flight;

    public GuestAirplane(GuestFlight flight) {
        this.flight = flight;
    }

    public void startLanding() {
        flight.getFreeRunway().plane = this;
    }
}
