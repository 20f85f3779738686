/*
 * Fragment with no members and layout id 0; Hilt_IntroFragment handles its injection.
 */
package live.dots.ui.intro

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IntroFragment : Hilt_IntroFragment(0)
