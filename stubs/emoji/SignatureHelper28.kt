/*
 * Stand-in for emoji2's DefaultEmojiCompatConfig helper for API 28 and later (as
 * app.util.LayoutUtils asks it): the signers of a font provider's package.
 */
package emoji

import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import androidx.annotation.RequiresApi
import app.tasks.SignatureHelper

@RequiresApi(Build.VERSION_CODES.P)
class SignatureHelper28(kind: Int) : SignatureHelper(kind) {
    override fun getSignatures(packageManager: PackageManager, providerPackage: String): Array<Signature> =
        packageManager.getPackageInfo(providerPackage, PackageManager.GET_SIGNING_CERTIFICATES)
            .signingInfo?.apkContentsSigners ?: emptyArray()
}
