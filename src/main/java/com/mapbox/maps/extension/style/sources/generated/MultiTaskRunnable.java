/*
 * Packs up to four untyped arguments and a mode so that one Runnable class can carry six different
 * deferred tasks, each casting the fields back to the types it expects. Modes 0 and 1 push GeoJSON
 * data into a style, modes 2 and 3 forward results to viewport and search listeners, mode 4 writes
 * per-session user metadata to files, and any other mode schedules an event on a named transport
 * backend and reports the outcome to a callback. Any throwable escaping a task goes back out
 * unchanged through rethrow.
 */
package com.mapbox.maps.extension.style.sources.generated;

import android.util.Log;

import com.mapbox.maps.GeoJSONSourceData;
import com.mapbox.maps.MapboxStyleManager;
import com.mapbox.maps.plugin.viewport.ViewportPluginImpl;
import com.mapbox.maps.plugin.viewport.ViewportStatus;
import com.mapbox.maps.plugin.viewport.ViewportStatusObserver;
import com.mapbox.maps.plugin.viewport.data.ViewportStatusChangeReason;
import com.mapbox.search.ResponseInfo;
import com.mapbox.search.SearchEngineImpl;
import com.mapbox.search.SearchMultipleSelectionCallback;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.json.JSONObject;

import delivery.TransportBackend;

import sending.ScheduleCallback;

import delivery.SendContext;
import delivery.TransportEvent;

import metadata.MetadataJsonObject;
import metadata.UserMetadata;
import metadata.UserMetadataStore;

import io.IoUtils;

import scheduling.EventScheduler;
import scheduling.StoreAndScheduleRunnable;

public final class MultiTaskRunnable implements Runnable {
    /**
     * The switch in run fixes which fields a mode reads and as what type; a field of the wrong
     * type fails with ClassCastException only when run reaches that cast.
     */
    public final Object first, second, third, fourth;
    public final int mode;

