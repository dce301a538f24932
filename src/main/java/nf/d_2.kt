package nf

interface d_2 : Cloneable {
    /**
     * Builds a d_2 from an r_2.
     */
    interface a_2 {
        fun a(request: r_2): d_2
    }

    fun D(): r_2

    fun E(): Boolean

    fun b(callback: okhttp3.c_2)

    fun cancel()
}
