package app.sort;

import au.com.dorrafen.docservices.models.correspondence.DocumentFolder;

import java.util.Comparator;

public class DocumentFolderNameComparator implements Comparator<DocumentFolder> {
  @Override
  public int compare(DocumentFolder lhs, DocumentFolder rhs) {
    // A null folder or a null name sorts before any named folder.
    String lhsName = lhs == null ? null : lhs.getFolderName();
    String rhsName = rhs == null ? null : rhs.getFolderName();
    if (lhsName == null || rhsName == null) {
      return lhsName == null ? (rhsName == null ? 0 : -1) : 1;
    }
    // Case is ignored, so names differing only in case tie.
    return lhsName.compareToIgnoreCase(rhsName);
  }
}
