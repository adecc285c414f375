/*
 * Converts a DocumentFolder tree to and from an Android Parcel. The wrapper holds one folder.
 * writeToParcel and CREATOR each start a fresh IdentityCollection and hand off to the static write
 * and read methods, which recurse over child folders. Each folder is written as an identity int.
 * Only on its first appearance is that id followed by the folder's fields in a fixed order, so a
 * folder reached twice is stored once and is restored as one shared instance. read must consume
 * values in exactly the order write emits them.
 */
package au.com.dorrafen.docservices.models.correspondence;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

public class DocumentFolder$$Parcelable
    implements Parcelable, ParcelWrapper<au.com.dorrafen.docservices.models.correspondence.DocumentFolder>
{

    private au.com.dorrafen.docservices.models.correspondence.DocumentFolder au$com$leap$docservices$models$correspondence$DocumentFolder$$0;

    /**
     * The Android framework uses this to rebuild wrappers. Each createFromParcel call gets its own
     * IdentityCollection, so identities are shared only within one parcel read.
     */
    public final static Parcelable.Creator<DocumentFolder$$Parcelable> CREATOR = new Parcelable.Creator<DocumentFolder$$Parcelable>() {

        public DocumentFolder$$Parcelable createFromParcel(Parcel parcel$$2) {
            return new DocumentFolder$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public DocumentFolder$$Parcelable[] newArray(int count$$0) {
            return new DocumentFolder$$Parcelable[count$$0] ;
        }

    }
    ;

    public DocumentFolder$$Parcelable(au.com.dorrafen.docservices.models.correspondence.DocumentFolder au$com$leap$docservices$models$correspondence$DocumentFolder$$2) {
        au$com$leap$docservices$models$correspondence$DocumentFolder$$0 = au$com$leap$docservices$models$correspondence$DocumentFolder$$2;
    }

    public au.com.dorrafen.docservices.models.correspondence.DocumentFolder getParcel() {
        return au$com$leap$docservices$models$correspondence$DocumentFolder$$0;
    }

    public int describeContents() {
        return  0;
    }

    public void writeToParcel(Parcel parcel$$3, int flags$$0) {
        // A new IdentityCollection for each top-level write means identity numbering starts afresh
        // for each parcel, matching the fresh collection that CREATOR uses on the read side.
        write(au$com$leap$docservices$models$correspondence$DocumentFolder$$0, parcel$$3, flags$$0, new IdentityCollection());
    }

    /**
     * Writes one folder and then, depth first, all its subfolders. For a first-seen folder the
     * layout is: id; subfolder count (-1 for null) followed by each subfolder; document count (-1
     * for null) followed by each string; activeShared as 1 or 0; then five strings. Example: a
     * root with two subfolders A and B writes id 0, count 2, then A's block starting with id 1,
     * then B's block starting with id 2, and only then the root's documents.
     */
    public static void write(au.com.dorrafen.docservices.models.correspondence.DocumentFolder object$$2, Parcel parcel$$4, int flags$$1, IdentityCollection identityMap$$2) {
        // getKey gives -1 for an object not yet recorded. A folder already written is emitted as
        // just its id, so shared or cyclic references are neither repeated nor followed forever.
        int identity$$2 = identityMap$$2 .getKey(object$$2);
        if ((identity$$2 != -1)) {
            parcel$$4 .writeInt(identity$$2);
        } else {
            // put records the folder and returns its new id before any children are written, so a
            // child that points back to this folder takes the branch above.
            parcel$$4 .writeInt(identityMap$$2 .put(object$$2));
            if ((object$$2 .folders == null)) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(object$$2 .folders.size());
                for (au.com.dorrafen.docservices.models.correspondence.DocumentFolder au$com$leap$docservices$models$correspondence$DocumentFolder$$1 : object$$2 .folders) {
                    write(au$com$leap$docservices$models$correspondence$DocumentFolder$$1, parcel$$4, flags$$1, identityMap$$2);
                }
            }
            // Null and empty stay distinct: null is written as -1 and an empty list as 0.
            if ((object$$2 .documents == null)) {
                parcel$$4 .writeInt(-1);
            } else {
                parcel$$4 .writeInt(object$$2 .documents.size());
                for (String iter$$0 : object$$2 .documents) {
                    parcel$$4 .writeString(iter$$0);
                }
            }
            // The boolean travels as an int, and read treats only 1 as true.
            parcel$$4 .writeInt(((object$$2 .activeShared) ? 1 : 0));
            // These five strings must keep this order because read assigns them by position.
            parcel$$4 .writeString(object$$2 .folderName);
            parcel$$4 .writeString(object$$2 .matterId);
            parcel$$4 .writeString(object$$2 .parentId);
            parcel$$4 .writeString(object$$2 .folderId);
            parcel$$4 .writeString(object$$2 .rootCollaborativeFolderId);
        }
    }

    /**
     * Mirrors write. It reads an id and returns the instance already built for it if the id is
     * known; otherwise it builds a new folder from the values that follow.
     */
    public static au.com.dorrafen.docservices.models.correspondence.DocumentFolder read(Parcel parcel$$5, IdentityCollection identityMap$$3) {
        au.com.dorrafen.docservices.models.correspondence.DocumentFolder au$com$leap$docservices$models$correspondence$DocumentFolder$$3;
        int ash$$0 = parcel$$5 .readInt();
        if (identityMap$$3 .containsKey(ash$$0)) {
            // A reserved id with no finished object means that object is still being built, and
            // this is treated as a loop that cannot be resolved.
            if (identityMap$$3 .isReserved(ash$$0)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (au.com.dorrafen.docservices.models.correspondence.DocumentFolder) identityMap$$3 .get(ash$$0);
        } else {
            // The new instance is reserved and registered before its subfolders are read, so
            // nested reads can resolve references back to it.
            int assigningId$$0 = identityMap$$3 .reserve();
            au.com.dorrafen.docservices.models.correspondence.DocumentFolder au$com$leap$docservices$models$correspondence$DocumentFolder$$4 = new au.com.dorrafen.docservices.models.correspondence.DocumentFolder();
            identityMap$$3 .put(assigningId$$0, au$com$leap$docservices$models$correspondence$DocumentFolder$$4);
            int int$$0 = parcel$$5 .readInt();
            java.util.List<au.com.dorrafen.docservices.models.correspondence.DocumentFolder> list$$0;
            // Any negative count, as written for a null list, restores null rather than an empty
            // list.
            if ((int$$0 < 0)) {
                list$$0 = null;
            } else {
                list$$0 = new ArrayList<au.com.dorrafen.docservices.models.correspondence.DocumentFolder>(int$$0);
                for (int i$$0 = 0; (i$$0 < int$$0); i$$0++) {
                    // Each element recurses into read with the same map and consumes either a
                    // nested folder block or a bare id.
                    list$$0 .add(read(parcel$$5, identityMap$$3));
                }
            }
            au$com$leap$docservices$models$correspondence$DocumentFolder$$4 .folders = list$$0;
            int int$$1 = parcel$$5 .readInt();
            java.util.List<String> list$$1;
            if ((int$$1 < 0)) {
                list$$1 = null;
            } else {
                list$$1 = new ArrayList<String>(int$$1);
                for (int i$$1 = 0; (i$$1 < int$$1); i$$1++) {
                    String str$$0;
                    str$$0 = parcel$$5 .readString();
                    list$$1 .add(str$$0);
                }
            }
            au$com$leap$docservices$models$correspondence$DocumentFolder$$4 .documents = list$$1;
            boolean bool$$0;
            bool$$0 = (parcel$$5 .readInt() == 1);
            au$com$leap$docservices$models$correspondence$DocumentFolder$$4 .activeShared = bool$$0;
            String str$$1;
            str$$1 = parcel$$5 .readString();
            au$com$leap$docservices$models$correspondence$DocumentFolder$$4 .folderName = str$$1;
            String str$$2;
            str$$2 = parcel$$5 .readString();
            au$com$leap$docservices$models$correspondence$DocumentFolder$$4 .matterId = str$$2;
            String str$$3;
            str$$3 = parcel$$5 .readString();
            au$com$leap$docservices$models$correspondence$DocumentFolder$$4 .parentId = str$$3;
            String str$$4;
            str$$4 = parcel$$5 .readString();
            au$com$leap$docservices$models$correspondence$DocumentFolder$$4 .folderId = str$$4;
            String str$$5;
            str$$5 = parcel$$5 .readString();
            au$com$leap$docservices$models$correspondence$DocumentFolder$$4 .rootCollaborativeFolderId = str$$5;
            au$com$leap$docservices$models$correspondence$DocumentFolder$$3 = au$com$leap$docservices$models$correspondence$DocumentFolder$$4;
            // Stores the finished folder under the id read from the parcel, so later occurrences
            // of that id return this instance.
            identityMap$$3 .put(ash$$0, au$com$leap$docservices$models$correspondence$DocumentFolder$$3);
            return au$com$leap$docservices$models$correspondence$DocumentFolder$$3;
        }
    }

}
