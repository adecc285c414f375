// Stand-in for the places-compat AutocompletePredictionBufferResponse (not on Maven Central): the predictions of one lookup.
package com.google.android.libraries.places.compat;

import java.util.Iterator;
import java.util.List;

public class AutocompletePredictionBufferResponse implements Iterable<AutocompletePrediction> {

    private final List<AutocompletePrediction> predictions;

    public AutocompletePredictionBufferResponse(List<AutocompletePrediction> predictions) {
        this.predictions = predictions;
    }

    @Override
    public Iterator<AutocompletePrediction> iterator() {
        return predictions.iterator();
    }

    /** Frees the lookup's buffer; the stand-in's predictions are a plain list, so nothing is held. */
    public void release() {
    }
}
