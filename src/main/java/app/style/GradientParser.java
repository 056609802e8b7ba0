/*
 * Turns a flat run of numbers from a JSON token reader into GradientStops. The first colorCount
 * groups of four are color stops; any values after them are opacity pairs, whose positions are
 * merged with the color positions into one ascending list carrying full ARGB colors. parse writes
 * colorCount back when it fixes a single stop or infers the count, and getLocalVersion returns
 * that field, so its value depends on earlier parses.
 */
package app.style;

import android.content.Context;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.parse.ValueParser;

import app.module.VersionLookup;

import app.json.JsonTokenReader;
import app.json.JsonReadException;
import app.json.TokenType;

import app.graphics.GradientStops;
import com.airbnb.lottie.utils.MiscUtils;
import app.util.ColorUtils;

/**
 * Reads gradient stops as (position, red, green, blue) groups, optionally followed by
 * (position, opacity) pairs that are merged into the color stops.
 */
public final class GradientParser implements ValueParser, VersionLookup {

    /**
     * -1 asks parse to infer the count from the data length; the no-argument constructor leaves it
     * at 0.
     */
    public int colorCount;

    public GradientParser(int colorCount) {
        this.colorCount = colorCount;
    }

    public GradientParser() {
    }


    @Override
    public int getLocalVersion(Context context, String themeType) {
        return this.colorCount;
    }

    @Override
    public int getRemoteVersion(Context context, String themeType, boolean proportion) {
        // Always 0, whatever the arguments.
        return 0;
    }

