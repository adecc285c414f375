package app.logging;

public class ClassNameUtils {
    // Returns the first index of '.' or '$' at or after beginIndex, or -1 if neither occurs.
    public static int indexOfPackageSeparator(String className, int beginIndex) {
        // Despite the names, these are first occurrences at or after beginIndex.
        int lastDotPos = className.indexOf('.', beginIndex);
        int lastDollarPos = className.indexOf('$', beginIndex);

        if (lastDotPos == -1 && lastDollarPos == -1)
            return -1;
        else if (lastDotPos == -1)
            return lastDollarPos;
        else if (lastDollarPos == -1)
            return lastDotPos;
        else if (lastDotPos >= lastDollarPos)
            return lastDollarPos;
        else
            return lastDotPos;
    }
}
