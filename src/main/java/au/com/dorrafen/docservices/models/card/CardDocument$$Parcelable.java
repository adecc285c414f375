/*
 * Carries a CardDocument across a Parcel. The public entry points wrap the static write and read
 * with a new IdentityCollection. write emits an int key and then thirteen values, and read takes
 * them back in the same sequence. A field added on one side must be added at the same position on
 * the other, or every later value is read into the wrong field.
 */
package au.com.dorrafen.docservices.models.card;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorrafen.services.models.Document;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of CardDocument. CardDocument keeps its fields behind Kotlin properties, so they
 * are written and read through their accessors, in the same order both ways. signedUrl is read
 * before url, as setting it overwrites url.
 */
public class CardDocument$$Parcelable implements Parcelable, ParcelWrapper<CardDocument> {

    /**
     * The wrapped document, possibly null. write sends null as -1, and read turns -1 back into
     * null.
     */
    private final CardDocument cardDocument;

    public static final Parcelable.Creator<CardDocument$$Parcelable> CREATOR = new Parcelable.Creator<CardDocument$$Parcelable>() {
        @Override
        public CardDocument$$Parcelable createFromParcel(Parcel parcel) {
            return new CardDocument$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CardDocument$$Parcelable[] newArray(int size) {
            return new CardDocument$$Parcelable[size];
        }
    };

    public CardDocument$$Parcelable(CardDocument cardDocument) {
        this.cardDocument = cardDocument;
    }

    @Override
    public CardDocument getParcel() {
        return cardDocument;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(cardDocument, parcel, flags, new IdentityCollection());
    }

    public static void write(CardDocument cardDocument, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written to this parcel. The call then falls
        // through to the null check or to a full write.
        int identity = identityMap.getKey(cardDocument);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (cardDocument == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(identityMap.put(cardDocument));
            parcel.writeString(cardDocument.getId());
            parcel.writeString(cardDocument.getType());
            parcel.writeString(cardDocument.getLatestVer());
            parcel.writeString(cardDocument.getName());
            // deleteCode is an int in the parcel, so read must take it with readInt at this same
            // place in the sequence.
            parcel.writeInt(cardDocument.getDeleteCode());
            parcel.writeString(cardDocument.getCreated());
            parcel.writeString(cardDocument.getAdded());
            parcel.writeString(cardDocument.getStaffInitials());
            parcel.writeString(cardDocument.getSignedUrl());
            // The enum is written by its constant name, and a null enum as a null string. Renaming
            // a constant means a name already in a parcel no longer matches on reading.
            parcel.writeString(cardDocument.documentType == null ? null : cardDocument.documentType.name());
            parcel.writeString(cardDocument.displayName);
            // The boolean is packed as 1 or 0.
            parcel.writeInt(cardDocument.isShortcut() ? 1 : 0);
            parcel.writeString(cardDocument.getUrl());
        }
    }

    public static CardDocument read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // The empty document is registered before its fields are read, so the reader's keys stay
        // in step with the writer's.
        int reserved = identityMap.reserve();
        CardDocument cardDocument = new CardDocument();
        identityMap.put(reserved, cardDocument);
        cardDocument.setId(parcel.readString());
        cardDocument.setType(parcel.readString());
        cardDocument.setLatestVer(parcel.readString());
        cardDocument.setName(parcel.readString());
        cardDocument.setDeleteCode(parcel.readInt());
        cardDocument.setCreated(parcel.readString());
        cardDocument.setAdded(parcel.readString());
        cardDocument.setStaffInitials(parcel.readString());
        cardDocument.setSignedUrl(parcel.readString());
        // valueOf throws IllegalArgumentException when no Document.Type constant has the name, so
        // the null string is checked first and mapped to a null enum.
        String documentType = parcel.readString();
        cardDocument.documentType = documentType == null ? null : Document.Type.valueOf(documentType);
        cardDocument.displayName = parcel.readString();
        // Only a stored 1 reads back as true; any other int gives false.
        cardDocument.setShortcut(parcel.readInt() == 1);
        cardDocument.setUrl(parcel.readString());
        // Binding the writer's key lets a later key-only entry in the same parcel resolve to this
        // object.
        identityMap.put(identity, cardDocument);
        return cardDocument;
    }
}
