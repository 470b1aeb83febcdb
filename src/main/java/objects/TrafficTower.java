/*
 * Holds the guest flights offered to the player; the constructor copies the given flights into its
 * own list and registers itself as the static instance.
 */
package objects;

import java.util.ArrayList;
import java.util.Arrays;

/** The traffic tower and its guest flights; the one built last is the game's. */
public class TrafficTower {

    private static TrafficTower instance = null;

    private final ArrayList<GuestFlight> flights;

    public TrafficTower(GuestFlight... flights) {
        this.flights = new ArrayList<>(Arrays.asList(flights));
        instance = this;
    }

    public static TrafficTower get() {
        return instance;
    }

    public ArrayList<GuestFlight> getFlights() {
        return flights;
    }

    /**
     * Removes the first matching entry, by reference since GuestFlight does not override equals.
     */
    public static void removeFromGuestFlightList(GuestFlight flight) {
        instance.flights.remove(flight);
    }
}
