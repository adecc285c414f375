package au.com.dorrafen.docservices.models.card;

import java.util.List;

/**
 * Request body asking the server to work out the card values named in path.
 */
public class CardCalculation {
    private Card cardDetails;
    private List<String> path;

    public void setCardDetails(Card cardDetails) {
        this.cardDetails = cardDetails;
    }

    public void setPath(List<String> path) {
        this.path = path;
    }
}
