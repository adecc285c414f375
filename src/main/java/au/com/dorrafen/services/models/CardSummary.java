/*
 * Holds one card's name, contact details, company numbers, street address and trust details as
 * flat fields, with the card's people nested in persons. No accessors are declared.
 */
package au.com.dorrafen.services.models;

import java.util.List;

/**
 * Plain card summary, copied field by field to and from realm.CardSummary by Converter, so the
 * field names and types match that model.
 */
public class CardSummary {
    private String cardId;
    private String title;
    private String titleType;
    private String fullName;
    private String phone;
    private String mobile;
    private String email;
    private String type;
    private String tradingName;
    private String desc;
    private String defaultAddress;
    private String country;
    private String asicKey;
    /**
     * A primitive boolean, so a value that is never set reads as false rather than null.
     */
    private boolean isSupplier;
    private String firmId;
    private String acnType;
    private String acn;
    private String abn;
    private String companyName;
    private String shortName;
    private String companyTitle;
    private String comments;
    private String trustDate;
    private String trustStatus;
    private String buildingName;
    private String salutationTitle;
    private String email2;
    private String businessType;
    private String streetLevel;
    private String streetName;
    private String streetNumber;
    private String streetSuburb;
    private String state;
    private String postCode;
    private String web;
    private String web2;
    private String salutationTitleType;
    /**
     * Not initialised here, so it stays null until it is filled.
     */
    private List<PersonSummary> persons;
    private boolean soleDirector;
    /**
     * A long that stays 0 when it is never set.
     */
    private long cardRowVersion;
    private String tradingTitle;
}
