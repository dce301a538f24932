/*
 * A User with one extra integer owner field.
 */
package com.lorledor.party.entity

import com.lorledor.common.entity.User

data class Owner(
    val owner: Int
) : User()
