/*
 * Emits the phone-login view model's lastSendTime, read at emit time, as a SUCCESS resource with
 * no error.
 */
package com.lorledor.login.viewmodel

import androidx.lifecycle.LiveDataScope
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.Status

suspend fun LastSendTimeEmitter.emitTo(collector: LiveDataScope<Resource<Long>>) =
    collector.emit(Resource(Status.SUCCESS, viewModel.lastSendTime, null))


class LastSendTimeEmitter(val viewModel: LoginPhoneViewModel)
