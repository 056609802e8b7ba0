/*
 * Stand-ins for the two kinds of base.MapEventBase that MapCallback cases 6 and 7 pick out.
 */
package layers

import base.MapEventBase

open class RouteLayer : MapEventBase()

class RouteLayerSub : MapEventBase()
