/*
 * Stand-in for BRV's drag-and-swipe callbacks as app.util.AppHelper declares them: whether a row
 * may be dropped on another, a move, a swap, the start of a drag and the drop.
 */
package dragcallbacks

import drag.DragItem
import drag.DragPosition
import drag.DragSession

interface DragCallbacks {
    fun onCompare(session: DragSession, dragItem: Any, targetItem: Any): Boolean

    fun onMove(session: DragSession, dragItem: DragPosition, targetItem: DragPosition): Boolean

    fun onSwap(session: DragSession, dragItem: DragItem, targetItem: DragItem): Boolean

    fun onStart(itemIndex: DragPosition, adapterIndex: Thread?)

    fun onDrop(modelIndex: DragPosition?, adapterIndex: DragPosition?)
}
