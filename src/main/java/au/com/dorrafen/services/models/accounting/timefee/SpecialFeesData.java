/*
 * Chooses the special fee that best fits a staff member and task code. Each non-deleted fee is
 * scored on both GUIDs. A fee is kept only if both parts score, and the kept fees are sorted by
 * total score, highest first. Scores are stored on the shared SpecialFee objects, so each call
 * rewrites them.
 */
package au.com.dorrafen.services.models.accounting.timefee;

import au.com.dorrafen.services.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SpecialFeesData {

    /**
     * Exact matches weigh more for staff (3) than for task code (2); a blank field on the fee
     * counts as a partial match (1).
     */
    public static final int SCORE_NOT_MATCH = 0;
    public static final int SCORE_PARTICAL_MATCH = 1;
    public static final int SCORE_TASK_EXACT_MATCH = 2;
    public static final int SCORE_STAFF_EXACT_MATCH = 3;

    private final List<SpecialFee> specialFeeList;

    public SpecialFeesData(List<SpecialFee> specialFeeList) {
        this.specialFeeList = specialFeeList;
    }

    /**
     * Scores one GUID. A fee with a blank GUID is a wildcard and scores 1 whatever was selected. A
     * fee GUID equal to the selected one scores the given exact score. Anything else, including a
     * set fee GUID when nothing was selected, scores 0.
     */
    private int getScore(String selected, String fromFee, int score) {
        if (!StringUtil.isEmptyGUID(selected)) {
            if (StringUtil.isEmptyGUID(fromFee)) {
                return SCORE_PARTICAL_MATCH;
            } else if (fromFee.equals(selected)) {
                return score;
            }
        } else if (StringUtil.isEmptyGUID(fromFee)) {
            return SCORE_PARTICAL_MATCH;
        }

        return SCORE_NOT_MATCH;
    }

    public SpecialFee getSpecialFee(String selectedStaffGUID, String selectedTaskCodeGUID) {
        SpecialFee stdSpecialFee;
        List<SpecialFee> list = new ArrayList<>();

        // No list means no special fee.
        if (specialFeeList == null) {
            return null;
        }

        for (SpecialFee sf : specialFeeList) {
            if (sf.isDeleted()) {
                continue;
            }

            // Reset first, so a score left from a previous call cannot keep this fee in the list.
            sf.setScore(SCORE_NOT_MATCH);

            int scoreForStaffGUID = getScore(selectedStaffGUID, sf.getStaffGUID(), SCORE_STAFF_EXACT_MATCH);
            int scoreForTaskCodeGUID = getScore(selectedTaskCodeGUID, sf.getTaskCodeGUID(), SCORE_TASK_EXACT_MATCH);

            // Both parts must match. The totals are 5 for staff and task exact, 4 for staff exact
            // with a blank task, 3 for a blank staff with task exact, and 2 for both blank.
            if (scoreForStaffGUID > SCORE_NOT_MATCH && scoreForTaskCodeGUID > SCORE_NOT_MATCH) {
                sf.setScore(scoreForStaffGUID + scoreForTaskCodeGUID);
            }

            if (sf.getScore() > SCORE_NOT_MATCH) {
                list.add(sf);
            }
        }

        stdSpecialFee = null;

        // Sorts by score, highest first. Collections.sort is stable, so among equal scores the fee
        // earlier in the source list wins.
        Collections.sort(list, new Comparator<SpecialFee>() {
            @Override
            public int compare(SpecialFee lhs, SpecialFee rhs) {
                return rhs.getScore() - lhs.getScore();
            }
        });

        if (list.size() > 0) {
            stdSpecialFee = list.get(0);
        }

        return stdSpecialFee;
    }

}
