/*
 * Stand-in for a dependency supplier (javax.inject.Provider's shape), as
 * permission.request.PermissionRequester implements it: gives its value.
 */
package provision;

public interface ValueSupplier {
    Object get();
}
