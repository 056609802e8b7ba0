// A row swapped by a drag (RecyclerView.ViewHolder), under the name app.util.AppHelper's drag
// callbacks use.
package drag

typealias DragItem = androidx.recyclerview.widget.RecyclerView.ViewHolder
