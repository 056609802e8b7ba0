/*
 * Stand-in for androidx.collection's ArrayMap (not in this build) as
 * graphics.vector.VectorRenderer keeps its named targets: a map with an initial capacity.
 */
package collection

class NameMap<K, V>(capacity: Int) : HashMap<K, V>(capacity)
