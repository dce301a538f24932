/*
 * One Observer class stands in for many LiveData observers. Each public constructor fixes an
 * action code and stores a target and an argument of the types that action expects, and onChanged
 * switches on the code and casts them back. The emitted value must also fit the action, since a
 * mismatch fails the casts with ClassCastException. Most actions read a Resource and update a
 * fragment, binding, callback or view model; the others gate a SingleLiveEvent, rewire a
 * MediatorHost's sources, post an error or show an empty state.
 */
package app.ui

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.api.ErrorInfo
import app.api.ErrorResponse
import dynamic.CommonUtils
import app.common.concurrent.SingleLiveEvent
import com.garvenix.feature.vo.isError
import com.garvenix.feature.vo.isLoading
import com.garvenix.feature.vo.isSuccess
import app.data.MediatorHost
import app.list.ListObserver
import listhost.ListHost
import app.party.support.updateProgressDialog
import app.source.SourceTransformer
import app.state.ResourceHelper
import app.ui2.isNonZero
import com.garvenix.feature.vo.Resource
import com.navigation.navigation.getDestinationId
import com.lorledor.common.entity.Match
import com.lorledor.common.utils.showErrorToast
import com.lorledor.dynamic.binders.DynamicItemBinder
import com.lorledor.dynamic.databinding.ItemDynamicBinding
import com.lorledor.dynamic.entity.Dynamic
import com.lorledor.home.databinding.IncludeBannerBinding
import com.lorledor.login.LoginExport
import com.lorledor.login.entity.LoginToken
import com.lorledor.message.entity.FansMsg
import com.lorledor.message.ui.fragment.FansMsgFragment
import com.lorledor.message.viewmodel.FansMsgViewModel
import com.lorledor.mine.entity.Fans
import com.lorledor.mine.ui.FansListFragment
import com.lorledor.mine.viewmodel.FansListViewModel
import com.lorledor.party.fragment.PartyListFragment
import com.lorledor.party.fragment.PublishStepFirstFragment
import com.lorledor.party.viewmodel.PartyListViewModel
import com.garvenix.feature.ui.BaseFragment
import com.garvenix.feature.vo.Status
import com.garvenix.list.ability.AbsListAbility
import com.garvenix.list.ability.`AbsListAbility$observeListResource$1$1`
import com.garvenix.list.ability.`AbsListAbilityKt$observeResourceManually$3$1$1`
import com.garvenix.list.ability.ListAbility
import com.garvenix.list.viewmodel.BaseListViewModel
import com.dordavex.emptyview.EmptyState
import com.dordavex.emptyview.EmptyViewConfig
import kotlin.jvm.internal.Ref

class ChangeDispatcher : Observer<Any?> {

    /**
     * Each public constructor maps its pair of types to one action; the two MediatorHost
     * constructors differ only in the type of their second parameter.
     */
    constructor(b: View, c: DynamicItemBinder) : this(ACTION_TYPE_OBSERVER_PROGRESS, b, c)

    constructor(b: ItemDynamicBinding, c: Dynamic) : this(ACTION_TYPE_OBSERVER_LIKE, b, c)

    constructor(b: IncludeBannerBinding, c: PartyListFragment) : this(ACTION_TYPE_OBSERVER_BANNER, b, c)

    constructor(b: LoginExport, c: Ref.ObjectRef<*>) : this(ACTION_TYPE_OBSERVER_LOGIN, b, c)

    constructor(b: FansMsg, c: FansMsgFragment) : this(ACTION_TYPE_OBSERVER_FANS_MSG_MATCH, b, c)

    constructor(b: FansListFragment, c: Fans) : this(ACTION_TYPE_OBSERVER_FANS_MATCH, b, c)

    constructor(b: PublishStepFirstFragment, c: (() -> Unit)?) : this(ACTION_TYPE_OBSERVER_PARTY_TYPES, b, c)

    constructor(b: BaseFragment, c: Observer<Any?>) : this(ACTION_TYPE_OBSERVER_RESOURCE, b, c)

    constructor(b: AbsListAbility, c: BaseListViewModel) : this(ACTION_TYPE_OBSERVER_EMPTY, b, c)

    constructor(b: ListHost, c: () -> Unit) : this(ACTION_TYPE_OBSERVER_LIST, b, c)

    constructor(b: SingleLiveEvent, c: Observer<Any?>) : this(ACTION_TYPE_OBSERVER_EVENT, b, c)

    constructor(b: MediatorHost, c: LiveData<*>) : this(ACTION_TYPE_OBSERVER_MEDIATOR_SOURCE, b, c)

    constructor(b: MediatorHost, c: ErrorInfo) : this(ACTION_TYPE_OBSERVER_MEDIATOR_ERROR, b, c)

