/*
 * A runway with a fixed type and at most one plane assigned to it.
 */
package objects;

import vehicles.GuestAirplane;

public class Runway {

    public final int type;
    // null while the runway is free
    public GuestAirplane plane = null;

    public Runway(int type) {
        this.type = type;
    }
}
