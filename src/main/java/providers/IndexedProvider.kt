package providers

import entry.Entry
import provider.Provider

/** Supplies the entry at [index]. */
class IndexedProvider(private val index: Int) : Provider<Entry> {
    override fun get() = Entry(index)
}
