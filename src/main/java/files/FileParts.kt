package files

import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * One file of a common/uploadFiles request, in the "files[]" field under [name]: the answer's
 * success map is keyed by that name.
 */
fun createFilePart(file: File, name: String): MultipartBody.Part =
    MultipartBody.Part.createFormData("files[]", name, file.asRequestBody())