    /**
     * Every public constructor delegates here with one of the companion's codes.
     */
    private constructor(action: Int, target: Any, argument: Any?) {
        this.action = action
        this.target = target
        this.argument = argument
    }

    val action: Int
    /**
     * This is the object the branch updates; its runtime type must match that branch's cast.
     */
    val target: Any
    /**
     * This is extra input for the branch, such as a callback, entity or view model; only the
     * party-types constructor lets it be null.
     */
    val argument: Any?

    override fun onChanged(it: Any?) {
        when (action) {
            // The fragment's state is bound before the wrapped observer sees the resource.
            ACTION_TYPE_OBSERVER_RESOURCE -> {
                val fragment = target as BaseFragment
                val observer = argument as Observer<Any?>
                val resource = it as Resource<*>
                ResourceHelper.bindState(fragment, resource)
                observer.onChanged(resource)
            }
            ACTION_TYPE_OBSERVER_PROGRESS -> {
                val view = target as View
                val binder = argument as DynamicItemBinder
                val resource = it as Resource<*>
                // The progress dialog is updated only when an ability is found for the view; the
                // refresh on success runs either way.
                CommonUtils.findProgressAbility(view)?.updateProgressDialog(resource)
                if (resource.isSuccess) {
                    binder.loadingHelper.refresh()
                }
            }
            ACTION_TYPE_OBSERVER_LIKE -> {
                val binding = target as ItemDynamicBinding
                val dynamic = argument as Dynamic
                // The resource's contents are not read; the like state is redrawn from the dynamic
                // itself.
                val resource = it as Resource<*>
                binding.likeCountText.isSelected = dynamic.is_like.isNonZero
                binding.ivLike.isSelected = dynamic.is_like.isNonZero
                // When liked, lottieLike is shown in place of ivLike and its g() is called; when
                // not liked, ivLike is shown and lottieLike is hidden.
                binding.ivLike.visibility = if (dynamic.is_like.isNonZero) View.INVISIBLE else View.VISIBLE
                binding.lottieLike.visibility = if (dynamic.is_like.isNonZero) View.VISIBLE else View.INVISIBLE
                if (dynamic.is_like.isNonZero) {
                    binding.lottieLike.g()
                }
                binding.likeCountText.text = dynamic.getLikeStr()
            }
            ACTION_TYPE_OBSERVER_LOGIN -> {
                val loginExport = target as LoginExport
                val call = argument as Ref.ObjectRef<*>
                val resource = it as Resource<*>
                resource.showErrorToast()
                // Loading invokes no callback. Success stores the token before asking for the step
                // destination, and error sends the login home destination. The callback is read
                // from the ObjectRef at call time, so it can be set after this observer is built.
                if (resource.isSuccess) {
                    loginExport.setToken(resource.data as LoginToken)
                    val callback = call.element as (Any?) -> Unit
                    callback.invoke(loginExport.getStepDestination())
                } else if (resource.isError) {
                    val callback = call.element as (Any?) -> Unit
                    callback.invoke(getDestinationId("http://login/home"))
                }
            }
            ACTION_TYPE_OBSERVER_FANS_MSG_MATCH -> {
                val fansMsg = target as FansMsg
                val fragment = argument as FansMsgFragment
                val resource = it as Resource<*>
                // Unlike the fans-list branch, no state is bound here. On success, the item's
                // match value is set and the item is replaced in the view model.
                if (resource.isSuccess) {
                    fansMsg.setMatch((resource.data as Match).match)
                    (fragment.viewModel as FansMsgViewModel).replaceItem(fansMsg)
                }
            }
            ACTION_TYPE_OBSERVER_FANS_MATCH -> {
                val fragment = target as FansListFragment
                val fans = argument as Fans
                val resource = it as Resource<*>
                ResourceHelper.bindState(fragment, resource)
                if (resource.isSuccess) {
                    fans.setMatch((resource.data as Match).match)
                    (fragment.viewModel as FansListViewModel).replaceItem(fans)
                }
            }
            ACTION_TYPE_OBSERVER_BANNER -> {
                val bannerHeader = target as IncludeBannerBinding
                val fragment = argument as PartyListFragment
                val resource = it as Resource<*>
                // This runs for any status once data is present, including loading with cached
                // data; the banners come from the view model, not from this resource.
                if (resource.data != null) {
                    bannerHeader.list = (fragment.viewModel as PartyListViewModel).getBanners()
                }
            }
            ACTION_TYPE_OBSERVER_PARTY_TYPES -> {
                val fragment = target as PublishStepFirstFragment
                val callback = argument as (() -> Unit)?
                val resource = it as Resource<*>
                ResourceHelper.bindState(fragment, resource)
                if (resource.isSuccess) {
                    // The optional callback runs only on success, after the state is bound.
                    callback?.invoke()
                }
            }
            ACTION_TYPE_OBSERVER_EVENT -> {
                val event = target as SingleLiveEvent
                val observer = argument as Observer<Any?>
                val t = (it)
                // compareAndSet clears the pending flag as it reads it, so one emission reaches
                // only the first wrapper to check it. For example, with two observers and pending
                // true, the first flips it to false and forwards the value, and the second finds
                // false and drops it.
                if (event.pending.compareAndSet(true, false)) {
                    observer.onChanged(t)
                }
            }
            ACTION_TYPE_OBSERVER_MEDIATOR_SOURCE -> {
                val host = target as MediatorHost
                val dbSource = argument as LiveData<*>
                // Removing the source first detaches this observer after its first value. It also
                // lets the addSource below attach a new observer, which MediatorLiveData rejects
                // for a source still added with a different one.
                host.mediator.removeSource(dbSource)
                // shouldUseLocal decides from the emitted value whether the source goes to
                // dispatchLocal or is observed again through a SourceTransformer.
                if (host.shouldUseLocal(it)) {
                    host.dispatchLocal(dbSource)
                } else {
                    host.mediator.addSource(dbSource, SourceTransformer(host, 0) as Observer<in (Any)?>)
                }
            }
            ACTION_TYPE_OBSERVER_MEDIATOR_ERROR -> {
                val host = target as MediatorHost
                val response = argument as ErrorInfo
                // The argument must be an ErrorResponse; its error and the emitted value make up
                // the ERROR resource posted to the host.
                val error = (response as ErrorResponse).error
                host.postError(Resource(Status.ERROR, it, error))
            }
            ACTION_TYPE_OBSERVER_LIST -> {
                val host = target as ListHost
                val emptyRetry = argument as () -> Unit
                val resource = it as Resource<*>
                // The list is submitted unless the resource is an error or is loading with no
                // data. For example, success or loading with cached data submits, while plain
                // loading or any error does not; a null list is submitted as null.
                if ((resource.status != Status.LOADING || resource.data != null) && !resource.isError) {
                    val ability = host as ListAbility
                    ability.submitList(ability.getAdapter(), (resource.data as List<*>?)?.toList())
                }
                // Once loading ends, a default empty config is created if missing, and the
                // resource state is shown with a retry that wraps emptyRetry.
                if (!resource.isLoading) {
                    val ability = host as ListAbility
                    if (!ability.hasEmptyConfig()) {
                        ability.setEmptyConfig(EmptyViewConfig())
                    }
                    if (ability.hasEmptyConfig()) {
                        ListObserver.showResourceState(resource, `AbsListAbilityKt$observeResourceManually$3$1$1`(host, emptyRetry))
                    }
                }
            }
            ACTION_TYPE_OBSERVER_EMPTY -> {
                val ability = target as AbsListAbility
                val viewModel = argument as BaseListViewModel
                val state = it as EmptyState
                // This uses the same missing-config default as the list branch, then shows the
                // empty state with a retry tied to the view model.
                if (!ability.hasEmptyConfig()) {
                    ability.setEmptyConfig(EmptyViewConfig())
                }
                if (ability.hasEmptyConfig()) {
                    val config = ability.emptyConfig
                    ListObserver.showEmptyState(ability, state, config, `AbsListAbility$observeListResource$1$1`(viewModel))
                }
            }
        }
    }

    companion object {
        /**
         * These private codes only pick a branch in onChanged; their numeric values carry no other
         * meaning.
         */
        private const val ACTION_TYPE_OBSERVER_RESOURCE = 0
        private const val ACTION_TYPE_OBSERVER_PROGRESS = 1
        private const val ACTION_TYPE_OBSERVER_LIKE = 2
        private const val ACTION_TYPE_OBSERVER_LOGIN = 3
        private const val ACTION_TYPE_OBSERVER_FANS_MSG_MATCH = 4
        private const val ACTION_TYPE_OBSERVER_FANS_MATCH = 5
        private const val ACTION_TYPE_OBSERVER_BANNER = 6
        private const val ACTION_TYPE_OBSERVER_PARTY_TYPES = 7
        private const val ACTION_TYPE_OBSERVER_EVENT = 8
        private const val ACTION_TYPE_OBSERVER_MEDIATOR_SOURCE = 9
        private const val ACTION_TYPE_OBSERVER_MEDIATOR_ERROR = 10
        private const val ACTION_TYPE_OBSERVER_EMPTY = 12
        private const val ACTION_TYPE_OBSERVER_LIST = 13
    }
}
