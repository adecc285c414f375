/*
 * Declares getters for twenty-one fields: seventeen Strings, an int deleteCode, an AccountingRm
 * accounting reference, and two RealmList<RealmString> lists, definableTableList and cardList. It
 * follows the same accessor-interface pattern that MatterDocumentFolderRealmProxy implements for
 * MatterDocumentFolderFields.
 */
package io.realm;

import au.com.dorrafen.docservices.models.realm.AccountingRm;
import au.com.dorrafen.services.models.realm.RealmString;

public interface MatterFields {

  String realmGet$id();

  String realmGet$firmId();

  AccountingRm realmGet$accounting();

  String realmGet$credit();

  String realmGet$criticalDateSchemeId();

  RealmList<RealmString> realmGet$definableTableList();

  String realmGet$fileNumber();

  String realmGet$matterTypeId();

  String realmGet$description();

  int realmGet$deleteCode();

  String realmGet$matterStatus();

  String realmGet$personActing();

  String realmGet$personAssisting();

  RealmList<RealmString> realmGet$cardList();

  String realmGet$personResponsible();

  String realmGet$referrerCardId();

  String realmGet$referrerPersonId();

  String realmGet$status();

  String realmGet$title();

  String realmGet$type();

  String realmGet$typeAlias();
}
