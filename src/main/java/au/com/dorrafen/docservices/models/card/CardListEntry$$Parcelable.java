/*
 * Copies a CardListEntry into an Android Parcel and rebuilds it, wrapping the entry so it can
 * travel as a Parcelable. Each entry is written as an identity key followed by its fields in a
 * fixed order: phone numbers, persons, addresses, card id, web addresses, full name, short name,
 * type and delete code. read must consume values in exactly that order. Nested items go through
 * their own Parcelable helpers with the same IdentityCollection, so an object reached twice is
 * written once and restored as one shared instance.
 */
package au.com.dorrafen.docservices.models.card;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

public class CardListEntry$$Parcelable implements Parcelable, ParcelWrapper<CardListEntry> {

	private CardListEntry cardListEntry;

	public CardListEntry$$Parcelable(CardListEntry cardListEntry) {
		this.cardListEntry = cardListEntry;
	}

	@Override
	public CardListEntry getParcel() {
		return cardListEntry;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(cardListEntry, parcel, flags, new IdentityCollection());
	}

	/**
	 * getKey returns -1 for an instance not yet written in this pass; any other value means only
	 * the key is written, and the reader resolves it to the object it already built.
	 */
	public static void write(CardListEntry instance, Parcel parcel, int flags, IdentityCollection identityRegistry) {
		int identity = identityRegistry.getKey(instance);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put assigns and returns a new key, written first so the reader can register the
			// entry under the same key.
			parcel.writeInt(identityRegistry.put(instance));
			if (instance.phoneNumberList == null) {
				// A count of -1 marks a null list, unlike 0, which read turns back into an empty
				// list.
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(instance.phoneNumberList.size());
				for (PhoneNumber phoneNumberListItem : instance.phoneNumberList) {
					// Passing the shared registry lets a PhoneNumber that appears again further on
					// be written as a key instead of a full copy.
					PhoneNumber$$Parcelable.write(phoneNumberListItem, parcel, flags, identityRegistry);
				}
			}
			if (instance.persons == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(instance.persons.size());
				for (String stringItem : instance.persons) {
					parcel.writeString(stringItem);
				}
			}
			if (instance.addressList == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(instance.addressList.size());
				for (Address addressListItem : instance.addressList) {
					Address$$Parcelable.write(addressListItem, parcel, flags, identityRegistry);
				}
			}
			// cardId sits between the address and web address lists; read must take it at exactly
			// this point.
			parcel.writeString(instance.cardId);
			if (instance.webAddressList == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(instance.webAddressList.size());
				for (WebAddress webAddressListItem : instance.webAddressList) {
					WebAddress$$Parcelable.write(webAddressListItem, parcel, flags, identityRegistry);
				}
			}
			parcel.writeString(instance.fullName);
			parcel.writeString(instance.shortName);
			parcel.writeString(instance.type);
			// deleteCode is the last value of an entry; anything written after it belongs to the
			// next object.
			parcel.writeInt(instance.deleteCode);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<CardListEntry$$Parcelable> CREATOR = new Creator<CardListEntry$$Parcelable>() {

		@Override
		public CardListEntry$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level read starts a fresh registry, matching the fresh one that
			// writeToParcel creates.
			return new CardListEntry$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public CardListEntry$$Parcelable[] newArray(int size) {
			return new CardListEntry$$Parcelable[size];
		}
	};

	public static CardListEntry read(Parcel parcel, IdentityCollection identityRegistry) {
		// This is the key written first by write, either a new key or one already seen in this
		// pass.
		int identity = parcel.readInt();
		// identity seen before: reuse that instance, unless it is still being built
		if (identityRegistry.containsKey(identity)) {
			if (identityRegistry.isReserved(identity)) {
				throw new ParcelerRuntimeException(
						"An instance loop was detected whild building Parcelable and deseralization cannot continue."
								+ "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (CardListEntry) identityRegistry.get(identity);
		} else {
			// The empty instance is registered before its fields are read, so nested reads that
			// refer back to this entry resolve to this object.
			int reservation = identityRegistry.reserve();
			CardListEntry instance = new CardListEntry();
			identityRegistry.put(reservation, instance);
			List<PhoneNumber> phoneNumberList;
			int count$ = parcel.readInt();
			// A negative count is the -1 that write uses for a null list; 0 gives an empty list.
			if (count$ < 0) {
				phoneNumberList = null;
			} else {
				phoneNumberList = new ArrayList<>(count$);
				for (int i$ = 0; i$ < count$; i$++) {
					phoneNumberList.add(PhoneNumber$$Parcelable.read(parcel, identityRegistry));
				}
			}
			instance.phoneNumberList = phoneNumberList;
			List<String> persons;
			int count$$ = parcel.readInt();
			if (count$$ < 0) {
				persons = null;
			} else {
				persons = new ArrayList<>(count$$);
				for (int i$ = 0; i$ < count$$; i$++) {
					persons.add(parcel.readString());
				}
			}
			instance.persons = persons;
			List<Address> addressList;
			int count$$$ = parcel.readInt();
			if (count$$$ < 0) {
				addressList = null;
			} else {
				addressList = new ArrayList<>(count$$$);
				for (int i$ = 0; i$ < count$$$; i$++) {
					addressList.add(Address$$Parcelable.read(parcel, identityRegistry));
				}
			}
			instance.addressList = addressList;
			instance.cardId = parcel.readString();
			List<WebAddress> webAddressList;
			int count$$$$ = parcel.readInt();
			if (count$$$$ < 0) {
				webAddressList = null;
			} else {
				webAddressList = new ArrayList<>(count$$$$);
				for (int i$ = 0; i$ < count$$$$; i$++) {
					webAddressList.add(WebAddress$$Parcelable.read(parcel, identityRegistry));
				}
			}
			instance.webAddressList = webAddressList;
			instance.fullName = parcel.readString();
			instance.shortName = parcel.readString();
			instance.type = parcel.readString();
			instance.deleteCode = parcel.readInt();
			// Registers the finished instance under the key read from the parcel, so later
			// references to that key return this object.
			identityRegistry.put(identity, instance);
			return instance;
		}
	}
}
