/*
 * Maps the privacy dialog layout, a ConstraintLayout root with six required children including two
 * action texts and a content text, to typed fields. Callers go through inflate, which calls bind.
 * bind checks each id in turn and either returns a new binding or throws for the first id not
 * found.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class DialogPrivacyBinding implements ViewBinding {
  /**
   * Set from the view given to bind after casting it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPrivacyContent;

  /**
   * Called only by bind, once every child lookup has returned a view.
   */
  private DialogPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Space bottomSpace, @NonNull TextView titleTv,
      @NonNull TextView tvCancel, @NonNull TextView tvOk, @NonNull TextView tvPrivacyContent) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomSpace = bottomSpace;
    this.titleTv = titleTv;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvPrivacyContent = tvPrivacyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so no parent layout params are built for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The explicit addView below does that, so the root gets one parent
    // at most.
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups go bottom_layout, bottom_space, title_tv, tv_cancel, tv_ok, tv_privacy_content, and
    // the first null breaks out. Later ids are never checked.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_privacy_content;
      TextView tvPrivacyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyContent == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after all six children were found.
      return new DialogPrivacyBinding((ConstraintLayout) rootView, bottomLayout, bottomSpace,
          titleTv, tvCancel, tvOk, tvPrivacyContent);
    }
    // A missing tv_privacy_content leads to a message ending in "id/tv_privacy_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
