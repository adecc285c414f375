/*
 * ViewPager that ignores swipe gestures until setPagingEnabled(true) is called; paging starts
 * switched off.
 */
package au.com.dorrafen.leapdoc.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoSwipeViewPager extends ViewPager {

    private boolean pagingEnabled = false;

	public NoSwipeViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While paging is disabled the && short-circuits, so ViewPager never sees the touch and
        // returning false leaves it to the child views.
        return this.pagingEnabled && super.onInterceptTouchEvent(ev);
    }

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
        return this.pagingEnabled && super.onTouchEvent(ev);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        this.pagingEnabled = pagingEnabled;
    }
}
