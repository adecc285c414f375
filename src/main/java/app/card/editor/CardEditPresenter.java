/*
 * Collects the fields of an organisation card as the view edits them, writes them onto a bound
 * Card according to its chosen type, and saves the card. bindCard stores the card and, unless stub
 * lookups are enabled, fetches named lookup lists that go to the view along with the card. The
 * view pushes field values in through the setters. applyCardType copies them onto the card through
 * one of four type-specific fill methods, and submit sends the card to the card service. A card
 * must be bound before applyCardType or submit is called.
 */
package app.card.editor;

import au.com.dorrafen.docservices.models.NamedItem;
import au.com.dorrafen.docservices.models.NamedItemList;
import au.com.dorrafen.docservices.models.NamedItemLists;
import au.com.dorrafen.docservices.models.card.Card;
import au.com.dorrafen.docservices.models.card.PhoneNumber;
import au.com.dorrafen.docservices.models.card.Trustee;
import au.com.dorrafen.docservices.models.card.WebAddress;
import au.com.dorrafen.docservices.models.common.CardParams;
import au.com.dorrafen.docservices.models.common.DataParams;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.leapdoc.model.EmailRecipients;
import au.com.dorrafen.leapdoc.model.PhoneType;
import au.com.dorrafen.leapmobile.model.SessionData;
import au.com.dorrafen.services.network.ServiceCallback;
import app.contactaction.FeatureFlags;
import app.docs.view.CardDetailView;
import app.repository.CardLoader;
import app.repository.TableInfoLoader;
import app.presenter.BasePresenter;
import mvp.Presenter;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class CardEditPresenter extends BasePresenter<CardDetailView> implements Presenter {
    /**
     * Pending edit values. Setting one changes nothing on the card until applyCardType copies it
     * across.
     */
    private String tradingName;
    private String tradingTitle;
    private String companyOwnerName;
    private String companyTitle;
    private String businessType;
    private String asicKey;
    private String acn;
    private String acnArbnEtc;
    private String abn;
    private String trustStatus;
    private String dateOfTrust;
    /**
     * Trustees are kept in two lists, which mergeTrustees joins for trust cards. Both lists must
     * be set before a trust card is filled.
     */
    private List<Trustee> primaryTrustees;
    private List<Trustee> secondaryTrustees;
    private String cardTypeName;
    private List<PhoneNumber> phoneNumbers;
    private WebAddress webAddress;
    private List<WebAddress> webAddresses;
    private Card card;

    /**
     * Package-private so the injector in this package can assign it. session, cardService and
     * lookupService stay null until injection, and bindCard and submit call them.
     */
    SessionData session;

    CardLoader cardService;

    TableInfoLoader lookupService;

    public CardEditPresenter() {

    }

    /**
     * Builds a new list with all primary trustees followed by all secondary trustees. addAll
     * rejects a null list, so both setters must have run first.
     */
    private List<Trustee> mergeTrustees() {
        List<Trustee> trustees = new LinkedList<>();
        trustees.addAll(primaryTrustees);
        trustees.addAll(secondaryTrustees);
        return trustees;
    }

    /**
     * Each fill method writes the type name into both cardType and type and copies the ABN into
     * the CRN field as well. It then appends the single web address to the web address list when
     * that address is present and non-empty, and stores the list on the card.
     */
    private void fillBusinessCard() {
        card.setCardType(Card.Type.Business.toString());
        card.setType(Card.Type.Business.toString());
        card.setBusinessType(businessType);
        card.setCompanyOwnerName(this.companyOwnerName);
        card.setAbn(abn);
        card.setCrn(abn);
        card.setTradingNameTrustName(tradingName);
        card.setPhoneNumberList(phoneNumbers);
        card.setWebAddress(webAddress);
        if (webAddress != null && !webAddress.isEmpty()) {
            webAddresses.add(webAddress);
        }
        card.setWebAddressList(webAddresses);
    }

    /**
     * Company cards also receive the title, asicKey, acn and acnArbnEtc values, which the other
     * types leave untouched on the card.
     */
    private void fillCompanyCard() {
        card.setCardType(Card.Type.Company.toString());
        card.setType(Card.Type.Company.toString());
        card.setTradingNameTrustName(companyOwnerName);
        card.setTradingTitle(tradingTitle);
        card.setCompanyOwnerName(tradingName);
        card.setCompanyTitle(companyTitle);
        card.setBusinessType(businessType);
        card.setAsicKey(asicKey);
        card.setAcn(acn);
        card.setAcnArbnEtc(acnArbnEtc);
        card.setAbn(abn);
        card.setCrn(abn);
        card.setPhoneNumberList(phoneNumbers);
        card.setWebAddress(webAddress);
        if (webAddress != null && !webAddress.isEmpty()) {
            webAddresses.add(webAddress);
        }
        card.setWebAddressList(webAddresses);
    }

    private void fillGovernmentCard() {
        card.setCardType(Card.Type.Government.toString());
        card.setType(Card.Type.Government.toString());
        card.setTradingNameTrustName(tradingName);
        card.setCompanyOwnerName(companyOwnerName);
        card.setAbn(abn);
        card.setCrn(abn);
        card.setPhoneNumberList(phoneNumbers);
        card.setWebAddress(webAddress);
        if (webAddress != null && !webAddress.isEmpty()) {
            webAddresses.add(webAddress);
        }
        card.setWebAddressList(webAddresses);
    }

    /**
     * Trust cards take the trust status, the date and the merged trustee list instead of the owner
     * name and ABN values.
     */
    private void fillTrustCard() {
        card.setCardType(Card.Type.Trust.toString());
        card.setType(Card.Type.Trust.toString());
        card.setTradingNameTrustName(tradingName);
        card.setTrustStatus(trustStatus);
        card.setDateOfTrust(dateOfTrust);
        card.setTrusteeList(mergeTrustees());
        card.setPhoneNumberList(phoneNumbers);
        card.setWebAddress(webAddress);
        if (webAddress != null && !webAddress.isEmpty()) {
            webAddresses.add(webAddress);
        }
        card.setWebAddressList(webAddresses);
    }

    /**
     * Returns the texts of the first list whose name matches itemListName, ignoring case, and
     * whose items are non-null, always with a leading blank entry. Callers treat a size below 2 as
     * nothing found. For example, a matching list with items A and B yields a list of size 3,
     * while no match yields only the blank entry, size 1.
     */
    private List<String> findListValues(NamedItemLists lists, String itemListName) {
        List<String> items = new LinkedList<>();
        items.add("");
        if (lists == null || lists.getLists().isEmpty()) {
            return items;
        }
        for (NamedItemList itemList : lists.getLists()) {
            if (itemListName.equalsIgnoreCase(itemList.getName()) && itemList.getItems() != null) {
                for (NamedItem item : itemList.getItems()) {
                    items.add(item.getText());
                }
                break;
            }
        }
        return items;
    }

    /**
     * Stores the card, then shows it in the view once the lookups resolve. With stub lookups the
     * card is shown at once with null lookup data.
     */
    public void bindCard(Card card) {
        this.card = card;

        if (!FeatureFlags.useStubLookups) {
            // get lookup content
            DataParams params = new DataParams(DataType.CONTENT, false);
            lookupService.fetchList(params, new ServiceCallback<NamedItemLists>() {
                @Override
                public void onSuccess(NamedItemLists namedItemLists) {
                    // The four lookup lists reach the view in the to, cc, attachments and bcc
                    // fields of this object. A list with no entries beyond the blank one is
                    // replaced by its built-in defaults, or by PhoneType.names() for phone types.
                    EmailRecipients criteria = new EmailRecipients();

                    List<String> companyTitles = findListValues(namedItemLists, "Company_title");
                    criteria.setTo(companyTitles.size() < 2 ? Arrays.asList(FeatureFlags.defaultCompanyTitles) : companyTitles);

                    List<String> businessTypes = findListValues(namedItemLists, "Business_Type");
                    criteria.setCc(businessTypes.size() < 2 ? Arrays.asList(FeatureFlags.defaultBusinessTypes) : businessTypes);

                    List<String> trustStatuses = findListValues(namedItemLists, "Trust_Status");
                    criteria.setAttachments(trustStatuses.size() < 2 ? Arrays.asList(FeatureFlags.defaultTrustStatuses) : trustStatuses);

                    List<String> landLineTypes = findListValues(namedItemLists, "Number_Type_Personal_Card");
                    criteria.setBcc(landLineTypes.size() < 2 ? PhoneType.names() : landLineTypes);

                    // Reads the card field when the reply arrives, so if bindCard ran again in the
                    // meantime, the newer card is shown.
                    view.showCardDetails(CardEditPresenter.this.card, criteria);
                }

                @Override
                public void onException(Exception e) {
                    // A failed lookup still shows the card, only without lookup lists.
                    e.printStackTrace();
                    view.showCardDetails(CardEditPresenter.this.card, null);
                }
            });
        } else {
            view.showCardDetails(card, null);
        }
    }

    public void setAbn(String abn) {
        this.abn = abn;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setAcn(String acn) {
        this.acn = acn;
    }

    public void setAcnArbnEtc(String acnArbnEtc) {
        this.acnArbnEtc = acnArbnEtc;
    }

    public void setSecondaryTrustees(List<Trustee> trustees) {
        this.secondaryTrustees = trustees;
    }

    public void setAsicKey(String asicKey) {
        this.asicKey = asicKey;
    }

    public void setWebAddressList(List<WebAddress> webAddresses) {
        this.webAddresses = webAddresses;
    }

    public void setPrimaryTrustees(List<Trustee> trustees) {
        this.primaryTrustees = trustees;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    public void setPhoneNumberList(List<PhoneNumber> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }

    public void setTradingName(String tradingName) {
        this.tradingName = tradingName;
    }

    public void setCompanyTitle(String companyTitle) {
        this.companyTitle = companyTitle;
    }

    public void setCompanyOwnerName(String companyOwnerName) {
        this.companyOwnerName = companyOwnerName;
    }

    public void setTradingTitle(String tradingTitle) {
        this.tradingTitle = tradingTitle;
    }

    public void setDateOfTrust(String dateOfTrust) {
        this.dateOfTrust = dateOfTrust;
    }

    public void setTrustStatus(String trustStatus) {
        this.trustStatus = trustStatus;
    }

    public void setWebAddress(WebAddress webAddress) {
        this.webAddress = webAddress;
    }

    /**
     * Copies the pending values onto the card for the type named by cardTypeName, then sets the
     * description to the card's calculated full name. A type with no case falls to the empty
     * default, which leaves every card field except the description unchanged.
     */
    public void applyCardType() {
        switch (Card.Type.getType(cardTypeName)) {
            case Business:
                fillBusinessCard();
                break;
            case Company:
                fillCompanyCard();
                break;
            case Trust:
                fillTrustCard();
                break;
            case Government:
                fillGovernmentCard();
                break;
            default:
        }
        String fullName = card.getCalculatedFullName();
        card.setDescription(fullName);
    }

    /**
     * Fills in defaults the save needs, stamps the firm ID from the session and saves
     * asynchronously. Progress is shown until the service replies.
     */
    public void submit() {
        view.showProgress();

        // An empty original address list and a blank WebAddress replace nulls, so the saved card
        // carries both members.
        if (card.getOriginalAddressList() == null) {
            card.setOriginalAddressList(new LinkedList<>());
        }
        if (card.getWebAddress() == null) {
            card.setWebAddress(new WebAddress());
        }
        card.setFirmId(session.getOauthData().getFirmId());

        CardParams params = new CardParams(DataType.CARD, true);
        cardService.saveItem(params, card, new ServiceCallback<Card>() {
            @Override
            public void onSuccess(Card card) {
                view.hideProgress();
                view.showLoading();
            }

            @Override
            public void onException(Exception e) {
                view.hideLoading();
                view.hideProgress();
                view.showMessage(e.getMessage());
            }
        });
    }

    /**
     * Returns the bound card itself, including whatever applyCardType has written to it.
     */
    public Card getCard() {
        return card;
    }
}
