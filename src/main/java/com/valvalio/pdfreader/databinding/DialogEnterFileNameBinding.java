/*
 * Gives typed access to the views of the dialog_enter_file_name layout, covering its title, edit
 * field, clear icon, the ok and cancel texts, and the wrong-input row. Both inflate methods
 * inflate the layout and then call bind, which looks up twelve children by id. bind returns a
 * binding only when all twelve are found, and otherwise throws naming the first missing id. Every
 * field is final and non-null after construction, so code holding a binding can use any view
 * without a null check.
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

public final class DialogEnterFileNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatImageView diaClearContent;

  @NonNull
  public final TextView diaEnterFileNameCancel;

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
   * Several parameters share a type: three LinearLayouts, two Spaces and three TextViews. Swapping
   * two of them in the call from bind would still compile but would wire the wrong views, so the
   * argument order must match the parameter order.
   */
  private DialogEnterFileNameBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogEnterFileNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterFileNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters, and
    // addView below does the one attach. It requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_enter_file_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterFileNameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in alphabetical order, from bottom_layout through wrong_tv, and id is
    // updated before each lookup. If only wrong_ll and wrong_tv were absent, the break happens at
    // wrong_ll, so the exception names wrong_ll and wrong_tv is never looked up.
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

      // The cast is the only check on the root's type. If it is not a ConstraintLayout, this
      // throws ClassCastException even after all twelve lookups have succeeded.
      return new DialogEnterFileNameBinding((ConstraintLayout) rootView, bottomLayout, bottomSpace,
          diaClearContent, diaEnterFileNameCancel, diaEnterFileNameEt, diaEnterFileNameOk, ivIcon,
          pwdRl, titleTv, wrongLl, wrongSpace, wrongTv);
    }
    // Reached only through a break, with id still set to the failed lookup. Its resource name is
    // put into the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
