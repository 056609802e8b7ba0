// Stand-in for FloatingX (com.petterp.floatingx), which no registry serves: how a floating window
// reacts to touch. Only the constants the app uses.
package com.petterp.floatingx.assist

enum class FxDisplayMode {
    Normal
}
