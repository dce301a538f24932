package nf

interface d_2 : Cloneable {
    /**
     * Builds a d_2 from an okhttp3.Request.
     */
    interface a_2 {
        fun a(request: okhttp3.Request): d_2
    }

    fun D(): okhttp3.Request

    fun E(): Boolean

    fun b(callback: okhttp3.Callback)

    fun cancel()
}
