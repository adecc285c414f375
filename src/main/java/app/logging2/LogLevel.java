/*
 * Defines a fixed set of log levels as singleton instances, each pairing a numeric severity with
 * an upper-case name, and maps a number or a name back to them. Higher numbers are more severe,
 * with OFF at Integer.MAX_VALUE above everything and ALL at Integer.MIN_VALUE below everything.
 * Lookups that match nothing return the caller's default, or DEBUG in the one-argument forms.
 */
package app.logging2;

import java.io.Serializable;

public final class LogLevel implements Serializable {
    public static final Integer OFF_VALUE = Integer.MAX_VALUE;
    public static final Integer ERROR_VALUE = 40000;
    public static final Integer WARN_VALUE = 30000;
    public static final Integer INFO_VALUE = 20000;
    public static final Integer DEBUG_VALUE = 10000;
    public static final Integer TRACE_VALUE = 5000;
    public static final Integer ALL_VALUE = Integer.MIN_VALUE;
    public static final LogLevel OFF = new LogLevel(OFF_VALUE, "OFF");
    public static final LogLevel ERROR = new LogLevel(ERROR_VALUE, "ERROR");
    public static final LogLevel WARN = new LogLevel(WARN_VALUE, "WARN");
    public static final LogLevel INFO = new LogLevel(INFO_VALUE, "INFO");
    public static final LogLevel DEBUG = new LogLevel(DEBUG_VALUE, "DEBUG");
    public static final LogLevel TRACE = new LogLevel(TRACE_VALUE, "TRACE");
    public static final LogLevel ALL = new LogLevel(ALL_VALUE, "ALL");
    public final int value;
    public final String name;

    /**
     * Being private, the constructor keeps the seven constants as the only instances, so they can
     * be compared by reference.
     */
    private LogLevel(int value, String name) {
        this.value = value;
        this.name = name;
    }

    /**
     * e.g. fromValue(20000) gives INFO, while fromValue(15000), which lies between levels, gives
     * DEBUG rather than the nearest level.
     */
    public static LogLevel fromValue(final int value) {
        return fromValueOrDefault(value, DEBUG);
    }

    public static LogLevel fromValueOrDefault(final int value, final LogLevel defaultLevel) {
        // These labels must stay equal to the *_VALUE constants; those are boxed Integer fields,
        // which Java does not accept as case labels.
        switch (value) {
            case 40000:
                return ERROR;
            case 30000:
                return WARN;
            case 20000:
                return INFO;
            case 10000:
                return DEBUG;
            case 5000:
                return TRACE;
            case Integer.MIN_VALUE:
                return ALL;
            case Integer.MAX_VALUE:
                return OFF;
            default:
                return defaultLevel;
        }
    }

    public static LogLevel fromName(final String name) {
        return fromNameOrDefault(name, DEBUG);
    }

    /**
     * Names match ignoring case, so "warn" gives WARN; null or an unknown name such as "FATAL"
     * gives the default.
     */
    public static LogLevel fromNameOrDefault(final String name, final LogLevel defaultLevel) {
        if (name == null) {
            return defaultLevel;
        }

        if (name.equalsIgnoreCase("ALL")) {
            return ALL;
        }

        if (name.equalsIgnoreCase("TRACE")) {
            return TRACE;
        }

        if (name.equalsIgnoreCase("DEBUG")) {
            return DEBUG;
        }

        if (name.equalsIgnoreCase("INFO")) {
            return INFO;
        }

        if (name.equalsIgnoreCase("WARN")) {
            return WARN;
        }

        if (name.equalsIgnoreCase("ERROR")) {
            return ERROR;
        }

        if (name.equalsIgnoreCase("OFF")) {
            return OFF;
        }
        return defaultLevel;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
