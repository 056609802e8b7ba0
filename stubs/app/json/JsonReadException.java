/*
 * Stand-in for the JSON reading error of Lottie's reader (app.json.JsonTokenReader).
 */
package app.json;

import java.io.IOException;

public class JsonReadException extends IOException {
    public JsonReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
