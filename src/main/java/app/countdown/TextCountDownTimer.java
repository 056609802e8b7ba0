/*
 * Runs a countdown on a CountDownTextView and updates it once a second. Each tick disables the
 * view and shows the remaining seconds. Finishing re-enables it and restores its tip text and
 * enabled background.
 */
package app.countdown;

import android.os.CountDownTimer;

import com.brivono.mapgo.R;
import com.brivono.mapgo.utils.CountDownTextView;

public  final class TextCountDownTimer extends CountDownTimer {
    public final CountDownTextView view;
    public TextCountDownTimer(CountDownTextView tv, long countdownMillis) {
        // The 1000 ms interval makes onTick fire roughly once a second.
        super(countdownMillis, 1000);
        this.view=tv;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        view.enabled=false;
        String format;
        try {
            // Integer division drops the partial second, so 4999 ms shows as 4.
            format= String.format(view.gapStringFormat, (millisUntilFinished / 1000));
        } catch (Exception e) {
            // If the view's own format fails, the string resource format is used instead, with the
            // seconds passed as a string.
            format = String.format(view.getContext().getString(R.string.count_down_gap_string_format), (millisUntilFinished / 1000) + "");
            e.printStackTrace();
        }
        view.setText(format);
        view.setSelected(true);
    }

    @Override
    public final void onFinish() {
        view.enabled=true;
        view.setText(view.tipText);
        view.setBackgroundResource(view.enableBackground);
        view.setSelected(false);
    }
}
