// Stand-in for FloatingX's drag-movement settings of a floating window (FloatingX is not served by
// any registry). ColorUtils only creates one.
package movement

class MoveConfig
