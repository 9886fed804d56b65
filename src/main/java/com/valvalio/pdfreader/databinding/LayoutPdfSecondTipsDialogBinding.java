/*
 * Binds the layout_pdf_second_tips_dialog layout, rooted at a ConstraintLayout, to typed fields
 * for its five required child views. The inflate overloads and bind take the same path as the
 * more-menu binding. They inflate the layout, optionally attach it, then look up each child by ID.
 * bind then either constructs the binding or throws with the resource name of the first absent
 * view.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class LayoutPdfSecondTipsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView diaSecondTipsCancle;

  @NonNull
  public final TextView diaSecondTipsMsg;

  @NonNull
  public final TextView diaSecondTipsOk;

  @NonNull
  public final TextView diaSecondTipsTitle;

  /**
   * Only bind calls this, after checking all five views, so no field is ever null.
   */
  private LayoutPdfSecondTipsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLl, @NonNull TextView diaSecondTipsCancle,
      @NonNull TextView diaSecondTipsMsg, @NonNull TextView diaSecondTipsOk,
      @NonNull TextView diaSecondTipsTitle) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.diaSecondTipsCancle = diaSecondTipsCancle;
    this.diaSecondTipsMsg = diaSecondTipsMsg;
    this.diaSecondTipsOk = diaSecondTipsOk;
    this.diaSecondTipsTitle = diaSecondTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdfSecondTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdfSecondTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets matching layout parameters; attaching is done by hand
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pdf_second_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdfSecondTipsDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run bottom_ll, dia_second_tips_cancle, dia_second_tips_msg, dia_second_tips_ok, then
    // dia_second_tips_title. The first null breaks here with id left at that view's ID, so a
    // layout missing both msg and title reports msg.
    missingId: {
      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.dia_second_tips_cancle;
      TextView diaSecondTipsCancle = ViewBindings.findChildViewById(rootView, id);
      if (diaSecondTipsCancle == null) {
        break missingId;
      }

      id = R.id.dia_second_tips_msg;
      TextView diaSecondTipsMsg = ViewBindings.findChildViewById(rootView, id);
      if (diaSecondTipsMsg == null) {
        break missingId;
      }

      id = R.id.dia_second_tips_ok;
      TextView diaSecondTipsOk = ViewBindings.findChildViewById(rootView, id);
      if (diaSecondTipsOk == null) {
        break missingId;
      }

      id = R.id.dia_second_tips_title;
      TextView diaSecondTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (diaSecondTipsTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all lookups have passed.
      return new LayoutPdfSecondTipsDialogBinding((ConstraintLayout) rootView, bottomLl,
          diaSecondTipsCancle, diaSecondTipsMsg, diaSecondTipsOk, diaSecondTipsTitle);
    }
    // getResourceName converts the numeric ID to its package:type/name form, so the message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
