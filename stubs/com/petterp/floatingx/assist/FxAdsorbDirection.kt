// Stand-in for FloatingX (com.petterp.floatingx), which no registry serves: the screen edges a
// floating window snaps to. Only the constants the app uses.
package com.petterp.floatingx.assist

enum class FxAdsorbDirection {
    LEFT_OR_RIGHT,
}
