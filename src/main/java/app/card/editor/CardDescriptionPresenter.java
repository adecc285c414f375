/*
 * Works out and shows a card's salutation (dear) and title, its bank account and its supplier
 * details, edits fields of the held card, and saves the card through the card service. setCard
 * must run first, since nearly every method reads the card. When a custom description is set, its
 * stored values replace those built from the card's persons or trustees. refreshView and the
 * update methods pass the card's use-default-dear, use-default-title and use-friendly-dear flags
 * to the view's setEditable, setRefreshing and setSaveEnabled.
 */
package app.card.editor;

import android.text.TextUtils;

import app.presenter.BasePresenter;
import mvp.Presenter;
import app.docs.view.BankAccountView;
import app.repository.CardLoader;

import au.com.dorrafen.docservices.models.card.BankAccount;
import au.com.dorrafen.docservices.models.card.Card;
import au.com.dorrafen.docservices.models.card.CardCalculation;
import au.com.dorrafen.docservices.models.card.CardCustomDescription;
import au.com.dorrafen.docservices.models.card.Person;
import au.com.dorrafen.docservices.models.card.Trustee;
import au.com.dorrafen.docservices.models.card.WebAddress;
import au.com.dorrafen.docservices.models.common.CardParams;
import au.com.dorrafen.docservices.models.common.DataType;
import au.com.dorrafen.leapmobile.model.SessionData;
import au.com.dorrafen.services.network.ServiceCallback;

