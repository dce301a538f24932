package app.keyboard

/**
 * BackPressExit's state: when back was last pressed and how many presses fall in the window.
 */
object BackPressState {
    var lastTime = 0L
    var count = 0
}
