/*
 * Stand-in for emoji2's DefaultEmojiCompatConfig helper (as app.util.LayoutUtils asks it): the
 * signing signatures of a font provider's package.
 */
package app.tasks

import android.content.pm.PackageManager
import android.content.pm.Signature

open class SignatureHelper(@JvmField val kind: Int) {
    @Suppress("DEPRECATION")
    open fun getSignatures(packageManager: PackageManager, providerPackage: String): Array<Signature> =
        packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNATURES).signatures ?: emptyArray()
}
