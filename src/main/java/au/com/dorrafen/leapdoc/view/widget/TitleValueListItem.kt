/*
 * A compound view that inflates a title TextView and a value TextView into this RelativeLayout and
 * fills them from XML attributes. The constructors inflate the layout before applying attributes,
 * because applyAttributes writes to the lateinit views that initViews assigns. After that, the
 * setters replace either text, and getValue reads back what the value view currently shows.
 */
package au.com.dorrafen.leapdoc.view.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import au.com.dorrafen.R
import au.com.dorrafen.leapmobile.StyleableAttributes

class TitleValueListItem : RelativeLayout {

    /**
     * Both constructors take an AttributeSet; code that builds this view directly can pass null.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs, defStyle) {
        initViews()
        applyAttributes(attrs)
    }
    
    private lateinit var titleView: TextView
    private lateinit var valueView: TextView

    private fun initViews() {
        LayoutInflater.from(context)
            .inflate(R.layout.view_title_value_list_item, this)
        titleView = findViewById(R.id.tv_title)
        valueView = findViewById(R.id.tv_value)
    }

    private fun applyAttributes(attrs: AttributeSet?) {
        // With null attrs, the inflated layout's own text and colours stay as they are.
        if (attrs != null) {
            val array: TypedArray =
                context.obtainStyledAttributes(attrs, StyleableAttributes.TitleValueListItem)
            // Attribute indices: 0 title, 1 title color, 2 value, 3 value color
            titleView.text = array.getString(0) ?: ""
            // A missing string attribute becomes an empty string rather than null.
            valueView.text = array.getString(2) ?: ""
            // When a colour attribute is absent, the title falls back to the theme-resolved
            // primary colour and the value to brand_info.
            titleView.setTextColor(array.getColor(
                1, resources.getColor(R.color.primary, context.theme))
            )
            valueView.setTextColor(array.getColor(
                3, resources.getColor(R.color.brand_info, context.theme))
            )
            // The TypedArray is recycled only after all four values have been read.
            array.recycle()
        }
    }

    fun getValue(): String {
        return valueView.text.toString()
    }

    fun setTitle(title: String) {
        titleView.text = title
    }

    fun setValue(value: String){
        valueView.text = value
    }
}
