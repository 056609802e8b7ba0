/*
 * One callable object serves as several different callbacks: the constructor's index picks a
 * branch in invoke, and both the stored value and the argument are cast to the types that branch
 * expects, so a mismatched pair throws ClassCastException. Indices 0 to 2 return Unit, index 3
 * renders a collection element, and any other index runs the stored function.
 */
package com.brivono.mapgo.net

import android.content.Context
import com.drake.net.request.UrlRequest
import com.brivono.mapgo.R
import com.brivono.mapgo.bean.UserInfo
import com.brivono.mapgo.ui.mine.LoginActivity
import com.brivono.mapgo.ui.mine.MineActivity
import app.util.ActivityRegistry

@Suppress("UNCHECKED_CAST")
class ActionCallback(val index: Int, val any: Any) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {

        when(index){
            // Appends the Mapbox access token from string resources to the query of the request
            // being built.
            0->{
                val builder = p1 as UrlRequest
                val context = any as Context
                val res = context.getString(R.string.mapbox_access_token)

                builder.httpUrl.addQueryParameter("access_token", res)
                return Unit
            }
            1->{
                val res = p1 as UserInfo

                ActivityRegistry.currentPopup?.dismiss()
                (any as LoginActivity).finish()
                return Unit
            }

            2->{
                val res = p1 as UserInfo

                (any as MineActivity).updateUserInfo(res)
                return Unit
            }

            // a collection that contains itself is printed by a placeholder
            3-> return if (p1 === (any as AbstractCollection<*>)) "(this Collection)" else p1.toString()

            else -> return (any as () -> Any?).invoke()
        }


    }
}
