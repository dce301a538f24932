package toolbar2

import androidx.core.graphics.ColorUtils

class StatusBarConfig internal constructor() {

    @JvmField
    var visible = false

    @JvmField
    var lightMode = false

    var alpha = 0
        set(value) {
            // Setting alpha overwrites lightMode, including a value set earlier by setMode.
            lightMode = ColorUtils.calculateLuminance(value) > 0.5
            field = value
        }

    /**
     * Modes from 1 up make the bar visible; mode 2 also turns on light mode.
     */
    fun setMode(mode: Int) {
        // Modes below 1 leave both flags untouched.
        if (mode >= 1) {
            visible = true
            lightMode = mode == 2
        }
    }

}
