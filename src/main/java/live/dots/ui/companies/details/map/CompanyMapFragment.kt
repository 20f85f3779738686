/*
 * Injectable fragment that passes 0 as its content layout id.
 */
package live.dots.ui.companies.details.map

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompanyMapFragment : Hilt_CompanyMapFragment(0)
