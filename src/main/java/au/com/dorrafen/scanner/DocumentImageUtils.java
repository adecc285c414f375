/*
 * Static helpers for scanned page images. loadScaledBitmap decodes an image from its content Uri,
 * undoes its EXIF rotation through fixOrientation, readImageRotation and rotateBitmap, then
 * resizes it with scaleBitmap. cropPerspective uses OpenCV to warp a detected Quadrilateral into
 * an upright rectangle. writeExifData and readExifData store and restore that quadrilateral as
 * text in the EXIF user-comment tag. The remaining helpers locate an ImageView's drawn image and
 * empty the app's external Pictures and Documents folders.
 */
package au.com.dorrafen.scanner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.scan.Quadrilateral;
import au.com.dorrafen.scanner.model.ImageData;

import java.io.File;
import java.io.IOException;

import org.opencv.android.Utils;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

public class DocumentImageUtils {

    /**
     * Only entries directly inside each folder are deleted, and File.delete leaves non-empty
     * subfolders in place. An exception in one folder, such as a null listing, is printed and the
     * other folder is still cleared.
     */
    public static void clearTempFiles(Activity activity) {
        File picturesDir = getPicturesDir(activity);
        try {
            if (picturesDir.exists()) {
                for (File f : picturesDir.listFiles()) {
                    if (f.exists())
                        f.delete();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        File documentsDir = getDocumentsDir(activity);
        try {
            if (documentsDir.exists()) {
                for (File f : documentsDir.listFiles()) {
                    if (f.exists())
                        f.delete();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * The rotation is read from the file at imagePath, so the bitmap must be decoded from that
     * same file. A rotation of 0 returns the input object; any other value returns a new rotated
     * bitmap.
     */
    public static Bitmap fixOrientation(Bitmap bitmap, String imagePath) {
        int rotation = readImageRotation(imagePath);

        if (rotation != 0)
            bitmap = rotateBitmap(bitmap, rotation);

        logMessage("fixImageOrientation: Applied rotation = " + rotation);

        return bitmap;
    }

    /**
     * The output size takes the longer of each pair of opposite sides. Example: top 400, bottom
     * 380, left 600, right 620 gives a 400 x 620 result. An invalid quad returns a mutable copy of
     * the whole bitmap instead, so both paths hand back a new bitmap.
     */
    public static Bitmap cropPerspective(Bitmap bitmap, Quadrilateral quad) {
        if (!quad.isValid())
            return bitmap.copy(bitmap.getConfig(), true);

        // Each side length is the Euclidean distance between its two corner points.
        double widthA = Math.sqrt(
                Math.pow((quad.getTopLeft().x - quad.getTopRight().x), 2) +
                        Math.pow((quad.getTopLeft().y - quad.getTopRight().y), 2)
        );
        double widthB = Math.sqrt(
                Math.pow((quad.getBottomLeft().x - quad.getBottomRight().x), 2) +
                        Math.pow((quad.getBottomLeft().y - quad.getBottomRight().y), 2)
        );
        double maxWidth = Math.max(widthA, widthB);

        double heightA = Math.sqrt(
                Math.pow((quad.getTopLeft().x - quad.getBottomLeft().x), 2) +
                        Math.pow((quad.getTopLeft().y - quad.getBottomLeft().y), 2)
        );
        double heightB = Math.sqrt(
                Math.pow((quad.getTopRight().x - quad.getBottomRight().x), 2) +
                        Math.pow((quad.getTopRight().y - quad.getBottomRight().y), 2)
        );
        double maxHeight = Math.max(heightA, heightB);

        // Both Mats list the corners as top-left, top-right, bottom-left, bottom-right.
        // getPerspectiveTransform pairs points by position, so both put calls must keep this
        // order.
        Mat sourceMat = new Mat(4, 1, CvType.CV_32FC2);
        Mat destMat = new Mat(4, 1, CvType.CV_32FC2);
        sourceMat.put(0, 0,
                quad.getTopLeft().x, quad.getTopLeft().y, quad.getTopRight().x,
                quad.getTopRight().y, quad.getBottomLeft().x, quad.getBottomLeft().y,
                quad.getBottomRight().x, quad.getBottomRight().y
        );

        destMat.put(0, 0,
                0.0, 0.0, maxWidth, 0.0, 0.0, maxHeight, maxWidth, maxHeight
        );
        Mat transMatrix = Imgproc.getPerspectiveTransform(sourceMat, destMat);
        Mat correctedMat = new Mat();
        Mat original = new Mat();
        Utils.bitmapToMat(bitmap, original);
        Imgproc.warpPerspective(original, correctedMat, transMatrix, new Size(maxWidth, maxHeight));
        Bitmap croppedBitmap = Bitmap.createBitmap((int) maxWidth, (int) maxHeight, Bitmap.Config.ARGB_8888);
        // matToBitmap needs croppedBitmap to have the same width and height as correctedMat.
        Utils.matToBitmap(correctedMat, croppedBitmap);
        // Mats hold native memory, so each one is released here rather than left to garbage
        // collection.
        sourceMat.release();
        destMat.release();
        transMatrix.release();
        correctedMat.release();
        original.release();
        return croppedBitmap;
    }

    /**
     * Returns {y, x}, the image's translation inside the view taken from its image matrix. Index 0
     * is vertical and index 1 is horizontal. withMargins also adds top and left padding and
     * margins, which requires MarginLayoutParams. A null withMargins throws on unboxing.
     */
    public static int[] getImageOffset(ImageView view, Boolean withMargins) {
        int[] offset = new int[2];
        Matrix matrix = view.getImageMatrix();
        float[] values = new float[9];
        matrix.getValues(values);
        offset[0] = (int) values[Matrix.MTRANS_Y];
        offset[1] = (int) values[Matrix.MTRANS_X];
        if (withMargins) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            int pTop = view.getPaddingTop();
            int pLeft = view.getPaddingLeft();
            offset[0] += pTop + layoutParams.topMargin;
            offset[1] += pLeft + layoutParams.leftMargin;
        }

        return offset;
    }

    public static File getDocumentsDir(Activity activity) {
        return activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
    }

    public static File getPicturesDir(Activity activity) {
        return activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    }

    /**
     * The image is decoded at full size from its Uri, rotated from the EXIF data at getImagePath,
     * then scaled. An IOException is rethrown unchecked as itself.
     */
    public static Bitmap loadScaledBitmap(Context context, ImageData imageData, int maxWidth, int maxHeight) {
        try {
            Bitmap imageBitmap = fixOrientation(MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageData.getImageUri()), imageData.getImagePath());
            imageBitmap = scaleBitmap(imageBitmap, maxWidth, maxHeight);
            return imageBitmap;
        } catch (IOException e) {
            // The throw keyword is there only for the compiler; sneakyThrow never returns
            // normally.
            throw sneakyThrow(e);
        }
    }

    /**
     * Scales to exactly maxWidth x maxHeight, so the aspect ratio is not kept. Example: 3000x4000
     * with 600, 600 becomes 600x600. If either limit is 0 or less, the input bitmap is returned
     * unscaled.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (maxWidth > 0 && maxHeight > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, maxWidth, maxHeight, true);
        }
        return bitmap;
    }

    public static void logMessage(String message) {
    }

    /**
     * Returns a default-constructed Quadrilateral when the tag is absent or the file can't be
     * read. Otherwise it parses the text that writeExifData stored.
     */
    public static Quadrilateral readExifData(String filepath) {
        Quadrilateral areaQuad = new Quadrilateral();

        try {
            ExifInterface exifInterface = new ExifInterface(filepath);
            String exif = exifInterface.getAttribute(ExifInterface.TAG_USER_COMMENT);
            if (exif != null)
                areaQuad = Quadrilateral.QuadFactory.parse(exif);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return areaQuad;
    }

    /**
     * Only the three pure rotation values map to degrees. Mirrored orientations, any other value
     * and read failures all yield 0.
     */
    public static int readImageRotation(String filepath) {

        int rotate = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filepath);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            logMessage("readImageRotation: Image original orientation = " + orientation);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return rotate;
    }

    /**
     * With the rotation matrix, createBitmap sizes the result to fit the rotated image, so 90 or
     * 270 swaps width and height. Passing true turns on filtering.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true);

    }

    /**
     * Returns false if the file can't be opened or saved. saveAttributes writes the tag back into
     * the file itself.
     */
    public static boolean writeExifData(String filepath, Quadrilateral quadrilateral) {
        try {
            ExifInterface exifInterface = new ExifInterface(filepath);
            exifInterface.setAttribute(ExifInterface.TAG_USER_COMMENT, quadrilateral.serialize());
            exifInterface.saveAttributes();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
