/*
 * Pairs an image file with a content URI for it and passes both, plus a point list, between
 * components through Parcel. Two instances are equal when their files share an absolute path.
 */
package au.com.dorrafen.scanner.model

import android.content.Context
import android.graphics.PointF
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.core.content.FileProvider
import java.io.File

class ImageData() : Parcelable {
    lateinit var imageUri: Uri

    lateinit var imageFile: File

    private val points = ArrayList<PointF>()

    /**
     * Reads in exactly the order writeToParcel writes (URI, serialized File, points), so changing
     * one side alone misreads the parcel.
     */
    constructor(parcel: Parcel) : this() {
        imageUri = parcel.readParcelable(Uri::class.java.classLoader)!!
        imageFile = parcel.readSerializable() as File
        parcel.readTypedList(points, PointF.CREATOR)
    }

    constructor(context: Context, imageFile: File) : this() {
        this.imageFile = imageFile
        // The file must lie under a path this FileProvider authority shares, or getUriForFile
        // throws IllegalArgumentException.
        this.imageUri = FileProvider.getUriForFile(context, "au.com.dorrafen.fileprovider", imageFile)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(imageUri, flags)
        parcel.writeSerializable(imageFile)
        parcel.writeTypedList(points)
    }

    override fun describeContents(): Int {
        return 0
    }

    val imagePath: String
        get() = imageFile.absolutePath

    /**
     * Only the path counts, so instances for one file match even if their URIs or points differ.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is ImageData) {
            TextUtils.equals(imagePath, other.imagePath)
        } else false
    }

    override fun hashCode(): Int {
        return imagePath.hashCode()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageData> = object : Parcelable.Creator<ImageData> {
            override fun createFromParcel(parcel: Parcel): ImageData {
                return ImageData(parcel)
            }

            override fun newArray(size: Int): Array<ImageData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
