/*
 * Holds one party listing, binds it to views through data binding, and passes it between Android
 * components as a Parcelable. The record is the 28 constructor fields. equals, hashCode, toString
 * and both halves of the parcel code are written by hand over exactly those fields, so a new
 * constructor field must be added to each of them at the same position. The body properties title
 * and projects_selected_arr, and the cached directJoin flag, lie outside that set: they affect
 * neither equality nor hashing and are not carried through a Parcel.
 */
package com.lorledor.party.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * When a caller omits them, person_num and sex both start at 2. join_type and model hold the
 * string codes defined in the companion object, and self_apply holds the APPLY_* integer codes.
 */
data class PartyInfo(
    var party_id: String? = null,
    var address: String? = null,
    var cost: String? = null,
    var created_at: String? = null,
    var date: String? = null,
    var date_text: String? = null,
    var img_url_cover: String? = null,
    var img_urls: ArrayList<String>? = null,
    // 1 直接入组 2 报名入组
    var join_type: String? = null,
    var labels: List<String>? = null,
    // 1：两人局 2：多人局
    var model: String? = null,
    var model_cost: String? = null,
    var person_num: Int = 2,
    // 已报名个数
    var person_num_apply: Int = 0,
    // 报名并退出个数
    var person_num_quit: Int = 0,
    var pos_e: String? = null,
    var pos_n: String? = null,
    // 项目列表
    var projects: List<ProjectLabel>? = null,
    var remark: String? = null,
    var sex: Int = 2,
    var status: String? = null,
    // 开派的用户 id
    var user_id: String? = null,
    // 成员列表
    var users: ArrayList<Owner>? = null,

    // 是否报名 0：未报名, 1：已报名；2: 退出
    var self_apply: Int = 0,
    // 是否我发布的
    var self: Int = 0,

    // 选中的项目id
    var projects_json: List<String>? = null,
    @SerializedName(value = "projects_selected_text", alternate = ["projectsLabel"])
    var projectsLabel: String? = null,
    // 选中的标签label
    var labelsLabel: String? = null
) : BaseObservable(), Parcelable {

    /**
     * Derives the flag from join_type on the first read and caches it. After that, writing
     * join_type directly does not change the result until setDirectJoin resets the cache.
     */
    @Bindable
    fun getDirectJoin(): Boolean? {
        if (directJoin == null) {
            directJoin = join_type == DIRECT_WAY
        }
        return directJoin
    }

    /**
     * Passing true or false writes join_type as DIRECT_WAY or ENTER_FOR_WAY. Passing null clears
     * the cache, so getDirectJoin re-derives the flag from the current join_type: join_type "1"
     * stays "1", while a null join_type compares false and becomes "2".
     */
    fun setDirectJoin(join: Boolean?) {
        directJoin = join
        join_type = if (getDirectJoin() == true) DIRECT_WAY else ENTER_FOR_WAY
        // Notifies data-binding listeners with property id 14 so that bound views re-read the
        // value.
        notifyPropertyChanged(14)
    }

    fun getJoinWayLabel(): String {
        // getDirectJoin only returns true or false here, because a null cache is recomputed before
        // it returns.
        return if (getDirectJoin() == true) "直接入局" else "报名入局"
    }

    fun getModelLabel(): String {
        // Only MODEL_DOUBLE maps to the two-person label; MODEL_MULTI, null or any other code
        // falls to the multi-person label.
        return if (model == MODEL_DOUBLE) "两人局" else "多人局"
    }


    /**
     * Neither written to the parcel nor compared in equals, so it is empty again after the object
     * is recreated from a Parcel.
     */
    var projects_selected_arr: List<String>? = null
    var title: String? = null
        /**
         * The setter notifies listeners with property id 52 on every assignment, even when the
         * value is unchanged.
         */
        @Bindable
        get() = field
        set(value) {
            field = value
            notifyPropertyChanged(52)
        }

    /**
     * Backing cache for getDirectJoin; null means it has not yet been derived from join_type.
     */
    private var directJoin: Boolean? = null // 是否直接加入


    companion object {
        // 直接加入
        const val DIRECT_WAY = "1"

        // 需要报名
        const val ENTER_FOR_WAY = "2"

        // 两人局
        const val MODEL_DOUBLE = "1"

        // 多人局
        const val MODEL_MULTI = "2"

        // 未报名-状态
        const val APPLY_NON = 0
        // 已报名-状态
        const val APPLIED = 1
        // 已退出-状态
        const val APPLY_QUIT = 2
        // 报名中
        const val APPLYING = 3
        // apply_delete-状态
        const val APPLY_DELETE = 4

        @JvmField
        val CREATOR = object : Parcelable.Creator<PartyInfo> {
            override fun createFromParcel(parcel: Parcel): PartyInfo {
                // Arguments are read by position in the exact order writeToParcel writes them, so
                // one mismatch shifts every later value. createStringArrayList returns null where
                // a null list was written.
                return PartyInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    // presence flag, then size and items
                    if (parcel.readInt() == 0) null else {
                        // Each item was written with ProjectLabel.writeToParcel directly, with no
                        // class name before it, so it is read back through the ProjectLabel
                        // creator instead of readParcelable.
                        val size = parcel.readInt()
                        ArrayList<ProjectLabel>(size).apply {
                            repeat(size) { add(parcelableCreator<ProjectLabel>().createFromParcel(parcel)) }
                        }
                    },
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        ArrayList<Owner>(size).apply {
                            // writeParcelable stored each Owner with its class name, and
                            // readParcelable resolves that name with this class's loader. The
                            // non-null assertion throws if an item reads back as null.
                            repeat(size) { add(parcel.readParcelable(PartyInfo::class.java.classLoader)!!) }
                        }
                    },
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PartyInfo?> {
                // Every slot of the returned array starts as null.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Compares the same 28 fields that hashCode folds, so equal objects hash alike; title,
     * projects_selected_arr and the cached join flag are ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PartyInfo) return false

        if (party_id != other.party_id) return false
        if (address != other.address) return false
        if (cost != other.cost) return false
        if (created_at != other.created_at) return false
        if (date != other.date) return false
        if (date_text != other.date_text) return false
        if (img_url_cover != other.img_url_cover) return false
        if (img_urls != other.img_urls) return false
        if (join_type != other.join_type) return false
        if (labels != other.labels) return false
        if (model != other.model) return false
        if (model_cost != other.model_cost) return false
        if (person_num != other.person_num) return false
        if (person_num_apply != other.person_num_apply) return false
        if (person_num_quit != other.person_num_quit) return false
        if (pos_e != other.pos_e) return false
        if (pos_n != other.pos_n) return false
        if (projects != other.projects) return false
        if (remark != other.remark) return false
        if (sex != other.sex) return false
        if (status != other.status) return false
        if (user_id != other.user_id) return false
        if (users != other.users) return false
        if (self_apply != other.self_apply) return false
        if (self != other.self) return false
        if (projects_json != other.projects_json) return false
        if (projectsLabel != other.projectsLabel) return false
        if (labelsLabel != other.labelsLabel) return false

        return true
    }

    override fun hashCode(): Int {
        // Each nullable field contributes 0 when null and each Int field adds its own value.
        // Multiplying by 31 at every step lets overflow wrap as Int arithmetic does.
        var result = party_id?.hashCode() ?: 0
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (cost?.hashCode() ?: 0)
        result = 31 * result + (created_at?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (date_text?.hashCode() ?: 0)
        result = 31 * result + (img_url_cover?.hashCode() ?: 0)
        result = 31 * result + (img_urls?.hashCode() ?: 0)
        result = 31 * result + (join_type?.hashCode() ?: 0)
        result = 31 * result + (labels?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        result = 31 * result + (model_cost?.hashCode() ?: 0)
        result = 31 * result + person_num
        result = 31 * result + person_num_apply
        result = 31 * result + person_num_quit
        result = 31 * result + (pos_e?.hashCode() ?: 0)
        result = 31 * result + (pos_n?.hashCode() ?: 0)
        result = 31 * result + (projects?.hashCode() ?: 0)
        result = 31 * result + (remark?.hashCode() ?: 0)
        result = 31 * result + sex
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (user_id?.hashCode() ?: 0)
        result = 31 * result + (users?.hashCode() ?: 0)
        result = 31 * result + self_apply
        result = 31 * result + self
        result = 31 * result + (projects_json?.hashCode() ?: 0)
        result = 31 * result + (projectsLabel?.hashCode() ?: 0)
        result = 31 * result + (labelsLabel?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints the constructor fields in declaration order; the body properties are left out.
     */
    override fun toString(): String {
        return "PartyInfo(party_id=$party_id, address=$address, cost=$cost, created_at=$created_at, date=$date, date_text=$date_text, img_url_cover=$img_url_cover, img_urls=$img_urls, join_type=$join_type, labels=$labels, model=$model, model_cost=$model_cost, person_num=$person_num, person_num_apply=$person_num_apply, person_num_quit=$person_num_quit, pos_e=$pos_e, pos_n=$pos_n, projects=$projects, remark=$remark, sex=$sex, status=$status, user_id=$user_id, users=$users, self_apply=$self_apply, self=$self, projects_json=$projects_json, projectsLabel=$projectsLabel, labelsLabel=$labelsLabel)"
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(party_id)
        dest.writeString(address)
        dest.writeString(cost)
        dest.writeString(created_at)
        dest.writeString(date)
        dest.writeString(date_text)
        dest.writeString(img_url_cover)
        dest.writeStringList(img_urls)
        dest.writeString(join_type)
        dest.writeStringList(labels)
        dest.writeString(model)
        dest.writeString(model_cost)
        dest.writeInt(person_num)
        dest.writeInt(person_num_apply)
        dest.writeInt(person_num_quit)
        dest.writeString(pos_e)
        dest.writeString(pos_n)
        // Copied to a local so the null check smart-casts. A 0 or 1 presence flag and then the
        // size are written first, and CREATOR reads them back before the items.
        val projects = this.projects
        if (projects == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(projects.size)
            for (label in projects) {
                label.writeToParcel(dest, flags)
            }
        }
        dest.writeString(remark)
        dest.writeInt(sex)
        dest.writeString(status)
        dest.writeString(user_id)
        val users = this.users
        if (users == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(users.size)
            for (owner in users) {
                // Unlike the project labels, each Owner goes through writeParcelable, which also
                // records its class name.
                dest.writeParcelable(owner, flags)
            }
        }
        dest.writeInt(self_apply)
        dest.writeInt(self)
        // writeStringList writes a length of -1 for a null list, and createStringArrayList turns
        // that back into null.
        dest.writeStringList(projects_json)
        dest.writeString(projectsLabel)
        dest.writeString(labelsLabel)
    }
}
