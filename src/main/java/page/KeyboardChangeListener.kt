package page

import com.lorledor.common.ability.KeyboardAbility

/**
 * Carries the KeyboardAbility to the layout listener it installs.
 */
class KeyboardChangeListener(val ability: KeyboardAbility)
