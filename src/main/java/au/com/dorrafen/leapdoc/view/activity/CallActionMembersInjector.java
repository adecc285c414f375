/*
 * Passes a ContactActions instance to a CallActionActivity through its setter; the class has no
 * instances and holds no state.
 */
package au.com.dorrafen.leapdoc.view.activity;

import app.contactaction.ContactActions;

/**
 * Sets CallActionActivity's injected field.
 */
public final class CallActionMembersInjector {
    private CallActionMembersInjector() {
    }

    public static void injectCallHandler(CallActionActivity instance, ContactActions callHandler) {
        instance.setContactDetailsActionManager(callHandler);
    }
}
