/*
 * Flattens a Matter into an Android Parcel and rebuilds it, so a Matter can travel inside Intents
 * or Bundles. writeToParcel and CREATOR.createFromParcel each start a fresh IdentityCollection.
 * The static write and read then walk the persisted fields in one fixed order, handing Acl,
 * Accounting and Archive to their own wrappers with the same collection, so an instance reached
 * twice is emitted once and rebuilt as one object. The write and read sequences must stay mirror
 * images: adding, removing or reordering a field on one side only shifts every later value.
 * substitutionJson is not in the sequence, so it is null on a rebuilt Matter.
 */
package au.com.dorrafen.docservices.models.matter;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Wraps one Matter; getParcel hands back the same instance that was passed to the constructor or
 * produced by read().
 */
public class Matter$$Parcelable
    implements Parcelable, ParcelWrapper<au.com.dorrafen.docservices.models.matter.Matter>
{

  private au.com.dorrafen.docservices.models.matter.Matter matter;

  public Matter$$Parcelable(au.com.dorrafen.docservices.models.matter.Matter matter) {
    this.matter = matter;
  }

  /**
   * Returning 0 tells Android the parcel carries no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Top-level entry point: a new identity collection per call means instance sharing is tracked
   * only within this one parcel.
   */
  @Override
  public void writeToParcel(Parcel parcel, int parcelableFlags) {
    write(matter, parcel, parcelableFlags, new IdentityCollection());
  }

  /**
   * Emits fields in exactly the order read() consumes them; the caller supplies identityMap so
   * nested wrappers record into the same collection.
   */
  public static void write(au.com.dorrafen.docservices.models.matter.Matter matter, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
    // If getKey() returns an id other than -1, only that int is written and all fields are skipped.
    // read() handles this case at line 490.
    int existingId = identityMap.getKey(matter);
    if ((existingId != -1)) {
      parcel.writeInt(existingId);
      return ;
    }
    // Otherwise the int from put() comes before every field. read() reads it first.
    parcel.writeInt(identityMap.put(matter));
    // Booleans travel as ints, 1 for true and 0 for false; read() turns only 1 back into true.
    parcel.writeInt(((matter.titleUseDefault)?1:0));
    parcel.writeString(matter.fileNumber);
    parcel.writeString(matter.personResponsible);
    // Lists carry a length prefix. A null list writes -1, ["a","b"] writes 2 then "a" and "b", and
    // an empty list writes 0, so read() can tell null from empty.
    if ((matter.definableTableList == null)) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(matter.definableTableList.size());
      Iterator definableTableIterator = matter.definableTableList.iterator();
      while(definableTableIterator.hasNext()) {
        // Each element is cast to String, so the list must hold only strings.
        parcel.writeString(((java.lang.String)definableTableIterator.next()));
      }
    }
    parcel.writeInt(((matter.titleClientUseDefault)?1:0));
    parcel.writeString(matter.criticalDateSchemeId);
    parcel.writeString(matter.description);
    parcel.writeString(matter.__className);
    // Nested objects are written inline at this point with the same identityMap, so an instance
    // already written costs only its id the second time.
    au.com.dorrafen.docservices.models.matter.Acl$$Parcelable.write(matter.acl, parcel, parcelableFlags, identityMap);
    au.com.dorrafen.docservices.models.matter.Accounting$$Parcelable.write(matter.accounting, parcel, parcelableFlags, identityMap);
    parcel.writeString(matter.matterDescription);
    parcel.writeString(matter.type);
    parcel.writeString(matter.personActing);
    parcel.writeString(matter.title);
    parcel.writeString(matter.personAssisting);
    parcel.writeString(matter.titleClient);
    parcel.writeString(matter.referrerPersonId);
    parcel.writeString(matter.workObtained);
    parcel.writeString(matter.id);
    parcel.writeString(matter.state);
    parcel.writeString(matter.credit);
    parcel.writeInt(matter.deleteCode);
    parcel.writeInt(((matter.titleOtherSideAsSuffix)?1:0));
    parcel.writeString(matter.referrerCardId);
    parcel.writeInt(((matter.titleClientOtherSideAsSuffix)?1:0));
    // Archive sits between titleClientOtherSideAsSuffix and titleClientAsPrefix, and read() must
    // pull it at the same position.
    au.com.dorrafen.docservices.models.matter.Archive$$Parcelable.write(matter.archive, parcel, parcelableFlags, identityMap);
    parcel.writeInt(((matter.titleClientAsPrefix)?1:0));
    parcel.writeString(matter.matterTypeId);
    if ((matter.cardList == null)) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(matter.cardList.size());
      Iterator cardIterator = matter.cardList.iterator();
      while(cardIterator.hasNext()) {
        parcel.writeString(((java.lang.String)cardIterator.next()));
      }
    }
    parcel.writeString(matter.firmId);
    parcel.writeInt(((matter.titleClientClientAsPrefix)?1:0));
    parcel.writeInt(matter.codeUnique);
    parcel.writeString(matter.matterStatus);
    parcel.writeString(matter.typeAlias);
    parcel.writeString(matter.category);
    parcel.writeString(matter.status);
    // Last field of the record; read() must also end on autoCustomDescription.
    parcel.writeInt(((matter.autoCustomDescription)?1:0));
  }

  @Override
  public au.com.dorrafen.docservices.models.matter.Matter getParcel() {
    return matter;
  }

  /**
   * Rebuilds a Matter by consuming values in the same order write() produced them, starting with
   * the identity int.
   */
  public static au.com.dorrafen.docservices.models.matter.Matter read(Parcel parcel, IdentityCollection identityMap) {
    au.com.dorrafen.docservices.models.matter.Matter matter;
    int identity = parcel.readInt();
    // An identity already known to identityMap returns the stored instance without reading any
    // fields. If isReserved(identity) is true, reading stops with ParcelerRuntimeException.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((au.com.dorrafen.docservices.models.matter.Matter) identityMap.get(identity));
    }
    // The empty Matter is registered under a reserved slot before the nested Acl, Accounting and
    // Archive reads run against the same identityMap.
    int reservedId = identityMap.reserve();
    matter = new au.com.dorrafen.docservices.models.matter.Matter();
    identityMap.put(reservedId, matter);
    // Any int other than 1 reads as false.
    matter.titleUseDefault = (parcel.readInt() == 1);
    matter.fileNumber = parcel.readString();
    matter.personResponsible = parcel.readString();
    int definableTableListSize = parcel.readInt();
    java.util.ArrayList definableTableList = null;
    // The -1 written for a null list restores null; a size of 0 gives an empty list, not null.
    if (definableTableListSize < 0) {
      definableTableList = null;
    } else {
      // Presized to the stored count; the rebuilt list is always an ArrayList, whatever List type
      // was written.
      definableTableList = new ArrayList(definableTableListSize);
      int i = 0;
      while((i < definableTableListSize)) {
        definableTableList.add(parcel.readString());
        i++;
      }
    }
    matter.definableTableList = definableTableList;
    matter.titleClientUseDefault = (parcel.readInt() == 1);
    matter.criticalDateSchemeId = parcel.readString();
    matter.description = parcel.readString();
    matter.__className = parcel.readString();
    // Must come after __className and before accounting to mirror write().
    matter.acl = au.com.dorrafen.docservices.models.matter.Acl$$Parcelable.read(parcel, identityMap);
    matter.accounting = au.com.dorrafen.docservices.models.matter.Accounting$$Parcelable.read(parcel, identityMap);
    matter.matterDescription = parcel.readString();
    matter.type = parcel.readString();
    matter.personActing = parcel.readString();
    matter.title = parcel.readString();
    matter.personAssisting = parcel.readString();
    matter.titleClient = parcel.readString();
    matter.referrerPersonId = parcel.readString();
    matter.workObtained = parcel.readString();
    matter.id = parcel.readString();
    matter.state = parcel.readString();
    matter.credit = parcel.readString();
    matter.deleteCode = parcel.readInt();
    matter.titleOtherSideAsSuffix = (parcel.readInt() == 1);
    matter.referrerCardId = parcel.readString();
    matter.titleClientOtherSideAsSuffix = (parcel.readInt() == 1);
    matter.archive = au.com.dorrafen.docservices.models.matter.Archive$$Parcelable.read(parcel, identityMap);
    matter.titleClientAsPrefix = (parcel.readInt() == 1);
    matter.matterTypeId = parcel.readString();
    // Same length-prefix scheme as definableTableList.
    int cardListSize = parcel.readInt();
    java.util.ArrayList cardList = null;
    if (cardListSize < 0) {
      cardList = null;
    } else {
      cardList = new ArrayList(cardListSize);
      int i = 0;
      while((i < cardListSize)) {
        cardList.add(parcel.readString());
        i++;
      }
    }
    matter.cardList = cardList;
    matter.firmId = parcel.readString();
    matter.titleClientClientAsPrefix = (parcel.readInt() == 1);
    matter.codeUnique = parcel.readInt();
    matter.matterStatus = parcel.readString();
    matter.typeAlias = parcel.readString();
    matter.category = parcel.readString();
    matter.status = parcel.readString();
    matter.autoCustomDescription = (parcel.readInt() == 1);
    // Only after every field is read is the object stored under the identity taken from the
    // parcel, so later references to that id resolve to this instance.
    identityMap.put(identity, matter);
    return matter;
  }

  /**
   * Android looks up this static field by name to rebuild the wrapper; each top-level parcel gets
   * its own IdentityCollection.
   */
  public static final Parcelable.Creator<Matter$$Parcelable> CREATOR = new Creator<Matter$$Parcelable>() {


    @Override
    public Matter$$Parcelable createFromParcel(Parcel parcel) {
      return new Matter$$Parcelable(au.com.dorrafen.docservices.models.matter.Matter$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public Matter$$Parcelable[] newArray(int size) {
      return new Matter$$Parcelable[size];
    }
  };
}
