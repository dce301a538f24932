package optionpicker

/** The heights offered by the height picker, in cm as text. */
object HeightOptions {
    @JvmField
    val heights: Array<String> = (140..220).map { it.toString() }.toTypedArray()
}
