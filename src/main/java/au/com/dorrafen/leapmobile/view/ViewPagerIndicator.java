/*
 * Draws a centred row of filled dots, one per page. The dot at currentPage is painted in the
 * accent colour and the rest in accent_50. The page count comes from the first styleable attribute
 * and can be changed with setPages. setPages and setCurrentPage only store a value and invalidate;
 * onDraw reads both on every draw. onMeasure asks for all dots with their gaps in width and one
 * dot in height, converting dp to pixels.
 */
package au.com.dorrafen.leapmobile.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import au.com.dorrafen.R;
import au.com.dorrafen.leapmobile.StyleableAttributes;

public class ViewPagerIndicator extends View {
    // Dimensions are in dp
    private static final int DEFAULT_RADIUS = 8;
    /**
     * DEFAULT_RADIUS serves as each dot's diameter, since onDraw draws circles with half of it.
     * This value is the gap between neighbouring dots.
     */
    private static final int DEFAULT_PADDING = 11;
    private Paint activePaint;
    private Paint inactivePaint;
    private int pages;
    /**
     * An index outside 0 to pages minus 1 matches no dot in the draw loop, so every dot is then
     * drawn inactive.
     */
    private int currentPage = 0;

    public ViewPagerIndicator(Context context,
                              AttributeSet attrs) {
        super(context, attrs);

        initFromAttributes(attrs, 0);
    }

    private void initFromAttributes(AttributeSet attributeSet,
                                    int defStyle) {
        final TypedArray typedArray =
          getContext().obtainStyledAttributes(attributeSet, StyleableAttributes.viewPagerIndicatorAttrs,
            defStyle, 0);

        // Index 0 is the first attribute in StyleableAttributes.viewPagerIndicatorAttrs. If that
        // attribute is unset, pages stays 0 and nothing is drawn. The TypedArray is recycled right
        // after this single read.
        pages = typedArray.getInt(0, 0);

        typedArray.recycle();

        inactivePaint = new Paint();
        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(getResources().getColor(R.color.accent_50));

        activePaint = new Paint();
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(getResources().getColor(R.color.accent));
    }

    public int getPages() {
        return pages;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final int paddingLeft = getPaddingLeft();
        final int paddingTop = getPaddingTop();
        final int paddingRight = getPaddingRight();
        final int paddingBottom = getPaddingBottom();
        final int contentWidth = getWidth() - paddingLeft - paddingRight;
        final int contentHeight = getHeight() - paddingTop - paddingBottom;

        // Dimensions are in dp
        final int radius =
          (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_RADIUS,
            getResources().getDisplayMetrics());
        // A dot is as tall as it is wide, so height uses the same dp value as radius.
        final int height =
          (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_RADIUS,
            getResources().getDisplayMetrics());
        final int padding =
          (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_PADDING,
            getResources().getDisplayMetrics());

        // The row spans pages dots plus pages minus 1 gaps and is centred in the content area. At
        // density 1 with 3 pages that is 3*8 + 2*11 = 46 px, so in 100 px of content x starts 27
        // px right of the left padding.
        int xValue = paddingLeft + (contentWidth - (radius * pages + padding * (pages - 1))) / 2;
        int yValue = paddingTop + (contentHeight - height) / 2;

        for (int index = 0; index < pages; ++index) {
            Paint paint = currentPage == index ? activePaint : inactivePaint;
            // Each circle is centred in its radius-wide slot and drawn with half that as its
            // radius. At density 1 its centre sits 4 px into the slot and its radius is 4 px.
            canvas.drawCircle(xValue + radius / 2, yValue + height / 2, radius / 2, paint);
            xValue += radius + padding;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec,
                             int heightMeasureSpec) {
        // With 3 pages the preferred size is 3*8 + 4*11 = 68 dp wide and 8 dp high, converted to px
        // here. The spec sizes and the padding added below are already px.
        final int preferredWidth =
          (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
            pages * DEFAULT_RADIUS + (pages + 1) * DEFAULT_PADDING, getResources().getDisplayMetrics());
        final int preferredHeight =
          (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEFAULT_RADIUS,
            getResources().getDisplayMetrics());
        // EXACTLY takes the spec size, AT_MOST caps the preferred size at the spec, and
        // UNSPECIFIED keeps the preferred size. For example, a 68 px preference under AT_MOST 50
        // gives 50.
        final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        final int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        final int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        int width = preferredWidth;
        int height = preferredHeight;

        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSpecSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(preferredWidth, widthSpecSize);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(preferredHeight, heightSpecSize);
        }

        // Padding is added after the mode handling: left and end horizontally, top and bottom
        // vertically.
        final int actualWidth = width + getPaddingLeft() + getPaddingEnd();

        height = height + getPaddingTop() + getPaddingBottom();

        setMeasuredDimension(actualWidth, height);
    }

    public void setCurrentPage(int currentPageIndex) {
        currentPage = currentPageIndex;
        // invalidate schedules onDraw to run again with the new highlight.
        invalidate();
    }

    public void setPages(int totalPages) {
        // Only invalidate is called, so the dots redraw with the new count. The measured size
        // stays as last computed until a new layout pass runs.
        pages = totalPages;
        invalidate();
    }
}
