/*
 * Gives typed, non-null access to the child views of the pdf_layout_show_password layout, whose
 * root must be a ConstraintLayout. As with the other binding, inflate builds the tree and passes
 * its root to bind. bind resolves each required id in order and hands the views to the private
 * constructor for final fields. A missing id ends bind at the first absent view with a
 * NullPointerException naming it, so a returned binding never has a null field.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class PdfLayoutShowPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView decTv;

  @NonNull
  public final TextView diaResetPwdFileCancel;

  @NonNull
  public final AppCompatEditText diaResetPwdFileEt;

  @NonNull
  public final AppCompatImageView diaResetPwdFileEye;

  @NonNull
  public final TextView diaResetPwdFileOk;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final RelativeLayout pwdRl;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout wrongLl;

  private PdfLayoutShowPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull Space bottomSpace, @NonNull TextView decTv,
      @NonNull TextView diaResetPwdFileCancel, @NonNull AppCompatEditText diaResetPwdFileEt,
      @NonNull AppCompatImageView diaResetPwdFileEye, @NonNull TextView diaResetPwdFileOk,
      @NonNull AppCompatImageView ivIcon, @NonNull RelativeLayout pwdRl, @NonNull TextView title,
      @NonNull LinearLayout wrongLl) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.bottomSpace = bottomSpace;
    this.decTv = decTv;
    this.diaResetPwdFileCancel = diaResetPwdFileCancel;
    this.diaResetPwdFileEt = diaResetPwdFileEt;
    this.diaResetPwdFileEye = diaResetPwdFileEye;
    this.diaResetPwdFileOk = diaResetPwdFileOk;
    this.ivIcon = ivIcon;
    this.pwdRl = pwdRl;
    this.title = title;
    this.wrongLl = wrongLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfLayoutShowPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent; the caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfLayoutShowPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. The view is added in the next step
    // only when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.pdf_layout_show_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfLayoutShowPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id set to that view's id, skipping the return and falling
    // through to the throw.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.dec_tv;
      TextView decTv = ViewBindings.findChildViewById(rootView, id);
      if (decTv == null) {
        break missingId;
      }

      id = R.id.dia_reset_pwd_file_cancel;
      TextView diaResetPwdFileCancel = ViewBindings.findChildViewById(rootView, id);
      if (diaResetPwdFileCancel == null) {
        break missingId;
      }

      id = R.id.dia_reset_pwd_file_et;
      // The declared type is AppCompatEditText, so the view with this id must be that class or a
      // subclass. A plain EditText would fail the implicit cast with ClassCastException.
      AppCompatEditText diaResetPwdFileEt = ViewBindings.findChildViewById(rootView, id);
      if (diaResetPwdFileEt == null) {
        break missingId;
      }

      id = R.id.dia_reset_pwd_file_eye;
      AppCompatImageView diaResetPwdFileEye = ViewBindings.findChildViewById(rootView, id);
      if (diaResetPwdFileEye == null) {
        break missingId;
      }

      id = R.id.dia_reset_pwd_file_ok;
      TextView diaResetPwdFileOk = ViewBindings.findChildViewById(rootView, id);
      if (diaResetPwdFileOk == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pwd_rl;
      RelativeLayout pwdRl = ViewBindings.findChildViewById(rootView, id);
      if (pwdRl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wrong_ll;
      LinearLayout wrongLl = ViewBindings.findChildViewById(rootView, id);
      if (wrongLl == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root of another type is therefore
      // reported as ClassCastException, and only when every child was found.
      return new PdfLayoutShowPasswordBinding((ConstraintLayout) rootView, bottomLl, bottomSpace,
          decTv, diaResetPwdFileCancel, diaResetPwdFileEt, diaResetPwdFileEye, diaResetPwdFileOk,
          ivIcon, pwdRl, title, wrongLl);
    }
    // For example, if wrong_ll is missing, id holds R.id.wrong_ll and the message ends with a name
    // of the form package:id/wrong_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
