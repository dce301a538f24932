/*
 * A Thread that invokes the supplied callback from run.
 */
package worker

class CallbackThread(
        private val callback: () -> Unit
) : Thread() {

    override fun run() {
        callback()
    }

}
