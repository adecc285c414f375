/*
 * Writes a Person into a Parcel and reads it back in one fixed sequence: thirty-two strings, the
 * single web address, three lists, two more strings and two ints. Nested WebAddress and
 * PhoneNumber values go through their own wrappers' static write and read. Those calls share this
 * call's IdentityCollection, so nested keys and the person's key come from one table. A list is
 * encoded as its size followed by its items, or as -1 when the list is null.
 */
package au.com.dorrafen.docservices.models.card;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of Person: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class Person$$Parcelable implements Parcelable, ParcelWrapper<Person> {

    /**
     * The person being wrapped. Null is written as -1 and read back as null.
     */
    private final Person person;

    public static final Parcelable.Creator<Person$$Parcelable> CREATOR = new Parcelable.Creator<Person$$Parcelable>() {
        @Override
        public Person$$Parcelable createFromParcel(Parcel parcel) {
            return new Person$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Person$$Parcelable[] newArray(int size) {
            return new Person$$Parcelable[size];
        }
    };

    public Person$$Parcelable(Person person) {
        this.person = person;
    }

    @Override
    public Person getParcel() {
        return person;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(person, parcel, flags, new IdentityCollection());
    }

    public static void write(Person person, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(person);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (person == null) {
            parcel.writeInt(-1);
        } else {
            // The person is registered and its key written before any field. A nested reference
            // back to this person during the writes below would then find it as already written.
            parcel.writeInt(identityMap.put(person));
            parcel.writeString(person.countryOfBirth);
            parcel.writeString(person.custom1);
            parcel.writeString(person.custom2);
            parcel.writeString(person.custom3);
            parcel.writeString(person.custom4);
            parcel.writeString(person.custom5);
            parcel.writeString(person.custom6);
            parcel.writeString(person.custom7);
            parcel.writeString(person.custom8);
            parcel.writeString(person.custom9);
            parcel.writeString(person.custom10);
            parcel.writeString(person.custom11);
            parcel.writeString(person.custom12);
            parcel.writeString(person.custom13);
            parcel.writeString(person.dateOfBirth);
            parcel.writeString(person.dateOfDeath);
            parcel.writeString(person.firmId);
            parcel.writeString(person.firstNames);
            parcel.writeString(person.gender);
            parcel.writeString(person.id);
            parcel.writeString(person.lastName);
            parcel.writeString(person.maidenName);
            parcel.writeString(person.maritalStatus);
            parcel.writeString(person.nationality);
            parcel.writeString(person.passportName);
            parcel.writeString(person.passportNumber);
            parcel.writeString(person.personId);
            parcel.writeString(person.photoFileName);
            parcel.writeString(person.placeOfBirth);
            parcel.writeString(person.placeOfDeath);
            parcel.writeString(person.salutation);
            parcel.writeString(person.userId);
            // web goes through the nested wrapper with the same identityMap, not as plain strings.
            // Its key therefore comes from the same table as the person's key.
            WebAddress$$Parcelable.write(person.web, parcel, flags, identityMap);
            // -1 marks a null list and 0 an empty one, so the reader can tell them apart. A list
            // of two entries writes 2 followed by both entries.
            if (person.webAddressList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(person.webAddressList.size());
                for (WebAddress item : person.webAddressList) {
                    WebAddress$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
            // emails is written as a list of its own, separate from webAddressList, even when the
            // two hold the same objects.
            if (person.emails == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(person.emails.size());
                for (WebAddress item : person.emails) {
                    WebAddress$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
            if (person.phoneNumberList == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(person.phoneNumberList.size());
                for (PhoneNumber item : person.phoneNumberList) {
                    PhoneNumber$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
            // These four values come after the lists, so read must finish all three lists before
            // it reaches them.
            parcel.writeString(person.dear);
            parcel.writeString(person.phoneNumbersText);
            parcel.writeInt(person.deleteCode);
            parcel.writeInt(person.version);
        }
    }

    public static Person read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // A slot is reserved and the empty person registered before any field is read. The nested
        // reads below use the same identityMap and so take keys after this one.
        int reserved = identityMap.reserve();
        Person person = new Person();
        identityMap.put(reserved, person);
        person.countryOfBirth = parcel.readString();
        person.custom1 = parcel.readString();
        person.custom2 = parcel.readString();
        person.custom3 = parcel.readString();
        person.custom4 = parcel.readString();
        person.custom5 = parcel.readString();
        person.custom6 = parcel.readString();
        person.custom7 = parcel.readString();
        person.custom8 = parcel.readString();
        person.custom9 = parcel.readString();
        person.custom10 = parcel.readString();
        person.custom11 = parcel.readString();
        person.custom12 = parcel.readString();
        person.custom13 = parcel.readString();
        person.dateOfBirth = parcel.readString();
        person.dateOfDeath = parcel.readString();
        person.firmId = parcel.readString();
        person.firstNames = parcel.readString();
        person.gender = parcel.readString();
        person.id = parcel.readString();
        person.lastName = parcel.readString();
        person.maidenName = parcel.readString();
        person.maritalStatus = parcel.readString();
        person.nationality = parcel.readString();
        person.passportName = parcel.readString();
        person.passportNumber = parcel.readString();
        person.personId = parcel.readString();
        person.photoFileName = parcel.readString();
        person.placeOfBirth = parcel.readString();
        person.placeOfDeath = parcel.readString();
        person.salutation = parcel.readString();
        person.userId = parcel.readString();
        // web is read at the point where write put it: after userId and before the first list
        // size.
        person.web = WebAddress$$Parcelable.read(parcel, identityMap);
        int webAddressListSize = parcel.readInt();
        // A negative size leaves the field at its default, null on a new Person, which matches a
        // null list on the writing side. A size of 3 builds a list with capacity 3 and reads three
        // entries.
        if (webAddressListSize >= 0) {
            ArrayList<WebAddress> webAddressList = new ArrayList<>(webAddressListSize);
            for (int i = 0; i < webAddressListSize; i++) {
                webAddressList.add(WebAddress$$Parcelable.read(parcel, identityMap));
            }
            person.webAddressList = webAddressList;
        }
        // Each list comes back as a new ArrayList, whatever list type was written.
        int emailsSize = parcel.readInt();
        if (emailsSize >= 0) {
            ArrayList<WebAddress> emails = new ArrayList<>(emailsSize);
            for (int i = 0; i < emailsSize; i++) {
                emails.add(WebAddress$$Parcelable.read(parcel, identityMap));
            }
            person.emails = emails;
        }
        int phoneNumberListSize = parcel.readInt();
        if (phoneNumberListSize >= 0) {
            ArrayList<PhoneNumber> phoneNumberList = new ArrayList<>(phoneNumberListSize);
            for (int i = 0; i < phoneNumberListSize; i++) {
                phoneNumberList.add(PhoneNumber$$Parcelable.read(parcel, identityMap));
            }
            // Entries are added in the order they were read, so the written order of phone numbers
            // is kept.
            person.phoneNumberList = phoneNumberList;
        }
        person.dear = parcel.readString();
        person.phoneNumbersText = parcel.readString();
        person.deleteCode = parcel.readInt();
        // version is read last, matching its place at the end of write.
        person.version = parcel.readInt();
        // Binding the writer's key lets later key-only entries in the same parcel resolve to this
        // person.
        identityMap.put(identity, person);
        return person;
    }
}
