/*
 * Draws a green circle with a check mark inside, scaled to the view's smaller side. check() sets a
 * flag and invalidates the view, and onDraw paints only once that flag is set.
 */
package com.privelin.util.checkview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.privelin.R;

/**
 * A green check mark in a circle. It draws nothing until check() is called.
 */
public class CheckView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Only goes from false to true; nothing here clears it.
     */
    private boolean checked;

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(ContextCompat.getColor(context, R.color.green));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void check() {
        checked = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!checked) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // For a 140×100 view, size is 100, the stroke is 100/14 ≈ 7.1 and the radius is 50 − 7.1 ≈
        // 42.9, so the stroke's outer edge at about 46.4 stays inside the view.
        float stroke = size / 14f;
        paint.setStrokeWidth(stroke);
        canvas.drawCircle(cx, cy, size / 2f - stroke, paint);

        // The path is a reused field, so without reset each redraw would add another check mark to
        // it.
        path.reset();
        path.moveTo(cx - size * 0.22f, cy + size * 0.02f);
        path.lineTo(cx - size * 0.06f, cy + size * 0.17f);
        path.lineTo(cx + size * 0.24f, cy - size * 0.15f);
        canvas.drawPath(path, paint);
    }
}
