package common

/** The installed game's version, as the game update check reads it. */
object GameVerManager {
    /** checkVersion's answer for a version UserApi.compareVersion can compare. */
    const val READABLE = 3

    private val VERSION = Regex("\\d+(\\.\\d+)*")

    /**
     * READABLE when [version] (the installed game's versionName) is dotted numbers such as
     * "0.300.0"; 0 when there is none (the game is not installed) or it is of another form.
     */
    @JvmStatic
    fun checkVersion(version: String?): Int =
        if (version != null && VERSION.matches(version)) READABLE else 0
}
