/*
 * Starts the game screen and holds it as the static instance that windows use to inflate their
 * layouts. onCreate publishes the activity through both static fields, loads the game layout and
 * wires the HUD to it. It then rebuilds the shared game state from scratch.
 */
package game;

import android.os.Bundle;
import android.view.View;

import com.sparklingsociety.ciabasis.R;

import engine.GameActivity;

import gui.GuestFlightList;
import gui.Hud;
import gui.LanguageSelector;

import java.util.ArrayList;
import java.util.Arrays;

import objects.GuestFlight;
import objects.Runway;
import objects.TrafficTower;

public class Game extends GameActivity {

    public static Game instance = null;
    public static Hud hud;

    public enum Character { SARAH }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Windows of an earlier activity close: static state outlives it.
        GuestFlightList.close();
        LanguageSelector.close();

        // Both fields must be set before the Hud and any window code run, since those look their
        // views up through them.
        instance = this;
        GameActivity.instance = this;
        setContentView(R.layout.game);
        hud = new Hud(this);

        // A fresh island: two runways and the traffic tower's guest flights.
        GameState.airplanes = new ArrayList<>();
        // Runway types 1 and 2: a type-2 flight can only use the second runway, and a type-1
        // flight can use either.
        GameState.runways = new ArrayList<>(Arrays.asList(new Runway(1), new Runway(2)));
        // The constructor registers itself as the tower instance, so the object need not be kept
        // here.
        new TrafficTower(
                new GuestFlight("北京旅行团", R.drawable.guestflight_1, 50, 1200, 1500, 1),
                new GuestFlight("上海观光团", R.drawable.guestflight_2, 120, 4800, 6000, 2),
                new GuestFlight("海岛度假团", R.drawable.guestflight_3, 80, 2500, 3200, 1));
    }

    public View inflate(int layoutId) {
        return getLayoutInflater().inflate(layoutId, null);
    }
}
