/*
 * Shows a promotion's image, title and description in a bottom sheet and calls back when it
 * closes. The Hilt base class fills imageHelper and localStorageService. onViewCreated reads the
 * promotion model into the views, and onDismiss runs the constructor's callback.
 */
package live.dots.ui.companies.bottominfo

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bottom_promotion.*
import live.dots.R
import live.dots.local.LocalStorageService
import live.dots.ui.models.promotion.PromotionModel
import live.dots.utils.helpers.ImageHelper

/**
 * A promotion's picture, title and description; the callback runs when the sheet closes.
 */
@AndroidEntryPoint
class PromotionBottomFragment(
    private val promotion: PromotionModel,
    private val callback: () -> Unit
) : Hilt_PromotionBottomFragment(R.layout.fragment_bottom_promotion) {

    @Inject
    lateinit var imageHelper: ImageHelper

    @Inject
    lateinit var localStorageService: LocalStorageService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The image helper loads the promotion's image into the image view.
        imageHelper.loadPromotionImage(img_promotion, promotion.image)
        text_title.text = promotion.title
        text_description.text = promotion.description
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs after the base dismiss handling, once for each dismissal of the
        // dialog.
        super.onDismiss(dialog)
        callback()
    }
}