    @Override
    public Object parse(JsonTokenReader jsonReader, float scale) throws JsonReadException {
        List<Float> data = new ArrayList<>();
        // Without a surrounding array the values are read at the reader's current nesting level.
        boolean arr = jsonReader.peek() == TokenType.BEGIN_ARRAY;
        if (arr) {
            jsonReader.beginArray();
        }
        while (jsonReader.hasNext()) {
            data.add((float) jsonReader.nextDouble());
        }
        // This only applies when exactly four numbers were read, so any trailing opacity pair
        // stops the rewrite.
        if (data.size() == 4 && data.get(0) == 1f) { // a single stop at 1 becomes two equal stops at 0 and 1
            data.set(0, 0f);
            data.add(1f);
            data.add(data.get(1));
            data.add(data.get(2));
            data.add(data.get(3));
            colorCount = 2;
        }
        if (arr) {
            jsonReader.endArray();
        }
        // With 10 values this gives 2 color stops, using 8 values and leaving 2 as one opacity
        // pair.
        if (colorCount == -1) {
            colorCount = data.size() / 4;
        }
        final float[] positions = new float[colorCount];
        final int[] colors = new int[colorCount];

        // Red and green are kept across iterations until the blue value in the fourth slot
        // completes the color.
        int R = -1, G = -1;

        for (int i = 0; i < colorCount * 4; i++) {
            final int position = i / 4;
            final float value = data.get(i);
            switch (i % 4) {
                case 0:
                    // Positions must rise for the later binary searches; a second 0.5 after 0.5 is
                    // stored as 0.51.
                    if (position > 0 && positions[position - 1] >= value) {
                        positions[position] = value + 0.01f;
                    } else {
                        positions[position] = value;
                    }
                    break;
                case 1:
                    // Components in 0..1 are scaled and truncated, so 0.5 becomes 127.
                    R = (int) (value * 255.0);
                    break;
                case 2:
                    G = (int) (value * 255.0);
                    break;
                case 3:
                    colors[position] = Color.argb(255, R, G, (int) (value * 255.0));
                    break;
            }
        }
        GradientStops gradient = new GradientStops(positions, colors);
        if (data.size() > colorCount * 4) {
            int length = (data.size() - colorCount * 4) / 2;
            float[] opacityPositions = new float[length];
            float[] opacities = new float[length];
            for (int i = colorCount * 4; i < data.size(); i++) {
                // colorCount*4 is even, so even indices are positions and odd indices are
                // opacities. With two color stops, index 8 fills opacity slot 0's position and
                // index 9 its value.
                if (i % 2 == 0) {
                    opacityPositions[(i - colorCount * 4) / 2] = data.get(i);
                } else {
                    opacities[(i - colorCount * 4 - 1) / 2] = data.get(i);
                }
            }
            int colorIndex = 0;
            int opacityIndex = 0;
            // Merges the two ascending position lists in one pass, writing a position shared by
            // both lists only once.
            float[] merged = gradient.positions;
            if (merged.length == 0) {
                merged = opacityPositions;
            } else if (length != 0) {
                float[] combined = new float[merged.length + length];
                int duplicates = 0;
                for (int j = 0; j < merged.length + length; j++) {
                    // NaN marks a list as used up; since comparisons with NaN are false, the other
                    // list's value is taken.
                    float tmp = colorIndex < merged.length ? merged[colorIndex] : Float.NaN;
                    float tmp2 = opacityIndex < length ? opacityPositions[opacityIndex] : Float.NaN;
                    if (Float.isNaN(tmp2) || tmp < tmp2) {
                        combined[j] = tmp;
                        colorIndex++;
                    } else if (Float.isNaN(tmp) || tmp2 < tmp) {
                        combined[j] = tmp2;
                        opacityIndex++;
                    } else {
                        combined[j] = merged[colorIndex];
                        colorIndex++;
                        opacityIndex++;
                        duplicates++;
                    }
                }
                if (duplicates != 0) {
                    // Color stops [0,1] and opacity stops [0,0.5] give 0, 0.5, 1 with one
                    // duplicate, so the trailing unused slot of the 4-slot array is cut off.
                    merged = Arrays.copyOf(combined, (combined.length - duplicates));
                } else {
                    merged = combined;
                }
            }
            int[] mergedColors = new int[merged.length];
            for (int i = 0; i < merged.length; i++) {
                float max = merged[i];
                // Both searches rely on their arrays being ascending; a negative result means the
                // position is absent.
                int colorStop = Arrays.binarySearch(positions, max);
                int opacityStop = Arrays.binarySearch(opacityPositions, max);
                int[] stopColors = gradient.colors;
                // This branch blends the RGB from the color stops and takes alpha from the opacity
                // stop at or just after this position.
                if (colorStop < 0 || opacityStop > 0) {
                    if (opacityStop < 0) {
                        // insertion point of a position missing from the opacity stops
                        opacityStop = -(opacityStop + 1);
                    }
                    float alpha = opacities[opacityStop];
                    int argb = 0;
                    // With a single color stop, that color is used at every position, with the
                    // opacity applied.
                    if (stopColors.length < 2) {
                        argb = Color.argb((int) (alpha * 255.0f), Color.red(stopColors[0]), Color.green(stopColors[0]), Color.blue(stopColors[0]));
                    } else if (max == positions[0]) {
                        argb = Color.argb((int) (alpha * 255.0f), Color.red(stopColors[0]), Color.green(stopColors[0]), Color.blue(stopColors[0]));
                    } else {
                        // Moves k to the first color stop at or beyond this position, capped at
                        // the last stop, then blends between stops k-1 and k. With stops at 0 and
                        // 1, position 0.5 blends half of each.
                        int k = 1;
                        while (k < colorCount) {
                            if (positions[k] < max && k != colorCount - 1) {
                                k++;
                                continue;
                            }
                            // Positions at or past the last color stop keep its color unchanged.
                            if (k == colorCount - 1 && max >= positions[k]) {
                                argb = Color.argb((int) (alpha * 255.0f), Color.red(stopColors[k]), Color.green(stopColors[k]), Color.blue(stopColors[k]));
                            } else {
                                int blended = ColorUtils.blendColors(stopColors[k - 1], (max - positions[k - 1]) / (positions[k] - positions[k - 1]), stopColors[k]);
                                argb = Color.argb((int) (alpha * 255.0f), Color.red(blended), Color.green(blended), Color.blue(blended));
                            }
                            break;
                        }
                        if (k >= colorCount) {
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                    }
                    mergedColors[i] = argb;
                } else {
                    // Here the position is an exact color stop, so its RGB is kept and only the
                    // alpha is worked out from the opacity stops.
                    int color = stopColors[colorStop];
                    if (length < 2) {
                        mergedColors[i] = Color.argb((int) (opacities[0] * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                    } else if (max <= opacityPositions[0]) {
                        mergedColors[i] = Color.argb((int) (opacities[0] * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                    } else {
                        // Interpolates alpha between the two surrounding opacity stops. Stops
                        // 0→1.0 and 1→0.0 at position 0.25 give 0.75, stored as 191.
                        int k = 1;
                        while (k < length) {
                            float stopPosition = opacityPositions[k];
                            if (stopPosition < max && k != length - 1) {
                                k++;
                                continue;
                            }
                            float alpha;
                            if (stopPosition <= max) {
                                alpha = opacities[k];
                            } else {
                                float previous = opacityPositions[k - 1];
                                alpha = MiscUtils.lerp(opacities[k - 1], opacities[k], (max - previous) / (stopPosition - previous));
                            }
                            mergedColors[i] = Color.argb((int) (alpha * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
                            break;
                        }
                        if (k >= length) {
                            throw new IllegalArgumentException("Unreachable code.");
                        }
                    }
                }
            }
            // The merged positions and their ARGB colors replace the color-only stops.
            gradient = new GradientStops(merged, mergedColors);
        }
        return gradient;
    }
}
