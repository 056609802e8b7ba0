/*
 * Stand-in for Lottie's MiscUtils.lerp (as app.style.GradientParser calls it).
 */
package app.math;

public final class Interpolation {
    private Interpolation() {
    }

    public static float lerp(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }
}
