// A dragged or target row (RecyclerView.ViewHolder), under the name app.util.AppHelper's drag
// callbacks use.
package drag

typealias DragPosition = androidx.recyclerview.widget.RecyclerView.ViewHolder
