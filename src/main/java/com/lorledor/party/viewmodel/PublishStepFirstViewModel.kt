package com.lorledor.party.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.lorledor.party.entity.Label
import com.lorledor.party.entity.PartyInfo
import com.lorledor.party.entity.ProjectLabel
import com.garvenix.feature.viewmodel.BaseViewModel
import com.garvenix.feature.vo.Resource
import app.observer.SwitchObserver
import app.party.api.PartyApiHolder
import app.common.util.PhotoUploader

class PublishStepFirstViewModel : BaseViewModel() {

    val canProceed = ObservableBoolean()

    var stepIndex: Int = 0

    lateinit var partyInfo: MutableLiveData<PartyInfo>
    /**
     * partyInfo must be set before any read, and its value must be non-null.
     */
    val info
        get() = partyInfo.value!!

    val projectsResult = MediatorLiveData<Resource<List<ProjectLabel>>>()
    val labels = ObservableArrayList<Label>()

    /**
     * Built on first access, so no uploader exists unless one is used.
     */
    val uploader = lazy { PhotoUploader(this) }
    var coverUrl = ObservableField<String?>()

    init {
        // Projects load once when the view model is created, not on each step.
        projectsResult.addSource(
            launchAsLiveData {
                PartyApiHolder.repository.api.getProjects()
            },
            SwitchObserver(this)
        )
    }

    fun refreshCanProceed() {
        // 根据当前步骤判断是否可以进入下一步
        canProceed.set(
            when (CreateStep.values().first { it.code == stepIndex }) {
                CreateStep.SECOND -> {
                    !info.projects_json.isNullOrEmpty()
                }
                CreateStep.THIRD -> {
                    true
                }
                CreateStep.FIRST -> {
                    true
                }
                CreateStep.FORTH -> {
                    // Proceeds once directJoin is non-null, whatever value was chosen.
                    info.directJoin != null
                }
                CreateStep.FIFTH -> {
                    // An uploaded cover or a non-blank coverUrl is enough to proceed.
                    !info.img_url_cover.isNullOrEmpty()
                            || !coverUrl.get().isNullOrBlank()
                }
            }
        )
    }
}
