// Material's CircularRevealWidget.RevealInfo (served) under the name app.util.CommonUtils builds.
package reveal

typealias RevealParams = com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo
