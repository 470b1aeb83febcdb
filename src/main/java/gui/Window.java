/*
 * Base for overlay windows. A subclass passes its layout id, then inflate builds the view, makes
 * its text bold and calls getElements and then addListeners, so listeners can use the elements
 * just looked up. show adds the view to the windows container and records the class name in
 * WindowManager, and hide removes both again. Focus is decided by class name, so two open
 * instances of one class share a single record.
 */
package gui;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.sparklingsociety.ciabasis.R;

import engine.GameActivity;

import game.Game;

import managers.WindowManager;

/** A window over the game, shown on top of the windows already shown. */
public abstract class Window {

    private final int layoutId;
    private View view;

    // The flag is false at every caller; nothing reads it.
    public Window(int layoutId, boolean flag) {
        this.layoutId = layoutId;
    }

    /**
     * Must run before show, getView or hide, which all use the view it sets.
     */
    public void inflate() {
        view = Game.instance.inflate(layoutId);
        setCustomFontToAllTextViews(view);
        getElements();
        addListeners();
    }

    public abstract void getElements();

    public abstract void addListeners();

    public View getView() {
        return view;
    }

    public void show() {
        ((ViewGroup) GameActivity.instance.findViewById(R.id.windows)).addView(view);
        WindowManager.show(getClass().getName());
    }

    public void hide() {
        ((ViewGroup) view.getParent()).removeView(view);
        WindowManager.hide(getClass().getName());
    }

    public boolean hasFocus() {
        return WindowManager.hasFocus(getClass().getName());
    }

    public static void setCustomFontToAllTextViews(View view) {
        if (view instanceof TextView) {
            ((TextView) view).setTypeface(Typeface.DEFAULT_BOLD);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setCustomFontToAllTextViews(group.getChildAt(i));
            }
        }
    }

    /**
     * Detaches background drawables from their views and empties groups depth-first, children
     * before their parents.
     */
    public static void unbindDrawables(View view) {
        if (view.getBackground() != null) {
            view.getBackground().setCallback(null);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                unbindDrawables(group.getChildAt(i));
            }
            // An AdapterView does not support removeAllViews.
            if (!(view instanceof AdapterView)) {
                group.removeAllViews();
            }
        }
    }
}
