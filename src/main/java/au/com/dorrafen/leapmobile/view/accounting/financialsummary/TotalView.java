/*
 * Draws the background of a financial summary total tile. A selected tile gets a primary-coloured
 * block with a small arrow pointing down from the bottom centre. An unselected tile gets an
 * accent-coloured block of the same height without the arrow. The paints are built once in the
 * constructor and reused on every draw. The title and value text views are looked up after
 * inflation.
 */
package au.com.dorrafen.leapmobile.view.accounting.financialsummary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import au.com.dorrafen.R;

public class TotalView extends LinearLayout {

    private TextView titleView;

    private TextView valueView;

    private final Paint borderPaint = new Paint();

    private final Paint selectedPaint;

    private final Paint unselectedPaint;

    /**
     * Colours and the 1dp stroke width are resolved from resources once here, so onDraw allocates
     * no paints.
     */
    public TotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(getResources().getColor(R.color.border));
        borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        selectedPaint = new Paint();
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setColor(getResources().getColor(R.color.primary));
        unselectedPaint = new Paint();
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setColor(getResources().getColor(R.color.bg_accent));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For a ViewGroup, children are drawn after onDraw, so the fill below sits beneath the
        // title and value text. onDraw runs only if setWillNotDraw(false) has been called, as
        // UnbilledView does.
        super.onDraw(canvas);
        // The clip bounds serve as the drawing area. The block stops arrowHeight above the bottom,
        // which leaves a strip for the arrow tip.
        Rect clipBounds = canvas.getClipBounds();
        // With a density of 2, the arrow is 20px wide and 12px tall.
        int arrowWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        int arrowHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        if (isSelected()) {
            // Filled background with a small downward-pointing arrow at the bottom centre
            canvas.drawRect(0f, 0f, clipBounds.width(), clipBounds.height() - arrowHeight, selectedPaint);
            Path path = new Path();
            // Example: with a width of 200 and the sizes above, the triangle runs from (90, h-12)
            // to (100, h) to (110, h-12). Integer division can shift it by a pixel on odd widths.
            path.moveTo((clipBounds.width() - arrowWidth) / 2, clipBounds.height() - arrowHeight);
            path.lineTo(clipBounds.width() / 2, clipBounds.height());
            path.lineTo(clipBounds.width() / 2 + arrowWidth / 2, clipBounds.height() - arrowHeight);
            path.close();
            canvas.drawPath(path, selectedPaint);
        } else {
            // The unselected block keeps the same bottom gap, so selected and unselected tiles
            // line up.
            canvas.drawRect(0f, 0f, clipBounds.width(), clipBounds.height() - arrowHeight, unselectedPaint);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        titleView = (TextView)findViewById(R.id.tv_financial_summary_total_title);
        valueView = (TextView)findViewById(R.id.tv_financial_summary_total_value);
    }
}
