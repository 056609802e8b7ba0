// Material's CircularRevealWidget (served) under the name app.util.CommonUtils uses.
package reveal

typealias RevealView = com.google.android.material.circularreveal.CircularRevealWidget
