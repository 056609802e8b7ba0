/*
 * Stand-in for a dependency provider (javax.inject.Provider's shape): gives its value.
 */
package app.inject;

public interface ValueProvider {
    Object get();
}
