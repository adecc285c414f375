package mvp;

/**
 * A presenter as its screen drives it: attachView when the view exists, start and stop with the
 * screen, destroy when the screen goes.
 */
public interface Presenter {
    void attachView(BaseView view);

    void start();

    void stop();

    void destroy();
}
