/*
 * Empty fragment; it passes 0 up the chain through Hilt_OrderReviewFragment.
 */
package live.dots.ui.orders.review.addComment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderReviewFragment : Hilt_OrderReviewFragment(0)
