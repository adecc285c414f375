package au.com.dorrafen.services.models;

/**
 * Plain phone number of a person summary, copied field by field to and from realm.PhoneNumber by
 * Converter.
 */
public class PhoneNumber {
    private String type;
    private String value;
}
