package page

/**
 * A tab page that reacts when its own tab is tapped again (for example by scrolling to the top).
 */
interface TabReselectable {
    fun onTabReselected()
}
