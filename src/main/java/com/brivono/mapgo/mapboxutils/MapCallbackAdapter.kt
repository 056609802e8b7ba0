/*
 * Acts as a callback for several unrelated interfaces, and which method the caller invokes decides
 * how target and argument are cast and used; for execute and provide, variant also picks the
 * branch. apply loads event records up to the store's limit, tops them up from the other event
 * kinds, then joins rows from event_metadata onto each record. execute either deletes events by id
 * or records dropped counts per key, and run turns an autocomplete result into a SearchResultBean
 * added to a list. provide either times a nested provider in a trace section or builds a
 * LibraryVersion from a device value, while onCancel and attach forward to both captured objects.
 * The casts are unchecked, so a target or argument of the wrong type for the method called throws
 * ClassCastException.
 */
package com.brivono.mapgo.mapboxutils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Trace
import com.hjq.permissions.PermissionRequestFlow
import androidx.fragment.app.CancelAction
import cancellation.Cancellable
import changeset.ChangeSet
import com.brivono.mapgo.bean.SearchResultBean
import com.mapbox.bindgen.Expected
import com.mapbox.maps.module.telemetry.DeviceValueSelector
import com.mapbox.search.autocomplete.PlaceAutocompleteResult
import eventdata.EventContext
import eventkind.EventKind
import eventstore.EventMetadata
import eventstore.EventRecord
import eventstore.EventStore
import eventstore.Mapper
import guard.Executable
import handles.CancelHandle
import observers.Attachable
import observers.Listener
import payload.PayloadError
import sysinfo.LibraryVersion
import tracing.TraceAware
import tracing.TraceProvider

/**
 * Shared callback implementation; [variant] selects the behaviour and
 * [target] / [argument] hold the captured values.
 */