import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CardDescriptionPresenter extends BasePresenter<BankAccountView> implements Presenter {
    CardLoader cardService;
    SessionData session;

    /**
     * Held by reference, so the setters below write straight into the caller's card.
     */
    private Card card;
    /**
     * When non-null, buildDear and buildTitle return its stored values instead of building them.
     */
    private CardCustomDescription customDescription;



    /**
     * For people cards, friendly uses first names and formal uses salutation plus last name,
     * joined with " & " and trimmed at the ends; two persons give "F1 & F2" or "S1 L1 & S2 L2".
     * Every other card type gets "Sir/Madam".
     */
    private String buildDear(boolean friendly) {
        if (customDescription != null) {
            return (friendly) ? customDescription.dearInformal : customDescription.dearFormal;
        }

        String dear = "";
        Card.Type type = Card.cardType(card.getCardType());
        if (type == Card.Type.People) {
            List<Person> persons = card.getPersonList();
            for (int i = 0; i < persons.size(); i++) {
                Person person = persons.get(i);

                String salutation = TextUtils.isEmpty(person.getSalutation()) ? "" : person.getSalutation();
                String firstNames = TextUtils.isEmpty(person.getFirstNames()) ? "" : person.getFirstNames();
                String lastName = TextUtils.isEmpty(person.getLastName()) ? "" : person.getLastName();
                String and = i < persons.size()-1 ? " & " : "";

                dear+=((friendly) ? firstNames : salutation+" "+lastName)+and;

            }

        }
        else {
            dear = "Sir/Madam";

        }

        return dear.trim();
    }


    /**
     * People cards give salutation, first initial and last name for each person joined with " & ",
     * e.g. "S1 I1 L1 & S2 I2 L2"; trust cards give trustee names, trust status and trading or
     * trust name; all other types give "The Manager" with the trading name on a second line.
     */
    private String buildTitle() {

        if (customDescription != null) {
            return customDescription.title;
        }

        String title = "";
        Card.Type type = Card.cardType(card.getCardType());
        if (type == Card.Type.People) {
            List<Person> persons = card.getPersonList();
            for (int i = 0; i < persons.size(); i++) {
                Person person = persons.get(i);

                String salutation = TextUtils.isEmpty(person.getSalutation()) ? "" : person.getSalutation();
                String firstNames = TextUtils.isEmpty(person.getFirstNames()) ? "" : person.getFirstNames();
                String lastName = TextUtils.isEmpty(person.getLastName()) ? "" : person.getLastName();

                String and = "";
                if (i < persons.size()-1) {
                    and = " & ";
                }

                // charAt(0) is reached only when firstNames is non-empty, so a person without
                // first names adds no initial.
                title+=salutation+" "+(TextUtils.isEmpty(firstNames) ? "" : "" + firstNames.charAt(0))+" "+lastName+and;

            }

        }
        else if (Card.cardType(card.getCardType()) == Card.Type.Trust) {
            String company = card.getTradingNameTrustName();
            String trustStatus = card.getTrustStatus();
            
            
        	List<Trustee> trustees = card.getTrusteeList();
        	String trusteeNames = "";
        	
        	if (trustees != null) {
                // Trustees are rendered with toString, which Joiner also uses: three or more give
                // "A, B and C", two give "A and B", and one gives "A"; a null or empty list leaves
                // the names blank.
                if (trustees.size() > 2) {
                    trusteeNames = Joiner.on(", ").join(trustees.subList(0, trustees.size()-1)) + " and " + trustees.get(trustees.size()-1).toString();
                }
                else if (trustees.size() == 2) {
                    trusteeNames = Joiner.on(" and ").join(trustees.subList(0, trustees.size()));
                }
                else if (trustees.size() == 1) {
                    trusteeNames = trustees.get(0).toString();
                }
        	}

        	
            // A null trust status becomes an empty string before the three parts are joined with
            // spaces.
            title = trusteeNames+" "+((trustStatus != null) ? trustStatus : "")+" "+company;
        }
        else {
            String company = card.getTradingNameTrustName();
            title = "The Manager\n"+company;
        }

        return title.trim();
    }



    public void setCard(Card card) {
        this.card = card;
    }

    public void setCustomDescription(CardCustomDescription customDescription, boolean friendly) {
        this.customDescription = customDescription;
    }

    public void setComments(String comment) {
        card.setComments(comment);
    }

    public void setUseFriendlyDear(boolean useFriendly) {
        card.setUseFriendlyDear(useFriendly);
    }

    public void setSupplier(boolean isSupplier) {
        card.setSupplier(isSupplier);
    }

    public void setUserDear(String dear) {
        card.setUserDear(dear);
    }

    public void setUseDefaultDear(boolean value) {
        card.setUseDefaultDear(value);
    }

    public void setUseDefaultTitle(boolean value) {
        card.setUseDefaultTitle(value);
    }

    /**
     * Writes both the user title and the title, so refreshView shows this text whichever one it
     * reads.
     */
    public void setUserTitle(String title) {
        card.setUserTitle(title);
        card.setTitle(title);
    }

    /**
     * true saves the card remotely and shows the returned card; false shows the held card without
     * saving.
     */
    public void save(boolean refreshBankAccount) {

        if (refreshBankAccount) {
            view.showProgress();
            CardParams params = new CardParams(DataType.CARD, true);
            cardService.saveItem(params, card, new ServiceCallback<Card>() {

                @Override
                public void onSuccess(Card result) {
                    view.hideProgress();
                    view.showCardAccount(result);
                }

                @Override
                public void onException(Exception error) {
                    view.hideProgress();
                    view.showMessage(error.getMessage());
                }
            });
        }

        else {
            view.showCardAccount(card);
        }
    }

    /**
     * Passes the card's three flags to the view, then shows the bank account, building one from
     * the card's flat name, number and BSB fields when no BankAccount object is present. The
     * user's dear and title are shown only when their default flag is off.
     */
    public void refreshView() {
        view.setEditable(card.isUseDefaultDear());
        view.setRefreshing(card.isUseDefaultTitle());
        view.setSaveEnabled(card.isUseFriendlyDear());
        BankAccount bankAccount = card.getBankAccount();
        if (bankAccount == null) {
            bankAccount = new BankAccount();
            bankAccount.setAccountName(card.getBankAccountName());
            bankAccount.setAccountNumber(card.getBankAccountNumber());
            bankAccount.setBsb(card.getBankAccountBsb());
        }
        view.showBankAccount(bankAccount);
        
        if (!card.isUseDefaultDear()) {
            view.showNameError(card.getUserDear());
        }
        
        if (!card.isUseDefaultTitle()) {
            String title = card.getTitle();
            // An empty title falls back to the user title.
            title = TextUtils.isEmpty(title) ? card.getUserTitle() : title;
            view.showTitle(title);
        }
        view.showAccountStatus(card.isSupplier(), card.getComments());
    }

    /**
     * Sets the firm ID and replaces a null original address list or web address with empty ones
     * before saving.
     */
    public void saveCard() {
        view.showProgress();
        card.setFirmId(session.getOauthData().getFirmId());
        if (card.getOriginalAddressList() == null) {
            card.setOriginalAddressList(new LinkedList<>());
        }

        if (card.getWebAddress() == null) {
            card.setWebAddress(new WebAddress());
        }


        CardParams params = new CardParams(DataType.CARD, true);
        cardService.saveItem(params, card, new ServiceCallback<Card>() {

            @Override
            public void onSuccess(Card result) {
                view.hideProgress();
                view.showLoading();
            }

            @Override
            public void onException(Exception error) {
                view.hideProgress();
                view.showMessage(error.getMessage());
            }
        });
    }

    public Card getCard() {
        return card;
    }

    /**
     * Requests the title, dearFormal and dearInformal fields with no callback, so nothing here
     * uses the answer, and the method always returns true. The three flags are set to true while
     * the request is built and sent, then restored to the values saved just before.
     */
    public boolean calculateDefaultDescriptions() {
        CardCalculation cardCalculation = new CardCalculation();
        cardCalculation.setCardDetails(card);
        boolean defaultDear = card.isUseDefaultDear();
        boolean defaultTitle = card.isUseDefaultTitle();
        boolean friendlyDear = card.isUseFriendlyDear();
        card.setUseDefaultDear(true);
        card.setUseDefaultTitle(true);
        card.setUseFriendlyDear(true);

        ArrayList<String> path = new ArrayList<String>();
        path.add("title");
        path.add("dearFormal");
        path.add("dearInformal");
        cardCalculation.setPath(path);

        CardParams params = new CardParams(DataType.CARD_CUSTOM_DESCRIPTION, false);

        cardService.loadCustomDescription(params, cardCalculation, null);

        card.setUseDefaultDear(defaultDear);
        card.setUseDefaultTitle(defaultTitle);
        card.setUseFriendlyDear(friendlyDear);
        return true;
    }

    public String getCardType() {
        return card.getCardType();
    }

    /**
     * Shows the dear rebuilt for the chosen style and passes the style to setSaveEnabled, matching
     * how refreshView maps the friendly flag.
     */
    public void updateDear(boolean friendly) {
        String dear = buildDear(friendly);
        view.showNameError(dear);
        view.setSaveEnabled(friendly);
    }

    /**
     * The dear is rebuilt only when the default is in use, so a user-entered dear stays in the
     * view; setEditable always gets the new flag.
     */
    public void updateDearFlags(boolean defaultDear, boolean friendly) {
        if (defaultDear) {
            String dear = buildDear(friendly);
            view.showNameError(dear);
        }

        view.setEditable(defaultDear);
    }


    /**
     * The title is rebuilt only with the default on, and setRefreshing always gets the flag.
     */
    public void updateTitle(boolean defaultTitle) {
        if (defaultTitle) {
            String title = buildTitle();
            view.showTitle(title);
        }
        view.setRefreshing(defaultTitle);
    }

    public void setBankAccount(BankAccount bankAccount) {
        card.setBankAccount(bankAccount);
    }
}
