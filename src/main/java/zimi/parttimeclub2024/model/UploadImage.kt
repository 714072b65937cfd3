package zimi.parttimeclub2024.model

import java.io.File

/**
 * A picture picked for upload: its local [file], the [serverUrl] the upload gave back, and its
 * [uploadState] (0 uploading, 1 uploaded, 2 failed).
 */
data class UploadImage(
    val file: File,
    var serverUrl: String? = null,
    var uploadState: Int = 0,
)
