/*
 * The counts of unread notifications and of active orders, as loaded by UserRepository and emitted
 * to observers.
 */
package live.dots.model.profile

data class UserState(val unreadNotificationsCount: Int, val activeOrdersCount: Int)
