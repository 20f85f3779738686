/*
 * Gives every colour on request from stored settings, with a built-in default for each. Nothing is
 * cached, so a changed colour or mode shows on the next read. The mode is kept as Gson JSON and
 * resolved by isDarkMode, which uses the system night flag only in system mode; the mode-dependent
 * getters and both navigation bar methods go through it. Some colours are fixed per mode in code,
 * and getRedColor returns one constant.
 */
package live.dots.utils.helpers;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;

import com.google.gson.Gson;

import live.dots.local.LocalStorageService;
import live.dots.model.settings.AppThemeMode;

/**
 * The app's colours: the account's colours stored by AppRepository, per light, dark or system mode
 * (the mode is stored too). Written in Java so callers may read each colour as a property or call
 * its getter.
 */
public class AppThemeHelper {

    private final LocalStorageService localStorageService;
    private final Gson gson;
    private final Resources resources;

    public AppThemeHelper(LocalStorageService localStorageService, Gson gson, Resources resources) {
        this.localStorageService = localStorageService;
        this.gson = gson;
        this.resources = resources;
    }

    public AppThemeMode getThemeMode() {
        String stored = localStorageService.getAppThemeMode();
        // When nothing is stored, or Gson reads the JSON as null, the app follows the system.
        if (stored == null || stored.isEmpty()) return AppThemeMode.SystemMode;
        AppThemeMode mode = gson.fromJson(stored, AppThemeMode.class);
        return mode != null ? mode : AppThemeMode.SystemMode;
    }

    public void setThemeMode(AppThemeMode mode) {
        localStorageService.setAppThemeMode(gson.toJson(mode));
    }

    public boolean isDarkMode() {
        switch (getThemeMode()) {
            case DarkMode:
                return true;
            case LightMode:
                return false;
            default:
                // Night mode is one field inside uiMode, so it is masked out before the
                // comparison; an unset night flag counts as light.
                return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                        == Configuration.UI_MODE_NIGHT_YES;
        }
    }

    /**
     * Hex is accepted with or without the leading '#', e.g. "1A2B3C" parses as "#1A2B3C". Null,
     * empty or unparsable text gives the fallback.
     */
    private static int parse(String color, int fallback) {
        if (color == null || color.isEmpty()) return fallback;
        try {
            return Color.parseColor(color.startsWith("#") ? color : "#" + color);
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /**
     * Reads the stored mode again on every call, as each mode-dependent getter does.
     */
    private int byMode(int light, int dark) {
        return isDarkMode() ? dark : light;
    }

    public int getPrimaryColor() {
        return parse(localStorageService.getPrimaryColor(), 0xFF2E7D32);
    }

    public int getAccentColor() {
        return parse(localStorageService.getAccentColor(), 0xFFE65100);
    }

    public int getElementTextColor() {
        return parse(localStorageService.getElementTextColor(), Color.WHITE);
    }

    public int getMainTextColor() {
        // Light and dark text colours are stored separately, and only the one for the current mode
        // is parsed.
        return isDarkMode()
                ? parse(localStorageService.getMainTextColorDark(), 0xFFF2F2F2)
                : parse(localStorageService.getMainTextColorLight(), 0xFF1A1A1A);
    }

    public int getBackgroundColor() {
        return isDarkMode()
                ? parse(localStorageService.getBackgroundColorDark(), 0xFF121212)
                : parse(localStorageService.getBackgroundColorLight(), 0xFFF5F5F5);
    }

    public int getBlockColor() {
        return isDarkMode()
                ? parse(localStorageService.getBlocksColorDark(), 0xFF1E1E1E)
                : parse(localStorageService.getBlocksColorLight(), Color.WHITE);
    }

    public int getStatusBarBackgroundColor() {
        // The status bar shares the screen background, so it changes with the mode too.
        return getBackgroundColor();
    }

    public int getGreyTextColor() {
        // These four are fixed per mode in code, and no stored setting changes them.
        return byMode(0xFF8A8A8A, 0xFF9E9E9E);
    }

    public int getLightGreyColor() {
        return byMode(0xFFD6D6D6, 0xFF4A4A4A);
    }

    public int getStrokeColor() {
        return byMode(0xFFE8E8E8, 0xFF333333);
    }

    public int getPromotionColor() {
        return byMode(0xFF757575, 0xFFB0B0B0);
    }

    public int getRedColor() {
        return 0xFFD32F2F;
    }

    /**
     * Colours the navigation bar for a dark or a light screen, with light or dark buttons.
     */
    public void applyNavigationBarAppearance(boolean isDark, Activity activity) {
        Window window = activity.getWindow();
        // The bar colour follows the theme's current mode through getBackgroundColor, while only
        // the button flag follows isDark.
        window.setNavigationBarColor(getBackgroundColor());
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Clearing the light-bar flag gives light buttons for a dark bar, and setting it gives
        // dark buttons; the decor view's other flags are kept.
        flags = isDark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                : flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Follows the system's night mode.
     */
    public void updateBottomNavigationBarAppearance(Activity activity) {
        // isDarkMode takes a stored light or dark choice first; the system night flag decides only
        // in system mode.
        applyNavigationBarAppearance(isDarkMode(), activity);
    }
}
