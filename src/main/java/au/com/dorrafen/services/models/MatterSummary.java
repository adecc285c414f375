/*
 * Holds one matter's data and derives filtered views from it: cards by id or table id, folder
 * children, and the non-deleted documents inside one folder or outside all folders. Setters fill
 * the scalar fields and the card list, while the document, folder, date, table and task
 * collections have no setters in this class. Every query reads whatever the fields hold at call
 * time. The filtering methods build a fresh ArrayList on each call, but the plain getters hand
 * back the stored list itself.
 */
package au.com.dorrafen.services.models;

import java.util.ArrayList;
import java.util.List;

public class MatterSummary {
	/**
	 * Stays null until setCards is called; while it is null the card filters return null rather
	 * than an empty list.
	 */
	private List<MatterCardSummary> cards;
	private String client;
	private List<MatterCriticalDate> criticalDates;
	private String customDescription;
	private List<MatterDocumentSummary> documents;
	private String fileNumber;
	private String firmId;
	/**
	 * Root of the folder tree; when null, folder lookups find nothing and every non-deleted
	 * document counts as outside any folder.
	 */
	private MatterDocumentFolderList folders;
	private boolean matterComplete;
	private String isCurrent;
	private String matterDescription;
	private String matterCategoryId;
	private long matterRowVersion;
	private String matterStatus;
	private String matterId;
	private String matterType;
	private String secondDescription;
	private String staffActingGUID;
	private String staffActingInitials;
	private String staffActingFullName;
	private String staffAssistingGUID;
	private String staffAssistingInitials;
	private String staffAssistingFullName;
	private String staffCreditGUID;
	private String staffCreditInitials;
	private String staffCreditFullName;
	private String staffResponsibleGUID;
	private String staffResponsibleInitials;
	private String staffResponsibleFullName;
	private String matterTypeId;
	private String state;
	private List<MatterTableSummary> tables;
	private List<MatterTask> tasks;

	public List<MatterCardSummary> getCardSummaryList() {
		// Returns the stored list itself, so changes made by a caller show up in this summary.
		return cards;
	}

	/**
	 * Keeps cards whose getCardId equals cardTypeId; returns null when there are no cards or no
	 * id, but an empty list when nothing matches.
	 */
	public List<MatterCardSummary> getCardSummaryList(String cardTypeId) {
		if (cards == null) return null;
		if (cardTypeId == null) return null;
		
		List<MatterCardSummary> subCards = new ArrayList<MatterCardSummary>();
		
		for (MatterCardSummary cardSummary : cards) {
			String guid = cardSummary.getCardId();
			
			// Cards with a null id are skipped, and the check is needed because equals is called
			// on guid rather than on cardTypeId.
			if (guid != null && guid.equals(cardTypeId)) subCards.add(cardSummary);
		}
    	
        return subCards;
	}

	/**
	 * Same filter keyed on getTableId; e.g. with cards of table ids 3, 5, 3 and cardType 3, both
	 * table-3 cards are returned in list order.
	 */
	public List<MatterCardSummary> getCardSummaryList(long cardType) {
		if (cards == null) return null;
		
		List<MatterCardSummary> subCards = new ArrayList<MatterCardSummary>();
		
		for (MatterCardSummary cardSummary : cards) {
			long type = cardSummary.getTableId();
			if (type == cardType) subCards.add(cardSummary);
		}
    	
        return subCards;
	}

	public List<MatterCriticalDate> getCriticalDates() {
		return criticalDates;
	}

	public List<MatterDocumentSummary> getDocuments() {
		return documents;
	}

	/**
	 * Always returns a new list, never null: a null guid yields the top-level children of folders,
	 * and a known guid yields that folder's getSubFolders. An unknown guid or a missing folder
	 * tree yields an empty list.
	 */
	public List<MatterDocumentFolder> getSubFolders(String folderGuid) {
		List<MatterDocumentFolder> subFolders = new ArrayList<MatterDocumentFolder>();
		
		if (folderGuid == null) {
			if (folders != null) subFolders.addAll(folders.getSubFolders());
		} else {
			MatterDocumentFolder folder = folders == null ? null : folders.getFolderByGuid(folderGuid); 
			
			if (folder == null) return subFolders;

			if (folder.getSubFolders() != null) subFolders.addAll(folder.getSubFolders());
		}
		
		return subFolders;
	}
	
