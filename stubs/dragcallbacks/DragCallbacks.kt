/*
 * Stand-in for BRV's drag-and-swipe callbacks as app.util.AppHelper declares them: whether a row
 * may be dropped on another, a move, a swap, the start of a drag and the drop.
 */
package dragcallbacks

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

interface DragCallbacks {
    fun onCompare(session: RecyclerView, dragItem: Any, targetItem: Any): Boolean

    fun onMove(session: RecyclerView, dragItem: ViewHolder, targetItem: ViewHolder): Boolean

    fun onSwap(session: RecyclerView, dragItem: ViewHolder, targetItem: ViewHolder): Boolean

    fun onStart(itemIndex: ViewHolder, adapterIndex: Thread?)

    fun onDrop(modelIndex: ViewHolder?, adapterIndex: ViewHolder?)
}
