package au.com.dorrafen.scanner.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The page outline on the scan editor: four corners, in the order top-left, top-right,
 * bottom-left, bottom-right, that the user drags within the visible image.
 */
public class PolygonView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float cornerRadius;
    private final List<PointF> points = new ArrayList<>();
    private final Rect bounds = new Rect();
    private PointF dragged;

    public PolygonView(Context context) {
        this(context, null);
    }

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        cornerRadius = 12 * density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.GREEN);
        cornerPaint.setStyle(Paint.Style.FILL);
        cornerPaint.setColor(Color.GREEN);
        cornerPaint.setAlpha(160);
    }

    /**
     * True when the corners form a usable page: left corners left of the right ones and top
     * corners above the bottom ones.
     */
    public static boolean isValidContour(List<PointF> points) {
        if (points == null || points.size() != 4) {
            return false;
        }
        PointF topLeft = points.get(0);
        PointF topRight = points.get(1);
        PointF bottomLeft = points.get(2);
        PointF bottomRight = points.get(3);
        return topLeft.x < topRight.x
                && bottomLeft.x < bottomRight.x
                && topLeft.y < bottomLeft.y
                && topRight.y < bottomRight.y;
    }

    /** The four corners, in view coordinates; the same objects the view moves while dragging. */
    public List<PointF> getPoints() {
        return points;
    }

    public boolean hasQuad() {
        return points.size() == 4;
    }

    /**
     * Shows the given corners; dragging keeps them inside bounds, the visible image area.
     */
    public void setQuad(List<PointF> quad, Rect bounds) {
        points.clear();
        for (PointF point : quad) {
            points.add(new PointF(point.x, point.y));
        }
        this.bounds.set(bounds);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasQuad()) {
            return;
        }
        PointF topLeft = points.get(0);
        PointF topRight = points.get(1);
        PointF bottomLeft = points.get(2);
        PointF bottomRight = points.get(3);
        Path path = new Path();
        path.moveTo(topLeft.x, topLeft.y);
        path.lineTo(topRight.x, topRight.y);
        path.lineTo(bottomRight.x, bottomRight.y);
        path.lineTo(bottomLeft.x, bottomLeft.y);
        path.close();
        canvas.drawPath(path, linePaint);
        for (PointF point : points) {
            canvas.drawCircle(point.x, point.y, cornerRadius, cornerPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!hasQuad()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragged = nearestCorner(event.getX(), event.getY());
                return dragged != null;
            case MotionEvent.ACTION_MOVE:
                if (dragged != null) {
                    dragged.x = Math.max(bounds.left, Math.min(bounds.right, event.getX()));
                    dragged.y = Math.max(bounds.top, Math.min(bounds.bottom, event.getY()));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragged = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The corner within three handle radii of the touch, the closest one if several. */
    private PointF nearestCorner(float x, float y) {
        PointF nearest = null;
        float best = 3 * cornerRadius;
        for (PointF point : points) {
            float distance = (float) Math.hypot(point.x - x, point.y - y);
            if (distance <= best) {
                best = distance;
                nearest = point;
            }
        }
        return nearest;
    }
}
