/*
 * Converts a MatterDocument to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel each start a new IdentityCollection and hand off to the static write
 * and read methods. Each object is stored as an identity integer, followed by its fields only the
 * first time that object is met. read must consume values in exactly the order write emits them.
 * Attachments are handled by AttachmentDocument$$Parcelable with the same identity map, so an
 * instance reached twice in one graph is written once and restored as one shared object.
 */
package au.com.dorrafen.docservices.models.correspondence;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import au.com.dorrafen.services.models.Document;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one MatterDocument so it can be passed anywhere a Parcelable is expected; getParcel hands
 * back the wrapped instance.
 */
public class MatterDocument$$Parcelable
    implements Parcelable, ParcelWrapper<au.com.dorrafen.docservices.models.correspondence.MatterDocument>
{

  private au.com.dorrafen.docservices.models.correspondence.MatterDocument matterDocument;

  /**
   * Android uses this to rebuild the wrapper. Each createFromParcel call gets its own identity
   * map, so shared references are resolved only within one parcel.
   */
  public static final Parcelable.Creator<au.com.dorrafen.docservices.models.correspondence.MatterDocument$$Parcelable> CREATOR = new Parcelable.Creator<au.com.dorrafen.docservices.models.correspondence.MatterDocument$$Parcelable>()
  {


    @Override
    public au.com.dorrafen.docservices.models.correspondence.MatterDocument$$Parcelable createFromParcel(
        Parcel parcel)
    {
      return new au.com.dorrafen.docservices.models.correspondence.MatterDocument$$Parcelable(read(
          parcel,
          new IdentityCollection()));
    }


    @Override
    public au.com.dorrafen.docservices.models.correspondence.MatterDocument$$Parcelable[] newArray(
        int size)
    {
      return new au.com.dorrafen
          .docservices
          .models
          .correspondence
          .MatterDocument$$Parcelable[size];
    }
  };


  @Override
  public au.com.dorrafen.docservices.models.correspondence.MatterDocument getParcel()
  {
    return matterDocument;
  }


  public MatterDocument$$Parcelable(au.com.dorrafen.docservices.models.correspondence.MatterDocument matterDocument)
  {
    this.matterDocument = matterDocument;
  }


  @Override
  public int describeContents()
  {
    // Nothing written here needs special content flags such as file descriptors, so the result is
    // 0.
    return 0;
  }


  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    // A new identity map for each top-level write limits duplicate detection to this one object
    // graph.
    write(matterDocument, parcel, flags, new IdentityCollection());
  }


  public static void write(
      au.com.dorrafen.docservices.models.correspondence.MatterDocument matterDocument,
      Parcel parcel,
      int flags,
      IdentityCollection identityMap)
  {
    // getKey gives -1 when this instance has not yet been written in the current pass.
    int identity = identityMap.getKey(matterDocument);
    if (identity != -1)
    {
      // The instance was already written, so only its identity goes out, and read maps it back to
      // the same object.
      parcel.writeInt(identity);
    } else
    {
      // The instance is registered before its fields are written, so a reference back to it from
      // inside its attachments is written as an identity alone.
      identity = identityMap.put(matterDocument);
      parcel.writeInt(identity);
      parcel.writeString(matterDocument.staffInitials);
      // A count of -1 stands for a null list and 0 for an empty one; read treats any negative
      // count as null.
      if (matterDocument.attachments == null)
      {
        parcel.writeInt(-1);
      } else
      {
        parcel.writeInt(matterDocument.attachments.size());
        for (
            AttachmentDocument attachmentDocument : matterDocument.attachments)
        {
          // The attachments share identityMap, so an attachment listed twice is written in full
          // once and as an identity the second time.
          AttachmentDocument$$Parcelable.write(
              attachmentDocument,
              parcel,
              flags,
              identityMap);
        }
      }
      parcel.writeString(matterDocument.orderId);
      parcel.writeInt(matterDocument.documentTypeId);
      parcel.writeString(matterDocument.orderBy);
      parcel.writeString(matterDocument.staffFullName);
      parcel.writeString(matterDocument.docName);
      parcel.writeString(matterDocument.pin);
      parcel.writeString(matterDocument.transferMode);
      parcel.writeString(matterDocument.matterId);
      parcel.writeInt(matterDocument.deleteCode);
      // Booleans are stored as the ints 1 and 0.
      parcel.writeInt(matterDocument.isPickerSelected ? 1 : 0);
      parcel.writeString(matterDocument.createDate);
      parcel.writeString(matterDocument.ext);
      parcel.writeString(matterDocument.toFrom);
      parcel.writeString(matterDocument.userId);
      parcel.writeLong(matterDocument.version);
      parcel.writeString(matterDocument.matterDoxStatus);
      parcel.writeString(matterDocument.folderId);
      parcel.writeString(matterDocument.latestVersion);
      parcel.writeString(matterDocument.documentId);
      parcel.writeInt(matterDocument.availableOnline ? 1 : 0);
      parcel.writeString(matterDocument.lastModified);
      parcel.writeString(matterDocument.orderDate);
      parcel.writeString(matterDocument.status);
      // The enum is stored by constant name, or as null when there is no type. Because read
      // restores it with Enum.valueOf, a stored name that no longer matches a constant throws an
      // IllegalArgumentException.
      Document.Type type = matterDocument.documentType;
      parcel.writeString(type == null ? null : type.name());
      parcel.writeString(matterDocument.displayName);
      parcel.writeInt(matterDocument.isShortcut ? 1 : 0);
      parcel.writeString(matterDocument.url);
    }
  }


  /**
   * Reverses write. It reads the identity, then either returns the instance already built for it
   * or creates a new one and fills it field by field in the order write used.
   */
  public static au.com.dorrafen.docservices.models.correspondence.MatterDocument read(
      Parcel parcel,
      IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      // A reserved identity whose object has not been placed yet cannot be returned, so the loop
      // is reported instead of yielding a half-built object.
      if (identityMap.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else
      {
        return (au.com.dorrafen
            .docservices
            .models
            .correspondence
            .MatterDocument)identityMap
            .get(identity);
      }
    } else
    {
      au.com.dorrafen.docservices.models.correspondence.MatterDocument matterDocument;
      // The new instance is reserved and stored before its fields are read, so nested reads that
      // point back to this document get this same object.
      int reservation = identityMap.reserve();
      matterDocument = new au.com.dorrafen.docservices.models.correspondence.MatterDocument();
      identityMap.put(reservation, matterDocument);
      matterDocument.staffInitials = parcel.readString();
      // For example, a count of 2 reads two attachments in turn, and -1 leaves attachments null.
      int count = parcel.readInt();
      List<AttachmentDocument> list;
      if (count < 0)
      {
        list = null;
      } else
      {
        list = new ArrayList<>(count);
        for (int i = 0; i < count; i++)
        {
          list.add(AttachmentDocument$$Parcelable.read(parcel, identityMap));
        }
      }
      matterDocument.attachments = list;
      matterDocument.orderId = parcel.readString();
      matterDocument.documentTypeId = parcel.readInt();
      matterDocument.orderBy = parcel.readString();
      matterDocument.staffFullName = parcel.readString();
      matterDocument.docName = parcel.readString();
      matterDocument.pin = parcel.readString();
      matterDocument.transferMode = parcel.readString();
      matterDocument.matterId = parcel.readString();
      matterDocument.deleteCode = parcel.readInt();
      // Any stored value other than 1 reads as false.
      matterDocument.isPickerSelected = parcel.readInt() == 1;
      matterDocument.createDate = parcel.readString();
      matterDocument.ext = parcel.readString();
      matterDocument.toFrom = parcel.readString();
      matterDocument.userId = parcel.readString();
      matterDocument.version = parcel.readLong();
      matterDocument.matterDoxStatus = parcel.readString();
      matterDocument.folderId = parcel.readString();
      matterDocument.latestVersion = parcel.readString();
      matterDocument.documentId = parcel.readString();
      matterDocument.availableOnline = parcel.readInt() == 1;
      matterDocument.lastModified = parcel.readString();
      matterDocument.orderDate = parcel.readString();
      matterDocument.status = parcel.readString();
      String name = parcel.readString();
      // A null name restores a null documentType.
      matterDocument.documentType = name != null ? Enum.valueOf(
          Document.Type.class,
          name) : null;
      matterDocument.displayName = parcel.readString();
      matterDocument.isShortcut = parcel.readInt() == 1;
      matterDocument.url = parcel.readString();
      // Stores the instance under the identity read from the parcel, so later back-references
      // carrying that identity resolve to it.
      identityMap.put(identity, matterDocument);
      return matterDocument;
    }
  }
}