class MapCallbackAdapter(
    private val target: Any,
    private val variant: Int,
    private val argument: Any
) : Expected.Action<PlaceAutocompleteResult>, TraceProvider, Cancellable, Executable, Mapper, Attachable {

    /**
     * Takes the same three values in a different order, with argument typed as String, and passes
     * them on to the primary constructor.
     */
    constructor(argument: String, variant: Int, target: Any) : this(target, variant, argument)

    /**
     * Expects input as a SQLiteDatabase, target as an EventStore and argument as an EventContext;
     * variant is not read here.
     */
    override fun apply(input: Any?): Any? {
        val database = input as SQLiteDatabase
        val eventStore = target as EventStore
        val config = eventStore.config
        val limit = config.limit
        val context = argument as EventContext
        val events = eventStore.loadEvents(database, context, limit)
        // Each other kind is asked only for what is left under config.limit: with a limit of 100
        // and 60 loaded, the next kind gets at most 40, and the loop stops once the list is full.
        for (kind in EventKind.values()) {
            if (kind != context.kind) {
                val remaining = config.limit - events.size
                if (remaining <= 0) {
                    break
                }
                events.addAll(eventStore.loadEvents(database, context.withKind(kind), remaining))
            }
        }
        val metadataById = HashMap<Long, MutableSet<EventMetadata>>()
        // Builds the IN list with commas only between ids, so ids 4 and 7 give "event_id IN
        // (4,7)".
        val selection = StringBuilder("event_id IN (")
        for (i in 0 until events.size) {
            selection.append(events[i].id)
            if (i < events.size - 1) {
                selection.append(',')
            }
        }
        selection.append(')')
        val cursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            selection.toString(),
            null,
            null,
            null,
            null
        )
        try {
            // Groups rows by event_id, creating the set the first time an id is seen.
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var metadata = metadataById[eventId]
                if (metadata == null) {
                    metadata = HashSet()
                    metadataById[eventId] = metadata
                }
                metadata.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            // Runs in finally, so the cursor is closed even if a read throws.
            cursor.close()
        }
        // Rewrites the list in place with ListIterator.set, so order is kept and records with no
        // metadata rows stay as they were.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val record = iterator.next()
            if (!metadataById.containsKey(record.id)) {
                continue
            }
            // Copies the event with every metadata pair added, then replaces the record, keeping
            // its id and context.
            val builder = record.event.toBuilder()
            val id = record.id
            for (entry in metadataById[id]!!) {
                builder.addMetadata(entry.name, entry.value)
            }
            val event = builder.build()
            iterator.set(EventRecord(id, record.context, event))
        }
        return events
    }

    /**
     * Variant 2 deletes events by id; any other variant reports dropped counts.
     */
    override fun execute(): Any? {
        when (variant) {
            2 -> {
                val eventStore = (target as ChangeSet).store as EventStore
                val ids = argument as Iterable<*>
                // An empty id collection skips the DELETE, so no statement is compiled for it.
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + EventStore.toInClause(ids)
                    eventStore.openDatabase().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                val changeSet = target as ChangeSet
                // Each entry pairs a String key with an Int count; each is recorded as dropped
                // with reason INVALID_PAYLOD.
                for (entry in (argument as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = PayloadError.INVALID_PAYLOD
                    val key = entry.key as String
                    (changeSet.metricsStore as EventStore).recordDropped(count, reason, key)
                }
                return null
            }
        }
    }

    /**
     * Ignores variant; argument is the place name and target is the list collecting results.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(result: PlaceAutocompleteResult) {
        val address = result.address
        // Joins country, place, region and street in that order with no separator, skipping nulls;
        // a null address gives empty text.
        val text = buildString {
            if (address != null) {
                address.country?.let { append(it) }
                address.place?.let { append(it) }
                address.region?.let { append(it) }
                address.street?.let { append(it) }
            }
        }
        val coordinate = result.coordinate
        val name = argument as String
        val bean = SearchResultBean(name, text, coordinate)
        (target as ArrayList<SearchResultBean>).add(bean)
    }

    /**
     * Cancels the handle first, then runs the cancel action.
     */
    override fun onCancel() {
        (target as CancelHandle).cancel()
        (argument as CancelAction).run()
    }

    /**
     * Variant 1 times the nested provider in a trace section labelled by argument; endSection is
     * in finally, so the section closes even if provide throws.
     */
    @Suppress("DEPRECATION")
    override fun provide(container: PermissionRequestFlow): Any? {
        when (variant) {
            1 -> {
                val label = argument as String
                val component = target as TraceAware
                try {
                    Trace.beginSection(label)
                    return component.provider.provide(container)
                } finally {
                    Trace.endSection()
                }
            }
            else -> {
                val context: Context = container.activity
                // Kind 8 gives the target SDK, 9 the min SDK, 10 a device type, and any other kind
                // the installer package name.
                val value = when ((target as DeviceValueSelector).kind) {
                    8 -> {
                        val applicationInfo = context.applicationInfo
                        if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    9 -> {
                        val applicationInfo = context.applicationInfo
                        if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                    }
                    10 -> {
                        val sdkInt = Build.VERSION.SDK_INT
                        // Checks tv, watch and auto in that order, then embedded only on API 26
                        // and up; the first match wins, and none gives an empty string.
                        if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                            "tv"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            "watch"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                            "auto"
                        } else if (sdkInt >= 26 &&
                            context.packageManager.hasSystemFeature("android.hardware.type.embedded")
                        ) {
                            "embedded"
                        } else {
                            ""
                        }
                    }
                    else -> {
                        val installerPackageName =
                            context.packageManager.getInstallerPackageName(context.packageName)
                        // Spaces and slashes become underscores, so "a b/c" gives "a_b_c"; when
                        // there is no installer, the value is an empty string.
                        if (installerPackageName != null) installerPackageName.replace(' ', '_').replace('/', '_') else ""
                    }
                }
                // argument is the name paired with the chosen value.
                return LibraryVersion(argument as String, value)
            }
        }
    }

    /**
     * Attaches the same listener to target, then to argument.
     */
    override fun attach(listener: Listener) {
        (target as Attachable).attach(listener)
        (argument as Attachable).attach(listener)
    }
}
