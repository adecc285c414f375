/*
 * Store subclass whose protected constructor passes null for both the context and the user id.
 */
package au.com.dorrafen.services.store;

public class AccountingStore extends Store {

    protected AccountingStore() {
        super(null, null);
    }
}
