package app.ui.ability

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import toolbar.Ability

interface AbilityHost : ViewHost {

    /**
     * By default a host builds no view of its own.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewBinding? = null

    fun getAbilities(): ArrayList<Ability>

    fun findAbility(predicate: (Ability) -> Boolean): Ability? {
        return getAbilities().find(predicate)
    }

    /**
     * Only empties the list; it does not touch the lifecycle.
     */
    fun clearAbilities() {
        getAbilities().clear()
    }

    /**
     * getAbilities must return the same list on every call, or these edits are lost.
     */
    fun addAbility(ability: Ability) {
        getAbilities().add(ability)
        getLifecycleOwner().lifecycle.addObserver(ability)
    }
}
