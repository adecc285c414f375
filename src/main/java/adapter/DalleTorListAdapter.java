/*
 * Lists MatterDalleTor rows through SectionedAdapter, keyed by Date and filtered by
 * MatterDalleTor.Type. The chosen FilterOption is kept here so a screen can read it back, while
 * only its type is passed to the base class through setFilter. getView fills the shared
 * title-and-value row layout for each item.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.account.ResultCallback;
import app.contactaction.ModelListFilter;
import app.list.section.SectionedAdapter;
import au.com.dorrafen.R;
import au.com.dorrafen.services.models.accounting.dalletor.MatterDalleTor;
import filter.FilterOption;

import java.text.NumberFormat;
import java.util.Date;

/**
 * A matter's cost recoveries grouped by transaction date, showing only those of the chosen
 * billing type; a row shows the description and the amount in numberFormat.
 */
public class DalleTorListAdapter extends SectionedAdapter<MatterDalleTor, Date, MatterDalleTor.Type> {

    private final NumberFormat numberFormat;
    private FilterOption typeOption;

    public DalleTorListAdapter(Context context, NumberFormat numberFormat) {
        // The base class gets the filter and Type.All as its starting filter. typeOption is built
        // with the same type below, so both start at All.
        super(context, new ModelListFilter<MatterDalleTor, MatterDalleTor.Type>() {
            @Override
            protected boolean matches(MatterDalleTor.Type type) {
                // Every type is tested by MatterDalleTor.contains; none lets all rows through.
                return false;
            }
        }, MatterDalleTor.Type.All);
        this.numberFormat = numberFormat;
        this.typeOption = new FilterOption(context, MatterDalleTor.Type.All);
    }

    public FilterOption getTypeOption() {
        return typeOption;
    }

    public void applyFilter(FilterOption option, ResultCallback callback) {
        // typeOption is stored before setFilter runs, and only the option's type reaches the base
        // class. callback is handed on to setFilter unchanged.
        typeOption = option;
        setFilter(option.getType(), callback);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.view_title_value_list_item, parent, false);
        // Each item is cast to MatterDalleTor. The amount shown is the total excluding tax,
        // formatted with the NumberFormat given to the constructor.
        MatterDalleTor item = (MatterDalleTor) getItem(position);
        ((TextView) view.findViewById(R.id.tv_title)).setText(item.getBillingDescription());
        ((TextView) view.findViewById(R.id.tv_value)).setText(numberFormat.format(item.getTotalExTax()));
        return view;
    }
}
