/*
 * Contract the component is cast to in Hilt_PhoneConfirmBottomFragment.inject(), so it can inject
 * a PhoneConfirmBottomFragment.
 */
package live.dots.ui.profile.confirm;

public interface PhoneConfirmBottomFragment_GeneratedInjector {
  void injectPhoneConfirmBottomFragment(PhoneConfirmBottomFragment phoneConfirmBottomFragment);
}
