/*
 * Copies a Card and the objects it holds into an Android Parcel and rebuilds them from it, one
 * field at a time in a fixed order. The static write and read must visit the same fields, in the
 * same order, with matching types, because the parcel holds no field names. One IdentityCollection
 * is passed to every nested writer or reader, so an object that is reached more than once is
 * written in full once and then only by its integer key, and reading gives back the same instance.
 * CREATOR and writeToParcel are the entry points Android calls, and each starts with an empty
 * registry. Lists are written as a count followed by their elements, with -1 standing for null.
 */
package au.com.dorrafen.docservices.models.card;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

/**
 * Wraps one Card so it can go wherever Android expects a Parcelable; getParcel returns the same
 * instance that was wrapped.
 */
public class Card$$Parcelable implements Parcelable, ParcelWrapper<Card> {

  private Card card;

  /**
   * Android finds this static field by its name when it rebuilds a wrapper; the new registry here
   * mirrors the new registry in writeToParcel, so the keys in the parcel start from the same point
   * on both sides.
   */
  public static final Parcelable.Creator<Card$$Parcelable> CREATOR = new Parcelable.Creator<Card$$Parcelable>() {
    @Override
    public Card$$Parcelable createFromParcel(Parcel parcel) {
      return new Card$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Card$$Parcelable[] newArray(int size) {
      return new Card$$Parcelable[size];
    }
  };

  public Card$$Parcelable(Card card) {
    this.card = card;
  }

  @Override
  public Card getParcel() {
    return card;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(card, parcel, flags, new IdentityCollection());
  }

  /**
   * The order of writes below is the parcel layout; a field added here must be read at the same
   * point in read, or every later value is read from the wrong position.
   */
  public static void write(Card card, Parcel parcel, int flags, IdentityCollection identityRegistry) {
    // getKey gives -1 for a card not yet written in this pass; otherwise only its key goes out, so
    // a card referenced twice, or reached again through a cycle, is not written again.
    int identity = identityRegistry.getKey(card);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put gives the card its key before any of its fields are written, so nested objects that
      // lead back to this card write just the key instead of recursing without end.
      parcel.writeInt(identityRegistry.put(card));
      // Booleans travel as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(card.isSupplier ? 1 : 0);
      // -1 marks a null list, which is kept apart from an empty list written as size 0; read turns
      // any negative size back into null.
      if (card.documents == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(card.documents.size());
        for (CardDocument document : card.documents) {
          CardDocument$$Parcelable.write(document, parcel, flags, identityRegistry);
        }
      }
      // Strings go through writeString, which also carries null, and readString gives that null
      // back.
      parcel.writeString(card.type);
      parcel.writeString(card.acn);
      parcel.writeInt(card.useFriendlyDear ? 1 : 0);
      if (card.trusteeList == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(card.trusteeList.size());
        for (Trustee trustee : card.trusteeList) {
          Trustee$$Parcelable.write(trustee, parcel, flags, identityRegistry);
        }
      }
      parcel.writeString(card.id);
      parcel.writeString(card.asicKey);
      parcel.writeInt(card.deleteCode);
      // Single nested objects use their own writers with the same registry, so an instance shared
      // with another part of the card is written only once.
      BankAccount$$Parcelable.write(card.bankAccount, parcel, flags, identityRegistry);
      parcel.writeString(card.trustStatus);
      WebAddress$$Parcelable.write(card.webAddress, parcel, flags, identityRegistry);
      if (card.webAddressList == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(card.webAddressList.size());
        for (WebAddress webAddress : card.webAddressList) {
          WebAddress$$Parcelable.write(webAddress, parcel, flags, identityRegistry);
        }
      }
      parcel.writeString(card.tradingNameOrTrustName);
      // version is a long and must be read with readLong at this same position.
      parcel.writeLong(card.version);
      parcel.writeString(card.cardId);
      parcel.writeInt(card.useDefaultTitle ? 1 : 0);
      AlternativeAddressSettings$$Parcelable.write(card.alternativeAddressSettings, parcel, flags, identityRegistry);
      parcel.writeString(card.shortName);
      parcel.writeString(card.dateOfTrust);
      parcel.writeString(card.companyOrOwnerName);
      if (card.originalAddressList == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(card.originalAddressList.size());
        for (Address address : card.originalAddressList) {
          Address$$Parcelable.write(address, parcel, flags, identityRegistry);
        }
      }
      parcel.writeString(card.companyTitle);
      parcel.writeString(card.bankAccountBsb);
      if (card.documentShortcuts == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(card.documentShortcuts.size());
        for (CardDocument document : card.documentShortcuts) {
          CardDocument$$Parcelable.write(document, parcel, flags, identityRegistry);
        }
      }
      parcel.writeString(card.description);
      parcel.writeString(card.className);
      parcel.writeString(card.acnArbnEtc);
      parcel.writeString(card.userDear);
      parcel.writeString(card.title);
      parcel.writeString(card.userTitle);
      parcel.writeString(card.bankAccountNumber);
      parcel.writeString(card.crn);
      parcel.writeString(card.bankAccountName);
      if (card.alternativeAddressList == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(card.alternativeAddressList.size());
        for (Address address : card.alternativeAddressList) {
          Address$$Parcelable.write(address, parcel, flags, identityRegistry);
        }
      }
      parcel.writeString(card.photoFileName);
      if (card.personList == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(card.personList.size());
        for (Person person : card.personList) {
          Person$$Parcelable.write(person, parcel, flags, identityRegistry);
        }
      }
      parcel.writeString(card.comments);
      parcel.writeString(card.cardType);
      parcel.writeString(card.fullName);
      parcel.writeInt(card.useDefaultDear ? 1 : 0);
      parcel.writeInt(card.isNew ? 1 : 0);
      parcel.writeString(card.abn);
      parcel.writeString(card.tradingNameTrustName);
      if (card.phoneNumberList == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(card.phoneNumberList.size());
        for (PhoneNumber phoneNumber : card.phoneNumberList) {
          PhoneNumber$$Parcelable.write(phoneNumber, parcel, flags, identityRegistry);
        }
      }
      parcel.writeString(card.firmId);
      parcel.writeString(card.companyOwnerName);
      parcel.writeString(card.tradingTitle);
      parcel.writeString(card.businessType);
    }
  }

