/*
 * Shows a company's name and its rating out of five in the details layout. The rating is formatted
 * once, when the view is created. The Hilt base class fills the storage field.
 */
package live.dots.ui.companies.bottominfo.rating

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_bottom_details.*
import live.dots.R
import live.dots.local.LocalStorageService
import live.dots.model.company.Company

/**
 * The company's rating.
 */
@AndroidEntryPoint
class RatingBottomFragment(
    private val company: Company
) : Hilt_RatingBottomFragment(R.layout.fragment_bottom_details) {

    @Inject
    lateinit var localStorageService: LocalStorageService

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        text_title.text = company.name
        // Locale.US keeps a dot as the decimal sign on every device, and one decimal is shown: a
        // rating of 4.0 reads "4.0 / 5".
        text_description.text = String.format(Locale.US, "%.1f / 5", company.rating)
    }
}
