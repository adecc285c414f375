package app.logging;

import bc.h_2;

import cc.g_2;

import ec.j_2;

import app.logging2.c_2;

/**
 * Attaches a status listener whose class is named by a system property.
 */
public class StatusListenerConfigurer {
    private static void attachStatusListener(c_2 loggerContext, String className) {
        g_2 statusListener = instantiateStatusListener(loggerContext, className);
        registerListener(loggerContext, statusListener);
    }

    private static g_2 instantiateStatusListener(c_2 loggerContext, String className) {
        g_2 statusListener = null;
        try {
            // Any failure is printed and leaves null, which registerListener then ignores.
            statusListener = (g_2) j_2.g(className, g_2.class, loggerContext);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusListener;
    }

    private static void registerListener(c_2 loggerContext, g_2 statusListener) {
        if (statusListener == null)
            return;

        // The context is set before start, so the listener already has it while starting.
        if (statusListener instanceof bc.c_2) {
            bc.c_2 contextAware = (bc.c_2) statusListener;
            contextAware.n(loggerContext);
        }

        if (statusListener instanceof h_2) {
            h_2 lifecycle = (h_2) statusListener;
            lifecycle.start();
        }

        // Added only after the context is set and the listener is started.
        loggerContext.f().e(statusListener);
    }

    /**
     * Reads the listener class name from the "logback.statusListenerClass" system property
     * and, if it is set, attaches an instance of that class.
     */
    static void configureStatusListener(c_2 loggerContext) {
        String statusLogger = j_2.d("logback.statusListenerClass");

        if (j_2.i(statusLogger)) return;

        attachStatusListener(loggerContext, statusLogger);
    }
}
