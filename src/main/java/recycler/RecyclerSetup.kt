package recycler

import androidx.recyclerview.widget.RecyclerView
import app.util.AppHelper
import com.drake.brv.BindingAdapter

/** AppHelper.setupHoverLayout for this list. */
fun RecyclerView.setupHoverLayout() = AppHelper.setupHoverLayout(this)

/** AppHelper.bindingAdapter for this list: [block] sets the adapter up, which then shows the list. */
fun RecyclerView.bindingAdapter(block: BindingAdapter.(RecyclerView) -> Any?): BindingAdapter =
    AppHelper.bindingAdapter(this, block)
