/*
 * Maps seek bar progress to a value of 0.3 per step, shows it with one decimal in valueView and
 * stores it in the shared lastValue. It passes that value to onValueChanged on every change and to
 * onTrackingStopped when a drag ends. Progress below 3 is forced back to 3, and the 0.9 that step
 * 3 yields is shown and stored as 1.0, so the smallest value reported is 1.0.
 */
package app.ui

import android.widget.SeekBar
import android.widget.TextView
import java.util.Locale
import kotlin.jvm.internal.Ref

internal class ProgressSeekListener(private val seekBar: SeekBar, private val valueView: TextView, private val lastValue: Ref.DoubleRef, private val onValueChanged: Function1<Double?, Unit>, private val onTrackingStopped: Function1<Double?, Unit>) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (progress < 3) {
            // setProgress calls back into onProgressChanged with 3, and that call reports the
            // value; returning here keeps the low progress from being reported.
            this.seekBar.setProgress(3)
            return
        }
        val value = String.format(Locale.US, "%.1f", 0.3 * progress)
        if (value == "0.9") {
            valueView.setText("1.0")
            lastValue.element = 1.0
        } else {
            valueView.setText(value)
            lastValue.element = value.toDouble()
        }

        onValueChanged(lastValue.element)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) = Unit

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        onTrackingStopped(lastValue.element)

    }

}
