/*
 * Holds one guest flight's costs, XP reward and needed runway type, and finds a runway for it by
 * scanning the shared runway list in order. getBitmap decodes a new bitmap from the activity's
 * resources on every call.
 */
package objects;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import engine.GameActivity;

import game.GameState;

public class GuestFlight {

    private final String name;
    private final int picture;
    private final int touristPointsCost;
    private final int fuelCost;
    private final int profitXP;
    private final int runwayType;

    public GuestFlight(String name, int picture, int touristPointsCost, int fuelCost, int profitXP, int runwayType) {
        this.name = name;
        this.picture = picture;
        this.touristPointsCost = touristPointsCost;
        this.fuelCost = fuelCost;
        this.profitXP = profitXP;
        this.runwayType = runwayType;
    }

    public Bitmap getBitmap() {
        return BitmapFactory.decodeResource(GameActivity.instance.getResources(), picture);
    }

    public String getName() {
        return name;
    }

    public int getTouristPointsCost() {
        return touristPointsCost;
    }

    public int getFuelCost() {
        return fuelCost;
    }

    public int getProfitXP() {
        return profitXP;
    }

    // The first runway of this flight's type or higher with no plane on it, or null.
    public Runway getFreeRunway() {
        // With runways of type 1 and 2 in that order, a type-1 flight takes the first if free,
        // else the second; a type-2 flight only ever takes the second.
        for (Runway runway : GameState.runways) {
            if (runway.type >= runwayType && runway.plane == null) {
                return runway;
            }
        }
        return null;
    }

    public boolean isRunwayFree() {
        return getFreeRunway() != null;
    }
}
