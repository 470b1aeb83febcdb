/*
 * A single guest-flight window that holds the flight grid. open builds the instance when needed,
 * binds the grid through GridViewGuestFlights, hides the Facebook option, shows the window and
 * starts the banner ad and guide. hide closes the guide, releases the grid, hides the window and
 * clears the instance, so the next open builds a new one.
 */
package gui;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.sparklingsociety.ciabasis.R;

import engine.GameActivity;

import game.Game;

import gui.component.Button;

import managers.WindowManager;

public class GuestFlightList extends Window {

    /**
     * Set by checkInstance and reset to null by hide, so it is non-null only while the window is
     * in use.
     */
    private static GuestFlightList instance = null;

    private GridView grid;
    private ImageView close;
    private Button plane_to_friend;
    private View facebook_option;

    private GuestFlightList() {
        super(R.layout.guestflight_list, false);
    }

    public static void open() {

        // Does nothing if the window is already open, so a second call never binds the grid twice.
        if (!isOpen()) {
            checkInstance();

            // checkInstance runs first so that instance is non-null when its grid is read.
            GridViewGuestFlights.attach(Game.instance, instance.grid);

            instance.facebook_option.setVisibility(View.GONE);

            instance.show();
            GameActivity.instance.ShowBannerAD();

            CiaGuide.show(Game.Character.SARAH, R.drawable.tourist, GameActivity.instance.getResources().getString(R.string.guide_guestflight_list));
        }
    }


    public static void close() {
        if (instance != null) {
            instance.hide();
        }
    }

    /**
     * The grid is released before the window hides. Clearing instance afterwards makes the static
     * close a no-op and forces a new instance on the next open.
     */
    public void hide() {
        CiaGuide.close();
        GridViewGuestFlights.dropCache();
        super.hide();
        instance = null;
    }

    public static void checkInstance() {
        if (instance == null) {
            instance = new GuestFlightList();
            instance.inflate();
        }
    }

    public static boolean isOpen() {
        // Needs both a live instance and the WindowManager reporting this class's window as
        // visible.
        return instance != null && WindowManager.isVisible(GuestFlightList.class.getName());
    }

    // Find and store views
    public void getElements() {

        View view = getView();
        close = (ImageView) view.findViewById(R.id.close_guestflightlist);
        grid = (GridView) view.findViewById(R.id.grid);

        plane_to_friend = (Button) view.findViewById(R.id.send_plane_to_facebook_friend);
        facebook_option = view.findViewById(R.id.facebook_option);
    }


    // Add listeners to views
    public void addListeners() {

        close.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Game.hud.showActionIcons();
                Game.hud.hideConfirmIcons();

                hide();
                GameActivity.instance.CloseBanner();
                ErrorMessage.close();
            }
        });

        // Same steps as the close button, except that the banner ad is left open.
        plane_to_friend.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Game.hud.showActionIcons();
                Game.hud.hideConfirmIcons();

                hide();
                ErrorMessage.close();
            }
        });

    }
}
