package util

import androidx.recyclerview.widget.RecyclerView
import app.util.AppHelper
import com.drake.brv.BindingAdapter

object RecyclerViewUtils {
    /** The list's BindingAdapter (AppHelper.getBindingAdapter): throws when it has none. */
    @JvmStatic
    fun requireAdapter(view: RecyclerView): BindingAdapter = AppHelper.getBindingAdapter(view)
}
