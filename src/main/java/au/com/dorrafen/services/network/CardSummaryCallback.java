/*
 * Adapts a callback expecting a list to calls that deliver CardSummary[]: successes are copied
 * into a new ArrayList and errors are forwarded, each only when the wrapped callback is non-null.
 */
package au.com.dorrafen.services.network;

import au.com.dorrafen.services.models.CardSummary;

import java.util.ArrayList;
import java.util.Arrays;

class CardSummaryCallback implements ServiceCallback<CardSummary[]> {
	final ServiceCallback callback;
    AnonymousService outer;
	CardSummaryCallback(AnonymousService anonymousService, ServiceCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onSuccess(CardSummary[] data) {
		if (callback != null) {
    		ArrayList<CardSummary> summaries = new ArrayList<CardSummary>(Arrays.asList(data));
    		callback.onSuccess(summaries);
    	}		
	}

	@Override
	public void onException(Exception exception) {
		if (callback != null) {
    		callback.onException(exception);
    	}		
	}

}