    /**
     * The second parameter is stored in third and the third in second, so callers pass arguments
     * in the order the casts in run read them: first, third, second, fourth.
     */
    public MultiTaskRunnable(Object first, Object third, Object second, Object fourth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        try {
            switch (this.mode) {
                case 0:
                    GeoJsonSource.applyData((MapboxStyleManager) this.first, (String) this.third, (GeoJsonSource) this.second, (Date) this.fourth);
                    return;
                case 1:
                    ((MapboxStyleManager) this.first).setStyleGeoJSONSourceData(((GeoJsonSource) this.second).getSourceId(), (String) this.third, (GeoJSONSourceData) this.fourth);
                    return;
                case 2:
                    // Third is passed ahead of second, matching the constructor's parameter order.
                    ViewportPluginImpl.notifyStatusObserver((ViewportStatusObserver) this.first, (ViewportStatus) this.third, (ViewportStatus) this.second, (ViewportStatusChangeReason) this.fourth);
                    return;
                case 3:
                    SearchEngineImpl.reportSelection((SearchMultipleSelectionCallback) this.first, (ArrayList) this.third, (ArrayList) this.second, (ResponseInfo) this.fourth);
                    return;
                case 4:
                    UserMetadata userMetadata = (UserMetadata) this.first;
                    String sessionId = (String) this.third;
                    Map map = (Map) this.second;
                    List rolloutsState = (List) this.fourth;
                    UserMetadataStore userMetadataFileStore = userMetadata.store;
                    // The user ID is written only when one is set; a failed write is only logged,
                    // and the key and rollout writes below still run.
                    if (userMetadata.userId.getReference() != null) {
                        String reference = userMetadata.userId.getReference();
                        File storedUserDataFileForSession = userMetadataFileStore.fileStore.getSessionFile(sessionId, "user-data");
                        BufferedWriter writer = null;
                        try {
                            // The file holds one JSON object with the single key userId, e.g.
                            // {"userId":"u1"} for the reference u1.
                            JSONObject json = new MetadataJsonObject();
                            json.put("userId", reference);
                            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(storedUserDataFileForSession), UserMetadataStore.CHARSET));
                            writer.write(json.toString());
                            writer.flush();
                        } catch (Exception e) {
                            Log.w("FirebaseCrashlytics", "Error serializing user metadata.", e);
                        } finally {
                            IoUtils.closeQuietly(writer);
                        }
                    }
                    if (!map.isEmpty()) {
                        // Key data goes through the store's own writer and only when the map has
                        // entries, so an empty map leaves the session's key file untouched.
                        userMetadataFileStore.writeKeyData(sessionId, map, false);
                    }
                    if (!rolloutsState.isEmpty()) {
                        File storedRolloutsStateFileForSession = userMetadataFileStore.fileStore.getSessionFile(sessionId, "rollouts-state");
                        if (rolloutsState.isEmpty()) {
                            UserMetadataStore.deleteFile(storedRolloutsStateFileForSession);
                            return;
                        }
                        BufferedWriter writer2 = null;
                        try {
                            String serialized = UserMetadataStore.serializeRollouts(rolloutsState);
                            writer2 = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(storedRolloutsStateFileForSession), UserMetadataStore.CHARSET));
                            writer2.write(serialized);
                            writer2.flush();
                        } catch (Exception e) {
                            Log.w("FirebaseCrashlytics", "Error serializing rollouts state.", e);
                            // A failed write deletes the rollouts file, so no partly written state
                            // is left for the session.
                            UserMetadataStore.deleteFile(storedRolloutsStateFileForSession);
                        } finally {
                            IoUtils.closeQuietly(writer2);
                        }
                        return;
                    }
                    return;
                default:
                    EventScheduler eventUploader = (EventScheduler) this.first;
                    ScheduleCallback callback = (ScheduleCallback) this.second;
                    SendContext eventRequest = (SendContext) this.third;
                    String backendName = eventRequest.backendName;
                    TransportEvent event = (TransportEvent) this.fourth;
                    eventUploader.getClass();
                    Logger logger = EventScheduler.LOGGER;
                    try {
                        // The backend is looked up by the name carried in the request; an unknown
                        // name ends the task with an IllegalArgumentException sent to the
                        // callback, e.g. the name x gives "Transport backend 'x' is not
                        // registered".
                        TransportBackend backend = eventUploader.backendRegistry.get(backendName);
                        if (backend == null) {
                            String format = String.format("Transport backend '%s' is not registered", backendName);
                            logger.warning(format);
                            callback.onComplete(new IllegalArgumentException(format));
                            return;
                        }
                        // Storing and scheduling run as mode 7 of StoreAndScheduleRunnable inside
                        // the guard's critical section, with the event first decorated by the
                        // backend.
                        eventUploader.guard.runCriticalSection(new StoreAndScheduleRunnable(eventUploader, eventRequest, backend.decorate(event), 7));
                        // A null error tells the callback the event was accepted; this line is
                        // reached only after runCriticalSection returns without throwing.
                        callback.onComplete(null);
                        return;
                    } catch (Exception e) {
                        // Any exception from the lookup, the decoration or the critical section is
                        // logged and handed to the callback instead of propagating.
                        logger.warning("Error scheduling event " + e.getMessage());
                        callback.onComplete(e);
                        return;
                    }
            }
        } catch (Throwable t) {
            // rethrow always throws, so this throw never receives a value; it only lets the catch
            // block end in a throw for Java's flow analysis.
            throw rethrow(t);
        }
    }

    /**
     * Fixes mode 1 and stores the arguments in the order mode 1 reads them, with no swap
     * of second and third.
     */
    public MultiTaskRunnable(MapboxStyleManager mapboxStyleManager, GeoJsonSource geoJsonSource, String str, GeoJSONSourceData data) {
        this.mode = 1;
        this.first = mapboxStyleManager;
        this.second = geoJsonSource;
        this.third = str;
        this.fourth = data;
    }

    // Throws the given throwable without declaring it as checked.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable, checked or not, is
        // thrown as it is.
        throw (T) thrown;
    }
}
