package androidx.appcompat.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import receivercompat.ReceiverCompat

/** Registers a receiver for the app's own broadcasts: not exported (Context.RECEIVER_NOT_EXPORTED). */
object u53e_2 {
    private const val RECEIVER_NOT_EXPORTED = 4

    @JvmStatic
    fun ګ(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        ReceiverCompat.register(context, receiver, filter, RECEIVER_NOT_EXPORTED)
    }
}
