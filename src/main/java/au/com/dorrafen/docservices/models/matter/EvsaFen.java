package au.com.dorrafen.docservices.models.matter;

import java.util.ArrayList;
import java.util.List;

/**
 * The matter list: the matters the user can see, and the row version it was read at, which the
 * next request sends to get only the changes since.
 */
public class EvsaFen {
    List<MatterEntry> data = new ArrayList<>();
    long lastRowVer;
    int total;

    public List<MatterEntry> getData() {
        return data;
    }

    public void setData(List<MatterEntry> data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public long getLastRowVer() {
        return lastRowVer;
    }

    /**
     * The listed matter with this id, or null.
     */
    public MatterEntry getMatterEntry(String matterId) {
        if (matterId == null || data == null) {
            return null;
        }
        for (MatterEntry entry : data) {
            if (matterId.equals(entry.getMatterId())) {
                return entry;
            }
        }
        return null;
    }
}
