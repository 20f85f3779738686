/*
 * Writes the given ImageHelper straight into the cart fragment's imageHelper field.
 */
package live.dots.ui.cart;

import live.dots.utils.helpers.ImageHelper;

public final class CartFragment_MembersInjector {
  public static void injectImageHelper(CartFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
