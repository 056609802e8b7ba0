/*
 * Stand-in for Crashlytics' metadata file store (under the name the SDK copy
 * com.mapbox.maps.extension.style.sources.generated.MultiTaskRunnable uses): writes a session's key
 * data and rollouts as JSON files in the session's folder of its file store.
 */
package metadata;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserMetadataStore {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    /** The files of each session: a folder per session id under root. */
    public static final class SessionFiles {
        private final File root;

        public SessionFiles(File root) {
            this.root = root;
        }

        public File getSessionFile(String sessionId, String fileName) {
            File dir = new File(root, sessionId);
            dir.mkdirs();
            return new File(dir, fileName);
        }
    }

    public final SessionFiles fileStore;

    public UserMetadataStore(SessionFiles fileStore) {
        this.fileStore = fileStore;
    }

    /** Writes keys as the session's "keys" file ("internal-keys" for internal ones). */
    public void writeKeyData(String sessionId, Map<String, String> keys, boolean isInternal) {
        File file = fileStore.getSessionFile(sessionId, isInternal ? "internal-keys" : "keys");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), CHARSET)) {
            writer.write(new JSONObject(keys).toString());
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
            deleteFile(file);
        }
    }

    public static void deleteFile(File file) {
        if (file.exists() && !file.delete()) {
            Log.w("FirebaseCrashlytics", "Could not delete " + file);
        }
    }

    /** The rollouts as a JSON object holding them under "rolloutsState". */
    public static String serializeRollouts(List<?> rollouts) throws JSONException {
        return new JSONObject().put("rolloutsState", new JSONArray(rollouts)).toString();
    }
}
