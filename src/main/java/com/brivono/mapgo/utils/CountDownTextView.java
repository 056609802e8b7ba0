/*
 * TextSwitcher button that reads its text, color, backgrounds and countdown length from XML
 * attributes and builds its child TextViews through makeView. On click it sends a verification
 * code for ResetPasswordActivity. Each send is counted against an hourly cap kept in ApiConstants;
 * it then starts the TextCountDownTimer, switches to the disabled background and launches
 * FetchVcodeCoroutine with the typed email. Clicks do nothing until setSendListener has supplied a
 * listener.
 */
package com.brivono.mapgo.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.blankj.utilcode.util.ToastUtils;
import com.brivono.mapgo.R;
import com.brivono.mapgo.net.ApiConstants;
import com.brivono.mapgo.ui.mine.FetchVcodeCoroutine;
import com.brivono.mapgo.ui.mine.ResetPasswordActivity;

import java.util.HashMap;

import app.binding.ResetPasswordBinding;
import app.countdown.Marker;
import app.countdown.TextCountDownTimer;

import network.NetworkLauncher;

public class CountDownTextView extends TextSwitcher implements ViewSwitcher.ViewFactory, View.OnClickListener {
    public final ColorStateList textColor;

    /**
     * Stored in pixels, as getDimension returns it. makeView passes it with COMPLEX_UNIT_PX so it
     * is not scaled a second time.
     */
    public final float textSize;
    public final int enableBackground, disableBackground;
    /**
     * Countdown length in seconds, 60 by default. The timer receives it multiplied by 1000, so 60
     * becomes 60000 milliseconds.
     */
    public final int totalTime;
    public boolean enabled;
    /**
     * While this is null, onClick does nothing.
     */
    public Marker sendListener;  // 按钮定义的事件
    public final String tipText, initText, gapStringFormat;
    public TextCountDownTimer countDownTimer;

    public CountDownTextView(Context context) {
        this(context, null);
    }

    public CountDownTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // 16sp converted to pixels with the system display metrics. It is used only when text_size
        // is not set in XML.
        float defaultTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, Resources.getSystem().getDisplayMetrics());
        TypedArray a = getContext().obtainStyledAttributes(attributeSet, R.styleable.CountDownTextView);
        textSize = a.getDimension(R.styleable.CountDownTextView_text_size, defaultTextSize);
        // text_color may be absent; black is then used, so makeView always has a color to apply.
        ColorStateList color = a.getColorStateList(R.styleable.CountDownTextView_text_color);
        if (color == null) {
            color = ColorStateList.valueOf(Color.BLACK);
        }
        textColor = color;
        enableBackground = a.getResourceId(R.styleable.CountDownTextView_enable_background, android.R.color.transparent);
        disableBackground = a.getResourceId(R.styleable.CountDownTextView_disable_background, android.R.color.transparent);
        int animIn = a.getResourceId(R.styleable.CountDownTextView_anim_in, android.R.anim.fade_in);
        int animOut = a.getResourceId(R.styleable.CountDownTextView_anim_out, android.R.anim.fade_out);
        totalTime = a.getInteger(R.styleable.CountDownTextView_total_time, 60);
        String tip = a.getString(R.styleable.CountDownTextView_tip_text);
        // A missing or empty tip_text falls back to Get, and init_text below does the same.
        if (TextUtils.isEmpty(tip)) {
            tip = "Get";
        }
        tipText = tip;
        String init = a.getString(R.styleable.CountDownTextView_init_text);
        if (TextUtils.isEmpty(init)) {
            init = "Get";
        }
        initText = init;
        String gapFormat = a.getString(R.styleable.CountDownTextView_gap_string_format);
        if (TextUtils.isEmpty(gapFormat)) {
            // A missing gap_string_format falls back to the count_down_gap_string_format string
            // resource.
            gapFormat = getContext().getString(R.string.count_down_gap_string_format);
        }
        gapStringFormat = gapFormat;

        // Recycle the TypedArray only after every attribute above has been read.
        a.recycle();

        // setFactory calls makeView to build the switcher's children, so textColor and textSize
        // must already be assigned above. It must also come before setText.
        setFactory(this);

        if (countDownTimer == null) {
            // The field is always null at this point, so each view builds exactly one timer.
            // totalTime * 1000 is int arithmetic, so values above 2147483 seconds overflow.
            countDownTimer = new TextCountDownTimer(this, totalTime * 1000);
        }
        setOnClickListener(this);

        // The view starts enabled, with the enable background and the init text showing.
        enabled = true;
        setBackgroundResource(enableBackground);
        setText(initText);
    }


    @Override
    public final void onClick(View v) {
        if (enabled) {
            if (sendListener != null) {
                long currentTimeMillis = System.currentTimeMillis();
                // Milliseconds since the current window began. The ApiConstants fields are static,
                // so the window and the count are shared by every CountDownTextView.
                long elapsed = currentTimeMillis - ApiConstants.codeWindowStart;
                // sendListener must be a SendCodeListener, which holds a ResetPasswordActivity; any other
                // type throws ClassCastException.
                ResetPasswordActivity activity = ((SendCodeListener) sendListener).activity;
                // The send counter starts over once an hour has passed
                if (elapsed > 3600000L) {
                    ApiConstants.codeWindowStart = currentTimeMillis;
                    ApiConstants.codeSendCount = 0;
                } else if (ApiConstants.codeSendCount > 5) {
                    ToastUtils.showShort(activity.getString(R.string.reset_password_toast_code_num));
                    return;
                }
                // The count goes up before the request is launched, so a failed request still uses
                // up one send.
                ApiConstants.codeSendCount++;
                Object text = ((ResetPasswordBinding) activity.getBinding()).etUsername.getText();
                // A null text becomes an empty email instead of throwing.
                String email = (text == null ? "" : text).toString();
                // The countdown and the disabled background are applied to the binding's
                // viewCodeGetBtn rather than through this reference.
                CountDownTextView viewCodeGetBtn = ((ResetPasswordBinding) activity.getBinding()).viewCodeGetBtn;
                viewCodeGetBtn.countDownTimer.start();
                viewCodeGetBtn.setBackgroundResource(viewCodeGetBtn.disableBackground);
                HashMap<String, Object> map = new HashMap<>();
                map.put("email", email);
                // The request runs through NetworkLauncher with the activity, and its map holds
                // only the email.
                NetworkLauncher.launch(activity, new FetchVcodeCoroutine(map, null));
            }
        }
    }

    @Override
    public final View makeView() {
        // Each child is a single line, centered, ellipsized at the end and sized to fill the
        // switcher, using the color and pixel size from XML.
        TextView textView = new TextView(getContext());
        textView.setMaxLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        int padding = TypedValue.complexToDimensionPixelSize(10, Resources.getSystem()
                .getDisplayMetrics());
        textView.setPadding(padding, padding, padding, padding);

        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        textView.setLayoutParams(params);
        return textView;
    }

    /**
     * Supplying a listener turns on the send logic in onClick, and passing null turns it off
     * again.
     */
    public void setSendListener(Marker sendListener) {
        this.sendListener = sendListener;
    }

}
