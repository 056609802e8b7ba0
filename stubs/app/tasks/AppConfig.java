/*
 * Stand-in for Google Analytics' measurement configuration (as the app.tasks classes and
 * app.session.TaggedHolder read it): app id, logger, settings, session store, enabled state, and
 * the measurement client that talks to the service.
 */
package app.tasks;

import java.util.HashMap;
import java.util.Map;

public class AppConfig {
    public String appId;
    public final AppLogger logger;
    private final MeasurementClient client;
    private final SessionStore sessionStore = new SessionStore();
    private final Settings settings = new Settings();
    private final boolean enabled;

    public AppConfig(String appId, AppLogger logger, MeasurementClient client, boolean enabled) {
        this.enabled = enabled;
        this.appId = appId;
        this.logger = logger;
        this.client = client;
    }

    /** Fails when a component is used before it was created. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public boolean isEnabled() {
        return enabled;
    }

    public SessionStore sessionStore() {
        return sessionStore;
    }

    public Settings getSettings() {
        return settings;
    }

    public MeasurementClient getClient() {
        return client;
    }

    public final class Settings {
        public String getAppId() {
            return appId;
        }
    }

    /** Values kept for the current session; a new session starts from none. */
    public static final class SessionStore {
        public final Map<String, Object> values = new HashMap<>();

        public synchronized void reset() {
            values.clear();
        }
    }
}
