/*
 * Stand-in for Lottie's streaming JSON reader as app.style.GradientParser reads it; Gson's
 * JsonReader does the reading.
 */
package app.json;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

public final class JsonTokenReader {
    private final JsonReader reader;

    public JsonTokenReader(Reader source) {
        this.reader = new JsonReader(source);
    }

    public TokenType peek() throws JsonReadException {
        try {
            return TokenType.valueOf(reader.peek().name());
        } catch (IOException e) {
            throw new JsonReadException("Cannot read the next token", e);
        }
    }

    public void beginArray() throws JsonReadException {
        try {
            reader.beginArray();
        } catch (IOException e) {
            throw new JsonReadException("Expected the start of an array", e);
        }
    }

    public void endArray() throws JsonReadException {
        try {
            reader.endArray();
        } catch (IOException e) {
            throw new JsonReadException("Expected the end of an array", e);
        }
    }

    public boolean hasNext() throws JsonReadException {
        try {
            return reader.hasNext();
        } catch (IOException e) {
            throw new JsonReadException("Cannot read the next value", e);
        }
    }

    /**
     * Gson's nextDouble also throws IllegalStateException when the next token is neither a number
     * nor a string, and this stub does not catch it, so it is not wrapped in JsonReadException.
     */
    public double nextDouble() throws JsonReadException {
        try {
            return reader.nextDouble();
        } catch (IOException | NumberFormatException e) {
            throw new JsonReadException("Expected a number", e);
        }
    }
}
