package avatar

class AvatarFailed {

    /**
     * Every AvatarFailed equals every other one, since the class holds no fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AvatarFailed) return false
        return true
    }

    // Hashing is not supported.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = "AvatarFailed(imgUrl=null, reason=null)"
}
