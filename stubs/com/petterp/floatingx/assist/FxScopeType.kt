// Stand-in for FloatingX (com.petterp.floatingx), which no registry serves: where a floating window
// is shown. Only the constants the app uses.
package com.petterp.floatingx.assist

enum class FxScopeType {
    APP,
    SYSTEM,
    SYSTEM_AUTO
}
