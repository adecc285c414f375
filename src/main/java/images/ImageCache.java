package images;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * The app's image cache: clear() drops the images held in memory (main thread only).
 */
public final class ImageCache {

    private ImageCache() {
    }

    public static void clear(Context context) {
        Glide.get(context).clearMemory();
    }
}
