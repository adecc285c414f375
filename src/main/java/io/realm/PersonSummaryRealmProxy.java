/*
 * Maps the PersonSummary model onto one stored table row. The accessors read and write columns
 * through proxyState, using column keys that PersonSummaryColumnInfo resolves by name from the
 * schema. The static methods move objects into a Realm in one of two ways: copyOrUpdate and copy
 * build a row and return a proxy on it, while insert and insertOrUpdate write columns straight
 * through the native table and return row keys. Each takes a cache from source object to copy or
 * key, fills it as rows are made and passes it to PhoneNumberRealmProxy for list items, so an
 * object reached twice gets one row.
 */
package io.realm;

import au.com.dorrafen.services.models.realm.PersonSummary;
import au.com.dorrafen.services.models.realm.PhoneNumber;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The overridden accessors go to the row for every field, and no method here touches the fields
 * inherited from PersonSummary directly.
 */
public class PersonSummaryRealmProxy extends PersonSummary
        implements
        RealmObjectProxy, PersonSummaryRealmProxyInterface {

    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Set only in b(), from the context. Every accessor reads its column key from here, so b()
     * must have run before any accessor is used.
     */
    private PersonSummaryColumnInfo columnInfo;
    /**
     * Created in b() and never replaced afterwards, because b() returns early once it is non-null.
     * a() hands out this same object.
     */
    private ProxyState<PersonSummary> proxyState;
    /**
     * Null until realmGet$phoneNumbers first runs. realmSet$phoneNumbers never resets it, and copy
     * reaches it only through that getter.
     */
    private RealmList<PhoneNumber> phoneNumbersRealmList;

    /**
     * Package-private, so code outside the io.realm package cannot construct the proxy.
     * newProxyInstance in this class constructs it.
     */
    PersonSummaryRealmProxy() {
        proxyState.p();
    }

    /**
     * Reads this proxy's column info and state from the context in BaseRealm.k. The early return
     * keeps the state from the first call, so a later call cannot rebind the proxy to another row.
     * newProxyInstance sets those context values with objectContext.g before constructing a proxy
     * and calls objectContext.a afterwards.
     */
    @Override
    public void b() {
        if (this.proxyState != null) {
            return;
        }

        // The column info and all four state values below are read from this one context object,
        // so they describe the same realm and row.
        final BaseRealm.RealmObjectContext context = BaseRealm.k.get();
        // The cast throws ClassCastException if the context holds column info for a class other
        // than PersonSummary.
        this.columnInfo = (PersonSummaryColumnInfo) context.c();
        this.proxyState = new ProxyState<>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    /**
     * Every getter calls proxyState.f().k() before reading the row; keep that call first in any
     * new accessor. Every other string getter below has this same shape for its own column.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$firmId() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.firmIdColumn);
    }

    /**
     * There are two write paths. When proxyState.i() holds, the value goes to the row's table at
     * key row.J() with a true flag, and the call does nothing unless proxyState.d() holds.
     * Otherwise proxyState.f().k() runs first and the value is written through the Row itself. On
     * both paths null clears the column with a call of its own rather than being passed as a
     * string. Every other string setter below follows this exact shape for its own column.
     */
    @Override
    public void realmSet$firmId(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.firmIdColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.firmIdColumn,
                        row.J(), value, true);
                return;
            }
        }

        // On this path the same check the getters make runs before the row is touched, so reads
        // and writes are guarded alike.
        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.firmIdColumn);
            return;
        }
        proxyState.g().a(columnInfo.firmIdColumn, value);
    }

    /**
     * Returns the gender text exactly as last stored. This proxy maps no codes to labels and
     * applies no default when the column holds null.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$gender() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.genderColumn);
    }

    /**
     * Any string is accepted, an empty one included. Only null takes the separate clear call.
     */
    @Override
    public void realmSet$gender(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.genderColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.genderColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.genderColumn);
            return;
        }
        proxyState.g().a(columnInfo.genderColumn, value);
    }

    /**
     * salutation is a free-text column of its own. This proxy never combines it with firstName or
     * lastName.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$salutation() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.salutationColumn);
    }

    /**
     * An empty string is written as a string, not turned into null, because only value == null
     * takes the clear branch.
     */
    @Override
    public void realmSet$salutation(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.salutationColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.salutationColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.salutationColumn);
            return;
        }
        proxyState.g().a(columnInfo.salutationColumn, value);
    }

    /**
     * All given names sit in this one column as a single string. No splitting or trimming happens
     * here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$firstName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.firstNameColumn);
    }

    @Override
    public void realmSet$firstName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.firstNameColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.firstNameColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.firstNameColumn);
            return;
        }
        proxyState.g().a(columnInfo.firstNameColumn, value);
    }

    /**
     * lastName is read and written independently of firstName, so changing one leaves the other
     * column as it was.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$lastName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.lastNameColumn);
    }

    @Override
    public void realmSet$lastName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.lastNameColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.lastNameColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.lastNameColumn);
            return;
        }
        proxyState.g().a(columnInfo.lastNameColumn, value);
    }

    /**
     * previousName and maidenName are separate columns, and writing one never updates the other.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$previousName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.previousNameColumn);
    }

    @Override
    public void realmSet$previousName(String value) {

        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.previousNameColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.previousNameColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.previousNameColumn);
            return;
        }
        proxyState.g().a(columnInfo.previousNameColumn, value);
    }

    /**
     * countryOfBirth and nationality are separate text columns, and neither is derived from the
     * other here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$countryOfBirth() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.countryOfBirthColumn);
    }

    @Override
    public void realmSet$countryOfBirth(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.countryOfBirthColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.countryOfBirthColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.countryOfBirthColumn);
            return;
        }
        proxyState.g().a(columnInfo.countryOfBirthColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$nationality() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.nationalityColumn);
    }

    @Override
    public void realmSet$nationality(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.nationalityColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.nationalityColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.nationalityColumn);
            return;
        }
        proxyState.g().a(columnInfo.nationalityColumn, value);
    }

    /**
     * birthPlace, deathPlace and countryOfBirth are linked only by meaning. Each has its own
     * column key in PersonSummaryColumnInfo.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$birthPlace() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.birthPlaceColumn);
    }

    @Override
    public void realmSet$birthPlace(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.birthPlaceColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.birthPlaceColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.birthPlaceColumn);
            return;
        }
        proxyState.g().a(columnInfo.birthPlaceColumn, value);
    }

    /**
     * Dates are STRING columns, so the value comes back as text with no parsing. Any comparison or
     * ordering by date has to work on that text.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$birthDate() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.birthDateColumn);
    }

    @Override
    public void realmSet$birthDate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.birthDateColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.birthDateColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.birthDateColumn);
            return;
        }
        proxyState.g().a(columnInfo.birthDateColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$deathPlace() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.deathPlaceColumn);
    }

    @Override
    public void realmSet$deathPlace(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.deathPlaceColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.deathPlaceColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.deathPlaceColumn);
            return;
        }
        proxyState.g().a(columnInfo.deathPlaceColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$deathDate() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.deathDateColumn);
    }

    @Override
    public void realmSet$deathDate(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.deathDateColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.deathDateColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.deathDateColumn);
            return;
        }
        proxyState.g().a(columnInfo.deathDateColumn, value);
    }

    /**
     * Free text with no length check in this proxy. The whole string goes to the row as given.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$personComments() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.personCommentsColumn);
    }

    @Override
    public void realmSet$personComments(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.personCommentsColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.personCommentsColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.personCommentsColumn);
            return;
        }
        proxyState.g().a(columnInfo.personCommentsColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$occupation() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.occupationColumn);
    }

    @Override
    public void realmSet$occupation(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.occupationColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.occupationColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.occupationColumn);
            return;
        }
        proxyState.g().a(columnInfo.occupationColumn, value);
    }

    /**
     * Stored as text, not as a number, so leading zeros and letters in the string are not lost to
     * a numeric conversion here.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$passportNumber() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.passportNumberColumn);
    }

    @Override
    public void realmSet$passportNumber(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.passportNumberColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.passportNumberColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.passportNumberColumn);
            return;
        }
        proxyState.g().a(columnInfo.passportNumberColumn, value);
    }

    /**
     * passportName has a column of its own, apart from firstName and lastName, so the two forms of
     * the name can differ.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$passportName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.passportNameColumn);
    }

    @Override
    public void realmSet$passportName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.passportNameColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.passportNameColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.passportNameColumn);
            return;
        }
        proxyState.g().a(columnInfo.passportNameColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$maidenName() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.maidenNameColumn);
    }

    @Override
    public void realmSet$maidenName(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.maidenNameColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.maidenNameColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.maidenNameColumn);
            return;
        }
        proxyState.g().a(columnInfo.maidenNameColumn, value);
    }

    /**
     * language and specialNeeds are plain text columns. This proxy keeps no list of allowed values
     * for either.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$language() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.languageColumn);
    }

    @Override
    public void realmSet$language(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.languageColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.languageColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.languageColumn);
            return;
        }
        proxyState.g().a(columnInfo.languageColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$specialNeeds() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.specialNeedsColumn);
    }

    @Override
    public void realmSet$specialNeeds(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.specialNeedsColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.specialNeedsColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.specialNeedsColumn);
            return;
        }
        proxyState.g().a(columnInfo.specialNeedsColumn, value);
    }

    /**
     * email and email2 are two fixed columns, not a list, so this schema has no column for a third
     * address.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$email() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.emailColumn);
    }

    @Override
    public void realmSet$email(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.emailColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.emailColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.emailColumn);
            return;
        }
        proxyState.g().a(columnInfo.emailColumn, value);
    }

    /**
     * The schema declares web as STRING, so this column holds the address text itself rather than
     * a link to another object.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$web() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.webColumn);
    }

    @Override
    public void realmSet$web(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.webColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.webColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.webColumn);
            return;
        }
        proxyState.g().a(columnInfo.webColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$email2() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.email2Column);
    }

    @Override
    public void realmSet$email2(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.email2Column,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.email2Column,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.email2Column);
            return;
        }
        proxyState.g().a(columnInfo.email2Column, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$web2() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.web2Column);
    }

    @Override
    public void realmSet$web2(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.web2Column,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.web2Column,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.web2Column);
            return;
        }
        proxyState.g().a(columnInfo.web2Column, value);
    }

    /**
     * mobile and phone are single string columns next to the phoneNumbers link list. Setting
     * either string leaves the list as it was, and changing the list leaves both strings
     * unchanged.
     */
    @SuppressWarnings("cast")
    @Override
    public String realmGet$mobile() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.mobileColumn);
    }

    @Override
    public void realmSet$mobile(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.mobileColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.mobileColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.mobileColumn);
            return;
        }
        proxyState.g().a(columnInfo.mobileColumn, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$phone() {
        proxyState.f().k();
        return proxyState.g().D(columnInfo.phoneColumn);
    }

    @Override
    public void realmSet$phone(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            if (value == null) {
                row.c().D(columnInfo.phoneColumn,
                        row.J(), true);
                return;
            } else {
                row.c().E(columnInfo.phoneColumn,
                        row.J(), value, true);
                return;
            }
        }

        proxyState.f().k();
        if (value == null) {
            proxyState.g().k(columnInfo.phoneColumn);
            return;
        }
        proxyState.g().a(columnInfo.phoneColumn, value);
    }

    /**
     * Reads with w rather than D because rowVersion is the INTEGER column, and the full 64-bit
     * value is returned.
     */
    @SuppressWarnings("cast")
    @Override
    public long realmGet$rowVersion() {
        proxyState.f().k();
        return proxyState.g().w(columnInfo.rowVersionColumn);
    }

    /**
     * Same two paths as realmSet$firmId, but with no null branch, since a long cannot be null.
     */
    @Override
    public void realmSet$rowVersion(long value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            final Row row = proxyState.g();
            // C takes the long directly, so no separate clear call is needed here as it is for
            // strings.
            row.c().C(columnInfo.rowVersionColumn,
                    row.J(), value, true);
            return;
        }

        proxyState.f().k();
        // f writes the long through the Row after the same check that the string setters make.
        proxyState.g().f(columnInfo.rowVersionColumn, value);
    }

    /**
     * Builds one RealmList wrapper per proxy on first call, over the row's OsList for
     * phoneNumbers, and returns that same instance on every later call.
     */
    @SuppressWarnings("cast")
    @Override
    public RealmList<PhoneNumber> realmGet$phoneNumbers() {
        proxyState.f().k();
        // use the cached value if available
        if (phoneNumbersRealmList != null) {
            // Repeat calls return the wrapper built first, so code holding an earlier result has
            // the same object.
            return phoneNumbersRealmList;
        } else {
            // The wrapper is bound to proxyState.f() when it is created and is never rebuilt
            // afterwards.
            OsList osList = proxyState.g().x(columnInfo.phoneNumbersColumn);
            phoneNumbersRealmList = new RealmList<PhoneNumber>(PhoneNumber.class, osList, proxyState.f());
            return phoneNumbersRealmList;
        }
    }

    /**
     * Replaces the contents of this row's phoneNumbers link list. When proxyState.i() holds, the
     * write is dropped unless proxyState.d() also holds. It is dropped as well when "phoneNumbers"
     * is among the names in proxyState.e(). Passing null empties the list.
     */
    @Override
    public void realmSet$phoneNumbers(RealmList<PhoneNumber> value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            // A name listed here makes the whole assignment a no-op: nothing is cleared, copied or
            // linked.
            if (proxyState.e().contains("phoneNumbers")) {
                return;
            }
            // Only on this path are items rebuilt into a fresh RealmList. Null and managed items
            // are kept as they are, and every other item is replaced by what realm.m0 returns for
            // it. The caller's list is left unchanged because value is rebound to the new list.
            // The cast requires proxyState.f() to be a Realm here.
            if (value != null && !value.n()) {
                final Realm realm = (Realm) proxyState.f();
                final RealmList<PhoneNumber> original = value;
                value = new RealmList<PhoneNumber>();
                // Iteration follows the caller's list order, so the rebuilt list keeps each item's
                // position, and a null item is added as null.
                for (PhoneNumber item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.m0(item));
                    }
                }
            }
        }

        // Both paths share the write from here on. Every item must be a RealmObjectProxy by now,
        // since its row key is read through that cast.
        proxyState.f().k();
        // The OsList is fetched afresh from the row, not taken from phoneNumbersRealmList, so this
        // write works the same whether or not the getter has run.
        OsList osList = proxyState.g().x(columnInfo.phoneNumbersColumn);
        // When the new list has as many entries as osList.V() reports, entries are overwritten by
        // position with S, so three stored links and three new items give three S calls and no
        // clear. Any other size, and null, clears with H first. For a non-null value it then
        // appends with k in list order.
        if (value != null && value.size() == osList.V()) {
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                PhoneNumber linkedObject = value.get(i);
                // proxyState.c runs on each item before its row key is read; keep it ahead of the
                // key lookup.
                proxyState.c(linkedObject);
                osList.S(i, ((RealmObjectProxy) linkedObject).a().g().J());
            }
        } else {
            osList.H();
            // A null value stops here with the stored list already cleared, so null and an empty
            // list leave the same result.
            if (value == null) {
                return;
            }
            // Append path example: with two stored links and three new items, both links are
            // cleared and k is then called three times, leaving three links in list order.
            int objectCount = value.size();
            for (int i = 0; i < objectCount; i++) {
                PhoneNumber linkedObject = value.get(i);
                proxyState.c(linkedObject);
                osList.k(((RealmObjectProxy) linkedObject).a().g().J());
            }
        }
    }

    /**
     * Builds the schema this proxy expects for "PersonSummary". The 27 passed to the builder is
     * the property count: 25 STRING fields plus rowVersion plus the phoneNumbers list, so 25 + 1 +
     * 1 = 27. Adding or removing a property means changing this count, the super(27) in
     * PersonSummaryColumnInfo and both of its methods together.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "PersonSummary", false, 27, 0);
        // Properties are added in the order that PersonSummaryColumnInfo resolves them and that
        // copy, insert and toString visit them, so the lists can be checked against one another
        // line by line.
        builder.b("", "firmId", RealmFieldType.STRING, false, false, false);
        builder.b("", "gender", RealmFieldType.STRING, false, false, false);
        builder.b("", "salutation", RealmFieldType.STRING, false, false, false);
        builder.b("", "firstName", RealmFieldType.STRING, false, false, false);
        builder.b("", "lastName", RealmFieldType.STRING, false, false, false);
        builder.b("", "previousName", RealmFieldType.STRING, false, false, false);
        builder.b("", "countryOfBirth", RealmFieldType.STRING, false, false, false);
        builder.b("", "nationality", RealmFieldType.STRING, false, false, false);
        builder.b("", "birthPlace", RealmFieldType.STRING, false, false, false);
        builder.b("", "birthDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "deathPlace", RealmFieldType.STRING, false, false, false);
        builder.b("", "deathDate", RealmFieldType.STRING, false, false, false);
        builder.b("", "personComments", RealmFieldType.STRING, false, false, false);
        builder.b("", "occupation", RealmFieldType.STRING, false, false, false);
        builder.b("", "passportNumber", RealmFieldType.STRING, false, false, false);
        builder.b("", "passportName", RealmFieldType.STRING, false, false, false);
        builder.b("", "maidenName", RealmFieldType.STRING, false, false, false);
        builder.b("", "language", RealmFieldType.STRING, false, false, false);
        builder.b("", "specialNeeds", RealmFieldType.STRING, false, false, false);
        builder.b("", "email", RealmFieldType.STRING, false, false, false);
        builder.b("", "web", RealmFieldType.STRING, false, false, false);
        builder.b("", "email2", RealmFieldType.STRING, false, false, false);
        builder.b("", "web2", RealmFieldType.STRING, false, false, false);
        builder.b("", "mobile", RealmFieldType.STRING, false, false, false);
        builder.b("", "phone", RealmFieldType.STRING, false, false, false);
        // rowVersion is the only property whose last flag is true; every string property passes
        // false there.
        builder.b("", "rowVersion", RealmFieldType.INTEGER, false, false, true);
        // phoneNumbers is a LIST property linked to the "PhoneNumber" class, whose rows copy and
        // insert hand to PhoneNumberRealmProxy.
        builder.a("", "phoneNumbers", RealmFieldType.LIST, "PhoneNumber");
        // c() turns the 27 entries into the schema info that the static field keeps for the life
        // of the class.
        return builder.c();
    }

    /**
     * Returns the instance from the static field, so every caller gets the same object.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Each call builds a new PersonSummaryColumnInfo whose keys come from the schemaInfo passed
     * in, not from expectedObjectSchemaInfo.
     */
    public static PersonSummaryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new PersonSummaryColumnInfo(schemaInfo);
    }

    /**
     * Returns the object itself when it is a non-frozen proxy attached to a realm with the same
     * path. Otherwise it returns the cached copy, or makes a new one through copy. Frozen proxies
     * and proxies with no realm skip the b and path checks and are always copied.
     */
    public static PersonSummary copyOrUpdate(Realm realm, PersonSummaryColumnInfo columnInfo, PersonSummary object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unmanaged PersonSummary skips the realm checks and goes straight to the cache lookup.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (!RealmObject.isFrozen(object) && proxy.a().f() != null) {
                BaseRealm otherRealm = ((RealmObjectProxy)object).a().f();
                // Objects whose realm has a different b are rejected with IllegalArgumentException
                // before any copying or cache use.
                if (otherRealm.b != realm.b) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // With the same path the object is already stored there, so it is returned
                // unchanged and the cache is not touched. A proxy with the same b but another path
                // falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        // A source object already copied earlier in this operation maps to that copy, so one
        // source object never yields two rows even when it is reachable twice.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PersonSummary) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Always creates a new PersonSummary row. The update flag is only passed on to
     * PhoneNumberRealmProxy.copyOrUpdate for list items. The cache check is repeated here because copy is public
     * and can be called without copyOrUpdate.
     */
    public static PersonSummary copy(Realm realm, PersonSummaryColumnInfo columnInfo, PersonSummary newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PersonSummary) cachedRealmObject;
        }

        // The scalar fields are collected in the builder and written together when G() creates the
        // row. The link list is filled afterwards, against the created copy.
        OsObjectBuilder builder = new OsObjectBuilder(realm.U0(PersonSummary.class), flags);

        // Each string goes to the builder as the source getter returns it, null included. Unlike
        // insert, no null check is made here.
        builder.D(columnInfo.firmIdColumn, newObject.realmGet$firmId());

        builder.D(columnInfo.genderColumn, newObject.realmGet$gender());

        builder.D(columnInfo.salutationColumn, newObject.realmGet$salutation());

        builder.D(columnInfo.firstNameColumn, newObject.realmGet$firstName());

        builder.D(columnInfo.lastNameColumn, newObject.realmGet$lastName());

        builder.D(columnInfo.previousNameColumn, newObject.realmGet$previousName());

        builder.D(columnInfo.countryOfBirthColumn, newObject.realmGet$countryOfBirth());

        builder.D(columnInfo.nationalityColumn, newObject.realmGet$nationality());

        builder.D(columnInfo.birthPlaceColumn, newObject.realmGet$birthPlace());

        builder.D(columnInfo.birthDateColumn, newObject.realmGet$birthDate());

        builder.D(columnInfo.deathPlaceColumn, newObject.realmGet$deathPlace());

        builder.D(columnInfo.deathDateColumn, newObject.realmGet$deathDate());

        builder.D(columnInfo.personCommentsColumn, newObject.realmGet$personComments());

        builder.D(columnInfo.occupationColumn, newObject.realmGet$occupation());

        builder.D(columnInfo.passportNumberColumn, newObject.realmGet$passportNumber());

        builder.D(columnInfo.passportNameColumn, newObject.realmGet$passportName());

        builder.D(columnInfo.maidenNameColumn, newObject.realmGet$maidenName());

        builder.D(columnInfo.languageColumn, newObject.realmGet$language());

        builder.D(columnInfo.specialNeedsColumn, newObject.realmGet$specialNeeds());

        builder.D(columnInfo.emailColumn, newObject.realmGet$email());

        builder.D(columnInfo.webColumn, newObject.realmGet$web());

        builder.D(columnInfo.email2Column, newObject.realmGet$email2());

        builder.D(columnInfo.web2Column, newObject.realmGet$web2());

        builder.D(columnInfo.mobileColumn, newObject.realmGet$mobile());

        builder.D(columnInfo.phoneColumn, newObject.realmGet$phone());

        // rowVersion goes in through l, the builder call used here for the long value.
        builder.l(columnInfo.rowVersionColumn, newObject.realmGet$rowVersion());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.G();
        // From here on the cache holds this proxy on the new row for newObject.
        PersonSummaryRealmProxy realmObjectCopy = newProxyInstance(realm, row);
        cache.put(newObject, realmObjectCopy);

        // A null source list leaves the new row's list untouched. A non-null one clears the copy's
        // list, then fills it in source order.
        RealmList<PhoneNumber> phoneNumbersList = newObject.realmGet$phoneNumbers();
        if (phoneNumbersList != null) {
            // Calling the getter on the new proxy builds and caches its wrapper, so later reads on
            // realmObjectCopy return this same list object.
            RealmList<PhoneNumber> phoneNumbersRealmList = realmObjectCopy.realmGet$phoneNumbers();
            // Clearing first means the copy ends with exactly the items added below.
            phoneNumbersRealmList.clear();
            // size() is read again on every pass, so the bound follows the source list as it
            // stands at each step.
            for (int i = 0; i < phoneNumbersList.size(); i++) {
                PhoneNumber phoneNumbersItem = phoneNumbersList.get(i);
                // Items already in cache reuse their copy, so an item listed twice links to the
                // same copy twice.
                PhoneNumber cachephoneNumbers = (PhoneNumber) cache.get(phoneNumbersItem);
                if (cachephoneNumbers != null) {
                    phoneNumbersRealmList.add(cachephoneNumbers);
                } else {
                    // Each uncached item is passed to PhoneNumberRealmProxy.copyOrUpdate with the PhoneNumber
                    // column info from realm.L() and the same update, cache and flags as this
                    // call.
                    phoneNumbersRealmList.add(PhoneNumberRealmProxy.copyOrUpdate(realm, (PhoneNumberRealmProxy.PhoneNumberColumnInfo) realm.L().c(PhoneNumber.class), phoneNumbersItem, update, cache, flags));
                }
            }
        }

        // The returned proxy is the same object stored in cache for newObject.
        return realmObjectCopy;
    }

    /**
     * Writes the object as a new row and returns its key. A non-frozen proxy already held by a
     * realm with the same path is not written again; its existing key is returned and the cache is
     * left as it was. A frozen proxy fails that check and is written as a new row.
     */
    public static long insert(Realm realm, PersonSummary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        // The table, its native pointer and the column info are looked up once and used for every
        // column write below.
        Table table = realm.U0(PersonSummary.class);
        long tableNativePtr = table.getNativePtr();
        // The cast needs realm.L().c to return PersonSummary column info for PersonSummary.class.
        PersonSummaryColumnInfo columnInfo = (PersonSummaryColumnInfo) realm.L().c(PersonSummary.class);
        // The row is created before any field is read from object, so an object whose getters all
        // return null still yields a row.
        long objKey = OsObject.createRow(table);
        // The key is registered before the fields and the list are written. A lookup of this
        // object in the same cache during the list insert then finds this row instead of adding a
        // second one.
        cache.put(object, objKey);
        String realmGet$firmId = object.realmGet$firmId();
        // A null string is skipped rather than written, so the column keeps whatever the new row
        // starts with. insertOrUpdate writes null explicitly instead.
        if (realmGet$firmId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmIdColumn, objKey, realmGet$firmId, false);
        }
        String realmGet$gender = object.realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColumn, objKey, realmGet$gender, false);
        }
        String realmGet$salutation = object.realmGet$salutation();
        if (realmGet$salutation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salutationColumn, objKey, realmGet$salutation, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumn, objKey, realmGet$firstName, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumn, objKey, realmGet$lastName, false);
        }
        String realmGet$previousName = object.realmGet$previousName();
        if (realmGet$previousName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previousNameColumn, objKey, realmGet$previousName, false);
        }
        String realmGet$countryOfBirth = object.realmGet$countryOfBirth();
        if (realmGet$countryOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryOfBirthColumn, objKey, realmGet$countryOfBirth, false);
        }
        String realmGet$nationality = object.realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityColumn, objKey, realmGet$nationality, false);
        }
        String realmGet$birthPlace = object.realmGet$birthPlace();
        if (realmGet$birthPlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthPlaceColumn, objKey, realmGet$birthPlace, false);
        }
        String realmGet$birthDate = object.realmGet$birthDate();
        if (realmGet$birthDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthDateColumn, objKey, realmGet$birthDate, false);
        }
        String realmGet$deathPlace = object.realmGet$deathPlace();
        if (realmGet$deathPlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deathPlaceColumn, objKey, realmGet$deathPlace, false);
        }
        String realmGet$deathDate = object.realmGet$deathDate();
        if (realmGet$deathDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deathDateColumn, objKey, realmGet$deathDate, false);
        }
        String realmGet$personComments = object.realmGet$personComments();
        if (realmGet$personComments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personCommentsColumn, objKey, realmGet$personComments, false);
        }
        String realmGet$occupation = object.realmGet$occupation();
        if (realmGet$occupation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.occupationColumn, objKey, realmGet$occupation, false);
        }
        String realmGet$passportNumber = object.realmGet$passportNumber();
        if (realmGet$passportNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportNumberColumn, objKey, realmGet$passportNumber, false);
        }
        String realmGet$passportName = object.realmGet$passportName();
        if (realmGet$passportName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportNameColumn, objKey, realmGet$passportName, false);
        }
        String realmGet$maidenName = object.realmGet$maidenName();
        if (realmGet$maidenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maidenNameColumn, objKey, realmGet$maidenName, false);
        }
        String realmGet$language = object.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, objKey, realmGet$language, false);
        }
        String realmGet$specialNeeds = object.realmGet$specialNeeds();
        if (realmGet$specialNeeds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specialNeedsColumn, objKey, realmGet$specialNeeds, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
        }
        String realmGet$web = object.realmGet$web();
        if (realmGet$web != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webColumn, objKey, realmGet$web, false);
        }
        String realmGet$email2 = object.realmGet$email2();
        if (realmGet$email2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.email2Column, objKey, realmGet$email2, false);
        }
        String realmGet$web2 = object.realmGet$web2();
        if (realmGet$web2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.web2Column, objKey, realmGet$web2, false);
        }
        String realmGet$mobile = object.realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColumn, objKey, realmGet$mobile, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, objKey, realmGet$phone, false);
        }
        // rowVersion is a primitive long, so it is always written, with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.rowVersionColumn, objKey, object.realmGet$rowVersion(), false);

        // A null list writes nothing. Items whose key is already in cache are linked by that key,
        // so a PhoneNumber listed twice becomes two links to one row, not two rows.
        RealmList<PhoneNumber> phoneNumbersList = object.realmGet$phoneNumbers();
        if (phoneNumbersList != null) {
            // table.s(objKey) gives the new row for the OsList. Entries are only appended, never
            // cleared first, since this row was just created.
            OsList phoneNumbersOsList = new OsList(table.s(objKey), columnInfo.phoneNumbersColumn);
            for (PhoneNumber phoneNumbersItem : phoneNumbersList) {
                Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                if (cacheItemIndexphoneNumbers == null) {
                    // PhoneNumberRealmProxy.insert receives the same cache, so the same items
                    // found again later in this list or elsewhere in the same run can be looked up
                    // there.
                    cacheItemIndexphoneNumbers = PhoneNumberRealmProxy.insert(realm, phoneNumbersItem, cache);
                }
                phoneNumbersOsList.k(cacheItemIndexphoneNumbers);
            }
        }

        // The returned key is the same value stored in cache for object.
        return objKey;
    }

    /**
     * Bulk form of insert, with one table and column lookup shared by all objects. An object
     * already present in cache is skipped, so passing the same object twice inserts it only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // The shared lookups run once before the loop, even when the iterator has no elements.
        Table table = realm.U0(PersonSummary.class);
        long tableNativePtr = table.getNativePtr();
        PersonSummaryColumnInfo columnInfo = (PersonSummaryColumnInfo) realm.L().c(PersonSummary.class);
        PersonSummary object = null;
        // Nothing is returned. Each object's key is left in cache, and that is the only way for
        // the caller to find it.
        while (objects.hasNext()) {
            // Each element is cast to PersonSummary, so an element of another model class throws
            // ClassCastException.
            object = (PersonSummary) objects.next();
            // containsKey also skips an object mapped earlier by a nested insert, not only one
            // seen earlier in this iterator.
            if(!cache.containsKey(object)) {
                // A managed, non-frozen object of a realm with the same path is recorded under its
                // existing key only; no row is created and no field is written.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).a().g().J());
                    continue;
                }
                // From here the steps match the single-object insert, using the lookups made
                // before the loop.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$firmId = object.realmGet$firmId();
                if (realmGet$firmId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firmIdColumn, objKey, realmGet$firmId, false);
                }
                String realmGet$gender = object.realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderColumn, objKey, realmGet$gender, false);
                }
                String realmGet$salutation = object.realmGet$salutation();
                if (realmGet$salutation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.salutationColumn, objKey, realmGet$salutation, false);
                }
                String realmGet$firstName = object.realmGet$firstName();
                if (realmGet$firstName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumn, objKey, realmGet$firstName, false);
                }
                String realmGet$lastName = object.realmGet$lastName();
                if (realmGet$lastName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumn, objKey, realmGet$lastName, false);
                }
                String realmGet$previousName = object.realmGet$previousName();
                if (realmGet$previousName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.previousNameColumn, objKey, realmGet$previousName, false);
                }
                String realmGet$countryOfBirth = object.realmGet$countryOfBirth();
                if (realmGet$countryOfBirth != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.countryOfBirthColumn, objKey, realmGet$countryOfBirth, false);
                }
                String realmGet$nationality = object.realmGet$nationality();
                if (realmGet$nationality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nationalityColumn, objKey, realmGet$nationality, false);
                }
                String realmGet$birthPlace = object.realmGet$birthPlace();
                if (realmGet$birthPlace != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.birthPlaceColumn, objKey, realmGet$birthPlace, false);
                }
                String realmGet$birthDate = object.realmGet$birthDate();
                if (realmGet$birthDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.birthDateColumn, objKey, realmGet$birthDate, false);
                }
                String realmGet$deathPlace = object.realmGet$deathPlace();
                if (realmGet$deathPlace != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deathPlaceColumn, objKey, realmGet$deathPlace, false);
                }
                String realmGet$deathDate = object.realmGet$deathDate();
                if (realmGet$deathDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deathDateColumn, objKey, realmGet$deathDate, false);
                }
                String realmGet$personComments = object.realmGet$personComments();
                if (realmGet$personComments != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personCommentsColumn, objKey, realmGet$personComments, false);
                }
                String realmGet$occupation = object.realmGet$occupation();
                if (realmGet$occupation != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.occupationColumn, objKey, realmGet$occupation, false);
                }
                String realmGet$passportNumber = object.realmGet$passportNumber();
                if (realmGet$passportNumber != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passportNumberColumn, objKey, realmGet$passportNumber, false);
                }
                String realmGet$passportName = object.realmGet$passportName();
                if (realmGet$passportName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.passportNameColumn, objKey, realmGet$passportName, false);
                }
                String realmGet$maidenName = object.realmGet$maidenName();
                if (realmGet$maidenName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.maidenNameColumn, objKey, realmGet$maidenName, false);
                }
                String realmGet$language = object.realmGet$language();
                if (realmGet$language != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, objKey, realmGet$language, false);
                }
                String realmGet$specialNeeds = object.realmGet$specialNeeds();
                if (realmGet$specialNeeds != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.specialNeedsColumn, objKey, realmGet$specialNeeds, false);
                }
                String realmGet$email = object.realmGet$email();
                if (realmGet$email != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
                }
                String realmGet$web = object.realmGet$web();
                if (realmGet$web != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.webColumn, objKey, realmGet$web, false);
                }
                String realmGet$email2 = object.realmGet$email2();
                if (realmGet$email2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.email2Column, objKey, realmGet$email2, false);
                }
                String realmGet$web2 = object.realmGet$web2();
                if (realmGet$web2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.web2Column, objKey, realmGet$web2, false);
                }
                String realmGet$mobile = object.realmGet$mobile();
                if (realmGet$mobile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.mobileColumn, objKey, realmGet$mobile, false);
                }
                String realmGet$phone = object.realmGet$phone();
                if (realmGet$phone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, objKey, realmGet$phone, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.rowVersionColumn, objKey, object.realmGet$rowVersion(), false);

                RealmList<PhoneNumber> phoneNumbersList = object.realmGet$phoneNumbers();
                if (phoneNumbersList != null) {
                    OsList phoneNumbersOsList = new OsList(table.s(objKey), columnInfo.phoneNumbersColumn);
                    for (PhoneNumber phoneNumbersItem : phoneNumbersList) {
                        Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                        if (cacheItemIndexphoneNumbers == null) {
                            cacheItemIndexphoneNumbers = PhoneNumberRealmProxy.insert(realm, phoneNumbersItem, cache);
                        }
                        phoneNumbersOsList.k(cacheItemIndexphoneNumbers);
                    }
                }

            }
        }
    }

    /**
     * Same steps as insert, except that null strings are written as null and the link list is
     * replaced rather than only appended to. Every call that passes the first check creates a new
     * row through OsObject.createRow; nothing here looks up an existing one.
     */
    public static long insertOrUpdate(Realm realm, PersonSummary object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).a().f() != null && ((RealmObjectProxy) object).a().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).a().g().J();
        }
        Table table = realm.U0(PersonSummary.class);
        long tableNativePtr = table.getNativePtr();
        PersonSummaryColumnInfo columnInfo = (PersonSummaryColumnInfo) realm.L().c(PersonSummary.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$firmId = object.realmGet$firmId();
        // Each string column is written on both branches, with nativeSetNull for null, so every
        // column of the new row takes its value from object.
        if (realmGet$firmId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firmIdColumn, objKey, realmGet$firmId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firmIdColumn, objKey, false);
        }
        String realmGet$gender = object.realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColumn, objKey, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderColumn, objKey, false);
        }
        String realmGet$salutation = object.realmGet$salutation();
        if (realmGet$salutation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.salutationColumn, objKey, realmGet$salutation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.salutationColumn, objKey, false);
        }
        String realmGet$firstName = object.realmGet$firstName();
        if (realmGet$firstName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstNameColumn, objKey, realmGet$firstName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstNameColumn, objKey, false);
        }
        String realmGet$lastName = object.realmGet$lastName();
        if (realmGet$lastName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastNameColumn, objKey, realmGet$lastName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastNameColumn, objKey, false);
        }
        String realmGet$previousName = object.realmGet$previousName();
        if (realmGet$previousName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.previousNameColumn, objKey, realmGet$previousName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.previousNameColumn, objKey, false);
        }
        String realmGet$countryOfBirth = object.realmGet$countryOfBirth();
        if (realmGet$countryOfBirth != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.countryOfBirthColumn, objKey, realmGet$countryOfBirth, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.countryOfBirthColumn, objKey, false);
        }
        String realmGet$nationality = object.realmGet$nationality();
        if (realmGet$nationality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nationalityColumn, objKey, realmGet$nationality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nationalityColumn, objKey, false);
        }
        String realmGet$birthPlace = object.realmGet$birthPlace();
        if (realmGet$birthPlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthPlaceColumn, objKey, realmGet$birthPlace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthPlaceColumn, objKey, false);
        }
        String realmGet$birthDate = object.realmGet$birthDate();
        if (realmGet$birthDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.birthDateColumn, objKey, realmGet$birthDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.birthDateColumn, objKey, false);
        }
        String realmGet$deathPlace = object.realmGet$deathPlace();
        if (realmGet$deathPlace != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deathPlaceColumn, objKey, realmGet$deathPlace, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deathPlaceColumn, objKey, false);
        }
        String realmGet$deathDate = object.realmGet$deathDate();
        if (realmGet$deathDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deathDateColumn, objKey, realmGet$deathDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deathDateColumn, objKey, false);
        }
        String realmGet$personComments = object.realmGet$personComments();
        if (realmGet$personComments != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personCommentsColumn, objKey, realmGet$personComments, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personCommentsColumn, objKey, false);
        }
        String realmGet$occupation = object.realmGet$occupation();
        if (realmGet$occupation != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.occupationColumn, objKey, realmGet$occupation, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.occupationColumn, objKey, false);
        }
        String realmGet$passportNumber = object.realmGet$passportNumber();
        if (realmGet$passportNumber != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportNumberColumn, objKey, realmGet$passportNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passportNumberColumn, objKey, false);
        }
        String realmGet$passportName = object.realmGet$passportName();
        if (realmGet$passportName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.passportNameColumn, objKey, realmGet$passportName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.passportNameColumn, objKey, false);
        }
        String realmGet$maidenName = object.realmGet$maidenName();
        if (realmGet$maidenName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.maidenNameColumn, objKey, realmGet$maidenName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.maidenNameColumn, objKey, false);
        }
        String realmGet$language = object.realmGet$language();
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.languageColumn, objKey, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.languageColumn, objKey, false);
        }
        String realmGet$specialNeeds = object.realmGet$specialNeeds();
        if (realmGet$specialNeeds != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.specialNeedsColumn, objKey, realmGet$specialNeeds, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.specialNeedsColumn, objKey, false);
        }
        String realmGet$email = object.realmGet$email();
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.emailColumn, objKey, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.emailColumn, objKey, false);
        }
        String realmGet$web = object.realmGet$web();
        if (realmGet$web != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.webColumn, objKey, realmGet$web, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.webColumn, objKey, false);
        }
        String realmGet$email2 = object.realmGet$email2();
        if (realmGet$email2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.email2Column, objKey, realmGet$email2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.email2Column, objKey, false);
        }
        String realmGet$web2 = object.realmGet$web2();
        if (realmGet$web2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.web2Column, objKey, realmGet$web2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.web2Column, objKey, false);
        }
        String realmGet$mobile = object.realmGet$mobile();
        if (realmGet$mobile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.mobileColumn, objKey, realmGet$mobile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.mobileColumn, objKey, false);
        }
        String realmGet$phone = object.realmGet$phone();
        if (realmGet$phone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneColumn, objKey, realmGet$phone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneColumn, objKey, false);
        }
        // rowVersion is written the same way as in insert, with no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.rowVersionColumn, objKey, object.realmGet$rowVersion(), false);

        // The OsList is built before the list is read, so a null list still reaches the clear
        // below.
        OsList phoneNumbersOsList = new OsList(table.s(objKey), columnInfo.phoneNumbersColumn);
        RealmList<PhoneNumber> phoneNumbersList = object.realmGet$phoneNumbers();
        // Same rule as realmSet$phoneNumbers. Equal sizes overwrite by position with S, and any
        // other size clears with H and appends with k. A null list clears the stored list and adds
        // nothing.
        if (phoneNumbersList != null && phoneNumbersList.size() == phoneNumbersOsList.V()) {
            int objectCount = phoneNumbersList.size();
            for (int i = 0; i < objectCount; i++) {
                PhoneNumber phoneNumbersItem = phoneNumbersList.get(i);
                // A cache hit reuses the key and does not call insertOrUpdate again for that item.
                Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                if (cacheItemIndexphoneNumbers == null) {
                    // Uncached items go through PhoneNumberRealmProxy.insertOrUpdate, so PhoneNumber rows follow
                    // the same null and list rules.
                    cacheItemIndexphoneNumbers = PhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                }
                phoneNumbersOsList.S(i, cacheItemIndexphoneNumbers);
            }
        } else {
            phoneNumbersOsList.H();
            if (phoneNumbersList != null) {
                for (PhoneNumber phoneNumbersItem : phoneNumbersList) {
                    Long cacheItemIndexphoneNumbers = cache.get(phoneNumbersItem);
                    if (cacheItemIndexphoneNumbers == null) {
                        cacheItemIndexphoneNumbers = PhoneNumberRealmProxy.insertOrUpdate(realm, phoneNumbersItem, cache);
                    }
                    phoneNumbersOsList.k(cacheItemIndexphoneNumbers);
                }
            }
        }

        return objKey;
    }

    /**
     * Creates a proxy for an existing row. The context in BaseRealm.k receives the realm, the row
     * and the PersonSummary column info before the constructor runs. objectContext.a is called
     * only after the constructor, so keep construction between the two calls.
     */
    static PersonSummaryRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.k.get();
        objectContext.g(realm, row, realm.L().c(PersonSummary.class), false, Collections.emptyList());
        PersonSummaryRealmProxy proxy = new PersonSummaryRealmProxy();
        objectContext.a();
        return proxy;
    }

    /**
     * Returns the state other code reads through RealmObjectProxy, such as the realm and row
     * checks in copyOrUpdate, insert and realmSet$phoneNumbers.
     */
    @Override
    public ProxyState<?> a() {
        return proxyState;
    }

    /**
     * Hashes the realm path, the table name and the row key, with a null path or table name adding
     * 0. With both null and row key 0 the result is 17 * 31 * 31 * 31 = 506447.
     */
    @Override
    public int hashCode() {
        // A proxy whose realm path is null still hashes, because the null case adds 0.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().c().p();
        // Example: path hash P, table hash T and key 5 give ((17 * 31 + P) * 31 + T) * 31 + 5, all
        // in int arithmetic that can wrap.
        long rowIndex = proxyState.g().J();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. Key 4294967297 (2^32 + 1) gives (2^32 + 1) ^ 1 =
        // 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when all of these match: the class, the realm path, P(), the
     * version ID, the table name and the row key. The same row seen at two versions is therefore
     * unequal. hashCode uses a subset of these checks, so equal proxies always hash alike.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A PersonSummary that is not this proxy class is never equal to a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast cannot fail, because the class check above has already passed.
        PersonSummaryRealmProxy aPersonSummary = (PersonSummaryRealmProxy)o;

        BaseRealm realm = this.proxyState.f();
        BaseRealm otherRealm = aPersonSummary.proxyState.f();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Two null paths count as equal here, but a null and a non-null path do not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // The P() values of both realms must match too, although hashCode never reads them.
        if (realm.P() != otherRealm.P()) return false;
        // Version IDs come from each realm's e and are compared with equals, not by reference.
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().c().p();
        String otherTableName = aPersonSummary.proxyState.g().c().p();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Row keys are compared last, once realm and table have both matched.
        if (proxyState.g().J() != aPersonSummary.proxyState.g().J()) return false;

        return true;
    }

    /**
     * An invalid proxy prints "Invalid object" without reading any field. Otherwise each field
     * appears as {name:value}, separated by commas, with a null string printed as null. The list
     * shows only its size, so a row with two phone numbers ends with
     * {phoneNumbers:RealmList<PhoneNumber>[2]}]. Each non-null string getter runs twice, once for
     * the test and once for the append.
     */
    @Override
    public String toString() {
        // isValid is checked first, so no getter runs on an invalid row.
        if (!RealmObject.isValid(this)) return "Invalid object";
        // The text opens with the class name and proxy[ and closes with ] after the last field.
        StringBuilder stringBuilder = new StringBuilder("PersonSummary = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("firmId:");
        stringBuilder.append(realmGet$firmId() != null ? realmGet$firmId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("salutation:");
        stringBuilder.append(realmGet$salutation() != null ? realmGet$salutation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("firstName:");
        stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("lastName:");
        stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("previousName:");
        stringBuilder.append(realmGet$previousName() != null ? realmGet$previousName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("countryOfBirth:");
        stringBuilder.append(realmGet$countryOfBirth() != null ? realmGet$countryOfBirth() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nationality:");
        stringBuilder.append(realmGet$nationality() != null ? realmGet$nationality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("birthPlace:");
        stringBuilder.append(realmGet$birthPlace() != null ? realmGet$birthPlace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("birthDate:");
        stringBuilder.append(realmGet$birthDate() != null ? realmGet$birthDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deathPlace:");
        stringBuilder.append(realmGet$deathPlace() != null ? realmGet$deathPlace() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deathDate:");
        stringBuilder.append(realmGet$deathDate() != null ? realmGet$deathDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("personComments:");
        stringBuilder.append(realmGet$personComments() != null ? realmGet$personComments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("occupation:");
        stringBuilder.append(realmGet$occupation() != null ? realmGet$occupation() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("passportNumber:");
        stringBuilder.append(realmGet$passportNumber() != null ? realmGet$passportNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("passportName:");
        stringBuilder.append(realmGet$passportName() != null ? realmGet$passportName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("maidenName:");
        stringBuilder.append(realmGet$maidenName() != null ? realmGet$maidenName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("language:");
        stringBuilder.append(realmGet$language() != null ? realmGet$language() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("specialNeeds:");
        stringBuilder.append(realmGet$specialNeeds() != null ? realmGet$specialNeeds() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("web:");
        stringBuilder.append(realmGet$web() != null ? realmGet$web() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("email2:");
        stringBuilder.append(realmGet$email2() != null ? realmGet$email2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("web2:");
        stringBuilder.append(realmGet$web2() != null ? realmGet$web2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("mobile:");
        stringBuilder.append(realmGet$mobile() != null ? realmGet$mobile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("phone:");
        stringBuilder.append(realmGet$phone() != null ? realmGet$phone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("rowVersion:");
        // rowVersion is appended as a number and has no null form.
        stringBuilder.append(realmGet$rowVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNumbers:");
        // realmGet$phoneNumbers builds and caches the wrapper if no earlier call has, so toString
        // can be what creates it.
        stringBuilder.append("RealmList<PhoneNumber>[").append(realmGet$phoneNumbers().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the column key of each of the 27 PersonSummary properties, resolved by name from the
     * schema.
     */
    static final class PersonSummaryColumnInfo extends ColumnInfo {
        /**
         * Keys are looked up at runtime by name, so each value depends on the schema passed to the
         * constructor, not on where the field sits in this list.
         */
        long firmIdColumn;
        long genderColumn;
        long salutationColumn;
        long firstNameColumn;
        long lastNameColumn;
        long previousNameColumn;
        long countryOfBirthColumn;
        long nationalityColumn;
        long birthPlaceColumn;
        long birthDateColumn;
        long deathPlaceColumn;
        long deathDateColumn;
        long personCommentsColumn;
        long occupationColumn;
        long passportNumberColumn;
        long passportNameColumn;
        long maidenNameColumn;
        long languageColumn;
        long specialNeedsColumn;
        long emailColumn;
        long webColumn;
        long email2Column;
        long web2Column;
        long mobileColumn;
        long phoneColumn;
        long rowVersionColumn;
        /**
         * The LIST column's key. realmGet$phoneNumbers passes it to x, and the insert methods pass
         * it to new OsList.
         */
        long phoneNumbersColumn;

        /**
         * super(27) must match the number of keys resolved below and the count in
         * createExpectedObjectSchemaInfo. Both name arguments passed to a are the same field name.
         */
        PersonSummaryColumnInfo(OsSchemaInfo schemaInfo) {
            super(27);
            // The name here must match the "PersonSummary" used in createExpectedObjectSchemaInfo,
            // or the lookup goes to another class's schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("PersonSummary");
            this.firmIdColumn = a("firmId", "firmId", objectSchemaInfo);
            this.genderColumn = a("gender", "gender", objectSchemaInfo);
            this.salutationColumn = a("salutation", "salutation", objectSchemaInfo);
            this.firstNameColumn = a("firstName", "firstName", objectSchemaInfo);
            this.lastNameColumn = a("lastName", "lastName", objectSchemaInfo);
            this.previousNameColumn = a("previousName", "previousName", objectSchemaInfo);
            this.countryOfBirthColumn = a("countryOfBirth", "countryOfBirth", objectSchemaInfo);
            this.nationalityColumn = a("nationality", "nationality", objectSchemaInfo);
            this.birthPlaceColumn = a("birthPlace", "birthPlace", objectSchemaInfo);
            this.birthDateColumn = a("birthDate", "birthDate", objectSchemaInfo);
            this.deathPlaceColumn = a("deathPlace", "deathPlace", objectSchemaInfo);
            this.deathDateColumn = a("deathDate", "deathDate", objectSchemaInfo);
            this.personCommentsColumn = a("personComments", "personComments", objectSchemaInfo);
            this.occupationColumn = a("occupation", "occupation", objectSchemaInfo);
            this.passportNumberColumn = a("passportNumber", "passportNumber", objectSchemaInfo);
            this.passportNameColumn = a("passportName", "passportName", objectSchemaInfo);
            this.maidenNameColumn = a("maidenName", "maidenName", objectSchemaInfo);
            this.languageColumn = a("language", "language", objectSchemaInfo);
            this.specialNeedsColumn = a("specialNeeds", "specialNeeds", objectSchemaInfo);
            this.emailColumn = a("email", "email", objectSchemaInfo);
            this.webColumn = a("web", "web", objectSchemaInfo);
            this.email2Column = a("email2", "email2", objectSchemaInfo);
            this.web2Column = a("web2", "web2", objectSchemaInfo);
            this.mobileColumn = a("mobile", "mobile", objectSchemaInfo);
            this.phoneColumn = a("phone", "phone", objectSchemaInfo);
            this.rowVersionColumn = a("rowVersion", "rowVersion", objectSchemaInfo);
            this.phoneNumbersColumn = a("phoneNumbers", "phoneNumbers", objectSchemaInfo);
        }

        /**
         * Copies every column key from src to dst. Both must be PersonSummaryColumnInfo, or the
         * casts throw ClassCastException. A new column field has to be added here too, or dst
         * keeps its old key for it.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final PersonSummaryColumnInfo src = (PersonSummaryColumnInfo) rawSrc;
            final PersonSummaryColumnInfo dst = (PersonSummaryColumnInfo) rawDst;
            dst.firmIdColumn = src.firmIdColumn;
            dst.genderColumn = src.genderColumn;
            dst.salutationColumn = src.salutationColumn;
            dst.firstNameColumn = src.firstNameColumn;
            dst.lastNameColumn = src.lastNameColumn;
            dst.previousNameColumn = src.previousNameColumn;
            dst.countryOfBirthColumn = src.countryOfBirthColumn;
            dst.nationalityColumn = src.nationalityColumn;
            dst.birthPlaceColumn = src.birthPlaceColumn;
            dst.birthDateColumn = src.birthDateColumn;
            dst.deathPlaceColumn = src.deathPlaceColumn;
            dst.deathDateColumn = src.deathDateColumn;
            dst.personCommentsColumn = src.personCommentsColumn;
            dst.occupationColumn = src.occupationColumn;
            dst.passportNumberColumn = src.passportNumberColumn;
            dst.passportNameColumn = src.passportNameColumn;
            dst.maidenNameColumn = src.maidenNameColumn;
            dst.languageColumn = src.languageColumn;
            dst.specialNeedsColumn = src.specialNeedsColumn;
            dst.emailColumn = src.emailColumn;
            dst.webColumn = src.webColumn;
            dst.email2Column = src.email2Column;
            dst.web2Column = src.web2Column;
            dst.mobileColumn = src.mobileColumn;
            dst.phoneColumn = src.phoneColumn;
            dst.rowVersionColumn = src.rowVersionColumn;
            dst.phoneNumbersColumn = src.phoneNumbersColumn;
        }
    }
}
