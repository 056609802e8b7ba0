/*
 * Stand-in for BRV's hover (sticky header) data observer as app.util.AppHelper attaches it to a
 * hover layout manager: when the list's data changes, the manager lays the list out again so the
 * hovering rows are placed anew.
 */
package hover

import androidx.recyclerview.widget.RecyclerView

class HoverObserver(private val manager: RecyclerView.LayoutManager, @JvmField val kind: Int) :
    RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        manager.requestLayout()
    }

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        manager.requestLayout()
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
        manager.requestLayout()
    }

    override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
        manager.requestLayout()
    }
}
