package app.sort;

import au.com.dorrafen.docservices.models.correspondence.DocumentFolder;

import java.util.Comparator;

public class DocumentFolderNameComparator implements Comparator<DocumentFolder> {
  @Override
  public int compare(DocumentFolder lhs, DocumentFolder rhs) {
    // A null folder or a null name compares equal to anything.
    if (lhs == null || rhs == null || lhs.getFolderName() == null || rhs.getFolderName() == null) {
      return 0;
    }
    // Case is ignored, so names differing only in case tie.
    return lhs.getFolderName().compareToIgnoreCase(rhs.getFolderName());
  }
}
