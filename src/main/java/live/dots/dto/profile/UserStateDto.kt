/*
 * Server shape of the user's unread notification and active order counts.
 */
package live.dots.dto.profile

data class UserStateDto(val unreadNotificationsCount: Int, val activeOrdersCount: Int)
