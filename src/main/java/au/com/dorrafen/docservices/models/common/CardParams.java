/*
 * Request for card data; cardId is set by no constructor and is assigned after construction.
 */
package au.com.dorrafen.docservices.models.common;

public class CardParams extends DataParams {
    public String cardId;

    public CardParams(DataType dataType, boolean forceUpdate) {
        super(dataType, forceUpdate);
    }
}
