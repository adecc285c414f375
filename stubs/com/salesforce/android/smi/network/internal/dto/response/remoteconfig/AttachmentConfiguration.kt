// Stand-in for the messaging SDK class of this name (the SDK is not in the tree and not served), written from its callers.
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import android.os.Parcel
import android.os.Parcelable

/** Whether the end user may send attachments to the agent. */
data class AttachmentConfiguration(val endUserToAgent: Boolean = false) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (endUserToAgent) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AttachmentConfiguration> {
        override fun createFromParcel(parcel: Parcel) = AttachmentConfiguration(parcel.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<AttachmentConfiguration>(size)
    }
}
