/*
 * Fills a grid with a snapshot of the traffic tower's guest flights and turns a tap on one of them
 * into a landing plane. attach keeps the GridView in a static field, clones the tower's flight
 * list, wraps the copy in the adapter and installs the click handler. A tap checks the runway,
 * then spawns a GuestAirplane, starts its landing, removes the flight from the tower and closes
 * the list window. dropCache undoes attach by detaching the listener, unbinding drawables and
 * clearing the static field, so only one grid is bound at a time.
 */
package gui;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.sparklingsociety.ciabasis.R;

import common.F;

import definitions.RewardDefinition;

import engine.GameActivity;

import game.Game;
import game.GameState;

import gui.component.TextStrokeView;

import java.util.ArrayList;

import objects.GuestFlight;
import objects.TrafficTower;

import vehicles.GuestAirplane;

public class GridViewGuestFlights {

    private static GridView view = null;

    // Grid view adapter
    public static class GuestFlightsAdapter extends BaseAdapter {

        private static RewardDefinition rewardDefinition;


        /**
         * The list given by attach; adapter positions index straight into it.
         */
        private ArrayList<GuestFlight> flights;

        public GuestFlightsAdapter(Context context, ArrayList<GuestFlight> flights) {
            this.flights = flights;
        }

        public int getCount() {
            return this.flights.size();
        }

        /**
         * Returns the position, not the flight, so callers must look the flight up in the list
         * themselves, as the click handler does.
         */
        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Reuses convertView when the grid passes one in and inflates a new row only when it is
         * null.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View v = convertView;

            if (v == null) {
                v = Game.instance.inflate(R.layout.guestflight_item);
            }

            // Find fields to populate in inflated template
            ImageView image = (ImageView) v.findViewById(R.id.guestflight_image);
            ImageView xpImage = (ImageView) v.findViewById(R.id.guestflight_xp_image);
            TextStrokeView title = (TextStrokeView) v.findViewById(R.id.guestflight_title);
            TextStrokeView fuel = (TextStrokeView) v.findViewById(R.id.guestflight_fuel_amount);
            TextStrokeView touristpoints = (TextStrokeView) v.findViewById(R.id.guestflight_touristpoints_amount);
            TextStrokeView xp = (TextStrokeView) v.findViewById(R.id.guestflight_amount_xp);
            ImageView fbview = (ImageView) v.findViewById(R.id.profile_picture);
            View progress = v.findViewById(R.id.progress_layout);

            // Override font
            Window.setCustomFontToAllTextViews(v);

            GuestFlight flight = flights.get(position);

            // Visibility is set on every bind because rows are recycled, so each position gets the
            // same layout whatever it showed before.
            progress.setVisibility(View.GONE);
            fbview.setVisibility(View.GONE);
            xp.setVisibility(View.VISIBLE);
            xpImage.setVisibility(View.VISIBLE);
            fbview.setVisibility(View.GONE);


            // Populate the data into the template view using the data object
            image.setImageBitmap(flight.getBitmap());
            title.setText(flight.getName());

            // Tourist points are printed as a plain decimal through String.valueOf, while fuel and
            // XP go through F.numberFormat.
            touristpoints.setText(String.valueOf(flight.getTouristPointsCost()));
            fuel.setText(F.numberFormat(flight.getFuelCost(), false));
            xp.setText(F.numberFormat(flight.getProfitXP(), false));

            return v;
        }
    }

    /**
     * Null-safe and repeatable: with no bound grid it only sets the field to null again. Clearing
     * the listener drops the handler's hold on the flight snapshot.
     */
    public static void dropCache() {
        if (view != null) {
            view.setOnItemClickListener(null);
            // The check is an exact match on HONEYCOMB, so the adapter is cleared on that API
            // level only.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.HONEYCOMB) {
                view.setAdapter(null);
            }
            Window.unbindDrawables(view);
        }
        view = null;
    }


    /**
     * A null gridView is ignored and leaves any earlier binding in place.
     */
    public static void attach(Context context, GridView gridView) {

        if (gridView != null) {
            view = gridView;
            // ArrayList.clone makes a shallow copy, so later changes to the tower's list do not
            // shift adapter positions, while the GuestFlight objects are shared.
            ArrayList<GuestFlight> flights = (ArrayList<GuestFlight>) TrafficTower.get().getFlights().clone();

            // Create the adapter to convert the array to views
            GuestFlightsAdapter adapter = new GuestFlightsAdapter(context, flights);
            // Attach the adapter to the GridView
            view.setAdapter(adapter);
            view.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

                            // Clicks index the adapter's snapshot, so the tapped row's flight
                            // is used even when the tower's list changed since attach.
                            GuestFlight flight = flights.get(position);
                            if(flight != null) {
                                // With no free runway only an error is shown and the window stays
                                // open, so another flight can be chosen.
                                if (!flight.isRunwayFree()) {
                                    ErrorMessage.show(GameActivity.instance.getResources().getString(R.string.no_runway_of_type_n_or_higher_available));
                                } else {
                                    // The plane is registered and landing before the list window
                                    // closes; closing runs hide, which calls dropCache and
                                    // detaches this handler.
                                    GameActivity.instance.CloseBanner();
                                    GuestAirplane plane = new GuestAirplane(flight);
                                    GameState.addAirplane(plane);
                                    plane.startLanding();
                                    TrafficTower.removeFromGuestFlightList(flight);
                                    GuestFlightList.close();
                                }
                            }
                }
            });
        }
    }


}
