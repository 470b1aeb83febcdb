/*
 * Outlines a TextView's text by drawing it once as a black stroke and then normally over it.
 */
package gui.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that draws a black outline under its text. */
public class TextStrokeView extends TextView {

    public TextStrokeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.BLACK);
        canvas.save();
        // Translating by the total padding puts the outline where TextView draws its text, so the
        // two line up.
        canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
        getLayout().draw(canvas);
        canvas.restore();
        // The style goes back to FILL before super.onDraw, otherwise the text itself would be
        // drawn hollow.
        paint.setStyle(Paint.Style.FILL);
        super.onDraw(canvas);
    }
}
