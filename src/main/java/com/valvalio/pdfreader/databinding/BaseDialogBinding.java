/*
 * Holds typed references to the views of the base_dialog layout, so callers can reach them without
 * doing their own lookups. Both inflate methods inflate the layout and then pass its root to bind.
 * A caller that already has an inflated view can call bind directly. bind finds every required
 * child by id and builds the instance only when all of them are present. Otherwise it throws,
 * naming the first id that is missing. All fields are final and are set once, so an instance
 * always points at the same views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class BaseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the same object as rootView: bind casts the view it was given rather than searching for
   * a child. No missing-id check guards this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Space sMiddle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final AppCompatTextView tvTitle;

  private BaseDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottomLl,
      @NonNull Space bottomSpace, @NonNull ImageView ivIcon, @NonNull LinearLayout llContent,
      @NonNull ConstraintLayout root, @NonNull Space sMiddle, @NonNull TextView tvCancel,
      @NonNull TextView tvOk, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.bottomSpace = bottomSpace;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.root = root;
    this.sMiddle = sMiddle;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach always false, so the parent can shape the root's
   * layout parameters while adding the view stays under this method's control. If attachToParent
   * is true, parent must be non-null or addView fails.
   */
  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in alphabetical id order, and id is set before each one, so a break leaves id
   * holding the view that failed. For example, if bottom_ll and bottom_space are found but iv_icon
   * is not, the exception names iv_icon and the later ids are never checked.
   */
  @NonNull
  public static BaseDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // A rootView that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-id exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.s_middle;
      Space sMiddle = ViewBindings.findChildViewById(rootView, id);
      if (sMiddle == null) {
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

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BaseDialogBinding((ConstraintLayout) rootView, bottomLl, bottomSpace, ivIcon,
          llContent, root, sMiddle, tvCancel, tvOk, tvTitle);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
