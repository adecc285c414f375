package app.events;

/**
 * The app's one event bus (greenrobot EventBus): DataEvents posted here reach the @Subscribe
 * methods of every registered object.
 */
public final class EventBus {
    private EventBus() {
    }

    public static org.greenrobot.eventbus.EventBus getDefault() {
        return org.greenrobot.eventbus.EventBus.getDefault();
    }

    public static void post(Object event) {
        getDefault().post(event);
    }
}
