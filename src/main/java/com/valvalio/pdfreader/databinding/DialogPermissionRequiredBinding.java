/*
 * Maps the permission dialog layout, a ConstraintLayout root with one image and five text views,
 * to typed fields. inflate creates the tree and bind wraps it. bind checks six child ids in order
 * before building the binding, and a missing one raises an exception naming its id.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class DialogPermissionRequiredBinding implements ViewBinding {
  /**
   * bind fills this by casting the given view, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatImageView. The view at iv_guide must be that class or a subclass, or the
   * generic lookup fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivGuide;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLater;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTitle;

  /**
   * All six children arrive already checked, so the fields never hold null.
   */
  private DialogPermissionRequiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivGuide, @NonNull TextView tvDesc, @NonNull TextView tvLater,
      @NonNull TextView tvOk, @NonNull TextView tvSub, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.tvDesc = tvDesc;
    this.tvLater = tvLater;
    this.tvOk = tvOk;
    this.tvSub = tvSub;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached. The caller adds getRoot() to a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false builds layout params that fit it without adding the view yet.
    View root = inflater.inflate(R.layout.dialog_permission_required, parent, false);
    // A null parent with a true flag fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionRequiredBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Order sets which id is reported: with tv_ok and tv_title both absent, tv_ok is named.
    missingId: {
      id = R.id.iv_guide;
      AppCompatImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_later;
      TextView tvLater = ViewBindings.findChildViewById(rootView, id);
      if (tvLater == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The root cast follows all child checks.
      return new DialogPermissionRequiredBinding((ConstraintLayout) rootView, ivGuide, tvDesc,
          tvLater, tvOk, tvSub, tvTitle);
    }
    // Resolves id, left at the failed lookup, to its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
