/*
 * Stand-in for the JSON object Crashlytics writes a session's user id into (a JSONObject subclass in
 * the library, named metadata.MetadataJsonObject by the SDK copy
 * com.mapbox.maps.extension.style.sources.generated.MultiTaskRunnable).
 */
package metadata;

import org.json.JSONObject;

public class MetadataJsonObject extends JSONObject {
}
