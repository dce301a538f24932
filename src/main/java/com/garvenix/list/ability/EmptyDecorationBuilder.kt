/*
 * No-op decoration lambda that leaves the spacing builder's defaults unchanged.
 */
package com.garvenix.list.ability

import app.decoration.SpacingItemDecoration

object EmptyDecorationBuilder : (SpacingItemDecoration.Builder) -> Unit {
    override fun invoke(builder: SpacingItemDecoration.Builder) {

    }
}
