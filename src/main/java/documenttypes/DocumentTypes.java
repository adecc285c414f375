/*
 * Backs the correspondence type filter with two lookups. typesOf gathers the distinct document
 * types found among a list of items. labelOf turns any type into a string resource id, so each
 * type from typesOf can be given its label.
 */
package documenttypes;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.services.models.DefaultSearchable;
import au.com.dorrafen.services.models.Document;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

/**
 * The document types offered by the correspondence type filter, with their labels.
 */
public final class DocumentTypes {
    private DocumentTypes() {
    }

    public static final class DocumentTypeLabels {
        private DocumentTypeLabels() {
        }

        /**
         * The types of the documents among items, in Document.Type order; folders have none.
         */
        public static Collection<Document.Type> typesOf(List<DefaultSearchable> items) {
            // An EnumSet drops duplicates: three Word documents and one Pdf give a set of two
            // types.
            Set<Document.Type> types = EnumSet.noneOf(Document.Type.class);
            // A null list gives an empty set instead of failing.
            if (items != null) {
                for (DefaultSearchable item : items) {
                    // Items that are not a MatterDocument, and documents with no type, are
                    // skipped.
                    if (item instanceof MatterDocument && ((MatterDocument) item).getDocumentType() != null) {
                        types.add(((MatterDocument) item).getDocumentType());
                    }
                }
            }
            return types;
        }

        public static int labelOf(Document.Type type) {
            // A switch on a null enum throws NullPointerException, so type must not be null.
            switch (type) {
                case Word:
                    return R.string.document_type_word;
                case Excel:
                    return R.string.document_type_excel;
                case Ppt:
                    return R.string.document_type_ppt;
                case Pdf:
                    return R.string.document_type_pdf;
                case Email:
                    return R.string.document_type_email;
                case Image:
                    return R.string.document_type_image;
                case Html:
                    return R.string.document_type_html;
                case Text:
                    return R.string.document_type_text;
                case Audio:
                    return R.string.document_type_audio;
                case Video:
                    return R.string.document_type_video;
                case Sms:
                    return R.string.document_type_sms;
                case Comment:
                    return R.string.document_type_comment;
                case InfoTrack:
                    return R.string.document_type_infotrack;
                case PrintForm:
                    return R.string.document_type_printform;
                // Any other Document.Type constant gets the unknown label.
                default:
                    return R.string.document_type_unknown;
            }
        }
    }
}
