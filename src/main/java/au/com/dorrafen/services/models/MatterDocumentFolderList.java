/*
 * Top-level folders of one matter, with a GUID lookup covering every nested folder and a
 * flattening of all documents in the tree.
 */
package au.com.dorrafen.services.models;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatterDocumentFolderList {

	private List<MatterDocumentFolder> folderList;
	private String matterId;

	private HashMap<String, MatterDocumentFolder> mFolderMap;

	/**
	 * Built once on first use and then reused; nothing here resets it, so folders added to the
	 * tree afterwards are not found by getFolderByGuid.
	 */
	private void ensureFolderMap() {
		if (mFolderMap != null) {
			return;
		}

		mFolderMap = new HashMap<>();

		if (folderList == null || folderList.size() == 0) {
			return;
		}
		for (MatterDocumentFolder folder : folderList) {
			mFolderMap.put(folder.getFolderGuid(), folder);
			mFolderMap.putAll(folder.getAllSubFolders());
		}

	}

	public List<String> getAllDocumentsInFolders() {
		ArrayList<String> guidList = new ArrayList<>();
		if (folderList == null) {
			return guidList;
		}

		for (MatterDocumentFolder folder : folderList) {
			List<String> documentList = folder.getDocuments(true);
			guidList.addAll(documentList);
		}

		return guidList;
	}

	public MatterDocumentFolder getFolderByGuid(String folderGuid) {
		ensureFolderMap();
		return mFolderMap.get(folderGuid);
	}

	/**
	 * Shallow copy of the top-level list only; nested folders are reached through each folder.
	 */
	public List<MatterDocumentFolder> getSubFolders() {
		List<MatterDocumentFolder> folders = new ArrayList<>();
		if (folderList != null) {
			for (MatterDocumentFolder folder : folderList) {
				folders.add(folder);
			}
		}
		return folders;
	}
}
