/*
 * Holds one image URL, the only non-nullable field among these models.
 */
package zimi.parttimeclub2024.net.model

data class UploadImageBean(
    val image_url: String
)
