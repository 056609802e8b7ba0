/*
 * Stand-ins for the library classes that LocationTaskLambda's last case reaches: a source of
 * values, and a sink that keeps the last value it is told.
 */
package callbacks

class ValueSource

class ValueSink {
    var last: Any? = null
        private set

    fun accept(value: Any?) {
        last = value
    }
}
