// Material's CornerTreatment (served) under the name app.util.LayoutUtils uses.
package app.util

typealias CornerStyle = com.google.android.material.shape.CornerTreatment
