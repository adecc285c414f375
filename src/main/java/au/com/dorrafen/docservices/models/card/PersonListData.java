package au.com.dorrafen.docservices.models.card;

import java.util.List;

/**
 * The persons as the person list call returns them. The list may be null.
 */
public class PersonListData {
    private List<Person> data;

    public List<Person> getData() {
        return data;
    }

    public void setData(List<Person> data) {
        this.data = data;
    }
}
