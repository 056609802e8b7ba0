/*
 * Stand-in for XXPermissions' request interceptor type (not served here, R8-renamed into this
 * package): the hook a request passes through.
 */
package androidx.appcompat.app;

public interface u3b7_2 {
}
