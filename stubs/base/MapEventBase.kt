/*
 * Stand-in for a library base class that the app names base.MapEventBase (R8-merged; its library
 * is not known), with its two kinds in layers.RouteLayer / RouteLayerSub: MapCallback cases 6 and
 * 7 pick one kind out, cases the app never runs.
 */
package base

abstract class MapEventBase
