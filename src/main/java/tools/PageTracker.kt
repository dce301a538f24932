package tools

/**
 * Page-view tracking after a back navigation. The app has no analytics backend, so nothing is sent.
 */
object PageTracker {
    fun track() {
    }
}
