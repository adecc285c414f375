package au.com.dorrafen.docservices.models.card;

/**
 * The default title and salutations the server works out for a card.
 */
public class CardCustomDescription {
    public String title;
    public String dearFormal;
    public String dearInformal;
}
