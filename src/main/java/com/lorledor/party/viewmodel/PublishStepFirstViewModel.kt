/*
 * Holds state for the first publishing steps: project labels are fetched at construction into
 * projectsResult, a cover can be uploaded, and canProceed is recomputed for stepIndex from the
 * shared partyInfoState. Callers must set partyInfoState before anything reads partyInfo. A cover
 * upload feeds its URL back into the party and refreshes canProceed through UploadCoverCallback.
 */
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
import app.party.api.PartyApiHolder
import com.lorledor.common.viewmodel.PhotoUploader
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

class PublishStepFirstViewModel : BaseViewModel() {

    val canProceed = ObservableBoolean()

    /**
     * Matched against CreateStep codes in refreshCanProceed; a value with no matching code makes
     * first throw NoSuchElementException.
     */
    var stepIndex: Int = 0

    lateinit var partyInfoState: MutableLiveData<PartyInfo>
    /**
     * partyInfoState must be set before any read, and its value must be non-null.
     */
    val partyInfo
        get() = partyInfoState.value!!

    val projectsResult = MediatorLiveData<Resource<List<ProjectLabel>>>()
    val labels = ObservableArrayList<Label>()

    /**
     * The uploader is built only on the first uploadCover call.
     */
    val uploader = lazy { PhotoUploader(this) }
    var coverUrl = ObservableField<String?>()

    init {
        // Runs during construction, so the request starts before a caller can set partyInfoState.
        fetchProjects()
    }

    fun fetchProjects() {
        val projects = launchAsLiveData {
            PartyApiHolder.repository.api.listProjects()
        }
        projectsResult.addSource(projects) { projectsResult.value = it }
    }

    /**
     * Uploads the picked cover; on success its URL becomes the party's cover.
     */
    fun uploadCover(path: String): LiveData<Resource<String>> {
        // Setting the local path first lets the COVER step pass refreshCanProceed before the
        // upload returns, since a non-blank coverUrl is enough.
        coverUrl.set(path)
        return uploader.value.uploadWhenAdded(path, success = null).map { it.also(UploadCoverCallback(this)) }
    }

    fun refreshCanProceed() {
        // 根据当前步骤判断是否可以进入下一步
        canProceed.set(
            when (CreateStep.values().first { it.code == stepIndex }) {
                CreateStep.PROJECTS -> {
                    !partyInfo.projects_json.isNullOrEmpty()
                }
                CreateStep.LABELS -> {
                    true
                }
                CreateStep.MODEL -> {
                    true
                }
                CreateStep.JOIN_WAY -> {
                    partyInfo.getDirectJoin() != null
                }
                CreateStep.COVER -> {
                    !partyInfo.img_url_cover.isNullOrEmpty()
                            || !coverUrl.get().isNullOrBlank()
                }
                else -> false
            }
        )
    }
}
