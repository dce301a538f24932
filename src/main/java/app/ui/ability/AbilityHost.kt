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

    val abilities: ArrayList<Ability>

    fun findAbility(predicate: (Ability) -> Boolean): Ability? {
        return abilities.find(predicate)
    }

    /**
     * Only empties the list; it does not touch the lifecycle.
     */
    fun clearAbilities() {
        abilities.clear()
    }

    /**
     * abilities must return the same list on every call, or these edits are lost.
     */
    fun addAbility(ability: Ability) {
        abilities.add(ability)
        lifecycleOwner.lifecycle.addObserver(ability)
    }
}
