package resource

import app.repository.NetworkBoundResource
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.Status

/**
 * Main-thread step of a NetworkBoundResource; kind 1 (after a save): the local source's data is
 * published as a success.
 */
class ResourceTask(private val resource: NetworkBoundResource, private val kind: Int) : Runnable {
    override fun run() {
        resource.mediator.addSource(resource.loadFromDb()) {
            resource.mediator.value = Resource(Status.SUCCESS, it, null)
        }
    }
}
