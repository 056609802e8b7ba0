// The list a drag runs in (RecyclerView), under the name app.util.AppHelper's drag callbacks use.
package drag

typealias DragSession = androidx.recyclerview.widget.RecyclerView
