/*
 * Parcelable holder for one transcript setting, whether the user may download a transcript, which
 * defaults to true.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import android.os.Parcel
import android.os.Parcelable

/**
 * Transcript Configuration details
 */
data class TranscriptConfiguration(
    /**
     * Indicates if the user can download a transcript.
     */
    val allowTranscriptDownload: Boolean = true,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and createFromParcel reads any nonzero int back as true,
        // so the write and read must stay in step.
        parcel.writeInt(if (allowTranscriptDownload) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TranscriptConfiguration> {
        override fun createFromParcel(parcel: Parcel) = TranscriptConfiguration(parcel.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<TranscriptConfiguration>(size)
    }
}
