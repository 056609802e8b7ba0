/*
 * Stand-in for datatransport's EventInternal, as permission.request.PermissionRequester builds it:
 * an event ready to be stored and sent.
 */
package delivery;

import java.util.Collections;
import java.util.Map;

public final class TransportEvent {
    public final String transportName;
    public final Integer code;
    public final EncodedData encodedPayload;
    public final long eventMillis;
    public final long uptimeMillis;
    public final Map<String, String> metadata;

    /**
     * A null transportName or encodedPayload is accepted here, but datatransport's EventInternal
     * builder rejects both.
     */
    public TransportEvent(String transportName, Integer code, EncodedData encodedPayload,
            long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.encodedPayload = encodedPayload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = Collections.unmodifiableMap(metadata);
    }
}
