/*
 * Stand-in for the token kinds of Lottie's JSON reader (app.json.JsonTokenReader); the names are
 * Gson's, whose reader does the reading.
 */
package app.json;

public enum TokenType {
    BEGIN_ARRAY,
    END_ARRAY,
    BEGIN_OBJECT,
    END_OBJECT,
    NAME,
    STRING,
    NUMBER,
    BOOLEAN,
    NULL,
    END_DOCUMENT
}
