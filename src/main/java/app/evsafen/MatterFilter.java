/*
 * Represents one matter-list filter by its Matter.Tag. It reads a shared title and a subtitle
 * chosen by tag from resources when it is built. The static matchesEntry decides whether a
 * MatterEntry passes a filter. It uses the entry's completed, archived and current flags and
 * compares its four staff fields with a staff id. Equality and hash code depend only on the tag,
 * and toString returns the subtitle.
 */
package app.evsafen;

import android.content.Context;

import au.com.dorrafen.R;
import au.com.dorrafen.docservices.models.matter.MatterEntry;
import au.com.dorrafen.services.models.Matter;

/**
 * One filter choice of the matter list, keyed by its Matter.Tag. Two filters with the same tag are
 * equal, so a restored choice finds its place in the filter menu.
 */
public class MatterFilter {
    private final Matter.Tag tag;
    private final String title;
    private final String subtitle;

    public MatterFilter(Context context, Matter.Tag tag) {
        this.tag = tag;
        this.title = context.getString(R.string.matters);
        this.subtitle = context.getString(subtitleRes(tag));
    }

    /**
     * Any tag without its own case, such as Current, gets the firm-current string.
     */
    private static int subtitleRes(Matter.Tag tag) {
        switch (tag) {
            case Nonarchived:
                return R.string.placeholder_non_archived_matters;
            case Mine:
                return R.string.placeholder_my_current_matters;
            case Responsible:
                return R.string.placeholder_responsible_matters;
            case Acting:
                return R.string.placeholder_acting_matters;
            case Credit:
                return R.string.placeholder_credit_matters;
            case Assisting:
                return R.string.placeholder_assisting_matters;
            case All:
                return R.string.all;
            case Archived:
                return R.string.archived;
            default:
                return R.string.placeholder_firm_current_matters;
        }
    }

    /**
     * True when the entry belongs in the list under the filter; staff filters compare the entry's
     * staff roles with staffId. A null filter keeps every entry.
     */
    public static boolean matchesEntry(MatterEntry entry, MatterFilter filter, String staffId) {
        if (filter == null) {
            return true;
        }
        // Open means neither completed nor archived. Current and Mine require it, but the four
        // single-role tags do not, so Responsible also keeps archived matters.
        boolean open = !entry.isCompleted() && !entry.isArchived();
        switch (filter.tag) {
            case All:
                return true;
            case Current:
                return entry.isCurrent() && open;
            case Nonarchived:
                return !entry.isArchived();
            case Archived:
                return entry.isArchived();
            case Mine:
                // An entry whose acting staff equals staffId passes while open. The same entry,
                // once archived, fails.
                return open && (same(entry.getStaffResponsible(), staffId) || same(entry.getStaffActing(), staffId)
                        || same(entry.getStaffCredit(), staffId) || same(entry.getStaffAssisting(), staffId));
            case Responsible:
                return same(entry.getStaffResponsible(), staffId);
            case Acting:
                return same(entry.getStaffActing(), staffId);
            case Credit:
                return same(entry.getStaffCredit(), staffId);
            case Assisting:
                return same(entry.getStaffAssisting(), staffId);
            default:
                // Tags with no case of their own keep every entry.
                return true;
        }
    }

    private static boolean same(String a, String b) {
        // Two nulls count as the same, so a null staffId matches entries whose role field is null.
        return a == null ? b == null : a.equals(b);
    }

    public Matter.Tag getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public boolean equals(Object other) {
        // Title is left out because it is the same for every filter, and subtitle follows from the
        // tag.
        return other instanceof MatterFilter && ((MatterFilter) other).tag == tag;
    }

    @Override
    public int hashCode() {
        // Depends only on tag, which keeps it consistent with equals.
        return tag.hashCode();
    }

    @Override
    public String toString() {
        // Gives the subtitle as the filter's text form.
        return subtitle;
    }
}
