/*
 * Wraps each ScannerImageProcessor stage in a cold RxJava Observable so that stages can be chained
 * and scheduled. Nothing runs until subscription. Each new subscription runs the stage again on
 * the same DetectorState. Each Observable emits at most one item before terminating.
 */
package au.com.dorrafen.scanner;

import android.graphics.Bitmap;

import app.scan.DetectorState;
import app.scan.FrameDimensions;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Each step runs one ScannerImageProcessor call that changes the given DetectorState in place,
 * then passes that same instance to emitter.onNext. The chain order is a load step, resizeFrame,
 * detectEdges, detectDocumentContour, then buildOutline, because each step reads what the previous
 * one wrote.
 */
public class ImageProcessingSteps {
    /**
     * Emits even when no contour qualifies, so later steps must check detector.corners;
     * buildOutline returns early in that case.
     */
    public static Observable<DetectorState> detectDocumentContour(DetectorState detector) {
        return Observable.create(new ObservableOnSubscribe<DetectorState>() {
            @Override
            public void subscribe(ObservableEmitter<DetectorState> emitter) {
                // This subscribe has no try block. Observable.create catches anything thrown here
                // and passes it to onError.
                ScannerImageProcessor.detectDocumentContour(detector);
                emitter.onNext(detector);
                emitter.onComplete();
            }
        });
    }

    /**
     * Reads detector.scaledMat, so resizeFrame must have run first. It replaces detector.edgeMat.
     */
    public static Observable<DetectorState> detectEdges(DetectorState detector) {

        return Observable.create(new ObservableOnSubscribe<DetectorState>() {
            @Override
            public void subscribe(ObservableEmitter<DetectorState> emitter) {
                ScannerImageProcessor.detectEdges(detector);
                emitter.onNext(detector);
                emitter.onComplete();
            }
        });
    }


    /**
     * Emits whether or not an outline was built, so subscribers should check detector.outline.
     */
    public static Observable<DetectorState> buildOutline(DetectorState detector) {
        return Observable.create(new ObservableOnSubscribe<DetectorState>() {
            @Override
            public void subscribe(ObservableEmitter<DetectorState> emitter) {
                ScannerImageProcessor.buildOutline(detector);
                emitter.onNext(detector);
                emitter.onComplete();
            }
        });
    }

    /**
     * Only the two load steps catch exceptions; on failure the detector is not passed to
     * emitter.onNext, and the exception goes to emitter.onError instead.
     */
    public static Observable<DetectorState> loadFromBitmap(DetectorState detector, Bitmap bitmap) {

        return Observable.create(new ObservableOnSubscribe<DetectorState>() {
            @Override
            public void subscribe(ObservableEmitter<DetectorState> emitter) {
                try {
                    ScannerImageProcessor.loadFromBitmap(detector, bitmap);
                    emitter.onNext(detector);
                    emitter.onComplete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    emitter.onError(ex);
                    // After onError the emitter is already terminated, so this onComplete has no
                    // effect.
                    emitter.onComplete();
                }
            }
        });

    }

    /**
     * The byte array is read only when the Observable is subscribed, so its contents must stay
     * unchanged until then.
     */
    public static Observable<DetectorState> loadFromYuv(final DetectorState detector, final byte[] dataYuv, final FrameDimensions frameDimensions) {

        return Observable.create(new ObservableOnSubscribe<DetectorState>() {
            @Override
            public void subscribe(ObservableEmitter<DetectorState> emitter) {
                try {
                    ScannerImageProcessor.loadFromYuv(detector, dataYuv, frameDimensions);
                    emitter.onNext(detector);
                    emitter.onComplete();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    emitter.onError(ex);
                    emitter.onComplete();
                }
            }
        });
    }

    /**
     * width and height are the target bounds that rgbMat is fitted into.
     */
    public static Observable<DetectorState> resizeFrame(final DetectorState detector, final float width, final float height) {
        return Observable.create(new ObservableOnSubscribe<DetectorState>() {
            @Override
            public void subscribe(ObservableEmitter<DetectorState> emitter) {
                ScannerImageProcessor.resizeFrame(detector, width, height);
                emitter.onNext(detector);
                emitter.onComplete();
            }
        });
    }
}
