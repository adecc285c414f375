/*
 * Declares getters only, no setters, for a card's stored values: mostly strings, a long version
 * and an int code.
 */
package io.realm;

public interface CardRealmProxyInterface {
    String realmGet$type();

    String realmGet$desc();

    String realmGet$fullName();

    String realmGet$shortName();

    String realmGet$suburb();

    String realmGet$email();

    String realmGet$phone();

    String realmGet$mobile();

    long realmGet$cardRowVersion();

    String realmGet$cardId();

    int realmGet$deleteCode();
}
