package au.com.dorrafen.leapdoc.model

import android.os.Bundle
import org.parceler.Parcel

/**
 * One tab of a tabbed screen: the fragment class it shows, its arguments, and its icon and title.
 */
@Parcel
class TabbedFragmentData {
    @JvmField var mFragmentClassName: String? = null
    @JvmField var mArguments: Bundle = Bundle()
    @JvmField var mIconResId: Int = 0
    @JvmField var mTitleStringId: Int = 0
}
