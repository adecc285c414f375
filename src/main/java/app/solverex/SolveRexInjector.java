package app.solverex;

/**
 * Entry point of the scanner's camera screen on the fragment component: CameraPreviewFragment
 * injects itself through it in onCreate. SolveRexFragment has no injected members.
 */
public interface SolveRexInjector {
    void inject(CameraPreviewFragment fragment);
}
