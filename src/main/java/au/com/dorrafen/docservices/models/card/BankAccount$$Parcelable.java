/*
 * Sends a BankAccount through an Android Parcel and rebuilds it. writeToParcel and CREATOR each
 * start a new IdentityCollection and pass it to the static write and read. Other wrappers can call
 * write and read directly with a shared collection. The parcel holds an int key followed by the
 * three strings, so read must take back exactly what write put in.
 */
package au.com.dorrafen.docservices.models.card;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

/**
 * Parceler wrapper of BankAccount: write and read handle the same fields in the same order. A null
 * instance is written as -1, and an instance already written is written again as its key only.
 */
public class BankAccount$$Parcelable implements Parcelable, ParcelWrapper<BankAccount> {

    /**
     * The wrapped account. It may be null, which write encodes as -1.
     */
    private final BankAccount bankAccount;

    public static final Parcelable.Creator<BankAccount$$Parcelable> CREATOR = new Parcelable.Creator<BankAccount$$Parcelable>() {
        @Override
        public BankAccount$$Parcelable createFromParcel(Parcel parcel) {
            return new BankAccount$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public BankAccount$$Parcelable[] newArray(int size) {
            return new BankAccount$$Parcelable[size];
        }
    };

    public BankAccount$$Parcelable(BankAccount bankAccount) {
        this.bankAccount = bankAccount;
    }

    @Override
    public BankAccount getParcel() {
        return bankAccount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(bankAccount, parcel, flags, new IdentityCollection());
    }

    public static void write(BankAccount bankAccount, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this instance was already written into this parcel, so only
        // that key goes out.
        int identity = identityMap.getKey(bankAccount);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else if (bankAccount == null) {
            parcel.writeInt(-1);
        } else {
            // put assigns the next free key, and the key goes out before the fields so read can
            // bind the rebuilt object to it.
            parcel.writeInt(identityMap.put(bankAccount));
            parcel.writeString(bankAccount.accountName);
            parcel.writeString(bankAccount.accountNumber);
            parcel.writeString(bankAccount.bsb);
        }
    }

    public static BankAccount read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identity == -1) {
            return null;
        }
        if (identityMap.containsKey(identity)) {
            return identityMap.get(identity);
        }
        // Registering the empty account under a reserved key before reading its fields keeps the
        // reader's key count in step with the keys the writer handed out.
        int reserved = identityMap.reserve();
        BankAccount bankAccount = new BankAccount();
        identityMap.put(reserved, bankAccount);
        bankAccount.accountName = parcel.readString();
        bankAccount.accountNumber = parcel.readString();
        bankAccount.bsb = parcel.readString();
        identityMap.put(identity, bankAccount);
        return bankAccount;
    }
}