  /**
   * The first int is the card's key: either one already seen in this parcel or a new one that its
   * full fields follow.
   */
  public static Card read(Parcel parcel, IdentityCollection identityRegistry) {
    int identity = parcel.readInt();
    // A known key means this card was already rebuilt, so the existing instance is returned and
    // nothing more is read for it.
    if (identityRegistry.containsKey(identity)) {
      // A key that is reserved but not yet filled belongs to an object still being built;
      // depending on it here cannot be resolved, so reading stops with an exception.
      if (identityRegistry.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Card) identityRegistry.get(identity);
    }
    // The card is registered before its fields are read, so nested readers that meet a back
    // reference to it receive this same, partly filled instance.
    int reservation = identityRegistry.reserve();
    Card card = new Card();
    identityRegistry.put(reservation, card);
    // Any value other than 1 reads as false.
    card.isSupplier = parcel.readInt() == 1;
    int documentsSize = parcel.readInt();
    ArrayList<CardDocument> documents;
    // Negative size restores null and 0 gives an empty list, which keeps the two cases apart.
    if (documentsSize < 0) {
      documents = null;
    } else {
      // The list is sized up front from the count that was written.
      documents = new ArrayList<CardDocument>(documentsSize);
      for (int i = 0; i < documentsSize; i++) {
        documents.add(CardDocument$$Parcelable.read(parcel, identityRegistry));
      }
    }
    card.documents = documents;
    card.type = parcel.readString();
    card.acn = parcel.readString();
    card.useFriendlyDear = parcel.readInt() == 1;
    int trusteeListSize = parcel.readInt();
    ArrayList<Trustee> trusteeList;
    if (trusteeListSize < 0) {
      trusteeList = null;
    } else {
      trusteeList = new ArrayList<Trustee>(trusteeListSize);
      for (int i = 0; i < trusteeListSize; i++) {
        trusteeList.add(Trustee$$Parcelable.read(parcel, identityRegistry));
      }
    }
    card.trusteeList = trusteeList;
    card.id = parcel.readString();
    card.asicKey = parcel.readString();
    card.deleteCode = parcel.readInt();
    card.bankAccount = BankAccount$$Parcelable.read(parcel, identityRegistry);
    card.trustStatus = parcel.readString();
    card.webAddress = WebAddress$$Parcelable.read(parcel, identityRegistry);
    int webAddressListSize = parcel.readInt();
    ArrayList<WebAddress> webAddressList;
    if (webAddressListSize < 0) {
      webAddressList = null;
    } else {
      webAddressList = new ArrayList<WebAddress>(webAddressListSize);
      for (int i = 0; i < webAddressListSize; i++) {
        webAddressList.add(WebAddress$$Parcelable.read(parcel, identityRegistry));
      }
    }
    card.webAddressList = webAddressList;
    card.tradingNameOrTrustName = parcel.readString();
    // readLong matches the writeLong used for version.
    card.version = parcel.readLong();
    card.cardId = parcel.readString();
    card.useDefaultTitle = parcel.readInt() == 1;
    card.alternativeAddressSettings = AlternativeAddressSettings$$Parcelable.read(parcel, identityRegistry);
    card.shortName = parcel.readString();
    card.dateOfTrust = parcel.readString();
    card.companyOrOwnerName = parcel.readString();
    int originalAddressListSize = parcel.readInt();
    ArrayList<Address> originalAddressList;
    if (originalAddressListSize < 0) {
      originalAddressList = null;
    } else {
      originalAddressList = new ArrayList<Address>(originalAddressListSize);
      for (int i = 0; i < originalAddressListSize; i++) {
        originalAddressList.add(Address$$Parcelable.read(parcel, identityRegistry));
      }
    }
    card.originalAddressList = originalAddressList;
    card.companyTitle = parcel.readString();
    card.bankAccountBsb = parcel.readString();
    int documentShortcutsSize = parcel.readInt();
    ArrayList<CardDocument> documentShortcuts;
    if (documentShortcutsSize < 0) {
      documentShortcuts = null;
    } else {
      documentShortcuts = new ArrayList<CardDocument>(documentShortcutsSize);
      for (int i = 0; i < documentShortcutsSize; i++) {
        documentShortcuts.add(CardDocument$$Parcelable.read(parcel, identityRegistry));
      }
    }
    card.documentShortcuts = documentShortcuts;
    card.description = parcel.readString();
    card.className = parcel.readString();
    card.acnArbnEtc = parcel.readString();
    card.userDear = parcel.readString();
    card.title = parcel.readString();
    card.userTitle = parcel.readString();
    card.bankAccountNumber = parcel.readString();
    card.crn = parcel.readString();
    card.bankAccountName = parcel.readString();
    int alternativeAddressListSize = parcel.readInt();
    ArrayList<Address> alternativeAddressList;
    if (alternativeAddressListSize < 0) {
      alternativeAddressList = null;
    } else {
      alternativeAddressList = new ArrayList<Address>(alternativeAddressListSize);
      for (int i = 0; i < alternativeAddressListSize; i++) {
        alternativeAddressList.add(Address$$Parcelable.read(parcel, identityRegistry));
      }
    }
    card.alternativeAddressList = alternativeAddressList;
    card.photoFileName = parcel.readString();
    int personListSize = parcel.readInt();
    ArrayList<Person> personList;
    if (personListSize < 0) {
      personList = null;
    } else {
      personList = new ArrayList<Person>(personListSize);
      for (int i = 0; i < personListSize; i++) {
        personList.add(Person$$Parcelable.read(parcel, identityRegistry));
      }
    }
    card.personList = personList;
    card.comments = parcel.readString();
    card.cardType = parcel.readString();
    card.fullName = parcel.readString();
    card.useDefaultDear = parcel.readInt() == 1;
    card.isNew = parcel.readInt() == 1;
    card.abn = parcel.readString();
    card.tradingNameTrustName = parcel.readString();
    int phoneNumberListSize = parcel.readInt();
    ArrayList<PhoneNumber> phoneNumberList;
    if (phoneNumberListSize < 0) {
      phoneNumberList = null;
    } else {
      phoneNumberList = new ArrayList<PhoneNumber>(phoneNumberListSize);
      for (int i = 0; i < phoneNumberListSize; i++) {
        phoneNumberList.add(PhoneNumber$$Parcelable.read(parcel, identityRegistry));
      }
    }
    card.phoneNumberList = phoneNumberList;
    card.firmId = parcel.readString();
    card.companyOwnerName = parcel.readString();
    card.tradingTitle = parcel.readString();
    card.businessType = parcel.readString();
    // The finished card is stored under the key read from the parcel, so later references to that
    // key resolve to it.
    identityRegistry.put(identity, card);
    return card;
  }

  /**
   * Returns 0 because nothing written here is a file descriptor, which is the only content flag
   * Android defines.
   */
  @Override
  public int describeContents() {
    return 0;
  }
}
