/*
 * Observes the party detail fragment's LiveData, and type decides how each value is handled. 0
 * renders a loaded party: it binds it, rebuilds the toolbar, formats the price and derives both
 * bottom buttons' labels, visibility and enabled state. 1 handles a delete result by returning the
 * party id under DELETE_PARTY. Any other value handles a publish result by posting the party to
 * the PUBLISH_PARTY spec and popping back to the party home destination.
 */
package app.party

import android.view.View
import app.res2.StringRes
import app.ui2.ToastHelper
import app.ui2.isNonZero
import app.ui2.optString
import com.blankj.utilcode.util.SpanUtils
import com.navigation.navigation.getDestinationId
import com.navigation.navigation.setNavigationResult
import com.lorledor.common.network.ServicesException
import com.lorledor.common.utils.navigateUp2
import com.lorledor.common.utils.showErrorToast
import com.lorledor.party.entity.Cost
import com.lorledor.party.entity.PartyInfo
import com.lorledor.party.entity.PartyStatus
import com.lorledor.party.fragment.PartyDetailFragmentOnInfoUpdate1
import com.lorledor.party.fragment.PartyDetailFragment
import com.garvenix.feature.toolbar.toolbar
import app.state.ResourceHelper
import app.party.support.resolveSpec
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.garvenix.feature.vo.Resource
import com.garvenix.feature.vo.isSuccess

class PartyDetailObserver(
    val fragment: PartyDetailFragment,
    val type: Int
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                t as Resource<PartyInfo?>

                // 弹出错误信息
                t.showErrorToast()
                ResourceHelper.handleState(fragment, t)
                val error = t.error
                // A ServicesException whose detail has error "no_data" leaves the page before
                // anything is bound. The error toast above has already run.
                if (error is ServicesException) {
                    if (error.detail.optString("error") == "no_data") {
                        fragment.navigateUp2()
                        return
                    }
                }

                // Data is null while loading or on other errors, so the views keep their previous
                // contents.
                t.data?.apply {
                    fragment.mBinding.partyInfo = this

                    fragment.toolbar(PartyDetailFragmentOnInfoUpdate1(this))

                    with(fragment.mBinding.tvPrice) {
                        val spanUtils = SpanUtils.with(this)
                        // A null cost, or one toFloatOrNull maps to 0 or below, shows 免费; otherwise the
                        // currency sign, the cost and a per-person suffix.
                        if ((cost?.let { it.toFloatOrNull() }
                                ?: 0F) <= 0F) {
                            spanUtils.append("免费")
                            spanUtils.setFontSize(24, true)
                        } else {
                            spanUtils.append(fragment.getString(StringRes.rmb))
                            spanUtils.append(cost!!)
                            spanUtils.setFontSize(24, true)
                            spanUtils.append("/人")
                        }
                        Cost.findByType(model_cost)?.let { spanUtils.append("  ${it.text}") }
                        // create() sets the built spans on tvPrice, the view given to
                        // SpanUtils.with.
                        spanUtils.create()
                    }
                    val status = PartyStatus.find(this.status)
                    // The action label starts as 发布 only when party_id is null or empty. The quit
                    // label defaults to 进行中, which index 5 keeps when self is zero.
                    var publishText: String? = if (party_id.isNullOrEmpty()) "发布" else null
                    var quitText: String? = "进行中"
                    var quitEnable: Boolean

                    // Branch index taken from the fragment's PartyStatus switch table, -1 without a status
                    val statusIndex = if (status != null) {
                        // Indices come from PartyStatusMap by ordinal. The branches below test
                        // those numbers, not the enum constants.
                        PartyDetailFragment.PartyStatusMap.`$SwitchMap$com$lorledor$party$entity$PartyStatus`[status.ordinal]
                    } else {
                        -1
                    }
                    if (!self.isNonZero) {
                        when (statusIndex) {
                            1, 6 -> {
                                // Indices 1 and 6 allow action while isFromMine is true or places
                                // remain. E.g. person_num 5 and person_num_apply 3 without
                                // isFromMine shows 立即报名 and hides the quit button. At 5 of 5 the
                                // quit button shows a disabled 已满员.
                                if (fragment.isFromMine || person_num_apply < person_num) {
                                    // With isFromMine, self_apply 1 shows quitLabel. Otherwise
                                    // 立即报名 is offered even when the party is full.
                                    if (fragment.isFromMine && self_apply == 1) {
                                        quitText = fragment.quitLabel
                                    } else {
                                        quitText = null
                                        publishText = "立即报名"
                                    }
                                    quitEnable = true
                                } else {
                                    quitEnable = false
                                    quitText = "已满员"
                                }
                            }
                            2 -> {
                                if (fragment.isFromMine) {
                                    quitText = "删除组局"
                                    quitEnable = true
                                } else {
                                    quitText = "已结束"
                                    quitEnable = false
                                }
                            }
                            3 -> {
                                if (fragment.isFromMine) {
                                    quitText = "删除组局"
                                    quitEnable = true
                                } else {
                                    quitText = "已解散"
                                    quitEnable = false
                                }
                            }
                            // Index 5 shows the default 进行中 label, disabled.
                            5 -> {
                                quitEnable = false
                            }
                            else -> {
                                // Other indices, including -1, hide the quit button but leave it
                                // enabled.
                                quitText = null
                                quitEnable = true
                            }
                        }
                    } else {
                        // With non-zero self the button is always enabled and only its label
                        // varies by index. -1 hides it.
                        quitText = when (statusIndex) {
                            1, 2, 3, 4 -> "删除组局"
                            5 -> "进行中"
                            6 -> fragment.dissolveLabel
                            else -> null
                        }
                        quitEnable = true
                    }
                    fragment.mBinding.apply {
                        tvAction.text = publishText
                        // INVISIBLE keeps the action button's space, while GONE below removes the
                        // quit button's.
                        tvAction.visibility = if (publishText.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                        tvQuit.visibility = if (quitText.isNullOrEmpty()) View.GONE else View.VISIBLE
                        tvQuit.text = quitText
                        tvQuit.setEnabled(quitEnable)

                        // The blur layout is only ever hidden here. A later update that shows a
                        // button does not bring it back.
                        if (tvQuit.visibility != View.VISIBLE && tvAction.visibility != View.VISIBLE) {
                            blurLayout.visibility = View.GONE
                        }
                    }
                }
            }
            1 -> {
                val resource = t as Resource<*>
                if (resource.isSuccess()) {
                    // Hands the deleted party's id back under DELETE_PARTY before leaving. A null
                    // currentParty sends null, and a non-success result does nothing.
                    NavHostFragment.findNavController(fragment)
                        .setNavigationResult(
                            "DELETE_PARTY",
                            fragment.viewModel.currentParty?.party_id
                        )
                    fragment.navigateUp2()
                }
            }
            else -> {
                t as Resource<*>
                // 弹出错误信息
                t.showErrorToast()

                ResourceHelper.handleState(
                    fragment,
                    t
                )
                if (t.isSuccess()) {
                    t.apply {
                        if (isSuccess()) {
                            ToastHelper.showToast("发布成功")

                            // Resolves the party home route to a destination id. The pop below
                            // keeps that destination on the stack.
                            val destBackId = getDestinationId("http://party/home")

                            val spec = resolveSpec<PartyInfo>("PUBLISH_PARTY")
                            // The published party, with data cast to PartyInfo, is posted to the
                            // PUBLISH_PARTY spec before navigating back.
                            spec.post(data as PartyInfo)

                            NavHostFragment.findNavController(fragment).popBackStack(destBackId, false)
                        }
                    }
                }
            }
        }
    }

}
