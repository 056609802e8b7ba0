package session

import android.app.Activity

/** What a map controller works for: the activity it acts on and the one whose screen it updates. */
open class SessionScope(val activity: Activity, val host: Activity)
