/*
 * Keeps two lists of addresses for a card, the original and the alternative ones, each padded with
 * blank slots per address type, and shows both in the view after each change. initAddresses builds
 * the lists. updateAddress and selectStreetAddress replace a slot and move filled slots ahead of
 * empty ones. editAddress and editStreetAddress hand a slot to the view, and saveAddresses writes
 * both lists onto a card and saves it. The injected session must be set before initAddresses,
 * which reads the country. loadPoBoxTypes separately fetches PO box type choices for the view.
 */
package app.card.editor;

import android.text.TextUtils;

import app.presenter.BasePresenter;
import mvp.Presenter;
import app.config.ContactMapper;
import app.contactaction.FeatureFlags;
import app.docs.view.AddressView;
import app.repository.CardLoader;
import app.repository.TableInfoLoader;

import au.com.dorrafen.docservices.models.NamedItem;
import au.com.dorrafen.docservices.models.NamedItemList;
import au.com.dorrafen.docservices.models.NamedItemLists;
import au.com.dorrafen.docservices.models.card.Address;
import au.com.dorrafen.docservices.models.card.Address.AddressType;
import au.com.dorrafen.docservices.models.card.AlternativeAddressSettings;
import au.com.dorrafen.docservices.models.card.Card;
import au.com.dorrafen.docservices.models.card.WebAddress;
import au.com.dorrafen.docservices.models.common.CardParams;
import au.com.dorrafen.docservices.models.common.DataParams;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.leapdoc.model.StringListHolder;
import au.com.dorrafen.leapmobile.model.SessionData;
import au.com.dorrafen.services.network.ServiceCallback;
import au.com.dorrafen.services.util.EnvironmentManager.Country;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class AlternativeAddressPresenter extends BasePresenter<AddressView> implements Presenter {
    /**
     * Optional settings that hold the alternative date range; the date getters return null and the
     * setters do nothing while it is null.
     */
    public AlternativeAddressSettings settings;
    /**
     * Set by the members injector before use: saveAddresses needs cardService, loadPoBoxTypes
     * needs dataService, and initAddresses and saveAddresses read session.
     */
    CardLoader cardService;
    TableInfoLoader dataService;
    SessionData session;
	
	
	/**
	 * Wrapped as synchronized lists; after initAddresses each holds the caller's addresses first,
	 * then the blank placeholders that were not matched by a supplied entry.
	 */
	private List<Address> originalAddresses = Collections.synchronizedList(new LinkedList<Address>());
	private List<Address> alternativeAddresses = Collections.synchronizedList(new LinkedList<Address>());

	/**
	 * Builds both lists the same way: blank Street and PO box slots, plus DX only for UK or
	 * Australia sessions; placeholders that Address.equals matches to a supplied entry are
	 * dropped, and the rest are appended after the supplied ones. The caller's lists are extended
	 * in place. Nothing is cleared first, so entries are appended to whatever the fields already
	 * hold.
	 */
	public void initAddresses(List<Address> originals, List<Address> alternatives, AlternativeAddressSettings alternativeAddressSettings) {
        this.settings = alternativeAddressSettings;
		Address street = new Address();
		street.setEnumAddressType(AddressType.Street);
		
		Address pobox = new Address();
		pobox.setEnumAddressType(AddressType.POBox);
		
		Address dx = new Address();
		dx.setEnumAddressType(AddressType.DX);
		
		originalAddresses.add(street);
		originalAddresses.add(pobox);
        if (session.getCountry() == Country.UK || session.getCountry() == Country.Australia) {
            originalAddresses.add(dx);
        }

		if (originals != null) {
			// The clear and addAll copy the merged caller list back, so the field keeps the
			// caller's order with the surviving placeholders at the end.
			originalAddresses.removeAll(originals);
			originals.addAll(originalAddresses);
			originalAddresses.clear();
			originalAddresses.addAll(originals);
		}
		
		
		
		 // New placeholder objects are made so the alternative list shares no Address instances
		 // with the original list.
		 street = new Address();
		street.setEnumAddressType(AddressType.Street);
		
		 pobox = new Address();
		pobox.setEnumAddressType(AddressType.POBox);
		
		 dx = new Address();
		dx.setEnumAddressType(AddressType.DX);
		
		alternativeAddresses.add(street);
		alternativeAddresses.add(pobox);
        if (session.getCountry() == Country.UK || session.getCountry() == Country.Australia) {
            alternativeAddresses.add(dx);
        }

		if (alternatives != null) {
			alternativeAddresses.removeAll(alternatives);
			alternatives.addAll(alternativeAddresses);
			alternativeAddresses.clear();
			alternativeAddresses.addAll(alternatives);
		}
		
		// The third argument only says whether an alternatives list was passed in, not whether any
		// entry in it is filled.
		view.showAddresses(originalAddresses, alternativeAddresses, alternatives != null);
	}
	
	/**
	 * @param original true if editing original address false if editing alternative address
	 */
	public void updateAddress(boolean original, Address.AddressType type,
			Address address) {
		
		// In both branches the flag reports whether any alternative slot is non-empty, so it
		// changes even when only the original list was edited.
		boolean hasAlternativeAddresses;
		
		if (original) {
			// The replacement must come before the sort: the new address first takes the slot of
			// its type, then filled slots move ahead of empty ones.
			replaceAddress(originalAddresses,type,address);
			sortAddresses(originalAddresses);
			hasAlternativeAddresses = !isAlternativeAddressesEmpty();
		}
		
		else {
			replaceAddress(alternativeAddresses,type,address);
			sortAddresses(alternativeAddresses);
			hasAlternativeAddresses = !isAlternativeAddressesEmpty();
		}
		
		
		view.showAddresses(originalAddresses, alternativeAddresses, hasAlternativeAddresses);
		
	}	
	
	
 
	// Moves addresses without a display address behind the filled ones
	private void sortAddresses(List<Address> addresses) {

		// Finds the first empty slot that is directly followed by a filled one, swaps them and
		// restarts from the start, stopping when no such pair is left. Example: [empty Street,
		// filled POBox, empty DX] swaps 0 and 1 to give [POBox, Street, DX], and the next pass
		// finds no pair. Filled slots keep their relative order, and so do empty ones. Lists with
		// zero or one entry are left alone.
		for (int i = 0; i < addresses.size() - 1; i++) {
		
			Address address1 = addresses.get(i);
			Address address2 = addresses.get(i + 1);
			// Emptiness here is judged only by the display address text being null or "".
			boolean address1Empty = TextUtils.isEmpty(address1.getDisplayAddress());
			boolean address2Empty = TextUtils.isEmpty(address2.getDisplayAddress());
			
			if (address1Empty && !address2Empty) {
				Collections.swap(addresses, i, i+1);
				sortAddresses(addresses);
				return;
			}
		}

	}
	 
	/**
	 * Replaces only the first entry whose addressType() matches; when no entry has that type the
	 * list is unchanged. The new address is inserted whatever its own type is.
	 */
	private void replaceAddress(List<Address> addresses, AddressType type, Address  newAddress)
	{
		for (int i = 0; i < addresses.size(); i++) {
			if (addresses.get(i).addressType() == type) {
				addresses.set(i, newAddress);
				break;
			}
		}
	}	
	
	/**
	 * True when every alternative entry reports isEmpty(), and also when the list has no entries.
	 */
	private boolean isAlternativeAddressesEmpty() {
		
		if (alternativeAddresses == null) {
			return true;
		}
		
		for (Address address : alternativeAddresses) {
			if (!address.isEmpty()) {
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Returns the live list, not a copy.
	 */
	public List<Address> getOriginalAddresses() {
		return originalAddresses;
	}	

	public List<Address> getAlternativeAddresses() {
		return alternativeAddresses;
	}

    public String getStartDate() {
        if (settings != null) {
            return settings.getStartDate();
        }
        return null;
    }

    public String getEndDate() {
        if (settings != null) {
            return settings.getEndDate();
        }
        return null;
    }

    /**
     * Null or empty input is ignored, so a date cannot be cleared through this setter; the same
     * applies to setEndDate.
     */
    public void setStartDate(String startDate) {
        if (settings != null && startDate != null && !startDate.isEmpty()) {
            settings.setStartDate(startDate);
        }
    }

    public void setEndDate(String endDate) {
        if (settings != null && endDate != null && !endDate.isEmpty()) {
            settings.setEndDate(endDate);
        }
    }


    /**
     * Passes the first slot of the requested type from the chosen list to the view; if there is no
     * such slot, the view is not called.
     */
    public void editAddress(boolean original, AddressType addressType) {
        List<Address> addresses = original ? originalAddresses : alternativeAddresses;
        for (Address address : addresses) {
            if (address.addressType()== addressType) {
                view.showAddressChange(original, addressType, address);
                break;
            }
        }
    }

    /**
     * Same lookup fixed to the Street slot, but reported through showAddressUpdate.
     */
    public void editStreetAddress(boolean original) {
        List<Address> addresses = original ? originalAddresses : alternativeAddresses;
        for (Address address : addresses) {
            if (address.addressType()== Address.AddressType.Street) {
                view.showAddressUpdate(original, address);
                break;
            }
        }
    }

    /**
     * Restores three blank alternative slots, Street, PO box and DX, without checking the session
     * country and without updating the view.
     */
    public void resetAlternativeAddresses() {
        alternativeAddresses.clear();

        Address street = new Address();
        street.setEnumAddressType(AddressType.Street);

        Address pobox = new Address();
        pobox.setEnumAddressType(AddressType.POBox);

        Address dx = new Address();
        dx.setEnumAddressType(AddressType.DX);

        alternativeAddresses.add(street);
        alternativeAddresses.add(pobox);
        alternativeAddresses.add(dx);

    }

    /**
     * Sets the firm ID from the session, attaches both presenter lists as they stand, and replaces
     * a null web address with an empty one before saving as a CARD item.
     */
    public void saveAddresses(Card newCard) {
        view.showProgress();
        newCard.setFirmId(session.getOauthData().getFirmId());
        newCard.setOriginalAddressList(originalAddresses);
        newCard.setAlternativeAddressList(alternativeAddresses);

        if (newCard.getWebAddress() == null) {
            newCard.setWebAddress(new WebAddress());
        }

        CardParams params = new CardParams(DataType.CARD, true);
        cardService.saveItem(params, newCard, new ServiceCallback<Card>() {

            @Override
            public void onSuccess(Card result) {
                // On success the progress indicator gives way to the loading indicator; the
                // failure path hides both and shows the error text.
                view.hideProgress();
                view.showLoading();

            }

            @Override
            public void onException(Exception error) {
                view.hideLoading();
                view.hideProgress();
                view.showMessage(error.getMessage());
            }
        });

    }

    /**
     * The view receives the PO box types through showDocumentError, or null when the feature flag
     * disables them or the fetch fails.
     */
    public void loadPoBoxTypes() {

        if (!FeatureFlags.disablePobTypes) {

            final DataParams params = new DataParams(DataType.CONTENT, false);

            dataService.fetchList(params, new ServiceCallback<NamedItemLists>() {
                @Override
                public void onSuccess(NamedItemLists result) {
                    StringListHolder holder = new StringListHolder();

                    List<String> pobTypes = lookupListItems(result, "POB_Type");
                    // lookupListItems always puts a blank first, so fewer than two entries means
                    // no real types were found: a missing POB_Type list gives [""] and the
                    // defaults are used instead, while a list with one item gives ["", item],
                    // which is kept.
                    if (pobTypes.size() < 2) {
                        pobTypes = new LinkedList<>(Arrays.asList(FeatureFlags.defaultPobTypes));
                    }

                    holder.setItems(pobTypes);
                    view.showDocumentError(holder);
                }

                @Override
                public void onException(Exception error) {
                    error.printStackTrace();
                    view.showDocumentError(null);
                }
            });
        } else {
            view.showDocumentError(null);
        }
    }

	// The result always starts with a blank entry
	private List<String> lookupListItems(NamedItemLists result, String name) {
		List<String> items = new LinkedList<String>();
        items.add("");
		if (result == null || result.getLists().isEmpty()) {
            return items;
        }

		// The name is matched case-insensitively, and the first match with non-null items wins; a
		// match whose items are null is skipped and the search goes on. Item texts follow the
		// blank entry in list order.
		for (NamedItemList list : result.getLists()) {
            if (name.equalsIgnoreCase(list.getName()) && list.getItems() != null) {
				for (NamedItem item : list.getItems()) {
					items.add(item.getText());
				}

                return items;
			}
		}
		return items;
	}

    /**
     * Puts the first address returned for the contact into the original Street slot, whatever its
     * own type; an empty result changes nothing.
     */
    public void selectStreetAddress(String contact_id) {
        List<Address> addresses = ContactMapper.INSTANCE.getAddresses(view.getHostContext(), contact_id);

        if (!addresses.isEmpty()) {
            updateAddress(true, AddressType.Street, addresses.get(0));
        }
    }
}
