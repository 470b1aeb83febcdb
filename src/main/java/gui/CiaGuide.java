/*
 * Fills the guide panel on the current activity and shows it, or hides it again; both need
 * GameActivity.instance set.
 */
package gui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sparklingsociety.ciabasis.R;

import engine.GameActivity;

import game.Game;

/** The guide over the game: a character's name, a picture and a text. */
public class CiaGuide {

    public static void show(Game.Character character, int drawable, String text) {
        GameActivity activity = GameActivity.instance;
        // The character's ordinal indexes the characters string array, so enum order must match
        // array order: SARAH, ordinal 0, takes the first entry.
        String name = activity.getResources().getStringArray(R.array.characters)[character.ordinal()];
        ((TextView) activity.findViewById(R.id.guide_name)).setText(name);
        ((ImageView) activity.findViewById(R.id.guide_picture)).setImageResource(drawable);
        ((TextView) activity.findViewById(R.id.guide_text)).setText(text);
        activity.findViewById(R.id.guide).setVisibility(View.VISIBLE);
    }

    public static void close() {
        GameActivity.instance.findViewById(R.id.guide).setVisibility(View.GONE);
    }
}
