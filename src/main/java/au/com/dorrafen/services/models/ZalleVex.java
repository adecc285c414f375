/*
 * Base for titled, described, orderable items: subclasses supply title, description and order, and
 * this class adds an optional number suffix, a validity check and ordering by order.
 */
package au.com.dorrafen.services.models;

import au.com.dorrafen.services.util.StringUtil;

public abstract class ZalleVex implements Comparable<ZalleVex> {
    private int number = 0;

    public abstract String getDescription();

    public int getNumber() {
        return number;
    }

    /**
     * Example: title "Client" with number 2 gives "Client 2"; a number of 0 or less leaves the
     * title bare, and a null title gives null.
     */
    public String getNumberedTitle() {
        String title = getTitle();
        if (title == null) {
            return null;
        }

        if (number > 0) {
            return title + " " + number;
        }
        return title;
    }

    public abstract long getOrder();

    public abstract String getTitle();

    /**
     * Valid only when title and description are both non-empty; null counts as empty.
     */
    public boolean isValid() {
        String title = StringUtil.nonNullString(getTitle());
        String description = StringUtil.nonNullString(getDescription());

        if (title.length() == 0 || description.length() == 0) {
            return false;
        }
        else {
            return true;
        }
    }

    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * Comparing the longs directly avoids the overflow that subtracting them and casting to int
     * could cause.
     */
    @Override
    public int compareTo(ZalleVex another) {
        long myOrder = getOrder();
        long anotherOrder = another.getOrder();
        if (myOrder < anotherOrder) {
            return -1;
        }
        else if (myOrder == anotherOrder) {
            return 0;
        }
        else {
            return 1;
        }
    }
}
