// androidx core's ViewCompat (served) under the name app.util.LayoutUtils uses.
package views

typealias ViewMetrics = androidx.core.view.ViewCompat
