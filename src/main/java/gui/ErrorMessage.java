/*
 * Shows a message in the activity's single error view, replacing any earlier text, and hides that
 * view again on close; both need GameActivity.instance set.
 */
package gui;

import android.view.View;
import android.widget.TextView;

import com.sparklingsociety.ciabasis.R;

import engine.GameActivity;

public class ErrorMessage {

    public static void show(String message) {
        TextView view = (TextView) GameActivity.instance.findViewById(R.id.error_message);
        view.setText(message);
        view.setVisibility(View.VISIBLE);
    }

    public static void close() {
        GameActivity.instance.findViewById(R.id.error_message).setVisibility(View.GONE);
    }
}
