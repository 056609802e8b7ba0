// The callback of a permission or overlay request (Kotlin's function type, told whether it was
// granted) under the name the overlay fragments use.
package common

typealias DarkModeCheck = (Boolean) -> Unit
