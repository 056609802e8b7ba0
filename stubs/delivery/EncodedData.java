/*
 * Stand-in for datatransport's EncodedPayload: the encoding and the encoded bytes of an event.
 */
package delivery;

import sending.PayloadEncoding;

public final class EncodedData {
    public final PayloadEncoding encoding;
    public final byte[] bytes;

    public EncodedData(PayloadEncoding encoding, byte[] bytes) {
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
