/*
 * Static setter that writes the image helper into the fragment's injected field.
 */
package live.dots.ui.companies.bottominfo.item;

import live.dots.utils.helpers.ImageHelper;

public final class ItemBottomFragment_MembersInjector {
  public static void injectImageHelper(ItemBottomFragment instance, ImageHelper imageHelper) {
    instance.imageHelper = imageHelper;
  }
}
