/*
 * Wraps exactly one CustomMessage under the field name info.
 */
package zimi.parttimeclub2024.net.model

data class CustomerMessageBean(
    val info: CustomMessage
)
