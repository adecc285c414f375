// Stand-in for OpenCV's Android loader (only in the Android build, whose native library needs Android): loads the desktop native library that org.openpnp:opencv ships.
package org.opencv.android;

public class OpenCVLoader {

    /** Loads OpenCV's native library once; false when it cannot be loaded, as on a device. */
    public static boolean initLocal() {
        try {
            nu.pattern.OpenCV.loadLocally();
            return true;
        } catch (UnsatisfiedLinkError | RuntimeException e) {
            System.err.println("OpenCV error: Cannot load native library: " + e);
            return false;
        }
    }
}
