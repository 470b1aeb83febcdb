/*
 * Wraps HUD views looked up in the activity's layout, so it must be built after setContentView; it
 * toggles the two icon groups it holds and routes icon clicks to windows.
 */
package gui;

import android.app.Activity;
import android.view.View;

import com.sparklingsociety.ciabasis.R;

/** The action icons (guest flights, help, about) and the confirm icons. */
public class Hud {

    private final View actionIcons;
    private final View confirmIcons;

    public Hud(Activity activity) {
        actionIcons = activity.findViewById(R.id.action_icons);
        confirmIcons = activity.findViewById(R.id.confirm_icons);

        activity.findViewById(R.id.guestflights).setOnClickListener(v -> GuestFlightList.open());
        // Help and about open the same selector, told apart by the number passed: 1 for help, 2
        // for about.
        activity.findViewById(R.id.help).setOnClickListener(v -> LanguageSelector.open(1));
        activity.findViewById(R.id.about).setOnClickListener(v -> LanguageSelector.open(2));
    }

    public void showActionIcons() {
        actionIcons.setVisibility(View.VISIBLE);
    }

    public void hideConfirmIcons() {
        confirmIcons.setVisibility(View.GONE);
    }
}
