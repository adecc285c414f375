/*
 * Builds Address objects with setters and checks the one-line display form and the empty check. It
 * also checks the equality that removeAll relies on: a filled Street address removes an empty
 * Street placeholder from a list but leaves the PO Box one.
 */
package au.com.dorrafen.docservices.models.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A card keeps one address per type, shown on one line from its filled-in parts. */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {
    @Test
    public void aGivenAddressReplacesThePlaceholderOfItsType() {
        Address street = new Address();
        street.setEnumAddressType(Address.AddressType.Street);
        street.setNumber("12");
        street.setStreet("High St");
        street.setSuburb("Sydney");
        street.setState("NSW");
        street.setPostcode("2000");
        // The number and street are joined by a space, a comma comes before the suburb, and then
        // the state and postcode follow, each after a space.
        assertEquals("12 High St, Sydney NSW 2000", street.getDisplayAddress());

        Address streetPlaceholder = new Address();
        streetPlaceholder.setEnumAddressType(Address.AddressType.Street);
        Address poBoxPlaceholder = new Address();
        poBoxPlaceholder.setEnumAddressType(Address.AddressType.POBox);
        assertTrue(poBoxPlaceholder.isEmpty());

        List<Address> placeholders = new ArrayList<>(Arrays.asList(streetPlaceholder, poBoxPlaceholder));
        // The empty Street placeholder is removed though its parts differ from the filled address.
        // Address equality must therefore ignore those parts, and the PO Box placeholder stays
        // because its type differs.
        placeholders.removeAll(Arrays.asList(street));
        assertEquals(Arrays.asList(poBoxPlaceholder), placeholders);
        assertEquals("PO Box", poBoxPlaceholder.getDisplayTitle());
    }
}
