/*
 * Draws the ring sized to the view's shorter side and centred in it, with a stroke of 8dp.
 */
package hmo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circular progress ring: a grey track with an arc of currentCount / maxCount, from the top,
 * clockwise.
 */
public class ProgressView extends View {

    private float maxCount = 100;
    private float currentCount;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private RectF oval = new RectF();

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
        invalidate();
    }

    /**
     * Values above the maximum show a full ring.
     */
    public void setCurrentCount(float currentCount) {
        // The clamp uses the maximum set at this moment; a later setMaxCount does not clamp the
        // stored value again.
        this.currentCount = Math.min(currentCount, maxCount);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        float size = Math.min(getWidth(), getHeight());
        // The oval is inset by half the stroke on each side so the line stays inside the view. For
        // a 200 by 100 view with a 16 px stroke, size is 100 and the oval runs from (58, 8) to
        // (142, 92).
        oval.set((getWidth() - size + stroke) / 2, (getHeight() - size + stroke) / 2,
                (getWidth() + size - stroke) / 2, (getHeight() + size - stroke) / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#F36F40"));
        // Start angle -90 is twelve o'clock, and a positive sweep turns clockwise. So 25 of 100
        // sweeps 90 degrees, ending at three o'clock.
        canvas.drawArc(oval, -90, 360 * currentCount / maxCount, false, paint);
    }
}
