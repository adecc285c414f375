package io.realm;

import au.com.dorrafen.services.models.realm.MatterCardSummary;
import au.com.dorrafen.services.models.realm.MatterCriticalDate;
import au.com.dorrafen.services.models.realm.MatterDocumentFolderList;
import au.com.dorrafen.services.models.realm.MatterDocumentSummary;
import au.com.dorrafen.services.models.realm.MatterTableSummary;
import au.com.dorrafen.services.models.realm.MatterTask;

/**
 * Getters only; no setters are declared here. List-valued fields come back as RealmList of the related
 * model type and folders as a single MatterDocumentFolderList. Every scalar is a String except
 * matterRowVersion, which is a long, and matterComplete, which is a boolean, so isCurrent holds
 * text rather than a flag.
 */
public interface MatterSummaryRealmProxyInterface {
    public String realmGet$client();
    public String realmGet$customDescription();
    public String realmGet$matterCategoryId();
    public MatterDocumentFolderList realmGet$folders();
    public RealmList<MatterTableSummary> realmGet$tables();
    public long realmGet$matterRowVersion();
    public RealmList<MatterCriticalDate> realmGet$criticalDates();
    public String realmGet$isCurrent();
    public String realmGet$matterType();
    public RealmList<MatterCardSummary> realmGet$cards();
    public RealmList<MatterDocumentSummary> realmGet$documents();
    public RealmList<MatterTask> realmGet$tasks();
    public String realmGet$matterTypeId();
    public String realmGet$fileNumber();
    public String realmGet$state();
    public String realmGet$staffResponsibleFullName();
    public String realmGet$staffActingInitials();
    public String realmGet$staffActingGUID();
    public String realmGet$matterDescription();
    public String realmGet$staffAssistingInitials();
    public String realmGet$matterStatus();
    public String realmGet$staffCreditFullName();
    public String realmGet$staffCreditInitials();
    public String realmGet$staffActingFullName();
    public String realmGet$staffAssistingGUID();
    public String realmGet$staffResponsibleGUID();
    public String realmGet$staffResponsibleInitials();
    public String realmGet$secondDescription();
    public String realmGet$staffCreditGUID();
    public String realmGet$firmId();
    public String realmGet$staffAssistingFullName();
    public String realmGet$matterId();
    public boolean realmGet$matterComplete();
}
