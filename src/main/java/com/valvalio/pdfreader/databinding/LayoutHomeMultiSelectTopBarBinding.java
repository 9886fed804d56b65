/*
 * Binds layout_home_multi_select_top_bar, a LinearLayout with a back icon, a selection count, and
 * a check-all control with its label, to typed fields. inflate builds the tree and bind resolves
 * each child by id in a fixed order, throwing on the first absent view. llMulSelectTopWrapper and
 * getRoot both return the root LinearLayout.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class LayoutHomeMultiSelectTopBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkAll;

  @NonNull
  public final AppCompatImageView ivSelectBack;

  @NonNull
  public final LinearLayout layoutAll;

  /**
   * Same object as rootView; the root is exposed under this name as well.
   */
  @NonNull
  public final LinearLayout llMulSelectTopWrapper;

  @NonNull
  public final TextView topSelectAll;

  @NonNull
  public final TextView tvSelectNum;

  /**
   * Private, so callers get instances only through bind or inflate, with every view present.
   */
  private LayoutHomeMultiSelectTopBarBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkAll, @NonNull AppCompatImageView ivSelectBack,
      @NonNull LinearLayout layoutAll, @NonNull LinearLayout llMulSelectTopWrapper,
      @NonNull TextView topSelectAll, @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.checkAll = checkAll;
    this.ivSelectBack = ivSelectBack;
    this.layoutAll = layoutAll;
    this.llMulSelectTopWrapper = llMulSelectTopWrapper;
    this.topSelectAll = topSelectAll;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMultiSelectTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMultiSelectTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating; attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_home_multi_select_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMultiSelectTopBarBinding bind(@NonNull View rootView) {
    int id;
    // id records the current lookup; with top_select_all missing, check_all, iv_select_back and
    // layout_all are found and the exception names top_select_all.
    missingId: {
      id = R.id.check_all;
      // The generic lookup result is cast on assignment, so a view with this id that is not an
      // AppCompatCheckBox throws ClassCastException.
      AppCompatCheckBox checkAll = ViewBindings.findChildViewById(rootView, id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.iv_select_back;
      AppCompatImageView ivSelectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBack == null) {
        break missingId;
      }

      id = R.id.layout_all;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      // The root cast sits between lookups: a missing check_all, iv_select_back or layout_all is
      // reported before a wrong root type, and a wrong root type is reported before a missing
      // top_select_all or tv_select_num.
      LinearLayout llMulSelectTopWrapper = (LinearLayout) rootView;

      id = R.id.top_select_all;
      TextView topSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (topSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      // This second cast of rootView yields the same object already stored in
      // llMulSelectTopWrapper.
      return new LayoutHomeMultiSelectTopBarBinding((LinearLayout) rootView, checkAll, ivSelectBack,
          layoutAll, llMulSelectTopWrapper, topSelectAll, tvSelectNum);
    }
    // Only a break leads here; the stored int id becomes a package:id/name string in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
