package listeners

import android.view.View
import com.brivono.mapgo.pop.PopMode

/** A row of the mode popup: hands the chosen mode (0 location, 1 line) to the popup's callback. */
class ModeClickListener(private val popup: PopMode, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        popup.callBack?.invoke(mode)
        popup.dismiss()
    }
}
