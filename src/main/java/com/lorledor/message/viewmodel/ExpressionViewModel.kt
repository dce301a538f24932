/*
 * Fetches the expression list once when the view model is created and publishes it as a one-shot
 * event on expressions.
 */
package com.lorledor.message.viewmodel

import app.common.concurrent.SingleLiveEvent
import app.im.MessageRepositoryHolder
import com.lorledor.message.entity.Expression
import com.garvenix.feature.viewmodel.BaseViewModel

class ExpressionViewModel : BaseViewModel() {
    val expressions = SingleLiveEvent<List<Expression>>()

    init {
        launchAsLiveData {
            expressions.value =
                MessageRepositoryHolder.messageRepository.api.getExpressions()
        }
    }
}
