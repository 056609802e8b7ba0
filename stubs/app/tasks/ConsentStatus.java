/*
 * Stand-in for Google Analytics' consent sources (as app.session.TaggedHolder records them), each
 * with the one-character code it is written as.
 */
package app.tasks;

public enum ConsentStatus {
    UNSET('-'),
    INITIALIZATION('0'),
    API('1'),
    MANIFEST('2'),
    TCF('3');

    private final char code;

    ConsentStatus(char code) {
        this.code = code;
    }

    public static char code(ConsentStatus status) {
        return status.code;
    }
}
