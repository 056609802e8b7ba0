// Stand-in for FloatingX (com.petterp.floatingx), which no registry serves: the gravity of a
// floating window. Only the constants the app uses.
package com.petterp.floatingx.assist

enum class FxGravity {
    DEFAULT,
    LEFT_OR_CENTER
}
