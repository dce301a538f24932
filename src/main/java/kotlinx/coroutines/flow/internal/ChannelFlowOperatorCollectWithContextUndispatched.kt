package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

// Hands the collector on to the operator.
internal suspend fun collectWithContextUndispatched(operator: ChannelFlowOperator<Any?, Any?>, collector: FlowCollector<Any?>) {
  // Adds no context switch of its own, so the call runs in the caller's coroutine.
  operator.h(collector)
}
