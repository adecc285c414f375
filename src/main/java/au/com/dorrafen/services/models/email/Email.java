/*
 * Holds an email either parsed from MIME text by newInstance or built up through the setters,
 * setFromContact, addContact and addAttachment. Sender and recipients share one contacts list, and
 * each contact's type decides which header it goes in. newMessage turns this state into a MIME
 * message, which toEmlString writes out as .eml text. toJSONObject, getAutoTimeRecipients and
 * getAttachmentInfoList read the same lists for the document service, auto time and document
 * metadata. The validation helpers are meant to run before sending.
 */
package au.com.dorrafen.services.models.email;

import android.util.Log;
import android.util.Patterns;

import au.com.dorrafen.docservices.models.EmailAutoTimeRecipient;
import au.com.dorrafen.docservices.models.correspondence.DocumentMetaInfo;
import au.com.dorrafen.docservices.models.correspondence.MatterDocument;
import au.com.dorrafen.docservices.models.correspondence.MatterEmailAttachment;
import au.com.dorrafen.services.models.MatterDocumentSummaryAttachment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Address;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Part;
import javax.mail.Session;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import kotlin.Triple;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An email being written or read back from its .eml document: the sender first among the
 * contacts, then the recipients, the subject, the plain text body and the attached files.
 */
public class Email {
    /**
     * This is the tag for every Android log call in this class.
     */
    private static final String LOG_TAG = "email";

    /**
     * Contacts with type unknown stay in this list but are never written by newMessage or
     * toJSONObject, because those filter by to, cc and bcc; validateEmailAddresses does still
     * check them.
     */
    private final List<EmailContact> contacts = new ArrayList<>();
    /**
     * getAttachments returns this same list, so callers that change it change the email.
     */
    private final List<MatterDocumentSummaryAttachment> attachments = new ArrayList<>();
    private String subject;
    private String body;
    /**
     * This is only stored and returned; no output method of this class reads it.
     */
    private String proposedDocumentId;

    public static boolean isValidEmailAddress(String address) {
        return address != null && Patterns.EMAIL_ADDRESS.matcher(address.trim()).matches();
    }

    /**
     * Reads an email back from the MIME text of an .eml document; null when the text is not one.
     */
    public static Email newInstance(String content, String fileName) {
        // A null input returns null without logging, unlike a parse failure.
        if (content == null) {
            return null;
        }
        try {
            // A session with empty Properties is enough here because the message is only parsed
            // and never sent. The text is handed to the parser as UTF-8 bytes.
            MimeMessage message = new MimeMessage(Session.getInstance(new Properties()),
                    new ByteArrayInputStream(content.getBytes(StandardCharsets.UTF_8)));
            Email email = new Email();
            email.subject = message.getSubject();
            email.body = textOf(message);
            // The sender is added before the recipients, so it sits first just as setFromContact
            // places it. A missing header gives a null array, which addAddresses skips.
            addAddresses(email, message.getFrom(), EmailContact.Type.from);
            addAddresses(email, message.getRecipients(Message.RecipientType.TO), EmailContact.Type.to);
            addAddresses(email, message.getRecipients(Message.RecipientType.CC), EmailContact.Type.cc);
            addAddresses(email, message.getRecipients(Message.RecipientType.BCC), EmailContact.Type.bcc);
            // When nothing readable is found, the result counts as not an email. A message with
            // only an image attachment has no subject, text or addresses, so it yields null.
            if (email.subject == null && email.body == null && email.contacts.isEmpty()) {
                return null;
            }
            return email;
        } catch (MessagingException | IOException e) {
            Log.e(LOG_TAG, "Not an email: " + fileName, e);
            return null;
        }
    }

