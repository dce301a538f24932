/*
 * Wraps a failed step-one result; emitTo sends an ERROR resource holding the view model's current
 * token and that result's error.
 */
package com.lorledor.login.viewmodel

import androidx.lifecycle.LiveDataScope
import com.lorledor.login.entity.LoginToken
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.Status

suspend fun ErrorResultEmitter.emitTo(collector: LiveDataScope<Resource<LoginToken>>) =
    collector.emit(Resource(Status.ERROR, viewModel.token, result.error))


class ErrorResultEmitter(
    val viewModel: PerfectInfoStepOneViewModel,
    val result: Resource<HashMap<String, String>>
)
