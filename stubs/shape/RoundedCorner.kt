// Material's RoundedCornerTreatment (served) under the name app.util.LayoutUtils uses.
package shape

typealias RoundedCorner = com.google.android.material.shape.RoundedCornerTreatment
