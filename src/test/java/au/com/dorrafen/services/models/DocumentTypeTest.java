/*
 * Checks Document's static extension lookup and how an AttachmentDocument takes its type from its
 * name or from an explicit setting.
 */
package au.com.dorrafen.services.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import au.com.dorrafen.docservices.models.correspondence.AttachmentDocument;

import org.junit.Test;

/** A document's type comes from its file extension unless one was set on it. */
public class DocumentTypeTest {
    @Test
    public void extensionsMapToTypesWithoutCaseOrDot() {
        // The lookup ignores letter case and a leading dot: "DOCX" and ".pdf" both match, while an
        // unknown extension or null gives null.
        assertEquals(Document.Type.Word, Document.getDocumentType("DOCX"));
        assertEquals(Document.Type.Pdf, Document.getDocumentType(".pdf"));
        assertEquals(Document.Type.Email, Document.getDocumentType("msg"));
        assertNull(Document.getDocumentType("xyz"));
        assertNull(Document.getDocumentType(null));
    }

    @Test
    public void aDocumentTakesItsExtensionsTypeUnlessOneIsSet() {
        AttachmentDocument attachment = new AttachmentDocument();
        attachment.setName("Letter.docx");
        assertEquals(Document.Type.Word, attachment.getDocumentType());
        assertTrue(attachment.isOfficeDocument());
        assertTrue(Document.canPreview(attachment.getDocumentType()));

        // An unknown extension gives Type.Unknown on the document, where the static lookup returns
        // null.
        attachment.setName("notes.xyz");
        assertEquals(Document.Type.Unknown, attachment.getDocumentType());

        // An explicit type wins over the name's extension, and Comment does not count as an office
        // document.
        attachment.setDocumentType(Document.Type.Comment);
        assertEquals(Document.Type.Comment, attachment.getDocumentType());
        assertFalse(attachment.isOfficeDocument());
    }
}
