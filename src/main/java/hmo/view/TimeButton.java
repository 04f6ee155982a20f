/*
 * Turns a text view into a countdown button: star() saves the current text, disables the view and
 * starts a CountDownTimer that rewrites the text each second. reset() restores the saved text and
 * re-enables the view, whether the timer finishes or the view is detached.
 */
package hmo.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The "get code" button: star() counts down 60 seconds, during which it shows the seconds left and
 * cannot be tapped, then restores its text.
 */
public class TimeButton extends TextView {

    private static final long LENGTH = 60 * 1000;
    private CharSequence text;
    private CountDownTimer timer;

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void star() {
        text = getText();
        setEnabled(false);
        timer = new CountDownTimer(LENGTH, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining milliseconds up to whole seconds, so 59,001 ms left shows
                // 60 and 1 ms shows 1, never 0.
                setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        timer.start();
    }

    private void reset() {
        setText(text);
        setEnabled(true);
        timer = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        // timer is non-null only while a countdown runs, so a view detached mid-count stops
        // ticking and gets its text back.
        if (timer != null) {
            timer.cancel();
            reset();
        }
        super.onDetachedFromWindow();
    }
}
