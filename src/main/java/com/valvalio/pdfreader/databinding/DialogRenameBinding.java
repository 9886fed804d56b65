/*
 * Maps the rename dialog layout, a ConstraintLayout root with twelve required children, to typed
 * fields: an edit text with a clear icon, two action texts, an icon, a title, and a wrong_ll group
 * with its own space and text. Both inflate overloads feed the new tree to bind. bind checks every
 * id in a fixed order and builds the binding only when all are present; otherwise it throws naming
 * the first missing id. The fields are final and reach into the one tree bind was given.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class DialogRenameBinding implements ViewBinding {
  /**
   * Filled by casting the view passed to bind, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Space bottomSpace;

  /**
   * The lookup casts to AppCompatImageView. A plain ImageView at dia_clear_content would fail with
   * ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final AppCompatImageView diaClearContent;

  @NonNull
  public final TextView diaEnterFileNameCancel;

  /**
   * Typed as AppCompatEditText, so the layout's element at dia_enter_file_name_et must be that
   * class or a subclass.
   */
  @NonNull
  public final AppCompatEditText diaEnterFileNameEt;

  @NonNull
  public final TextView diaEnterFileNameOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout pwdRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout wrongLl;

  @NonNull
  public final Space wrongSpace;

  @NonNull
  public final AppCompatTextView wrongTv;

  /**
   * Takes thirteen views in the same order bind finds them. It adds no checks, since bind has
   * already ruled out null.
   */
  private DialogRenameBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Space bottomSpace,
      @NonNull AppCompatImageView diaClearContent, @NonNull TextView diaEnterFileNameCancel,
      @NonNull AppCompatEditText diaEnterFileNameEt, @NonNull TextView diaEnterFileNameOk,
      @NonNull ImageView ivIcon, @NonNull LinearLayout pwdRl, @NonNull TextView titleTv,
      @NonNull LinearLayout wrongLl, @NonNull Space wrongSpace, @NonNull AppCompatTextView wrongTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomSpace = bottomSpace;
    this.diaClearContent = diaClearContent;
    this.diaEnterFileNameCancel = diaEnterFileNameCancel;
    this.diaEnterFileNameEt = diaEnterFileNameEt;
    this.diaEnterFileNameOk = diaEnterFileNameOk;
    this.ivIcon = ivIcon;
    this.pwdRl = pwdRl;
    this.titleTv = titleTv;
    this.wrongLl = wrongLl;
    this.wrongSpace = wrongSpace;
    this.wrongTv = wrongTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params. The caller adds getRoot() to a window
    // or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params. The attach flag is handled after
    // inflation.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Twelve lookups run in the order of the fields. If only wrong_tv is missing, all eleven
    // earlier lookups still succeed first, and the message names wrong_tv.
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

      id = R.id.dia_clear_content;
      AppCompatImageView diaClearContent = ViewBindings.findChildViewById(rootView, id);
      if (diaClearContent == null) {
        break missingId;
      }

      id = R.id.dia_enter_file_name_cancel;
      TextView diaEnterFileNameCancel = ViewBindings.findChildViewById(rootView, id);
      if (diaEnterFileNameCancel == null) {
        break missingId;
      }

      id = R.id.dia_enter_file_name_et;
      AppCompatEditText diaEnterFileNameEt = ViewBindings.findChildViewById(rootView, id);
      if (diaEnterFileNameEt == null) {
        break missingId;
      }

      id = R.id.dia_enter_file_name_ok;
      TextView diaEnterFileNameOk = ViewBindings.findChildViewById(rootView, id);
      if (diaEnterFileNameOk == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pwd_rl;
      LinearLayout pwdRl = ViewBindings.findChildViewById(rootView, id);
      if (pwdRl == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // wrong_ll, wrong_space and wrong_tv are each required on their own. Dropping any one from
      // the layout makes bind throw, even if the others remain.
      id = R.id.wrong_ll;
      LinearLayout wrongLl = ViewBindings.findChildViewById(rootView, id);
      if (wrongLl == null) {
        break missingId;
      }

      id = R.id.wrong_space;
      Space wrongSpace = ViewBindings.findChildViewById(rootView, id);
      if (wrongSpace == null) {
        break missingId;
      }

      id = R.id.wrong_tv;
      AppCompatTextView wrongTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongTv == null) {
        break missingId;
      }

      // The root cast runs only after every child was found. A non-ConstraintLayout root throws
      // ClassCastException here, not the missing-view exception.
      return new DialogRenameBinding((ConstraintLayout) rootView, bottomLayout, bottomSpace,
          diaClearContent, diaEnterFileNameCancel, diaEnterFileNameEt, diaEnterFileNameOk, ivIcon,
          pwdRl, titleTv, wrongLl, wrongSpace, wrongTv);
    }
    // With id still holding the failed lookup, a missing pwd_rl yields a message ending in
    // "id/pwd_rl".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
