/*
 * Emits a LOADING resource holding the step-one view model's token, which is lateinit and must be
 * set before emitTo.
 */
package com.lorledor.login.viewmodel

import androidx.lifecycle.LiveDataScope
import com.lorledor.login.entity.LoginToken
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.Status

suspend fun LoadingTokenEmitter.emitTo(collector: LiveDataScope<Resource<LoginToken>>) =
    collector.emit(Resource(Status.LOADING, viewModel.token, null))


class LoadingTokenEmitter (val viewModel: PerfectInfoStepOneViewModel)