	/**
	 * Works like the guid overload, but uses the given folder directly with no lookup, so the
	 * folder need not come from this summary's tree.
	 */
	public List<MatterDocumentFolder> getSubFolders(MatterDocumentFolder folder) {
		List<MatterDocumentFolder> subFolders = new ArrayList<MatterDocumentFolder>();

		if (folder == null) {
			if (folders != null) subFolders.addAll(folders.getSubFolders());
		} else {
			if (folder.getSubFolders() != null) subFolders.addAll(folder.getSubFolders());
		}
		
		return subFolders;
	}
	/**
	 * Picks non-deleted documents by comparing document ids against id lists taken from the folder
	 * tree; results keep the order of documents, and a null documents list gives an empty result.
	 */
	public List<MatterDocumentSummary> getMatterDocumentSummaryListInFolder(String folderGuid) {
		List<MatterDocumentSummary> subDocs =  new ArrayList<MatterDocumentSummary>();
		if (documents == null) return subDocs;
		
		if (folderGuid == null) {
			// Not specify a folder
			if (folders == null) {
				for (MatterDocumentSummary doc : documents) {
					if (!doc.isDeleted()) subDocs.add(doc);						
				}
			} else {
				// folder null, find the documents not in any folders
				List<String> docsNotInFolders = folders.getAllDocumentsInFolders();
				for (MatterDocumentSummary doc : documents) {
					// Despite its name, the list holds ids found in some folder, so a document is
					// kept only when its id is absent; e.g. documents A, B, C with A deleted and C
					// filed gives [B].
					if (!doc.isDeleted() && !docsNotInFolders.contains(doc.getDocumentId())) subDocs.add(doc);
				}
			}
		} else {
			// look for documents in this folder
			MatterDocumentFolder folder = folders == null ? null : folders.getFolderByGuid(folderGuid);
			// An unknown guid gives an empty list rather than null.
			if (folder == null) return subDocs;
			List<String> docsInFolder = folder.getDocuments(false); // documents in that folders only but not in subfolders
			
			for (MatterDocumentSummary doc : documents) {
				if (!doc.isDeleted() && docsInFolder.contains(doc.getDocumentId())) subDocs.add(doc);
			}
		}
		
		return subDocs;
	}
	
	/**
	 * Mirrors the guid overload but takes the folder itself and skips the lookup; a null folder
	 * selects the documents outside all folders and is not treated as an error.
	 */
	public List<MatterDocumentSummary> getMatterDocumentSummaryListInFolder(MatterDocumentFolder folder) {
		List<MatterDocumentSummary> subDocs =  new ArrayList<MatterDocumentSummary>();
		if (documents == null) return subDocs;
		
		if (folder == null) {
			// Not specify a folder
			if (folders == null) {
				for (MatterDocumentSummary doc : documents) {
					if (!doc.isDeleted()) subDocs.add(doc);						
				}
			} else {
				// folder null, find the documents not in any folders
				List<String> docsNotInFolders = folders.getAllDocumentsInFolders();
				for (MatterDocumentSummary doc : documents) {
					if (!doc.isDeleted() && !docsNotInFolders.contains(doc.getDocumentId())) subDocs.add(doc);
				}
			}
		} else {
			// look for documents in this folder
			List<String> docsInFolder = folder.getDocuments(false); // documents in that folders only but not in subfolders
			
			for (MatterDocumentSummary doc : documents) {
				if (!doc.isDeleted() && docsInFolder.contains(doc.getDocumentId())) subDocs.add(doc);
			}
		}
		
		return subDocs;
	}
	
	public String getMatterId() {
		return matterId;
	}

	public String getMatterType() {
		return matterType;
	}

	public String getStaffActingFullName()
	{
		return staffActingFullName;
	}
	
	public String getStaffActingGUID() {
		return staffActingGUID;
	}

	public String getStaffAssistingFullName()
	{
		return staffAssistingFullName;
	}
	
