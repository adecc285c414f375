/*
 * Draws a single white ring that grows from the centre and fades out. A ValueAnimator moves
 * progress from 0 to 1 over DURATION_MS, and each update stores the value and redraws. startRipple
 * cancels any running animator before starting a new one, and detaching from the window cancels it
 * too.
 */
package au.com.dorrafen.leapdoc.view.widget.audiovisualizer.visualizer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that grows from the centre and fades out, started once for each pulse of the audio.
 */
public class RippleView extends View {

    private static final long DURATION_MS = 600;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Starts at 1, which onDraw treats as finished, so nothing is drawn before the first ripple.
     */
    private float progress = 1f;
    private ValueAnimator animator;

    public RippleView(Context context) {
        this(context, null);
    }

    public RippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // A 3dp stroke converted to pixels with the screen density.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.WHITE);
    }

    /** Starts a new ripple; one still running starts over. */
    public void startRipple() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops update callbacks from invalidating a view that is no longer
        // attached.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (progress >= 1f) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        // Alpha falls as the radius grows. At progress 0.25, alpha is 191 and the radius is a
        // quarter of half the shorter side.
        paint.setAlpha((int) (255 * (1f - progress)));
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, maxRadius * progress, paint);
    }
}
