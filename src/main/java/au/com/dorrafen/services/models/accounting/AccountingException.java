package au.com.dorrafen.services.models.accounting;

/**
 * A save refused by the accounting service, carrying its Response.
 */
public class AccountingException extends Exception {
    private final Response response;

    public AccountingException(Response response) {
        super(response == null ? null : response.getMessage());
        this.response = response;
    }

    public Response getResponse() {
        return response;
    }
}
