/*
 * Turns an AttachmentDocument into parcel data and back for an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each open a new IdentityCollection. The static write and read take one
 * as a parameter so several objects can share it. Besides the attachment's own name, deleteCode
 * and attachmentId, it carries the inherited documentType, displayName, isShortcut and url.
 */
package au.com.dorrafen.docservices.models.correspondence;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorrafen.services.models.Document;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of AttachmentDocument: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class AttachmentDocument$$Parcelable implements Parcelable, ParcelWrapper<AttachmentDocument> {

    private final AttachmentDocument attachmentDocument;

    public static final Parcelable.Creator<AttachmentDocument$$Parcelable> CREATOR = new Parcelable.Creator<AttachmentDocument$$Parcelable>() {
        @Override
        public AttachmentDocument$$Parcelable createFromParcel(Parcel parcel) {
            return new AttachmentDocument$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AttachmentDocument$$Parcelable[] newArray(int size) {
            return new AttachmentDocument$$Parcelable[size];
        }
    };

    public AttachmentDocument$$Parcelable(AttachmentDocument attachmentDocument) {
        this.attachmentDocument = attachmentDocument;
    }

    @Override
    public AttachmentDocument getParcel() {
        return attachmentDocument;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(attachmentDocument, parcel, flags, new IdentityCollection());
    }

    public static void write(AttachmentDocument attachmentDocument, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(attachmentDocument);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (attachmentDocument == null) {
            parcel.writeInt(-1);
        } else {
            // Order on the wire: key, name, deleteCode, attachmentId, documentType name,
            // displayName, isShortcut as 1 or 0, url; read must follow it exactly.
            parcel.writeInt(identityMap.put(attachmentDocument));
            parcel.writeString(attachmentDocument.name);
            parcel.writeInt(attachmentDocument.deleteCode);
            parcel.writeString(attachmentDocument.attachmentId);
            // The enum goes out by name, with a null string standing for a null type.
            parcel.writeString(attachmentDocument.documentType == null ? null : attachmentDocument.documentType.name());
            parcel.writeString(attachmentDocument.displayName);
            parcel.writeInt(attachmentDocument.isShortcut ? 1 : 0);
            parcel.writeString(attachmentDocument.url);
        }
    }

    public static AttachmentDocument read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // The new object is registered under a reserved key before its fields are read, then under
        // the parcel's key at the end. This lets a later repeat of that key return this same
        // instance.
        int reserved = identityMap.reserve();
        AttachmentDocument attachmentDocument = new AttachmentDocument();
        identityMap.put(reserved, attachmentDocument);
        attachmentDocument.name = parcel.readString();
        attachmentDocument.deleteCode = parcel.readInt();
        attachmentDocument.attachmentId = parcel.readString();
        String documentTypeName = parcel.readString();
        // valueOf throws IllegalArgumentException for a name that no Document.Type constant has,
        // so renaming a constant breaks reading a parcel that holds the old name.
        attachmentDocument.documentType = documentTypeName == null ? null : Document.Type.valueOf(documentTypeName);
        attachmentDocument.displayName = parcel.readString();
        // Only 1 reads as true.
        attachmentDocument.isShortcut = parcel.readInt() == 1;
        attachmentDocument.url = parcel.readString();
        identityMap.put(identity, attachmentDocument);
        return attachmentDocument;
    }
}
