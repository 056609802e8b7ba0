/*
 * Immutable value holding a timestamp, a GradientParser rather than parsed stops, cache flags, two
 * offsets and an index, each set once by the constructor.
 */
package app.style;

public final class Snapshot {
    public final long timestamp;
    public final GradientParser gradient;
    public final Flags flags;
    public final double offsetX, offsetY;
    public final int index;

    public Snapshot(long timestamp, GradientParser gradient, Flags flags,
             double offsetX, double offsetY, int index) {
        this.timestamp = timestamp;
        this.gradient = gradient;
        this.flags = flags;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.index = index;
    }
}
