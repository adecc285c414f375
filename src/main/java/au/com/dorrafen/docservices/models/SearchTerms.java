package au.com.dorrafen.docservices.models;

import java.util.ArrayList;
import java.util.List;

/**
 * The body of a structured matter search: every term must match.
 */
public class SearchTerms {
    List<SearchTerm> searchTerms = new ArrayList<>();

    public void addSearchTerm(SearchTerm searchTerm) {
        searchTerms.add(searchTerm);
    }
}
