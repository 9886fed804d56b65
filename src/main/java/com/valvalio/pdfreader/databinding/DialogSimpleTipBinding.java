/*
 * Gives typed access to the six child views of the dialog_simple_tip layout plus its
 * ConstraintLayout root. Both inflate overloads build the view tree and then hand its root to
 * bind, which can also be called directly on a tree inflated elsewhere. bind looks up each child
 * in a fixed order and either returns a fully populated instance or throws, so every public field
 * is non-null once an instance exists.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class DialogSimpleTipBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView decTv;

  @NonNull
  public final TextView decTv2;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView operateOk;

  @NonNull
  public final TextView title;

  private DialogSimpleTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull TextView decTv, @NonNull TextView decTv2,
      @NonNull ImageView ivIcon, @NonNull TextView operateOk, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.decTv = decTv;
    this.decTv2 = decTv2;
    this.ivIcon = ivIcon;
    this.operateOk = operateOk;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot create layout params for the root, so the root's own
    // layout attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only supplies layout params; attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_simple_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Breaking out of this block skips the return and reaches the throw; if dec_tv is absent, id
    // still equals R.id.dec_tv and the message names that resource.
    missingId: {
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

      id = R.id.dec_tv2;
      TextView decTv2 = ViewBindings.findChildViewById(rootView, id);
      if (decTv2 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.operate_ok;
      TextView operateOk = ViewBindings.findChildViewById(rootView, id);
      if (operateOk == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogSimpleTipBinding((ConstraintLayout) rootView, bottomSpace, decTv, decTv2,
          ivIcon, operateOk, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
