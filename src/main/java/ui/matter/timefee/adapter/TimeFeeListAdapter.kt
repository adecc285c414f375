package ui.matter.timefee.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.account.ResultCallback
import app.contactaction.ModelListFilter
import app.list.section.SectionedAdapter
import au.com.dorrafen.R
import au.com.dorrafen.services.models.accounting.timefee.MatterFee
import billing.BillingMode
import java.text.NumberFormat
import java.util.Date

/**
 * A matter's fees grouped by transaction date, showing only those of the chosen billing type;
 * a row shows the description and the amount in currencyFormat.
 */
class TimeFeeListAdapter(context: Context, private val currencyFormat: NumberFormat) :
  SectionedAdapter<MatterFee, Date, MatterFee.Type>(context, object : ModelListFilter<MatterFee, MatterFee.Type>() {
    // Every type is tested by MatterFee.contains; none lets all rows through.
    override fun matches(condition: MatterFee.Type?) = false
  }, MatterFee.Type.All) {

  var typeOption = BillingMode(context, MatterFee.Type.All)
    private set

  fun changeFilter(option: BillingMode, callback: ResultCallback) {
    typeOption = option
    setFilter(option.type, callback)
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
    val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.view_title_value_list_item, parent, false)
    val fee = getItem(position) as MatterFee
    view.findViewById<TextView>(R.id.tv_title).text = fee.billingDescription
    view.findViewById<TextView>(R.id.tv_value).text = currencyFormat.format(fee.totalExTax)
    return view
  }
}
