/*
 * Stand-in for the library base class MapCallback cases 6 and 7 take, with its two kinds in
 * layers.RouteLayer / RouteLayerSub, of which each case picks one out.
 */
package base

abstract class MapEventBase
