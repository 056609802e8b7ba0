/*
 * Stand-in for datatransport's EventInternal builder (as permission.request.PermissionRequester
 * fills it): build() fails when a required part is missing.
 */
package delivery;

import java.util.Map;

/**
 * Nulls here surface only in build(); the library's builder setters throw NullPointerException on
 * null at once.
 */
public final class EventBuilder {
    public Map metadata;
    public Long eventMillis;
    public Long uptimeMillis;
    public String transportName;
    public EncodedData encodedPayload;
    public Integer code;

    @SuppressWarnings("unchecked")
    public TransportEvent build() {
        StringBuilder missing = new StringBuilder();
        if (transportName == null) missing.append(" transportName");
        if (encodedPayload == null) missing.append(" encodedPayload");
        if (eventMillis == null) missing.append(" eventMillis");
        if (uptimeMillis == null) missing.append(" uptimeMillis");
        if (metadata == null) missing.append(" metadata");
        if (missing.length() > 0) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new TransportEvent(transportName, code, encodedPayload, eventMillis, uptimeMillis, metadata);
    }
}
