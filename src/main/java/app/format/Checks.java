/*
 * Static guards that fail fast. The two null checks throw and otherwise return the value, so a
 * call can wrap an assignment. The boolean checks throw IllegalArgumentException for a bad
 * argument and IllegalStateException for bad state.
 */
package app.format;

/**
 * Argument and state checks that fail fast with the caller's message.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T checkParameterNotNull(T value, String parameterName) {
        if (value == null) {
            throw new IllegalArgumentException("Parameter " + parameterName + " must not be null");
        }
        return value;
    }

    public static void checkArgument(boolean condition, String message) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static void checkTrue(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal. A null first value equals nothing else, and a non-null one
        // decides through its own equals.
        return first == null ? second == null : first.equals(second);
    }
}
