/*
 * Plain holder for a search term's name, value and option strings, marked for Parceler so
 * SearchTerm$$Parcelable can put it in an Android Parcel.
 */
package au.com.dorrafen.docservices.models;

import org.parceler.Parcel;

@Parcel
public class SearchTerm {
    public String getTermName() {
        return termName;
    }

    public String getTermValue() {
        return termValue;
    }

    public String getTermOption() {
        return termOption;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    public void setTermValue(String termValue) {
        this.termValue = termValue;
    }

    public void setTermOption(String termOption) {
        this.termOption = termOption;
    }

    /**
     * Package-private so SearchTerm$$Parcelable in the same package reads them directly when
     * writing.
     */
    String termName;
    String termValue;
    String termOption;

    public SearchTerm(String termName, String termValue, String termOption) {
        this.termName = termName;
        this.termValue = termValue;
        this.termOption = termOption;
    }
}
