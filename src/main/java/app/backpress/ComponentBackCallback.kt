package app.backpress

import androidx.activity.OnBackPressedCallback
import se.ReAuthCallback

class ComponentBackCallback constructor(
        val component: ReAuthCallback,
        enabledFlag: Boolean,
        onBackPressed: Boolean
) : OnBackPressedCallback(onBackPressed) {

    /**
     * Back presses go to the component, which receives this callback itself.
     */
    override fun handleOnBackPressed() {
        component.invoke(this)
    }
}
