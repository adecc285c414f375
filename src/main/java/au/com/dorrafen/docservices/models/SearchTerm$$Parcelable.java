/*
 * Wraps a SearchTerm so it can travel in an Android Parcel, writing its three strings and
 * rebuilding the object from them. write and read share one scheme: an integer ID first, then the
 * fields only on the first occurrence of an instance. An org.parceler.IdentityCollection tracks
 * the instances already seen within one read or write. The field order termName, termValue,
 * termOption must stay the same in both methods.
 */
package au.com.dorrafen.docservices.models;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class SearchTerm$$Parcelable
    implements Parcelable, ParcelWrapper<au.com.dorrafen.docservices.models.SearchTerm>
{
  private au.com.dorrafen.docservices.models.SearchTerm searchTerm$$0;

  public SearchTerm$$Parcelable(au.com.dorrafen.docservices.models.SearchTerm searchTerm$$2) {
    searchTerm$$0 = searchTerm$$2;
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(searchTerm$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  @Override
  public au.com.dorrafen.docservices.models.SearchTerm getParcel() {
    return searchTerm$$0;
  }

  /**
   * Android needs CREATOR to rebuild the wrapper. Each read and each write starts with its own new
   * org.parceler.IdentityCollection.
   */
  public static final android.os.Parcelable.Creator<au.com.dorrafen.docservices.models.SearchTerm$$Parcelable> CREATOR = new android.os.Parcelable.Creator<au.com.dorrafen.docservices.models.SearchTerm$$Parcelable>() {
    @Override
    public au.com.dorrafen.docservices.models.SearchTerm$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new au.com.dorrafen.docservices.models.SearchTerm$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
    }

    @Override
    public au.com.dorrafen.docservices.models.SearchTerm$$Parcelable[] newArray(int size) {
      return new au.com.dorrafen.docservices.models.SearchTerm$$Parcelable[size];
    }
  };

  public static au.com.dorrafen.docservices.models.SearchTerm read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityRegistry$$0) {
    int id$$0 = parcel$$2.readInt();
    // An ID already in the registry refers to an instance decoded earlier in the same parcel, so
    // that instance is returned instead of reading fields.
    if (identityRegistry$$0.containsKey(id$$0)) {
      if (identityRegistry$$0.isReserved(id$$0)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (au.com.dorrafen.docservices.models.SearchTerm) identityRegistry$$0.get(id$$0);
    }
    // The slot is reserved before the fields are read, so a nested reference back to this object
    // is detected as a loop by isReserved.
    int realId$$1 = identityRegistry$$0.reserve();
    au.com.dorrafen.docservices.models.SearchTerm instance$$3;
    String termName$$1 = parcel$$2.readString();
    String termValue$$1 = parcel$$2.readString();
    String termOption$$1 = parcel$$2.readString();
    au.com.dorrafen.docservices.models.SearchTerm searchTerm$$1 = new au.com.dorrafen.docservices.models.SearchTerm(termName$$1, termValue$$1, termOption$$1);
    instance$$3 = searchTerm$$1;
    // Registering under both the reserved ID and the ID from the parcel lets later references with
    // either key find this instance.
    identityRegistry$$0.put(realId$$1, searchTerm$$1);
    identityRegistry$$0.put(id$$0, searchTerm$$1);
    return instance$$3;
  }

  public static void write(au.com.dorrafen.docservices.models.SearchTerm searchTerm$$3, android.os.Parcel parcel$$3, int flags$$0, org.parceler.IdentityCollection identityRegistry$$1) {
    // getKey returns -1 for an instance not yet written; otherwise only its ID is written, so a
    // term written twice in one parcel is stored once.
    int id$$1 = identityRegistry$$1.getKey(searchTerm$$3);
    if (id$$1 != -1) {
      parcel$$3.writeInt(id$$1);
    } else {
      parcel$$3.writeInt(identityRegistry$$1.put(searchTerm$$3));
      parcel$$3.writeString(searchTerm$$3.termName);
      parcel$$3.writeString(searchTerm$$3.termValue);
      parcel$$3.writeString(searchTerm$$3.termOption);
    }
  }
}
