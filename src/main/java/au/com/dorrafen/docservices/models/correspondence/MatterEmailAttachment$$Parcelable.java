/*
 * Converts a MatterEmailAttachment to and from an Android Parcel. It works like the other wrapper:
 * writeToParcel and CREATOR each start a new IdentityCollection and hand off to the static write
 * and read methods. Those methods emit or consume an identity integer, then the flat fields in one
 * fixed order. There is no nested collection; the documentType enum is carried by name.
 */
package au.com.dorrafen.docservices.models.correspondence;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import au.com.dorrafen.services.models.Document;

/**
 * Holds one MatterEmailAttachment so it can be passed where a Parcelable is needed; getParcel
 * returns it.
 */
public class MatterEmailAttachment$$Parcelable
    implements Parcelable,
        ParcelWrapper<au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment>
{

  private au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment matterEmailAttachment;

  /**
   * Each createFromParcel call uses a new identity map, so back-references are resolved only
   * within one parcel.
   */
  public static final Parcelable.Creator<au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment$$Parcelable> CREATOR = new Parcelable.Creator<au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment$$Parcelable>()
  {


    @Override
    public au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment$$Parcelable createFromParcel(
        Parcel parcel)
    {
      return new au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment$$Parcelable(read(
          parcel,
          new IdentityCollection()));
    }


    @Override
    public au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment$$Parcelable[] newArray(
        int size)
    {
      return new au.com.dorrafen
          .docservices
          .models
          .correspondence
          .MatterEmailAttachment$$Parcelable[size];
    }
  };


  @Override
  public au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment getParcel()
  {
    return matterEmailAttachment;
  }


  public MatterEmailAttachment$$Parcelable(au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment matterEmailAttachment)
  {
    this.matterEmailAttachment = matterEmailAttachment;
  }


  @Override
  public int describeContents()
  {
    return 0;
  }


  @Override
  public void writeToParcel(Parcel parcel, int flags)
  {
    write(matterEmailAttachment, parcel, flags, new IdentityCollection());
  }


  public static void write(
      au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment matterEmailAttachment,
      Parcel parcel,
      int flags,
      IdentityCollection identityMap)
  {
    // -1 means this instance has not been written yet in this pass.
    int identity = identityMap.getKey(matterEmailAttachment);
    if (identity != -1)
    {
      // The instance was already written, so only its identity is emitted.
      parcel.writeInt(identity);
    } else
    {
      // Registered before its fields are written so later references to the same instance become
      // identity-only.
      identity = identityMap.put(matterEmailAttachment);
      parcel.writeInt(identity);
      // The field order from here on is the contract with read; reordering one side alone breaks
      // decoding.
      parcel.writeInt(matterEmailAttachment.fromLocal ? 1 : 0);
      parcel.writeLong(matterEmailAttachment.fileSize);
      parcel.writeString(matterEmailAttachment.description);
      parcel.writeInt(matterEmailAttachment.pid);
      parcel.writeString(matterEmailAttachment.documentId);
      parcel.writeString(matterEmailAttachment.localFilePath);
      parcel.writeInt(matterEmailAttachment.prefersCorrespondencePdfFormat ? 1 : 0);
      parcel.writeInt(matterEmailAttachment.isFileDescriptor ? 1 : 0);
      // Stored by constant name, or null when there is no type; read rebuilds it with
      // Enum.valueOf.
      Document.Type type = matterEmailAttachment.documentType;
      parcel.writeString(type == null ? null : type.name());
      parcel.writeString(matterEmailAttachment.displayName);
      parcel.writeInt(matterEmailAttachment.isShortcut ? 1 : 0);
      parcel.writeString(matterEmailAttachment.url);
    }
  }


  /**
   * Reads the identity, then returns the cached instance or builds a new one from the fields in
   * write's order.
   */
  public static au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment read(
      Parcel parcel,
      IdentityCollection identityMap)
  {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity))
    {
      // A reserved identity with no object yet would mean a reference to an object still under
      // construction, so reading stops with an exception.
      if (identityMap.isReserved(identity))
      {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else
      {
        return (au.com.dorrafen
            .docservices
            .models
            .correspondence
            .MatterEmailAttachment)identityMap
            .get(identity);
      }
    } else
    {
      au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment matterEmailAttachment;
      // The new instance is reserved and stored before its fields are read, so a back-reference
      // found during the read resolves to it.
      int reservation = identityMap.reserve();
      matterEmailAttachment = new au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment();
      identityMap.put(reservation, matterEmailAttachment);
      // Only 1 reads as true.
      matterEmailAttachment.fromLocal = parcel.readInt() == 1;
      matterEmailAttachment.fileSize = parcel.readLong();
      matterEmailAttachment.description = parcel.readString();
      matterEmailAttachment.pid = parcel.readInt();
      matterEmailAttachment.documentId = parcel.readString();
      matterEmailAttachment.localFilePath = parcel.readString();
      matterEmailAttachment.prefersCorrespondencePdfFormat = parcel.readInt() == 1;
      matterEmailAttachment.isFileDescriptor = parcel.readInt() == 1;
      String name = parcel.readString();
      matterEmailAttachment.documentType = name == null ? null : Enum.valueOf(
          Document.Type.class,
          name);
      matterEmailAttachment.displayName = parcel.readString();
      matterEmailAttachment.isShortcut = parcel.readInt() == 1;
      matterEmailAttachment.url = parcel.readString();
      // Stored under the parcel's identity so later back-references in this parcel return this
      // object.
      identityMap.put(identity, matterEmailAttachment);
      return matterEmailAttachment;
    }
  }
}
