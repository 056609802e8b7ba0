/*
 * Stand-in for Lottie's value-parser interface (as app.style.GradientParser implements it): reads
 * one value from a JSON reader, with the display scale.
 */
package app.parse;

import app.json.JsonReadException;
import app.json.JsonTokenReader;

public interface ValueParser {
    Object parse(JsonTokenReader reader, float scale) throws JsonReadException;
}
