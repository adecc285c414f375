package app.presenter;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.Subscribe;

import androidx.annotation.StringRes;

import app.events.EventBus;
import mvp.BaseView;

/**
 * Holds the attached view and, while started, registers the presenter's @Subscribe methods on the
 * EventBus so that the DataEvents of its loads reach it.
 */
public abstract class BasePresenter<V> {
    protected V view;

    @SuppressWarnings("unchecked")
    public void attachView(BaseView view) {
        this.view = (V) view;
    }

    /** Attaches the view for as long as the screen is shown; detach lets it go again. */
    public void attach(BaseView view) {
        attachView(view);
    }

    public void detach() {
        view = null;
    }

    public void start() {
        if (hasSubscribers() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void stop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * True once the view has gone, so late results are dropped.
     */
    public boolean isDetached() {
        return view == null;
    }

    public void destroy() {
        stop();
        view = null;
    }

    /**
     * Shows a failed load or save to the attached view; nothing happens once the view is detached.
     */
    protected void handleError(Exception error) {
        if (view != null && error != null) {
            ((BaseView) view).showMessage(error.getLocalizedMessage());
        }
    }

    protected String getString(@StringRes int resId) {
        return ((BaseView) view).getHostContext().getString(resId);
    }

    private boolean hasSubscribers() {
        for (Method method : getClass().getMethods()) {
            if (method.isAnnotationPresent(Subscribe.class)) {
                return true;
            }
        }
        return false;
    }
}
