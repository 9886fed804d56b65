/*
 * Binds the activity_split_pdf layout to typed fields. Inflate creates the view tree, and bind
 * then resolves eight descendants of the root by id. Bind either returns an instance with every
 * field filled or throws naming the first absent id. The ConstraintLayout root is kept privately
 * and exposed through getRoot, as the ViewBinding interface requires.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

/**
 * Each public field refers to a view inside the tree returned by getRoot. The fields are final, so
 * one binding always points at the same inflated views.
 */
public final class ActivitySplitPdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final AppCompatImageView ivSplitBack;

  @NonNull
  public final RelativeLayout layoutAll;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View toolBarView;

  @NonNull
  public final TextView tvSplitAdd;

  @NonNull
  public final TextView tvSplitSelectAll;

  /**
   * Only bind calls this, after all eight lookups have succeeded. So no argument can arrive null
   * through the shown paths.
   */
  private ActivitySplitPdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkAll, @NonNull FrameLayout container,
      @NonNull AppCompatImageView ivSplitBack, @NonNull RelativeLayout layoutAll,
      @NonNull TextView titleTv, @NonNull View toolBarView, @NonNull TextView tvSplitAdd,
      @NonNull TextView tvSplitSelectAll) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.container = container;
    this.ivSplitBack = ivSplitBack;
    this.layoutAll = layoutAll;
    this.titleTv = titleTv;
    this.toolBarView = toolBarView;
    this.tvSplitAdd = tvSplitAdd;
    this.tvSplitSelectAll = tvSplitSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplitPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as passing a null parent with no attaching. The root then has no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplitPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false. The add happens on its own below, so bind
    // always receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_split_pdf, parent, false);
    // Setting attachToParent to true requires a parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplitPdfBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the field order, and each one sets id first. For example, if tool_bar_view is
    // missing, the five checks before it pass and the break leaves id set to R.id.tool_bar_view.
    // The message then names that id, and the last two views are never looked up.
    missingId: {
      id = R.id.check_all;
      // The generic result is cast to CheckBox on assignment. A view with this id but of another
      // class throws ClassCastException instead of being reported as missing.
      CheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_split_back;
      AppCompatImageView ivSplitBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSplitBack == null) {
        break missingId;
      }

      id = R.id.layout_all;
      RelativeLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_view;
      // Typed only as View, so any view class with this id is accepted.
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }

      id = R.id.tv_split_add;
      TextView tvSplitAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitAdd == null) {
        break missingId;
      }

      id = R.id.tv_split_select_all;
      TextView tvSplitSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSplitSelectAll == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySplitPdfBinding((ConstraintLayout) rootView, checkAll, container,
          ivSplitBack, layoutAll, titleTv, toolBarView, tvSplitAdd, tvSplitSelectAll);
    }
    // The name is looked up only on this error path, so successful binds never touch the
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
