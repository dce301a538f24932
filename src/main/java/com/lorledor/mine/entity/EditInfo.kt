/*
 * Observable form model for editing a profile. Each bindable setter stores its value and notifies
 * data binding with a fixed id. name_nick and note also raise an edited flag once a loaded value
 * is changed. sex and school_id change without notifying. Equality covers the nine data fields but
 * not the flags.
 */
package com.lorledor.mine.entity

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

/**
 * 个人信息更改
 *
 * notifyPropertyChanged 的参数为数据绑定生成的属性 id
 */
class EditInfo : BaseObservable() {

    @get:Bindable
    var name_nick: String? = null
        set(value) {
            // The null check keeps the first load from counting as an edit: null to "A" leaves
            // nameEdited false, then "A" to "B" sets it true. The flag is never cleared here.
            if (field != null
                && field != value
                && !nameEdited
            ) {
                nameEdited = true
            }
            field = value
            // Notifies even when the value is unchanged; the literal must match the generated
            // binding id for this property.
            notifyPropertyChanged(32)
        }

    @get:Bindable
    var nameEdited = false
        set(value) {
            field = value
            notifyPropertyChanged(31)
        }

    @get:Bindable
    var img_url_head: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(20)
        }

    var sex: Int? = 0

    @get:Bindable
    var birthday: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(7)
        }

    @get:Bindable
    var prov: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(39)
        }

    @get:Bindable
    var city: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(10)
        }

    @get:Bindable
    var school: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(42)
        }

    var school_id: String? = null

    @get:Bindable
    var note: String? = null
        set(value) {
            // Same rule as name_nick: only a change away from a non-null value sets noteEdited.
            if (field != null
                && field != value
                && !noteEdited
            ) {
                noteEdited = true
            }
            field = value
            notifyPropertyChanged(34)
        }

    @get:Bindable
    var noteEdited = false
        set(value) {
            field = value
            notifyPropertyChanged(35)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // nameEdited and noteEdited are left out, so forms that differ only in those flags compare
        // equal.
        if (javaClass != other?.javaClass) return false

        other as EditInfo

        if (name_nick != other.name_nick) return false
        if (img_url_head != other.img_url_head) return false
        if (sex != other.sex) return false
        if (birthday != other.birthday) return false
        if (prov != other.prov) return false
        if (city != other.city) return false
        if (school != other.school) return false
        if (school_id != other.school_id) return false
        if (note != other.note) return false

        return true
    }

    override fun hashCode(): Int {
        // Summing the field hashes, with Int overflow wrapping, keeps hashCode consistent with
        // equals over the same nine fields; the sum does not depend on field order.
        var result = name_nick?.hashCode() ?: 0
        result += img_url_head?.hashCode() ?: 0
        result += sex?.hashCode() ?: 0
        result += birthday?.hashCode() ?: 0
        result += prov?.hashCode() ?: 0
        result += city?.hashCode() ?: 0
        result += school?.hashCode() ?: 0
        result += school_id?.hashCode() ?: 0
        result += note?.hashCode() ?: 0
        return result
    }


}
