/*
 * Maps the password-entry dialog layout to typed view fields so callers can reach its controls
 * without their own id lookups. Both inflate overloads end in bind. bind resolves eight required
 * children in a fixed order and either builds the binding or throws, naming the first child it
 * could not find. A binding holds only final references into one inflated tree.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class DialogOperateInputPasswordBinding implements ViewBinding {
  /**
   * Top element of the inflated tree. bind casts the view it is given to LinearLayout, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView decTv;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView fileNumbers;

  @NonNull
  public final AppCompatImageView ivEye;

  @NonNull
  public final AppCompatTextView nextDecTv;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvTitleInvilidate;

  @NonNull
  public final LinearLayout wrongLl;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DialogOperateInputPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView decTv, @NonNull EditText etName, @NonNull TextView fileNumbers,
      @NonNull AppCompatImageView ivEye, @NonNull AppCompatTextView nextDecTv,
      @NonNull LinearLayout titleLayout, @NonNull AppCompatTextView tvTitleInvilidate,
      @NonNull LinearLayout wrongLl) {
    this.rootView = rootView;
    this.decTv = decTv;
    this.etName = etName;
    this.fileNumbers = fileNumbers;
    this.ivEye = ivEye;
    this.nextDecTv = nextDecTv;
    this.titleLayout = titleLayout;
    this.tvTitleInvilidate = tvTitleInvilidate;
    this.wrongLl = wrongLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_* attributes have nothing to build layout params from, so
   * the caller must size the view when adding it.
   */
  @NonNull
  public static DialogOperateInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperateInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so matching layout params are built. Attaching waits for the next
    // step, so the root is added exactly once.
    View root = inflater.inflate(R.layout.dialog_operate_input_password, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperateInputPasswordBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Lookups run in declaration order and id keeps the last one tried. If both et_name and
    // wrong_ll are absent, the message names et_name.
    missingId: {
      id = R.id.dec_tv;
      AppCompatTextView decTv = ViewBindings.findChildViewById(rootView, id);
      if (decTv == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.file_numbers;
      TextView fileNumbers = ViewBindings.findChildViewById(rootView, id);
      if (fileNumbers == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      AppCompatImageView ivEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.next_dec_tv;
      AppCompatTextView nextDecTv = ViewBindings.findChildViewById(rootView, id);
      if (nextDecTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_title_invilidate;
      AppCompatTextView tvTitleInvilidate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleInvilidate == null) {
        break missingId;
      }

      id = R.id.wrong_ll;
      LinearLayout wrongLl = ViewBindings.findChildViewById(rootView, id);
      if (wrongLl == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view message.
      return new DialogOperateInputPasswordBinding((LinearLayout) rootView, decTv, etName,
          fileNumbers, ivEye, nextDecTv, titleLayout, tvTitleInvilidate, wrongLl);
    }
    // getResourceName gives the "package:type/entry" form, so a missing iv_eye yields a message
    // ending in "id/iv_eye".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
