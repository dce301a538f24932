/*
 * Function object that reads the string stored under one fixed key, returning defaultValue when
 * that key is absent.
 */
package com.garvenix.feature.utils

import org.json.JSONObject

class CompatKtOptString1(val propertyChainSeparator: String, val defaultValue: String) :
    (JSONObject) -> String {

    override fun invoke(o: JSONObject): String {
        return o.optString(propertyChainSeparator, defaultValue)
    }
}
