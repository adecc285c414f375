/*
 * Adapter base that owns a Handler on the main looper, which subclasses use to post results to the
 * UI thread; cancelPending removes every callback and message queued through that handler.
 */
package app.list.section;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.BaseAdapter;

public abstract class HandlerBaseAdapter extends BaseAdapter {

	protected final Context context;
	protected final Handler handler;
	
	public HandlerBaseAdapter(Context context) {
		super();
		this.context = context;
		this.handler = new Handler(Looper.getMainLooper());
	}
	
	public void cancelPending() {
		handler.removeCallbacksAndMessages(null);
	}
}
