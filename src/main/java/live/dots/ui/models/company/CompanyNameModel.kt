/*
 * Adapter row carrying the company name, which may be null.
 */
package live.dots.ui.models.company

import com.github.vivchar.rendererrecyclerviewadapter.ViewModel

class CompanyNameModel(val companyName: String?) : ViewModel