    private static void addAddresses(Email email, Address[] addresses, EmailContact.Type type) {
        if (addresses == null) {
            return;
        }
        for (Address address : addresses) {
            EmailContact contact = new EmailContact();
            if (address instanceof InternetAddress) {
                InternetAddress internetAddress = (InternetAddress) address;
                contact.setEmail(internetAddress.getAddress());
                contact.setDisplayName(internetAddress.getPersonal() != null
                        ? internetAddress.getPersonal() : internetAddress.getAddress());
            } else {
                // Addresses that are not Internet addresses use their toString form for both the
                // address and the name.
                contact.setEmail(address.toString());
                contact.setDisplayName(address.toString());
            }
            contact.setType(type);
            email.contacts.add(contact);
        }
    }

    /**
     * The first text/plain part, else the first text part.
     */
    private static String textOf(Part part) throws MessagingException, IOException {
        // This recurses through nested multiparts. A text/plain part wins, and otherwise the first
        // text found is returned.
        if (part.isMimeType("text/plain")) {
            return String.valueOf(part.getContent());
        }
        if (part.isMimeType("multipart/*")) {
            Multipart multipart = (Multipart) part.getContent();
            String other = null;
            for (int i = 0; i < multipart.getCount(); i++) {
                BodyPart bodyPart = multipart.getBodyPart(i);
                // Parts marked as attachments are skipped, so an attached .txt file is never taken
                // as the body.
                if (Part.ATTACHMENT.equalsIgnoreCase(bodyPart.getDisposition())) {
                    continue;
                }
                String text = textOf(bodyPart);
                // A nested multipart that yields text is not text/plain itself, so its text is
                // kept only as the fallback. This happens even when the text came from a plain
                // part inside it.
                if (text != null && bodyPart.isMimeType("text/plain")) {
                    return text;
                }
                // The fallback is the first non-null text. For a multipart/alternative with only
                // text/html, the raw HTML becomes the body.
                if (other == null) {
                    other = text;
                }
            }
            return other;
        }
        if (part.isMimeType("text/*")) {
            return String.valueOf(part.getContent());
        }
        // Other types, such as images, give null, so the body stays null.
        return null;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getProposedDocumentId() {
        return proposedDocumentId;
    }

    public void setProposedDocumentId(String proposedDocumentId) {
        this.proposedDocumentId = proposedDocumentId;
    }

    public List<EmailContact> getContacts() {
        return contacts;
    }

    public List<MatterDocumentSummaryAttachment> getAttachments() {
        return attachments;
    }

    /**
     * The sender goes first among the contacts, replacing any earlier sender.
     */
    public void setFromContact(EmailContact from) {
        // The loop walks backwards so that removing an item does not skip the next one. For [from
        // A, to B], calling setFromContact(C) leaves [C, B].
        for (int i = contacts.size() - 1; i >= 0; i--) {
            if (contacts.get(i).getType() == EmailContact.Type.from) {
                contacts.remove(i);
            }
        }
        // The type is not set here, so callers must pass a contact whose type is already from;
        // otherwise getFromContact will not find it.
        contacts.add(0, from);
    }

    public void addContact(EmailContact contact) {
        // Contacts are appended in entry order, and that order is kept in the To, Cc and Bcc
        // output.
        contacts.add(contact);
    }

    public void addAttachment(MatterEmailAttachment attachment) {
        // The attachment is stored wrapped by MatterDocumentSummaryAttachment.from, not as passed
        // in.
        attachments.add(MatterDocumentSummaryAttachment.from(attachment));
    }

    private EmailContact getFromContact() {
        for (EmailContact contact : contacts) {
            if (contact.getType() == EmailContact.Type.from) {
                return contact;
            }
        }
        return null;
    }

    private List<EmailContact> contactsOf(EmailContact.Type type) {
        List<EmailContact> list = new ArrayList<>();
        for (EmailContact contact : contacts) {
            if (contact.getType() == type) {
                list.add(contact);
            }
        }
        return list;
    }

    public boolean hasRecipients() {
        // Only to, cc and bcc count; the sender and unknown-type contacts do not.
        return !contactsOf(EmailContact.Type.to).isEmpty() || !contactsOf(EmailContact.Type.cc).isEmpty()
                || !contactsOf(EmailContact.Type.bcc).isEmpty();
    }

    /**
     * True when nothing was entered: no recipients, subject, body or attachments. The sender does
     * not count.
     */
    public boolean isEmpty() {
        // An empty subject counts the same as null, but a subject of only spaces counts as
        // entered.
        return !hasRecipients() && (subject == null || subject.isEmpty()) && (body == null || body.isEmpty())
                && attachments.isEmpty();
    }

    /**
     * The first recipient whose address is not a valid email address, or null when all are.
     */
    public EmailContact validateEmailAddresses() {
        for (EmailContact contact : contacts) {
            if (contact.getType() != EmailContact.Type.from && !isValidEmailAddress(contact.getEmail())) {
                return contact;
            }
        }
        return null;
    }

    /**
     * Total size in bytes of the attached files.
     */
    public long getAttachmentSize() {
        long size = 0;
        for (MatterDocumentSummaryAttachment attachment : attachments) {
            // Sizes are summed as reported, so files of 1000 and 2500 bytes give 3500.
            size += attachment.getSize();
        }
        return size;
    }

    /**
     * True when every attachment is a matter document of a type that can be shared through
     * LawConnect instead of being attached.
     */
    public boolean allLawConnectShareable() {
        for (MatterDocumentSummaryAttachment attachment : attachments) {
            String ext = attachment.getFileExtension();
            // Any file from the device or without an extension makes the whole check false. The
            // extension is lowercased with Locale.ROOT before the lookup, and an empty list gives
            // true.
            if (attachment.fromLocal || ext == null
                    || !MatterDocument.SharableTypes.containsKey(ext.toLowerCase(Locale.ROOT))) {
                return false;
            }
        }
        return true;
    }

    /**
     * To, from and cc, as auto time records them; contacts without an address are left out.
     */
    public Triple<List<EmailAutoTimeRecipient>, EmailAutoTimeRecipient, List<EmailAutoTimeRecipient>> getAutoTimeRecipients() {
        // Bcc recipients are left out of the result, and the Triple holds to, then from, then cc.
        EmailContact from = getFromContact();
        return new Triple<>(recipientsOf(EmailContact.Type.to),
                from == null ? null : EmailAutoTimeRecipient.Companion.from(from),
                recipientsOf(EmailContact.Type.cc));
    }

    private List<EmailAutoTimeRecipient> recipientsOf(EmailContact.Type type) {
        List<EmailAutoTimeRecipient> list = new ArrayList<>();
        for (EmailContact contact : contactsOf(type)) {
            EmailAutoTimeRecipient recipient = EmailAutoTimeRecipient.Companion.from(contact);
            // A null from EmailAutoTimeRecipient.Companion.from drops that contact rather than
            // adding a null entry.
            if (recipient != null) {
                list.add(recipient);
            }
        }
        return list;
    }

    /**
     * One entry per attachment for the saved document's metadata.
     */
    public List<DocumentMetaInfo.Attachment> getAttachmentInfoList() {
        List<DocumentMetaInfo.Attachment> list = new ArrayList<>();
        for (MatterDocumentSummaryAttachment attachment : attachments) {
            String name = attachment.getFileNameWithExtension();
            // Attachments with no file name are left out, so this list can be shorter than
            // getAttachments.
            if (name != null) {
                list.add(new DocumentMetaInfo.Attachment(name));
            }
        }
        return list;
    }

    /**
     * The MIME message: sender, recipients, subject, the body as plain text and each attached
     * file that is on the device.
     */
    public Message newMessage(Session session) throws MessagingException {
        MimeMessage message = new MimeMessage(session);
        EmailContact from = getFromContact();
        // With no sender, no From header is set on the message.
        if (from != null) {
            message.setFrom(addressOf(from));
        }
        // Fields with no contacts get empty arrays.
        message.setRecipients(Message.RecipientType.TO, addressesOf(EmailContact.Type.to));
        message.setRecipients(Message.RecipientType.CC, addressesOf(EmailContact.Type.cc));
        message.setRecipients(Message.RecipientType.BCC, addressesOf(EmailContact.Type.bcc));
        message.setSubject(subject, "UTF-8");

        // The body is always the first part, even when empty, so the message is always multipart.
        MimeMultipart multipart = new MimeMultipart();
        MimeBodyPart text = new MimeBodyPart();
        text.setText(body == null ? "" : body, "UTF-8");
        multipart.addBodyPart(text);
        for (MatterDocumentSummaryAttachment attachment : attachments) {
            String path = attachment.getLocalFilePath();
            // Attachments with no local path, or whose file is missing, are skipped without
            // notice, so the message can hold fewer files than getAttachments.
            if (path == null || !new File(path).exists()) {
                continue;
            }
            MimeBodyPart filePart = new MimeBodyPart();
            filePart.setDataHandler(new DataHandler(new FileDataSource(path)));
            filePart.setFileName(attachment.getFileNameWithExtension());
            filePart.setDisposition(Part.ATTACHMENT);
            multipart.addBodyPart(filePart);
        }
        message.setContent(multipart);
        // saveChanges updates the derived headers, such as the content type, from the content just
        // set.
        message.saveChanges();
        return message;
    }

    private Address[] addressesOf(EmailContact.Type type) throws MessagingException {
        List<EmailContact> list = contactsOf(type);
        Address[] addresses = new Address[list.size()];
        for (int i = 0; i < addresses.length; i++) {
            // One address that InternetAddress rejects throws, which aborts the whole message.
            addresses[i] = addressOf(list.get(i));
        }
        return addresses;
    }

    private static InternetAddress addressOf(EmailContact contact) throws MessagingException {
        InternetAddress address = new InternetAddress(contact.getEmail());
        try {
            // If the name cannot be encoded, the failure is logged and the address is used without
            // a name.
            address.setPersonal(contact.getDisplayName(), "UTF-8");
        } catch (IOException e) {
            Log.e(LOG_TAG, "Failed to set the display name of " + contact.getEmail(), e);
        }
        return address;
    }

    /**
     * The message as .eml text; empty when it cannot be built.
     */
    public String toEmlString() {
        // Any failure, such as a malformed recipient address, gives an empty string instead of
        // partial text.
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            newMessage(Session.getInstance(new Properties())).writeTo(out);
            // The bytes written are decoded as UTF-8.
            return out.toString("UTF-8");
        } catch (MessagingException | IOException e) {
            Log.e(LOG_TAG, "Failed to build the email", e);
            return "";
        }
    }

