package com.brivono.mapgo.utils

import app.countdown.Marker
import com.brivono.mapgo.ui.mine.ResetPasswordActivity

/**
 * The send listener of the reset screen's send-code button (CountDownTextView): the button asks
 * the server for a code to the email typed on [activity], within the hourly send window.
 */
class SendCodeListener(@JvmField val activity: ResetPasswordActivity) : Marker
