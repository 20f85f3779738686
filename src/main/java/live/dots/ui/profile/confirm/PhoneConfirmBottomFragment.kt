/*
 * Empty bottom sheet fragment; it passes 0 to the one-argument constructor of
 * Hilt_PhoneConfirmBottomFragment.
 */
package live.dots.ui.profile.confirm

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PhoneConfirmBottomFragment : Hilt_PhoneConfirmBottomFragment(0)
