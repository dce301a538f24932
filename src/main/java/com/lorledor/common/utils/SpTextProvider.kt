package com.lorledor.common.utils

import app.keyboard.StringResolver

/**
 * Resolves [text] when the value is tied to the login, otherwise a shared name.
 */
class SpTextProvider(val relatedToLogin: Boolean, val text: String) :
    Function0<Any?> {
    override fun invoke(): Any? {
        // Every instance that isn't tied to login resolves the same fixed key and ignores text.
        return if (relatedToLogin) {
            StringResolver.resolve(text)
        } else {
            StringResolver.resolve("Do Not Related To Login")
        }
    }
}
