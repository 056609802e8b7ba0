package common

import android.content.Context
import app.util.AppHelper

/** The application's context, for code that is handed none. */
object ContextHolder {
    @JvmStatic
    fun getContext(): Context = AppHelper.getApplication()
}
