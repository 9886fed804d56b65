/*
 * Binds the views of the activity_change_language layout to typed fields, so callers reach them
 * without their own findViewById calls. A caller either inflates the layout through one of the
 * inflate methods, which both end in bind, or passes an already inflated root to bind directly.
 * bind looks up six child views by id and uses the root itself as llChangeLangRoot. It returns a
 * binding whose fields are final and are set once, in the private constructor.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flChangeLangAd;

  @NonNull
  public final AppCompatImageView guideButton;

  @NonNull
  public final LinearLayout guideText;

  @NonNull
  public final AppCompatImageView ivChangeLangOK;

  @NonNull
  public final RelativeLayout llChangeLangRoot;

  @NonNull
  public final LinearLayout llGuideContainer;

  @NonNull
  public final RecyclerView rvChangLang;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no field is
   * ever null.
   */
  private ActivityChangeLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flChangeLangAd, @NonNull AppCompatImageView guideButton,
      @NonNull LinearLayout guideText, @NonNull AppCompatImageView ivChangeLangOK,
      @NonNull RelativeLayout llChangeLangRoot, @NonNull LinearLayout llGuideContainer,
      @NonNull RecyclerView rvChangLang) {
    this.rootView = rootView;
    this.flChangeLangAd = flChangeLangAd;
    this.guideButton = guideButton;
    this.guideText = guideText;
    this.ivChangeLangOK = ivChangeLangOK;
    this.llChangeLangRoot = llChangeLangRoot;
    this.llGuideContainer = llGuideContainer;
    this.rvChangLang = rvChangLang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater: the root takes its layout params from parent
    // and is added by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out leaves id holding the first view
    // not found, in the order shown.
    missingId: {
      id = R.id.flChangeLangAd;
      FrameLayout flChangeLangAd = ViewBindings.findChildViewById(rootView, id);
      if (flChangeLangAd == null) {
        break missingId;
      }

      id = R.id.guideButton;
      AppCompatImageView guideButton = ViewBindings.findChildViewById(rootView, id);
      if (guideButton == null) {
        break missingId;
      }

      id = R.id.guideText;
      LinearLayout guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.ivChangeLangOK;
      AppCompatImageView ivChangeLangOK = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeLangOK == null) {
        break missingId;
      }

      // This view is not looked up: the root is cast to RelativeLayout and used as both rootView
      // and this field, so a root of another type fails with ClassCastException.
      RelativeLayout llChangeLangRoot = (RelativeLayout) rootView;

      id = R.id.llGuideContainer;
      LinearLayout llGuideContainer = ViewBindings.findChildViewById(rootView, id);
      if (llGuideContainer == null) {
        break missingId;
      }

      id = R.id.rvChangLang;
      RecyclerView rvChangLang = ViewBindings.findChildViewById(rootView, id);
      if (rvChangLang == null) {
        break missingId;
      }

      return new ActivityChangeLanguageBinding((RelativeLayout) rootView, flChangeLangAd,
          guideButton, guideText, ivChangeLangOK, llChangeLangRoot, llGuideContainer, rvChangLang);
    }
    // getResourceName turns the numeric id into its resource name, for example
    // com.valvalio.pdfreader:id/rvChangLang if the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
