package app.style;

import org.json.JSONException;
import org.json.JSONObject;

import app.tasks.PermissionCallback;

public interface Parser {
    /**
     * Builds a Snapshot from a JSON object; missing or mistyped keys surface as JSONException.
     */
    Snapshot parse(PermissionCallback ctx, JSONObject data) throws JSONException;
}
