/*
 * Adapts a lambda to OnBackPressedCallback and hands the callback itself to the lambda, so the
 * lambda can disable or remove it.
 */
package app.backpress

import androidx.activity.OnBackPressedCallback

class ComponentBackCallback constructor(
        val component: Function1<OnBackPressedCallback, Unit>,
        enabledFlag: Boolean,
        onBackPressed: Boolean
) : OnBackPressedCallback(onBackPressed) {

    override fun handleOnBackPressed() {
        component.invoke(this)
    }
}
