/*
 * Stand-in for Firebase's library-version entry, as MapCallbackAdapter makes it: a name and its
 * value, as sent in the user agent.
 */
package sysinfo

class LibraryVersion(val name: String, val value: String)
