/*
 * Stand-ins for R8-renamed library classes (their library is not known; only these names are in the
 * app's files) reached from LocationTaskLambda's last case and MapActionHandler's last case, which
 * the app never runs: u3a7_2 a source, u428_2 a sink told a value (Җ), u6ee_2 a task run by Ҍ().
 */
package u5d7

class u3a7_2

class u428_2 {
    var last: Any? = null
        private set

    fun Җ(value: Any?) {
        last = value
    }
}

class u6ee_2(private val work: Runnable) {
    fun Ҍ() = work.run()
}
