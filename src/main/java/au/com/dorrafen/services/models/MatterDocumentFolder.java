/*
 * Node in a document folder tree: each folder holds a name, document GUIDs and child folders, and
 * its methods walk the tree recursively to gather every descendant folder or every document. It
 * crosses Android Parcels with the child list written and read through the same CREATOR, so
 * nesting of any depth survives the round trip.
 */
package au.com.dorrafen.services.models;

import android.os.Parcel;
import android.os.Parcelable;

import au.com.dorrafen.services.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MatterDocumentFolder extends DefaultSearchable implements Parcelable {

	private List<String> documentGuidList;
	private String folderGuid;
	private String name;
	private boolean open;
	private List<MatterDocumentFolder> subFolders;

	public MatterDocumentFolder() {
		super();
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; changing one side without the
	 * other misreads every later field.
	 */
	protected MatterDocumentFolder(Parcel in) {
		documentGuidList = in.createStringArrayList();
		folderGuid = in.readString();
		name = in.readString();
		open = in.readByte() != 0;
		subFolders = in.createTypedArrayList(CREATOR);
	}

	public static final Creator<MatterDocumentFolder> CREATOR = new Creator<MatterDocumentFolder>() {
		@Override
		public MatterDocumentFolder createFromParcel(Parcel in) {
			return new MatterDocumentFolder(in);
		}

		@Override
		public MatterDocumentFolder[] newArray(int size) {
			return new MatterDocumentFolder[size];
		}
	};

	@Override
	public boolean contains(String query) {
		// A folder with a null or empty name never matches any query.
		if (name == null || name.length() == 0) {
			return false;
		}

		return StringUtil.containsQueryText(new String[]{this.name}, query);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Depth-first walk keyed by folder GUID, excluding this folder itself; if two descendants
	 * share a GUID, the one put later replaces the earlier.
	 */
	public Map<String, MatterDocumentFolder> getAllSubFolders() {
		HashMap<String, MatterDocumentFolder> folderMap = new HashMap<>();
		if (subFolders == null || subFolders.size() == 0) {
			return folderMap;
		}

		for (MatterDocumentFolder subFolder : subFolders) {
			folderMap.put(subFolder.getFolderGuid(), subFolder);
			folderMap.putAll(subFolder.getAllSubFolders());
		}
		return folderMap;
	}

	public List<String> getDocumentGuidList() {
		return documentGuidList;
	}

	/**
	 * Returns a new list that callers may modify. Own documents come first, then each subfolder's
	 * full set in list order; with false only the own list is copied. Duplicates are kept.
	 */
	public List<String> getDocuments(boolean includeSubfolders) {
		List<String> documentGuidList = new ArrayList<>();

		if (this.documentGuidList != null) {
			documentGuidList.addAll(this.documentGuidList);
		}

		if (includeSubfolders == false) {
			return documentGuidList;
		}

		if (subFolders == null) {
			return documentGuidList;
		}

		for (MatterDocumentFolder subFolder : subFolders) {
			documentGuidList.addAll(subFolder.getDocuments(true));
		}

		return documentGuidList;
	}

	public String getFolderGuid() {
		return folderGuid;
	}

	public String getName() {
		return name;
	}

	public List<MatterDocumentFolder> getSubFolders() {
		return subFolders;
	}

	public boolean isOpen() {
		return open;
	}

	public void setDocumentGuidList(List<String> documentGuidList) {
		this.documentGuidList = documentGuidList;
	}

	public void setFolderGuid(String folderGuid) {
		this.folderGuid = folderGuid;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOpen(boolean open) {
		this.open = open;
	}

	public void setSubFolders(List<MatterDocumentFolder> subFolders) {
		this.subFolders = subFolders;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeStringList(documentGuidList);
		dest.writeString(folderGuid);
		dest.writeString(name);
		dest.writeByte((byte) (open ? 1 : 0));
		dest.writeTypedList(subFolders);
	}
}
