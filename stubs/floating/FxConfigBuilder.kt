// Stand-in for FloatingX's floating-window config builder (FloatingX is not served by any
// registry). Only the settings ColorUtils.createDefaultConfig fills in.
package floating

import com.petterp.floatingx.assist.FxAdsorbDirection
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType
import movement.MoveConfig

class FxConfigBuilder {
    var fxGravity: FxGravity = FxGravity.DEFAULT
    var fxDisplayMode: FxDisplayMode = FxDisplayMode.Normal
    var fxAdsorbDirection: FxAdsorbDirection = FxAdsorbDirection.LEFT_OR_RIGHT
    var moveConfig: MoveConfig = MoveConfig()
    var fxText: String = ""
    var fxNeedClose: Boolean = false
    var fxEdgeAdsorb: Boolean = false
    var fxViewListeners: ArrayList<Any> = ArrayList()
    var fxTag: String = ""
    var fxBlock: Boolean = false
    var fxScopeType: FxScopeType = FxScopeType.APP
    var fxAnimationEnabled: Boolean = false
    var disabledFxScope: ArrayList<Any> = ArrayList()
    var fxIgnoreViewList: ArrayList<Any> = ArrayList()
}
