/*
 * Stand-in for the two kinds of base.MapEventBase that MapCallback cases 6 and 7 pick out (R8-merged
 * names; their library is not known), cases the app never runs.
 */
package layers

import base.MapEventBase

open class RouteLayer : MapEventBase()

class RouteLayerSub : MapEventBase()
