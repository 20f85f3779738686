/*
 * Binds the support layout, rooted at a LinearLayout, to final fields for a confirm button, chat,
 * progress and support containers, three text views, a toolbar and a WebView. inflate builds the
 * view tree detached, adds it to the parent itself when asked, and hands it to bind. bind searches
 * below the root for nine children in alphabetical id order and throws on the first one absent,
 * naming it by resource name.
 */
package live.dots.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import live.dots.R;
import live.dots.ui.common.custom.DotsConfirmButton;
import live.dots.ui.common.custom.DotsGeneralToolbar;
import live.dots.ui.common.custom.DotsTextView;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DotsConfirmButton button;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout layoutChat;

  @NonNull
  public final FrameLayout layoutProgress;

  @NonNull
  public final RelativeLayout layoutSupport;

  @NonNull
  public final DotsTextView textCitySupportPhone;

  @NonNull
  public final DotsTextView textSupport;

  @NonNull
  public final DotsTextView textSupportPhone;

  @NonNull
  public final DotsGeneralToolbar toolbar;

  /**
   * Required like the rest, so bind fails if no view with web_view sits below the root.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private; only bind calls it, and only after every lookup has returned a view.
   */
  private FragmentSupportBinding(@NonNull LinearLayout rootView, @NonNull DotsConfirmButton button,
      @NonNull LinearLayout containerLayout, @NonNull LinearLayout layoutChat,
      @NonNull FrameLayout layoutProgress, @NonNull RelativeLayout layoutSupport,
      @NonNull DotsTextView textCitySupportPhone, @NonNull DotsTextView textSupport,
      @NonNull DotsTextView textSupportPhone, @NonNull DotsGeneralToolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.button = button;
    this.containerLayout = containerLayout;
    this.layoutChat = layoutChat;
    this.layoutProgress = layoutProgress;
    this.layoutSupport = layoutSupport;
    this.textCitySupportPhone = textCitySupportPhone;
    this.textSupport = textSupport;
    this.textSupportPhone = textSupportPhone;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is always the layout root; the parent only lends
    // layout params.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.button;
      DotsConfirmButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The root serves as containerLayout, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-id error.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // Checked after button in alphabetical id order, so if both are absent, button is the one
      // reported.
      id = R.id.layout_chat;
      LinearLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = R.id.layout_progress;
      FrameLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_support;
      RelativeLayout layoutSupport = ViewBindings.findChildViewById(rootView, id);
      if (layoutSupport == null) {
        break missingId;
      }

      id = R.id.text_city_support_phone;
      DotsTextView textCitySupportPhone = ViewBindings.findChildViewById(rootView, id);
      if (textCitySupportPhone == null) {
        break missingId;
      }

      id = R.id.text_support;
      DotsTextView textSupport = ViewBindings.findChildViewById(rootView, id);
      if (textSupport == null) {
        break missingId;
      }

      id = R.id.text_support_phone;
      DotsTextView textSupportPhone = ViewBindings.findChildViewById(rootView, id);
      if (textSupportPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DotsGeneralToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Last lookup, so web_view is named only if every earlier child was found.
      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Arguments follow constructor order. Three DotsTextView values, and three LinearLayout
      // values counting the root, share types, so a swap compiles but binds the wrong views.
      return new FragmentSupportBinding((LinearLayout) rootView, button, containerLayout, layoutChat,
          layoutProgress, layoutSupport, textCitySupportPhone, textSupport, textSupportPhone,
          toolbar, webView);
    }
    // id holds the failed lookup's id, and getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
