/*
 * Declares getters only, with no setters, for twenty-five fields: sixteen Strings, the longs
 * displayOrder and fileOrder, the ints number, globalOrder and level, and four flags typed as
 * Boolean wrappers, whose type admits null where the primitive fields cannot.
 */
package io.realm;

public interface ZalleVexRmRealmProxyInterface {
    String realmGet$matterId();
    String realmGet$typeString();
    String realmGet$title();
    String realmGet$description();
    long realmGet$displayOrder();
    long realmGet$fileOrder();
    String realmGet$id();
    int realmGet$number();
    String realmGet$name();
    String realmGet$tableId();
    String realmGet$rootTableId();
    String realmGet$subTableId();
    Boolean realmGet$isPersonCard();
    Boolean realmGet$isDefault();
    Boolean realmGet$isDebtor();
    Boolean realmGet$basedOnCard();
    String realmGet$layoutId();
    String realmGet$matterCardId();
    String realmGet$cardId();
    String realmGet$firmId();
    String realmGet$relatedParentTableId();
    String realmGet$guid();
    String realmGet$parentGuid();
    int realmGet$globalOrder();
    int realmGet$level();
}
