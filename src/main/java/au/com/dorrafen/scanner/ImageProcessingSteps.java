package au.com.dorrafen.scanner;

import android.graphics.Bitmap;

import app.scan.DetectorState;
import app.scan.FrameDimensions;
import lk.e_2;
import lk.f_2;
import lk.g_2;

/**
 * Each step runs one ScannerImageProcessor call that changes the given DetectorState in place,
 * then passes that same instance to emitter.d. The chain order is a load step, resizeFrame,
 * detectEdges, detectDocumentContour, then buildOutline, because each step reads what the previous
 * one wrote.
 */
public class ImageProcessingSteps {
    /**
     * Reads edgeMat from detectEdges; when no quadrilateral qualifies, detector.corners is left as
     * it was.
     */
    public static e_2<DetectorState> detectDocumentContour(DetectorState detector) {
        return e_2.h(new g_2<DetectorState>() {
            @Override
            public void a(f_2<DetectorState> emitter) {
                ScannerImageProcessor.detectDocumentContour(detector);
                emitter.d(detector);
                emitter.onComplete();
            }
        });
    }

    /**
     * Reads scaledMat, so resizeFrame must run first.
     */
    public static e_2<DetectorState> detectEdges(DetectorState detector) {

        return e_2.h(new g_2<DetectorState>() {
            @Override
            public void a(f_2<DetectorState> emitter) {
                ScannerImageProcessor.detectEdges(detector);
                emitter.d(detector);
                emitter.onComplete();
            }
        });
    }


    /**
     * Reads corners from detectDocumentContour; outline is left unchanged without exactly four
     * corners.
     */
    public static e_2<DetectorState> buildOutline(DetectorState detector) {
        return e_2.h(new g_2<DetectorState>() {
            @Override
            public void a(f_2<DetectorState> emitter) {
                ScannerImageProcessor.buildOutline(detector);
                emitter.d(detector);
                emitter.onComplete();
            }
        });
    }

    /**
     * Only the two load steps catch exceptions; on failure the detector is not passed to
     * emitter.d, and the exception goes to emitter.a instead.
     */
    public static e_2<DetectorState> loadFromBitmap(DetectorState detector, Bitmap bitmap) {

        return e_2.h(new g_2<DetectorState>() {
            @Override
            public void a(f_2<DetectorState> emitter) {
                try {
                    ScannerImageProcessor.loadFromBitmap(detector, bitmap);
                    emitter.d(detector);
                    emitter.onComplete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    emitter.a(ex);
                    emitter.onComplete();
                }
            }
        });

    }

    public static e_2<DetectorState> loadFromYuv(final DetectorState detector, final byte[] dataYuv, final FrameDimensions frameDimensions) {

        return e_2.h(new g_2<DetectorState>() {
            @Override
            public void a(f_2<DetectorState> emitter) {
                try {
                    ScannerImageProcessor.loadFromYuv(detector, dataYuv, frameDimensions);
                    emitter.d(detector);
                    emitter.onComplete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    emitter.a(ex);
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * Reads rgbMat, so a load step must run first.
     */
    public static e_2<DetectorState> resizeFrame(final DetectorState detector, final float width, final float height) {
        return e_2.h(new g_2<DetectorState>() {
            @Override
            public void a(f_2<DetectorState> emitter) {
                ScannerImageProcessor.resizeFrame(detector, width, height);
                emitter.d(detector);
                emitter.onComplete();
            }
        });
    }
}
