/*
 * Once storage permission is granted, opens an external-media image picker, and the fragment
 * receives the result under request code 1001.
 */
package com.lorledor.common.clip

import android.content.Intent
import android.provider.MediaStore
import androidx.fragment.app.Fragment

class PickPhotoGranted(private val fragment: Fragment) : (Array<String>) -> Unit {

    override fun invoke(it: Array<String>) {
        val i = Intent(Intent.ACTION_PICK, null)
        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        fragment.startActivityForResult(i, 1001)
    }
}
