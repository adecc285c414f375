package billing;

import android.content.Context;

import au.com.dorrafen.R;
import au.com.dorrafen.services.models.accounting.timefee.MatterFee;

/**
 * One billing choice for a fee or cost recovery entry, or a fee list filter: the MatterFee type
 * and its label. toString is the label, so an ArrayAdapter shows it.
 */
public class BillingMode {
    private final MatterFee.Type type;
    private final String label;

    public BillingMode(Context context, MatterFee.Type type) {
        this.type = type;
        this.label = context.getString(labelRes(type));
    }

    private static int labelRes(MatterFee.Type type) {
        switch (type) {
            case NotBillable:
                return R.string.not_billable;
            case NextInv:
                return R.string.next_invoice;
            case LaterInv:
                return R.string.later_invoice;
            case BillableAll:
                return R.string.billable_all;
            case BilledAll:
                return R.string.billed_all;
            case Deleted:
                return R.string.deleted;
            default:
                return R.string.all;
        }
    }

    public MatterFee.Type getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    /** Equal by type, so an adapter finds a freshly built mode. */
    @Override
    public boolean equals(Object other) {
        return other instanceof BillingMode && ((BillingMode) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return label;
    }
}
