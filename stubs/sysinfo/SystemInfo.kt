/*
 * Stand-in for Firebase's library-version entry (R8-merged into the app's MapCallbackAdapter under
 * this name; not served under it): a name and its value, as sent in the user agent.
 */
package sysinfo

class SystemInfo(val name: String, val value: String)
