/*
 * Captures List<Province> as a full generic type for Gson's fromJson.
 */
package com.lorledor.common.picker

import com.google.gson.reflect.TypeToken
import com.lorledor.common.entity.Province

class CityListTypeToken : TypeToken<List<Province>>() {
}
