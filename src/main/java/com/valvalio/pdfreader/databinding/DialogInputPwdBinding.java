/*
 * Gives typed access to the views of the dialog_input_pwd layout, whose root is a LinearLayout.
 * The inflate methods inflate the layout and then call bind. bind finds five children by id and
 * returns a binding only when all of them exist, and otherwise throws naming the first missing id.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class DialogInputPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView decTv;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final RelativeLayout pwdRl;

  @NonNull
  public final LinearLayout wrongLl;

  /**
   * wrongLl and rootView are both LinearLayouts but are distinct views: rootView is the root
   * passed to bind, while wrongLl is a child found by id.
   */
  private DialogInputPwdBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView decTv,
      @NonNull AppCompatEditText etName, @NonNull AppCompatImageView ivEye,
      @NonNull RelativeLayout pwdRl, @NonNull LinearLayout wrongLl) {
    this.rootView = rootView;
    this.decTv = decTv;
    this.etName = etName;
    this.ivEye = ivEye;
    this.pwdRl = pwdRl;
    this.wrongLl = wrongLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root joins parent only through addView below. That path
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputPwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in alphabetical id order: dec_tv, et_name, iv_eye, pwd_rl, then wrong_ll. If
    // both iv_eye and wrong_ll were missing, the exception would name iv_eye.
    missingId: {
      id = R.id.dec_tv;
      AppCompatTextView decTv = ViewBindings.findChildViewById(rootView, id);
      if (decTv == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.pwd_rl;
      RelativeLayout pwdRl = ViewBindings.findChildViewById(rootView, id);
      if (pwdRl == null) {
        break missingId;
      }

      id = R.id.wrong_ll;
      LinearLayout wrongLl = ViewBindings.findChildViewById(rootView, id);
      if (wrongLl == null) {
        break missingId;
      }

      return new DialogInputPwdBinding((LinearLayout) rootView, decTv, etName, ivEye, pwdRl,
          wrongLl);
    }
    // id still holds the lookup that returned null. A root that is not a LinearLayout instead
    // fails at the cast above with ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
