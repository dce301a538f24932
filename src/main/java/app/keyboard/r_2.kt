package app.keyboard

/**
 * The line separator ending each command written to a shell.
 */
object r_2 {
    @JvmField
    val a: String = System.getProperty("line.separator")!!
}
