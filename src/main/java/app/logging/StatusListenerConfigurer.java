/*
 * Creates a logback status listener from a class name held in a system property and adds it to a
 * logger context's status manager. configureStatusListener is the entry point. Instantiation and
 * registration are split so that a failed instantiation yields null and registration then does
 * nothing.
 */
package app.logging;

import ch.qos.logback.classic.LoggerContext;
import ch.qos.logback.core.spi.ContextAware;
import ch.qos.logback.core.spi.LifeCycle;
import ch.qos.logback.core.status.StatusListener;
import ch.qos.logback.core.util.OptionHelper;

/**
 * Attaches a status listener whose class is named by a system property.
 */
public class StatusListenerConfigurer {
    private static void attachStatusListener(LoggerContext loggerContext, String className) {
        StatusListener statusListener = instantiateStatusListener(loggerContext, className);
        registerListener(loggerContext, statusListener);
    }

    private static StatusListener instantiateStatusListener(LoggerContext loggerContext, String className) {
        StatusListener statusListener = null;
        try {
            // Any failure to load, instantiate or cast the class is printed and leaves the
            // listener null instead of propagating.
            statusListener = (StatusListener) OptionHelper.instantiateByClassName(className, StatusListener.class, loggerContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusListener;
    }

    private static void registerListener(LoggerContext loggerContext, StatusListener statusListener) {
        if (statusListener == null)
            return;

        // The context is set before start so that a listener needing it while starting already has
        // it.
        if (statusListener instanceof ContextAware) {
            ContextAware contextAware = (ContextAware) statusListener;
            contextAware.setContext(loggerContext);
        }

        if (statusListener instanceof LifeCycle) {
            LifeCycle lifecycle = (LifeCycle) statusListener;
            lifecycle.start();
        }

        // The listener is added only after being started, so it is already running when the status
        // manager first notifies it.
        loggerContext.getStatusManager().add(statusListener);
    }

    /**
     * Reads the listener class name from the "logback.statusListenerClass" system property
     * and, if it is set, attaches an instance of that class.
     */
    static void configureStatusListener(LoggerContext loggerContext) {
        String statusLogger = OptionHelper.getSystemProperty("logback.statusListenerClass");

        // An unset or empty property leaves the context without an extra listener.
        if (OptionHelper.isEmpty(statusLogger)) return;

        attachStatusListener(loggerContext, statusLogger);
    }
}
