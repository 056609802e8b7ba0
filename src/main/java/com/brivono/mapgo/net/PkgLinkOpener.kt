/*
 * Opens the package's download link in any app that can view it, and does nothing when no activity
 * resolves the link.
 */
package com.brivono.mapgo.net

import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import com.brivono.mapgo.bean.AppInfoBean

class PkgLinkOpener(private val context: Context, private val appInfo: AppInfoBean, private val mode: Int) : () -> Unit {
    override fun invoke() {
        val pkgLinkUrl = appInfo.pkgLinkUrl
        val intentVal: Intent = Intent()
        intentVal.setAction(Intent.ACTION_VIEW)
        val contentUrl: Uri = Uri.parse(pkgLinkUrl)
        intentVal.setData(contentUrl)
        // If no app handles this link, nothing happens and nothing is reported.
        val resolveInfo: MutableList<ResolveInfo> = context.packageManager.queryIntentActivities(intentVal, 0)
        //resolveInfo 保存可以匹配的Activity列表，长度大于0时就可以进行跳转
        if (resolveInfo.isNotEmpty()) {
            context.startActivity(intentVal)
        }
    }
}
