/*
 * Gives typed access to the views of the dialog_go_to_page layout, including the page input, clear
 * icon, the ok and cancel texts, and the wrong-input row. The inflate methods create the layout
 * and pass its root to bind. bind finds eleven children by id, in alphabetical order. bind either
 * returns a binding with all eleven set or throws at the first absent id, so a returned binding
 * never has a null field.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class DialogGoToPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final AppCompatImageView diaClearContent;

  @NonNull
  public final TextView diaGoToPageCancel;

  @NonNull
  public final AppCompatEditText diaGoToPageEt;

  @NonNull
  public final TextView diaGoToPageOk;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout pageRl;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout wrongLl;

  @NonNull
  public final AppCompatTextView wrongTv;

  /**
   * Same-typed parameters sit side by side: two LinearLayouts and three TextViews. The order in
   * bind's constructor call is the only thing that keeps each view in its own field.
   */
  private DialogGoToPageBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomLl,
      @NonNull Space bottomSpace, @NonNull AppCompatImageView diaClearContent,
      @NonNull TextView diaGoToPageCancel, @NonNull AppCompatEditText diaGoToPageEt,
      @NonNull TextView diaGoToPageOk, @NonNull ImageView ivIcon, @NonNull RelativeLayout pageRl,
      @NonNull TextView titleTv, @NonNull LinearLayout wrongLl, @NonNull AppCompatTextView wrongTv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.bottomSpace = bottomSpace;
    this.diaClearContent = diaClearContent;
    this.diaGoToPageCancel = diaGoToPageCancel;
    this.diaGoToPageEt = diaGoToPageEt;
    this.diaGoToPageOk = diaGoToPageOk;
    this.ivIcon = ivIcon;
    this.pageRl = pageRl;
    this.titleTv = titleTv;
    this.wrongLl = wrongLl;
    this.wrongTv = wrongTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoToPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoToPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the parent shape the root's layout parameters
    // without adding it. The addView below adds it at most once and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_go_to_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoToPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the failing one. For
    // example, if the layout had every view except page_rl and title_tv, the exception would name
    // page_rl, the first of the two in alphabetical order.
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

      id = R.id.dia_clear_content;
      AppCompatImageView diaClearContent = ViewBindings.findChildViewById(rootView, id);
      if (diaClearContent == null) {
        break missingId;
      }

      id = R.id.dia_go_to_page_cancel;
      TextView diaGoToPageCancel = ViewBindings.findChildViewById(rootView, id);
      if (diaGoToPageCancel == null) {
        break missingId;
      }

      id = R.id.dia_go_to_page_et;
      AppCompatEditText diaGoToPageEt = ViewBindings.findChildViewById(rootView, id);
      if (diaGoToPageEt == null) {
        break missingId;
      }

      id = R.id.dia_go_to_page_ok;
      TextView diaGoToPageOk = ViewBindings.findChildViewById(rootView, id);
      if (diaGoToPageOk == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.page_rl;
      RelativeLayout pageRl = ViewBindings.findChildViewById(rootView, id);
      if (pageRl == null) {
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

      id = R.id.wrong_tv;
      AppCompatTextView wrongTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongTv == null) {
        break missingId;
      }

      // The root is only cast here, after all lookups. A non-ConstraintLayout root therefore
      // throws ClassCastException rather than the missing-id exception.
      return new DialogGoToPageBinding((ConstraintLayout) rootView, bottomLl, bottomSpace,
          diaClearContent, diaGoToPageCancel, diaGoToPageEt, diaGoToPageOk, ivIcon, pageRl,
          titleTv, wrongLl, wrongTv);
    }
    // The resource name of the failed id is put into the message so the missing view can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
