/*
 * Gives typed access to the fragment_base_tab layout: a ConstraintLayout root holding an
 * ImageView, an AppCompatImageView and a TextView. inflate builds the tree from XML and delegates
 * to bind. bind finds the three children in order and returns an instance only when all of them
 * exist; otherwise it throws with the name of the first one missing.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class FragmentBaseTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBottom;

  /**
   * Typed as AppCompatImageView, so bind's lookup fails with ClassCastException if the layout
   * declares iv_tab_icon as some other view class.
   */
  @NonNull
  public final AppCompatImageView ivTabIcon;

  @NonNull
  public final TextView tvTopTabText;

  private FragmentBaseTabBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBottom,
      @NonNull AppCompatImageView ivTabIcon, @NonNull TextView tvTopTabText) {
    this.rootView = rootView;
    this.imgBottom = imgBottom;
    this.ivTabIcon = ivTabIcon;
    this.tvTopTabText = tvTopTabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from the
    // parent without adding it, keeping the add under this method's control.
    View root = inflater.inflate(R.layout.fragment_base_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Lookups run img_bottom, iv_tab_icon, tv_top_tab_text; when two are missing, only the earlier
    // one is reported because the first break ends the search.
    missingId: {
      id = R.id.img_bottom;
      ImageView imgBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgBottom == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon;
      AppCompatImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_top_tab_text;
      TextView tvTopTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTabText == null) {
        break missingId;
      }

      return new FragmentBaseTabBinding((ConstraintLayout) rootView, imgBottom, ivTabIcon,
          tvTopTabText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
