/*
 * Stand-in for Lottie's gradient colour model (as app.style.GradientParser builds it): the stop
 * positions and the colour at each.
 */
package app.graphics;

public final class GradientStops {
    public final float[] positions;
    public final int[] colors;

    public GradientStops(float[] positions, int[] colors) {
        this.positions = positions;
        this.colors = colors;
    }
}
