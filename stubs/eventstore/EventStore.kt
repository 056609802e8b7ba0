/*
 * Stand-in for Google datatransport's event store, as MapCallbackAdapter's event-store cases use
 * it: the events kept in an SQLite database, their records and metadata, and the counts of dropped
 * events.
 */
package eventstore

import android.database.sqlite.SQLiteDatabase
import eventdata.EventContext
import eventkind.EventKind
import payload.PayloadError

/** A function from one value to another (the store's query steps). */
interface Mapper {
    fun apply(input: Any?): Any?
}

class EventMetadata(val name: String, val value: String)

/** A stored event: its fields and the metadata added to it. */
class Event(val fields: Map<String, String>) {
    fun toBuilder() = Builder(LinkedHashMap(fields))

    class Builder(private val fields: MutableMap<String, String>) {
        fun addMetadata(name: String, value: String) = apply { fields[name] = value }
        fun build() = Event(fields)
    }
}

class EventRecord(val id: Long, val context: EventContext, val event: Event)

/** The events kept in an SQLite database, at most [Config.limit] read at once. */
class EventStore(val config: Config, private val database: SQLiteDatabase) {
    class Config(val limit: Int)

    private val dropped = HashMap<Pair<PayloadError, String>, Long>()

    fun openDatabase(): SQLiteDatabase = database

    fun loadEvents(database: SQLiteDatabase, context: EventContext, limit: Int): MutableList<EventRecord> {
        val records = ArrayList<EventRecord>()
        database.query("events", arrayOf("_id"), "kind = ?", arrayOf(context.kind.name), null, null, "_id", limit.toString()).use {
            while (it.moveToNext()) records.add(EventRecord(it.getLong(0), context, Event(emptyMap())))
        }
        return records
    }

    fun recordDropped(count: Long, reason: PayloadError, key: String) {
        dropped[reason to key] = (dropped[reason to key] ?: 0L) + count
    }

    companion object {
        /** "(1,2,3)" for the ids 1, 2, 3. */
        @JvmStatic
        fun toInClause(ids: Iterable<*>): String = ids.joinToString(",", "(", ")")
    }
}
