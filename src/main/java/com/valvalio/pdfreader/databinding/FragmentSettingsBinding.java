/*
 * Holds typed references to the rows, switch and text views of the fragment_settings layout, whose
 * root is a ScrollView. Inflation goes through the two inflate overloads into bind, which checks
 * nine child ids one after another. The holder is built only once every id is found; otherwise
 * bind stops at the first absent id and throws. All fields are final and set once in the private
 * constructor, so a holder never points at a partial tree.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchCompat keepOnSwitch;

  @NonNull
  public final LinearLayout navBrowsePdf;

  @NonNull
  public final LinearLayout navKeepOn;

  @NonNull
  public final TextView navKeepOnTv;

  @NonNull
  public final LinearLayout navPolicy;

  @NonNull
  public final LinearLayout navShareApp;

  @NonNull
  public final LinearLayout navTheme;

  @NonNull
  public final TextView tvTheme;

  @NonNull
  public final AppCompatTextView tvVersion;

  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull SwitchCompat keepOnSwitch,
      @NonNull LinearLayout navBrowsePdf, @NonNull LinearLayout navKeepOn,
      @NonNull TextView navKeepOnTv, @NonNull LinearLayout navPolicy,
      @NonNull LinearLayout navShareApp, @NonNull LinearLayout navTheme,
      @NonNull TextView tvTheme, @NonNull AppCompatTextView tvVersion) {
    this.rootView = rootView;
    this.keepOnSwitch = keepOnSwitch;
    this.navBrowsePdf = navBrowsePdf;
    this.navKeepOn = navKeepOn;
    this.navKeepOnTv = navKeepOnTv;
    this.navPolicy = navPolicy;
    this.navShareApp = navShareApp;
    this.navTheme = navTheme;
    this.tvTheme = tvTheme;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is left to the branch below, so
    // the returned root is the inflated ScrollView itself.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and control
    // breaks out of the labelled block, id still names that view for the error message. The order
    // of steps decides which id is reported when several are absent: the first one in this
    // sequence.
    missingId: {
      id = R.id.keep_on_switch;
      // findChildViewById searches below the root and returns null when no descendant has the id.
      // The result is typed by assignment, so a view of an incompatible class under this id fails
      // with a ClassCastException rather than a null.
      SwitchCompat keepOnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (keepOnSwitch == null) {
        break missingId;
      }

      id = R.id.nav_browse_pdf;
      LinearLayout navBrowsePdf = ViewBindings.findChildViewById(rootView, id);
      if (navBrowsePdf == null) {
        break missingId;
      }

      id = R.id.nav_keep_on;
      LinearLayout navKeepOn = ViewBindings.findChildViewById(rootView, id);
      if (navKeepOn == null) {
        break missingId;
      }

      id = R.id.nav_keep_on_tv;
      TextView navKeepOnTv = ViewBindings.findChildViewById(rootView, id);
      if (navKeepOnTv == null) {
        break missingId;
      }

      id = R.id.nav_policy;
      LinearLayout navPolicy = ViewBindings.findChildViewById(rootView, id);
      if (navPolicy == null) {
        break missingId;
      }

      id = R.id.nav_share_app;
      LinearLayout navShareApp = ViewBindings.findChildViewById(rootView, id);
      if (navShareApp == null) {
        break missingId;
      }

      id = R.id.nav_theme;
      LinearLayout navTheme = ViewBindings.findChildViewById(rootView, id);
      if (navTheme == null) {
        break missingId;
      }

      id = R.id.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      id = R.id.tv_version;
      AppCompatTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ScrollView; any other root type throws here even
      // when every child was found.
      return new FragmentSettingsBinding((ScrollView) rootView, keepOnSwitch, navBrowsePdf,
          navKeepOn, navKeepOnTv, navPolicy, navShareApp, navTheme, tvTheme, tvVersion);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing
    // tv_version yields a message ending in id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
