/*
 * Gives each ad format a fixed integer code as a compile-time constant.
 */
package adslot

/** The ad formats the app asks for. */
object AdSlotCode {
    const val FULL_SCREEN = 1
    const val HALF_SCREEN = 2
    const val MOTIVATIONAL_VIDEO = 3
    const val BANNER = 4
    const val INFOSTREAM = 5
}
