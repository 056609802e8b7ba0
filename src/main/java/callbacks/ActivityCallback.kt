package callbacks

import android.app.Activity
import session.SessionScope

/** A screen's session handed to the parts that work for it; [kind] tells the screens apart. */
class ActivityCallback(val kind: Int, activity: Activity) : SessionScope(activity, activity)
