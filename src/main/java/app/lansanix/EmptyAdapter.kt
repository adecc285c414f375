/*
 * Declares an abstract BaseAdapter subclass that adds no members of its own.
 */
package app.lansanix

import android.widget.BaseAdapter

abstract class EmptyAdapter : BaseAdapter()
