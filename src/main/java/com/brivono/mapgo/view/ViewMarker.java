/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.brivono.mapgo.view;

public interface ViewMarker {}
