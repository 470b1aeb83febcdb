/*
 * Keeps the stack of open window class names that Window updates on show and hide, and answers
 * visibility and focus queries from it.
 */
package managers;

import java.util.ArrayList;

/**
 * The windows that are shown, by class name, in the order they were shown: the last one has focus.
 */
public class WindowManager {

    private static final ArrayList<String> visible = new ArrayList<>();

    public static boolean isVisible(String className) {
        return visible.contains(className);
    }

    public static boolean hasFocus(String className) {
        return !visible.isEmpty() && visible.get(visible.size() - 1).equals(className);
    }

    /**
     * Removing first keeps each name once and moves a re-shown window to the top: showing A, B,
     * then A again leaves [B, A].
     */
    public static void show(String className) {
        visible.remove(className);
        visible.add(className);
    }

    public static void hide(String className) {
        visible.remove(className);
    }
}
