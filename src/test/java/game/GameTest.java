/*
 * Robolectric tests that start a full Game activity and drive it through clicks on the real
 * layout. They check the HUD, the guest flight list, the landing rules, the help and about windows
 * and the banner. Each test gets a new activity from the Before method, so runways, airplanes and
 * the tower start fresh. The click helper drains the main looper so posted work runs before the
 * asserts.
 */
package game;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sparklingsociety.ciabasis.R;

import gui.ErrorMessage;
import gui.GuestFlightList;
import gui.LanguageSelector;

import objects.GuestFlight;
import objects.TrafficTower;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import vehicles.GuestAirplane;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    private View root;

    @Before
    public void start() {
        // setup takes the activity through create, start and resume; the content view is the root
        // every lookup searches.
        root = Robolectric.buildActivity(Game.class).setup().get().findViewById(android.R.id.content);
    }

    private void click(int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private GridView openList() {
        click(R.id.guestflights);
        return root.findViewById(R.id.grid);
    }

    private void tap(int row) {
        GridView grid = openList();
        // tap reopens the list first, which leaves a single window, as the row-count test checks;
        // the row view, position and id reach the grid's item-click listener as a normal tap.
        grid.performItemClick(grid.getChildAt(row), row, row);
    }

    private int shown(int id) {
        return root.findViewById(id).getVisibility();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsTheActionIconsAndTheTowersFlights() {
        assertEquals(VISIBLE, shown(R.id.action_icons));
        assertEquals(3, TrafficTower.get().getFlights().size());
    }

    @Test
    public void guestFlightListShowsARowPerFlightOnce() {
        GridView grid = openList();
        View row = grid.getChildAt(1);
        // Three rows, one per tower flight; row 1 is the second flight built in Game.onCreate.
        assertEquals(3, grid.getChildCount());
        assertEquals("上海观光团", text(row, R.id.guestflight_title));
        assertEquals("120", text(row, R.id.guestflight_touristpoints_amount));
        // Fuel 4800 and XP 6000 come out grouped as "4,800" and "6,000"; tourist points 120 need
        // no separator.
        assertEquals("4,800", text(row, R.id.guestflight_fuel_amount));
        assertEquals("6,000", text(row, R.id.guestflight_amount_xp));
        assertNotNull(((ImageView) row.findViewById(R.id.guestflight_image)).getDrawable());
        assertEquals(GONE, shown(R.id.facebook_option));
        assertEquals(VISIBLE, shown(R.id.banner));
        // The guide name is the characters array entry at SARAH's ordinal, 0.
        assertEquals("莎拉：", text(root, R.id.guide_name));
        assertEquals(root.getContext().getString(R.string.guide_guestflight_list), text(root, R.id.guide_text));
        // Clicking the list icon again must not add a second window view.
        click(R.id.guestflights);
        assertEquals(1, ((ViewGroup) root.findViewById(R.id.windows)).getChildCount());
    }

    @Test
    public void aFlightLandsOnAFreeRunwayOfItsTypeOrHigherAndTheListCloses() {
        // Filling the type-1 runway leaves only the type-2 runway free, so the type-1 first flight
        // must land a type higher.
        GameState.runways.get(0).plane = new GuestAirplane(null);
        GuestFlight flight = TrafficTower.get().getFlights().get(0);
        openList();
        // The duplicate is added after the list was built: row 0 still holds the first flight, so
        // landing removes that one and three entries remain.
        TrafficTower.get().getFlights().add(0, TrafficTower.get().getFlights().get(1));
        tap(0);
        assertEquals(GONE, shown(R.id.banner));
        // The new plane is recorded in GameState.airplanes and sits on the second runway.
        assertSame(GameState.airplanes.get(0), GameState.runways.get(1).plane);
        assertFalse(TrafficTower.get().getFlights().contains(flight));
        assertFalse(GuestFlightList.isOpen());
        assertEquals(GONE, shown(R.id.guide));
        assertEquals(3, openList().getChildCount());
    }

    @Test
    public void aFlightIsRefusedWhenOnlyALowerRunwayIsFree() {
        // With the type-2 runway taken, the second flight, type 2, cannot use the free type-1
        // runway, so getFreeRunway gives null.
        GameState.runways.get(1).plane = new GuestAirplane(null);
        tap(1);
        assertEquals(root.getContext().getString(R.string.no_runway_of_type_n_or_higher_available), text(root, R.id.error_message));
        assertEquals(VISIBLE, shown(R.id.error_message));
        // A refusal keeps the flight on offer and the list open.
        assertEquals(3, TrafficTower.get().getFlights().size());
        assertTrue(GuestFlightList.isOpen());
    }

    @Test
    public void closeIconRestoresTheHudAndClosesBannerAndError() {
        // Setting the opposite icon states first makes the close click's effect visible.
        root.findViewById(R.id.action_icons).setVisibility(GONE);
        root.findViewById(R.id.confirm_icons).setVisibility(VISIBLE);
        openList();
        ErrorMessage.show("!");
        click(R.id.close_guestflightlist);
        assertEquals(VISIBLE, shown(R.id.action_icons));
        assertEquals(GONE, shown(R.id.confirm_icons));
        assertFalse(GuestFlightList.isOpen());
        assertEquals(GONE, shown(R.id.banner));
        assertEquals(GONE, shown(R.id.error_message));
    }

    @Test
    public void sendToFriendClosesTheListAndLeavesTheBanner() {
        openList();
        // Unlike the close icon, this path leaves the banner up.
        click(R.id.send_plane_to_facebook_friend);
        assertFalse(GuestFlightList.isOpen());
        assertEquals(VISIBLE, shown(R.id.banner));
    }

    @Test
    public void helpShowsItsScrollingTextAndIgnoresAboutWhileOpen() {
        click(R.id.help);
        assertEquals("游戏帮助", text(root, R.id.helpTitle));
        assertTrue(text(root, R.id.helpInfo).contains("城市设施"));
        assertTrue(((TextView) root.findViewById(R.id.helpInfo)).getMovementMethod() instanceof ScrollingMovementMethod);
        assertEquals(VISIBLE, shown(R.id.banner));
        // About is ignored while the help window is open, so the title stays.
        click(R.id.about);
        assertEquals("游戏帮助", text(root, R.id.helpTitle));
    }

    @Test
    public void aboutShowsTheAboutText() {
        click(R.id.about);
        assertEquals("游戏关于", text(root, R.id.helpTitle));
        assertTrue(text(root, R.id.helpInfo).contains("游戏名称"));
    }

    @Test
    public void closingHelpWithFocusClosesTheBannerAndTheNextOpenReadsItsType() {
        click(R.id.help);
        click(R.id.close);
        assertFalse(LanguageSelector.isOpen());
        assertEquals(GONE, shown(R.id.banner));
        // Reopening after close shows about's title, so the selector uses the type of the latest
        // open.
        click(R.id.about);
        assertEquals("游戏关于", text(root, R.id.helpTitle));
    }

    @Test
    public void closingHelpUnderAnotherWindowLeavesTheBanner() {
        click(R.id.help);
        // The list, shown after help, takes focus, so closing help does not hide the banner.
        openList();
        click(R.id.close);
        assertFalse(LanguageSelector.isOpen());
        assertEquals(VISIBLE, shown(R.id.banner));
    }
}
