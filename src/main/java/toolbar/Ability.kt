package toolbar

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * A piece of screen behaviour that a host (activity or fragment) adds to itself; it follows the
 * host's lifecycle through the DefaultLifecycleObserver callbacks it overrides.
 */
interface Ability : DefaultLifecycleObserver
