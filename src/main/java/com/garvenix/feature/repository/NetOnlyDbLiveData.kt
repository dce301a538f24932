/*
 * Emits a cached resource's value into a LiveData builder, throwing if the value is null.
 */
package com.garvenix.feature.repository

import androidx.lifecycle.LiveDataScope
import resource.CachedResource

/**
 * 发送已缓存的数据，数据必须已存在
 */
suspend fun LiveDataScope<Any>.emitCachedValue(cached: CachedResource<Any>) {
    emit(cached.value!!)
}
