/*
 * Base activity that shows or hides the banner view and resolves layout and view ids from their
 * resource names. All static helpers here go through the shared instance field.
 */
package engine;

import android.app.Activity;
import android.view.View;

import com.sparklingsociety.ciabasis.R;

/**
 * The engine's activity. The banner is a plain placeholder view in the game layout: the code names
 * no ad network.
 */
public class GameActivity extends Activity {

    /**
     * Null until a subclass assigns it in onCreate, and every static helper in the game
     * dereferences it.
     */
    public static GameActivity instance = null;

    public void ShowBannerAD() {
        findViewById(R.id.banner).setVisibility(View.VISIBLE);
    }

    public void CloseBanner() {
        findViewById(R.id.banner).setVisibility(View.GONE);
    }

    public static int getLayoutResourceID(String name) {
        return instance.getResources().getIdentifier(name, "layout", instance.getPackageName());
    }

    public static View findViewByName(View view, String name) {
        return view.findViewById(instance.getResources().getIdentifier(name, "id", instance.getPackageName()));
    }
}
