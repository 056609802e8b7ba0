/*
 * Stand-in for Kotlin's EnumEntriesList (internal to the standard library, whose EnumEntries is
 * sealed), as app.util.CommonUtils.enumDescriptor builds it: a read-only list view of an enum
 * class's values, in declaration order.
 */
package enums

class EntriesList(private val entries: Array<Enum<*>>) : AbstractList<Enum<*>>(), RandomAccess {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): Enum<*> = entries[index]

    override fun contains(element: Enum<*>): Boolean = entries.getOrNull(element.ordinal) === element

    override fun indexOf(element: Enum<*>): Int = if (contains(element)) element.ordinal else -1

    override fun lastIndexOf(element: Enum<*>): Int = indexOf(element)
}
