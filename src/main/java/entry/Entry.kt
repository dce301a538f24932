package entry

/** An entry known by its index. */
class Entry(val index: Int)
