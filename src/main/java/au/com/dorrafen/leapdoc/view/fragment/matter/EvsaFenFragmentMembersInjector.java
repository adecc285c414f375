/*
 * Assigns the four dependencies of an EvsaFenFragment directly to its fields. Because this class
 * is in the fragment's package, it can reach members that are not public. The private constructor
 * leaves injectMembers as the only entry point.
 */
package au.com.dorrafen.leapdoc.view.fragment.matter;

import app.config.RatingPrompter;
import app.documents.presenter.EvsaFenPresenter;
import app.notification.NotificationPresenter;
import app.update.UpdatePresenter;

/**
 * Sets the matter list's package-private members for the component, which lives in another package.
 */
public final class EvsaFenFragmentMembersInjector {
    private EvsaFenFragmentMembersInjector() {
    }

    /**
     * Each argument goes to the field of the same role: tracker takes the notification presenter
     * and subscriber the update presenter.
     */
    public static void injectMembers(EvsaFenFragment instance, EvsaFenPresenter presenter, NotificationPresenter tracker,
            UpdatePresenter subscriber, RatingPrompter feedbackPolicy) {
        instance.presenter = presenter;
        instance.tracker = tracker;
        instance.subscriber = subscriber;
        instance.feedbackPolicy = feedbackPolicy;
    }
}
