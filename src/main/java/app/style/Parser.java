/*
 * Turns a JSONObject, together with a PermissionDescription, into a Snapshot; malformed JSON
 * surfaces as JSONException.
 */
package app.style;

import org.json.JSONException;
import org.json.JSONObject;

import app.tasks.PermissionDescription;

public interface Parser {
    Snapshot parse(PermissionDescription ctx, JSONObject data) throws JSONException;
}
