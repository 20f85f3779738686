/*
 * Binds the settings layout, whose root is a FrameLayout, to final fields for its divider, images,
 * language and account rows, theme radio buttons, texts, progress bar and toolbar. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, then calls bind. bind
 * runs eighteen child lookups in alphabetical id order and stops at the first that returns null,
 * turning its id into a resource name for the exception. Only when all succeed does it call the
 * private constructor, so a constructed holder never carries a null view.
 */
package live.dots.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import live.dots.R;
import live.dots.ui.common.custom.DotsDividerView;
import live.dots.ui.common.custom.DotsGeneralToolbar;
import live.dots.ui.common.custom.DotsImageView;
import live.dots.ui.common.custom.DotsProgressBar;
import live.dots.ui.common.custom.DotsTextView;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final DotsDividerView dividerView;

  @NonNull
  public final DotsImageView imgAccount;

  @NonNull
  public final DotsImageView imgChevron;

  @NonNull
  public final DotsImageView imgExpandLayout;

  @NonNull
  public final DotsImageView imgGlobe;

  @NonNull
  public final DotsTextView inputLanguage;

  @NonNull
  public final LinearLayout layoutAccountSettings;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutThemes;

  @NonNull
  public final DotsProgressBar progress;

  /**
   * The three theme radio buttons are found separately by id, and bind requires each of them;
   * nothing here links them into a group.
   */
  @NonNull
  public final MaterialRadioButton rbtDarkTheme;

  @NonNull
  public final MaterialRadioButton rbtLightTheme;

  @NonNull
  public final MaterialRadioButton rbtSystemTheme;

  @NonNull
  public final DotsTextView textAccount;

  @NonNull
  public final DotsTextView textAccountSettings;

  @NonNull
  public final DotsTextView textAppLanguage;

  @NonNull
  public final DotsTextView textAppTheme;

  @NonNull
  public final DotsGeneralToolbar toolbar;

  /**
   * Private, so bind is the only way in, and it passes a view for every parameter only after all
   * lookups succeed.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull DotsDividerView dividerView,
      @NonNull DotsImageView imgAccount, @NonNull DotsImageView imgChevron,
      @NonNull DotsImageView imgExpandLayout, @NonNull DotsImageView imgGlobe,
      @NonNull DotsTextView inputLanguage, @NonNull LinearLayout layoutAccountSettings,
      @NonNull LinearLayout layoutLanguage, @NonNull LinearLayout layoutThemes,
      @NonNull DotsProgressBar progress, @NonNull MaterialRadioButton rbtDarkTheme,
      @NonNull MaterialRadioButton rbtLightTheme, @NonNull MaterialRadioButton rbtSystemTheme,
      @NonNull DotsTextView textAccount, @NonNull DotsTextView textAccountSettings,
      @NonNull DotsTextView textAppLanguage, @NonNull DotsTextView textAppTheme,
      @NonNull DotsGeneralToolbar toolbar) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.dividerView = dividerView;
    this.imgAccount = imgAccount;
    this.imgChevron = imgChevron;
    this.imgExpandLayout = imgExpandLayout;
    this.imgGlobe = imgGlobe;
    this.inputLanguage = inputLanguage;
    this.layoutAccountSettings = layoutAccountSettings;
    this.layoutLanguage = layoutLanguage;
    this.layoutThemes = layoutThemes;
    this.progress = progress;
    this.rbtDarkTheme = rbtDarkTheme;
    this.rbtLightTheme = rbtLightTheme;
    this.rbtSystemTheme = rbtSystemTheme;
    this.textAccount = textAccount;
    this.textAccountSettings = textAccountSettings;
    this.textAppLanguage = textAppLanguage;
    this.textAppTheme = textAppTheme;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout, narrowing ViewBinding's View return so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no parent layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root rather than the
    // parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root doubles as the container, so a root of another type throws ClassCastException
      // before any id is checked.
      FrameLayout containerLayout = (FrameLayout) rootView;

      // Each id is assigned before its lookup so that, on a break, id names exactly the view that
      // was missing.
      id = R.id.divider_view;
      DotsDividerView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.img_account;
      DotsImageView imgAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgAccount == null) {
        break missingId;
      }

      id = R.id.img_chevron;
      DotsImageView imgChevron = ViewBindings.findChildViewById(rootView, id);
      if (imgChevron == null) {
        break missingId;
      }

      id = R.id.img_expand_layout;
      DotsImageView imgExpandLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgExpandLayout == null) {
        break missingId;
      }

      id = R.id.img_globe;
      DotsImageView imgGlobe = ViewBindings.findChildViewById(rootView, id);
      if (imgGlobe == null) {
        break missingId;
      }

      id = R.id.input_language;
      DotsTextView inputLanguage = ViewBindings.findChildViewById(rootView, id);
      if (inputLanguage == null) {
        break missingId;
      }

      id = R.id.layout_account_settings;
      LinearLayout layoutAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountSettings == null) {
        break missingId;
      }

      id = R.id.layout_language;
      LinearLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layout_themes;
      LinearLayout layoutThemes = ViewBindings.findChildViewById(rootView, id);
      if (layoutThemes == null) {
        break missingId;
      }

      // Lookup order is alphabetical by id name, so if progress and toolbar are both absent, only
      // progress is reported.
      id = R.id.progress;
      DotsProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rbt_dark_theme;
      MaterialRadioButton rbtDarkTheme = ViewBindings.findChildViewById(rootView, id);
      if (rbtDarkTheme == null) {
        break missingId;
      }

      id = R.id.rbt_light_theme;
      MaterialRadioButton rbtLightTheme = ViewBindings.findChildViewById(rootView, id);
      if (rbtLightTheme == null) {
        break missingId;
      }

      id = R.id.rbt_system_theme;
      MaterialRadioButton rbtSystemTheme = ViewBindings.findChildViewById(rootView, id);
      if (rbtSystemTheme == null) {
        break missingId;
      }

      id = R.id.text_account;
      DotsTextView textAccount = ViewBindings.findChildViewById(rootView, id);
      if (textAccount == null) {
        break missingId;
      }

      id = R.id.text_account_settings;
      DotsTextView textAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (textAccountSettings == null) {
        break missingId;
      }

      id = R.id.text_app_language;
      DotsTextView textAppLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textAppLanguage == null) {
        break missingId;
      }

      id = R.id.text_app_theme;
      DotsTextView textAppTheme = ViewBindings.findChildViewById(rootView, id);
      if (textAppTheme == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all seventeen earlier lookups have succeeded.
      id = R.id.toolbar;
      DotsGeneralToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Four DotsImageView, five
      // DotsTextView and three MaterialRadioButton arguments share types, so swapping two of one
      // type still compiles but binds the wrong views.
      return new FragmentSettingsBinding((FrameLayout) rootView, containerLayout, dividerView,
          imgAccount, imgChevron, imgExpandLayout, imgGlobe, inputLanguage, layoutAccountSettings,
          layoutLanguage, layoutThemes, progress, rbtDarkTheme, rbtLightTheme, rbtSystemTheme,
          textAccount, textAccountSettings, textAppLanguage, textAppTheme, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying that name rather than the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
