package app.contactaction;

import java.util.ArrayList;
import java.util.List;

import au.com.dorrafen.services.models.Searchable;

/**
 * Filters a list of searchable models by a condition. A subclass decides which conditions let
 * every item through (matches); for any other condition only the items that contain it are kept.
 */
public abstract class ModelListFilter<T, F> {

    protected abstract boolean matches(F condition);

    @SuppressWarnings("unchecked")
    public List<T> filter(List<T> source, F condition) {
        List<T> result = new ArrayList<>();
        if (source == null) {
            return result;
        }
        if (matches(condition)) {
            result.addAll(source);
            return result;
        }
        for (T item : source) {
            if (item instanceof Searchable && ((Searchable<F>) item).contains(condition)) {
                result.add(item);
            }
        }
        return result;
    }
}