	public String getStaffAssistingGUID() {
		return staffAssistingGUID;
	}
	
	public String getStaffCreditFullName()
	{
		return staffCreditFullName;
	}

	public String getStaffCreditGUID() {
		return staffCreditGUID;
	}

	public String getStaffResponsibleFullName()
	{
		return staffResponsibleFullName;
	}
	
	public String getStaffResponsibleGUID() {
		return staffResponsibleGUID;
	}
	
	/**
	 * Returns the first card whose table id equals cardType, or null when cards is unset or
	 * nothing matches.
	 */
	public MatterCardSummary getCardSummary(long cardType) {
		List<MatterCardSummary> list = getCardSummaryList(cardType);
		
		if (list == null || list.size() == 0) return null;
		
		return list.get(0);
	}

	public List<MatterTableSummary> getTableSummaryList() {
		return tables;
	}
	
	public List<MatterTask> getTasks() {
		return tasks;
	}

	/**
	 * Stores the list by reference; the card filters read it afresh on every call.
	 */
	public void setCards(List<MatterCardSummary> cards) {
		this.cards = cards;
	}

	public void setClient(String client) {
		this.client = client;
	}
	
	public void setCustomDescription(String customDescription) {
		this.customDescription = customDescription;
	}

	public void setFileNumber(String fileNumber) {
		this.fileNumber = fileNumber;
	}

	public void setFirmId(String firmId) {
		this.firmId = firmId;
	}
	
	public void setIsCurrent(String isCurrent) {
		this.isCurrent = isCurrent;
	}

	public void setMatterCategoryId(String matterCategoryId) {
		this.matterCategoryId = matterCategoryId;
	}
	
	public void setMatterComplete(boolean matterComplete) {
		this.matterComplete = matterComplete;
	}

	public void setMatterDescription(String matterDescription) {
		this.matterDescription = matterDescription;
	}

	public void setMatterId(String matterId) {
		this.matterId = matterId;
	}

	public void setMatterRowVersion(long matterRowVersion) {
		this.matterRowVersion = matterRowVersion;
	}

	public void setMatterStatus(String matterStatus) {
		this.matterStatus = matterStatus;
	}

	public void setMatterType(String matterType) {
		this.matterType = matterType;
	}
	
	public void setMatterTypeId(String matterTypeId) {
		this.matterTypeId = matterTypeId;
	}

	public void setSecondDescription(String secondDescription) {
		this.secondDescription = secondDescription;
	}
	
	public void setStaffActingGUID(String staffActingGUID) {
		this.staffActingGUID = staffActingGUID;
	}

	public void setStaffActingInitials(String staffActingInitials) {
		this.staffActingInitials = staffActingInitials;
	}

	public void setStaffActingFullName(String staffActingFullName)
	{
		this.staffActingFullName = staffActingFullName;
	}
	
	public void setStaffAssistingGUID(String staffAssistingGUID) {
		this.staffAssistingGUID = staffAssistingGUID;
	}
	
	public void setStaffAssistingInitials(String staffAssistingInitials) {
		this.staffAssistingInitials = staffAssistingInitials;
	}

	public void setStaffAssistingFullName(String staffAssistingFullName)
	{
		this.staffAssistingFullName = staffAssistingFullName;
	}

	public void setStaffCreditGUID(String staffCreditGUID) {
		this.staffCreditGUID = staffCreditGUID;
	}

	public void setStaffCreditInitials(String staffCreditInitials) {
		this.staffCreditInitials = staffCreditInitials;
	}

	public void setStaffCreditFullName(String staffCreditFullName)
	{
		this.staffCreditFullName = staffCreditFullName;
	}
	
	public void setStaffResponsibleGUID(String staffResponsibleGUID) {
		this.staffResponsibleGUID = staffResponsibleGUID;
	}

	public void setStaffResponsibleInitials(String staffResponsibleInitials) {
		this.staffResponsibleInitials = staffResponsibleInitials;
	}

	public void setStaffResponsibleFullName(String staffResponsibleFullName)
	{
		this.staffResponsibleFullName = staffResponsibleFullName;
	}
	
	public void setState(String state) {
		this.state = state;
	}

}
