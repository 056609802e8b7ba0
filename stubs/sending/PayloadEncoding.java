/*
 * Stand-in for datatransport's Encoding: the name of a payload encoding ("proto", "json").
 */
package sending;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        }
        this.name = name;
    }
}
