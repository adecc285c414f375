/*
 * Holds one address string and its type name, with helpers that map the name back to a
 * WebAddressType and tell emails apart. equals and hashCode both use address and type, so two
 * instances with the same pair match in sets and maps.
 */
package au.com.dorrafen.docservices.models.card;

import android.text.TextUtils;

import java.util.Objects;

import org.parceler.Parcel;

/**
 * An email or web address of a card or person. type holds the WebAddressType name as sent by the
 * server.
 */
@Parcel
public class WebAddress {
    public enum WebAddressType { Email, Email2, Web, Web2 }

    String address;
    String type;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getType() {
        return type;
    }

    public void setType(WebAddressType type) {
        // Stores the constant's name; a null argument throws NullPointerException.
        this.type = type.toString();
    }

    /**
     * null when type names no WebAddressType.
     */
    public WebAddressType getWebAddressType() {
        for (WebAddressType webAddressType : WebAddressType.values()) {
            // Case-sensitive match, so a name differing from a constant only in case gives null.
            if (webAddressType.name().equals(type)) {
                return webAddressType;
            }
        }
        return null;
    }

    public boolean isEmail() {
        WebAddressType webAddressType = getWebAddressType();
        // A type naming no constant gives null here, so it counts as not an email.
        return webAddressType == WebAddressType.Email || webAddressType == WebAddressType.Email2;
    }

    public boolean isEmpty() {
        return TextUtils.isEmpty(address);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WebAddress)) {
            return false;
        }
        WebAddress other = (WebAddress) o;
        return Objects.equals(address, other.address) && Objects.equals(type, other.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(address, type);
    }
}
