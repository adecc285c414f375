package app.account;

import java.io.Serializable;

/**
 * Serializable paging metadata, exposed through getters only. There are no setters.
 */
public class PageInfo implements Serializable {
    private String title;
    private int total;
    private int flags;
    private int pageSize;
    private int pageIndex;

    public String getTitle() {
        return title;
    }

    public int getFlags() {
        return flags;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotal() {
        return total;
    }

    public int getPageIndex() {
        return pageIndex;
    }
}