    /**
     * The message for the document service: matter, subject, body, addresses by field and each
     * attachment with its content.
     */
    public JSONObject toJSONObject(String matterGUID) {
        JSONObject json = new JSONObject();
        try {
            json.put("MatterGUID", matterGUID);
            // Missing values become empty strings rather than being left out, and each address
            // field holds raw addresses without names.
            json.put("Subject", subject == null ? "" : subject);
            json.put("Body", body == null ? "" : body);
            EmailContact from = getFromContact();
            json.put("From", from == null ? "" : from.getEmail());
            json.put("To", addressList(EmailContact.Type.to));
            json.put("Cc", addressList(EmailContact.Type.cc));
            json.put("Bcc", addressList(EmailContact.Type.bcc));
            JSONArray files = new JSONArray();
            for (MatterDocumentSummaryAttachment attachment : attachments) {
                JSONObject file = attachment.toJSONObject();
                // Attachments whose own JSON is null are dropped from the array.
                if (file != null) {
                    files.put(file);
                }
            }
            json.put("Attachments", files);
        } catch (JSONException e) {
            // Whatever was put before the failure is still returned.
            Log.e(LOG_TAG, "Failed to build the email json", e);
        }
        return json;
    }

    private JSONArray addressList(EmailContact.Type type) {
        JSONArray array = new JSONArray();
        for (EmailContact contact : contactsOf(type)) {
            array.put(contact.getEmail());
        }
        return array;
    }
}
