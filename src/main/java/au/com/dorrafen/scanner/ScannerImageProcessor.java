/*
 * OpenCV pipeline that finds a document's four corners in a camera frame or bitmap and turns them
 * into an Android Path. Every intermediate result is kept in the shared DetectorState. Loading
 * sets rgbMat, and resizeFrame fits it into scaledMat. detectEdges turns scaledMat into a Canny
 * edge map in edgeMat, and detectDocumentContour stores the first large, convex, near-rectangular
 * four-point contour in corners. buildOutline then orders those corners into outline. Each step
 * reads fields an earlier step wrote, so the calls must follow this order.
 */
package au.com.dorrafen.scanner;

import android.graphics.Bitmap;
import android.graphics.Path;

import app.scan.DetectorState;
import app.scan.FrameDimensions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;

import org.opencv.android.Utils;
import org.opencv.core.Core;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.MatOfPoint;
import org.opencv.core.MatOfPoint2f;
import org.opencv.core.Point;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class ScannerImageProcessor {
    /**
     * Returns the cosine of the angle at p0 between the rays to p1 and p2: 0 for a right angle, 1
     * for 0° and -1 for 180°. The 1e-10 keeps the divisor above zero when a point coincides with
     * p0. Example: p0 (0,0), p1 (1,0), p2 (0,1) gives 0.
     */
    private static double angleCosine(Point p1, Point p2, Point p0) {
        double dx1 = p1.x - p0.x;
        double dy1 = p1.y - p0.y;
        double dx2 = p2.x - p0.x;
        double dy2 = p2.y - p0.y;
        return (dx1 * dx2 + dy1 * dy2) / Math.sqrt((dx1 * dx1 + dy1 * dy1) * (dx2 * dx2 + dy2 * dy2) + 1e-10);
    }


    public static void detectDocumentContour(DetectorState detector) {
        long start = System.currentTimeMillis();
        List<MatOfPoint> contours = new ArrayList<>();
        // The edge map is cloned so that findContours cannot alter the shared edgeMat.
        Mat edgesCopy = detector.edgeMat.clone();
        Mat hierarchy = new Mat();
        // RETR_EXTERNAL keeps only outermost contours, so shapes inside the page are ignored.
        // CHAIN_APPROX_SIMPLE keeps only segment end points.
        Imgproc.findContours(edgesCopy, contours, hierarchy, Imgproc.RETR_EXTERNAL, Imgproc.CHAIN_APPROX_SIMPLE);

        // The edge map's pixel count sets the 1% area threshold. Example: 480x640 is 307200
        // pixels, so contours under 3072 square pixels are skipped.
        int arraySize = detector.edgeMat.rows() * detector.edgeMat.cols();
        for (int i = 0; i < contours.size(); ++i) {
            double contourArea = Imgproc.contourArea(contours.get(i));
            MatOfPoint2f curve = new MatOfPoint2f();
            MatOfPoint2f temp = new MatOfPoint2f(contours.get(i).toArray());
            // Epsilon is 10% of the closed perimeter, a coarse tolerance that reduces a bumpy
            // outline to a few vertices. Example: a 2000 px perimeter allows 200 px of deviation.
            Imgproc.approxPolyDP(temp, curve, 0.1 * Imgproc.arcLength(temp, true), true);
            // Skip contours smaller than 1% of the frame or whose approximated polygon is not convex.
            if (Math.abs(contourArea) < arraySize * 0.01)
                continue;
            MatOfPoint points = new MatOfPoint(curve.toArray());
            if (!Imgproc.isContourConvex(points))
                continue;

            // Drawing happens before the four-corner and angle checks, so scaledMat shows every
            // large convex contour, including those later rejected.
            Imgproc.drawContours(detector.scaledMat, contours, i, new Scalar(0, 255, 0));

            List<Point> corners = curve.toList();
            if (corners.size() != 4)
                continue;
            // Reject quadrilaterals whose corner angles are too far from a right angle.
            int n = corners.size();
            LinkedList<Double> cos = new LinkedList<>();
            // For n = 4, j runs from 2 to 4 and gives the angle at vertices 1, 2 and 3, each
            // between its two neighbours; j % n wraps 4 to index 0.
            for (int j = 2; j < n + 1; j++) {
                cos.add(angleCosine(corners.get(j % n), corners.get(j - 2), corners.get(j - 1)));
            }
            // After the ascending sort, the first and last entries bound all the measured cosines.
            Collections.sort(cos, new Comparator<Double>() {
                @Override
                public int compare(Double o1, Double o2) {
                    return Double.compare(o1, o2);
                }
            });
            double minAngle = cos.getFirst();
            double maxAngle = cos.getLast();
            // A cosine of at least -0.3 means an angle of at most about 107°, and a cosine of at
            // most 0.5 means an angle of at least 60°. The first contour that passes wins and ends
            // the loop.
            if (corners.size() == 4 && minAngle >= -0.3 && maxAngle <= 0.5) {
                int k = 0;
                for (; k < corners.size(); ++k) {
                    Imgproc.circle(detector.scaledMat, corners.get(k), 6, new Scalar(255, 0, 0), 6);
                }
                // Corners are in scaledMat coordinates, in the order approxPolyDP produced them;
                // buildOutline sorts them.
                detector.corners = corners;
                break;
            }
        }
        debugLog("getContoursMat time:" + (System.currentTimeMillis() - start));

    }

    public static void detectEdges(DetectorState detector) {
        long start = System.currentTimeMillis();
        Mat grayMat = new Mat();
        Imgproc.cvtColor(detector.scaledMat, grayMat, Imgproc.COLOR_BGR2GRAY);
        Mat bfMat = grayMat;
        grayMat = new Mat();
        // The bilateral filter (diameter 7, sigmas 75) smooths texture while keeping strong edges,
        // so Canny reports fewer edges inside the page.
        Imgproc.bilateralFilter(bfMat, grayMat, 7, 75.0, 75.0);

        detector.edgeMat = new Mat();
        // Canny hysteresis: gradients above 200 start an edge, and gradients between 80 and 200
        // only extend one.
        Imgproc.Canny(grayMat, detector.edgeMat, 80.0, 200.0);
        debugLog("getMonochromeMat2 time:" + (System.currentTimeMillis() - start));
    }

    /**
     * Leaves outline untouched unless there are exactly four corners, each in a different quadrant
     * around their mean.
     */
    public static void buildOutline(DetectorState detector) {
        Point center = new Point();
        if (detector.corners == null || detector.corners.size() != 4) return;
        for (int j = 0; j < detector.corners.size(); ++j) {
            Point p = detector.corners.get(j);
            // Adding a quarter of each coordinate gives the mean of the four corners.
            center.x += p.x / 4;
            center.y += p.y / 4;
        }
        Point[] points = new Point[4];
        for (int j = 0; j < detector.corners.size(); ++j) {
            Point p = detector.corners.get(j);
            int index = -1;
            // Quadrant index: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right, since y
            // grows downward. Example: corners (10,10), (90,12), (8,95), (92,90) have mean (50,
            // 51.75) and map to indices 0, 1, 2 and 3.
            if (p.x < center.x) {
                if (p.y < center.y) {
                    index = 0;
                } else {
                    index = 2;
                }
            } else {
                if (p.y < center.y) {
                    index = 1;
                } else {
                    index = 3;
                }
            }
            // Two corners in the same quadrant, as with a strongly skewed quad, end the method
            // without an outline.
            if (points[index] != null) return;
            // Each coordinate is multiplied by the product detector.scaleX * detector.scaleY
            // before it goes into the path.
            points[index] = new Point(p.x * detector.scaleX * detector.scaleY, p.y * detector.scaleX * detector.scaleY);
        }
        // The path visits the corners in clockwise order, so the closed outline does not cross
        // itself.
        Path path = new Path();
        path.moveTo((float) points[0].x, (float) points[0].y);//left top
        path.lineTo((float) points[1].x, (float) points[1].y);//right top
        path.lineTo((float) points[3].x, (float) points[3].y);//right bottom
        path.lineTo((float) points[2].x, (float) points[2].y);//left bottom
        path.close();
        detector.outline = path;
    }

    public static void loadFromBitmap(DetectorState detector, Bitmap bitmap) {
        long start = System.currentTimeMillis();
        // A mutable ARGB_8888 copy is converted, so bitmapToMat yields a 4-channel RGBA Mat and
        // the caller's bitmap is not used as the source.
        Bitmap image = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Mat mat = new Mat();
        Utils.bitmapToMat(image, mat);
        detector.rgbMat = mat;
        debugLog("getRgbMat time:" + (System.currentTimeMillis() - start));
    }

    public static void loadFromYuv(DetectorState detector, byte[] dataYuv, FrameDimensions frameDimensions) {
        long start = System.currentTimeMillis();
        // NV21 holds a full-size Y plane followed by a half-height interleaved VU plane, so the
        // single-channel Mat has height * 1.5 rows. Example: a 640x480 frame needs 720 rows of 640
        // bytes.
        Mat yuvMat = new Mat(frameDimensions.getHeight() + frameDimensions.getHeight() / 2, frameDimensions.getWidth(), CvType.CV_8UC1);
        yuvMat.put(0, 0, dataYuv);
        Mat rgb = new Mat();
        Imgproc.cvtColor(yuvMat, rgb, Imgproc.COLOR_YUV2RGB_NV21, 3); //3 channels in the destination
        Mat mat = new Mat();
        // A transpose followed by a horizontal flip rotates the image 90° clockwise and swaps its
        // width and height.
        Core.flip(rgb.t(), mat, 1);

        detector.rgbMat = mat;
        debugLog("getRgbMat time:" + (System.currentTimeMillis() - start));
    }

    private static void debugLog(String msg) {
    }

    /**
     * Divides both sides by the larger of the two ratios, so the result fits inside width x height
     * and keeps its aspect ratio. Example: 1080x1920 into 540x720 gives ratios 2 and 2.667, so the
     * result is 405x720.
     */
    public static void resizeFrame(DetectorState detector, float width, float height) {
        Mat mat = detector.rgbMat;
        int heightMat = mat.height();
        float scaleX = (mat.width() / width);
        float scaleY = (heightMat / height);
        float finalscale = scaleX > scaleY ? scaleX : scaleY;
        Size size = new Size(mat.width() / finalscale, heightMat / finalscale);
        Mat resize = new Mat(size, (mat.type())); // 产生矩阵并制定大小
        Imgproc.resize(mat, resize, size);
        detector.scaledMat = resize;
        debugLog("request size:" + width + "," + height + " ,scale to:" + resize.width() + "," + resize.height());
    }
}
