/*
 * Callback that receives a picked duration as a total number of seconds.
 */
package app.ui.duration;

public interface DurationSetListener {
	void onDurationSet(long timeInSeconds);
}
