// Material's CutCornerTreatment (served) under the name app.util.LayoutUtils uses.
package shape

typealias CutCorner = com.google.android.material.shape.CutCornerTreatment
