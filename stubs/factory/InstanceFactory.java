/*
 * Stand-in for datatransport's dependency factory (a Provider): gives the instance it makes.
 */
package factory;

public interface InstanceFactory {
    Object get();
}
