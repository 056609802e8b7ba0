/*
 * A data class wrapping one value; equality and hashCode follow that value.
 */
package app.util

data class RequestGroup(val value: Any)
