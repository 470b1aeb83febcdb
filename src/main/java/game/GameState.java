/*
 * Holds the planes and runways as static lists shared by all classes; Game.onCreate replaces both
 * lists on each start.
 */
package game;

import java.util.ArrayList;

import objects.Runway;

import vehicles.GuestAirplane;

public class GameState {

    public static ArrayList<GuestAirplane> airplanes;
    public static ArrayList<Runway> runways;

    public static void addAirplane(GuestAirplane plane) {
        airplanes.add(plane);
    }
}
