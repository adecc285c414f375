/*
 * Callback with a required onSuccess and an onError that does nothing unless overridden.
 */
package app.account;

public abstract class ResultCallback {
    public abstract void onSuccess();
    public void onError(Throwable exception) {}
}
