/*
 * Holds a Gson passed in at construction and declares no other members.
 */
package live.dots.ui.orders.checkout

import com.google.gson.Gson

class CheckoutSocketManager(private val gson: Gson)
