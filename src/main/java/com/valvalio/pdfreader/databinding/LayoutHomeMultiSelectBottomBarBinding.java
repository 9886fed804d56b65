/*
 * Binds layout_home_multi_select_bottom_bar, a LinearLayout holding delete, merge, remove, share
 * and unfavorite text actions, to typed fields. inflate produces the tree, and bind casts the root
 * and then finds the five actions by id, throwing on the first one that is missing. The wrapper
 * field and getRoot return the same LinearLayout.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class LayoutHomeMultiSelectBottomBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root LinearLayout itself, not a child; bind assigns it from the same cast as rootView.
   */
  @NonNull
  public final LinearLayout llMulSelectBottomWrapper;

  @NonNull
  public final TextView tvSelectDelete;

  @NonNull
  public final TextView tvSelectMerge;

  @NonNull
  public final TextView tvSelectRemove;

  @NonNull
  public final TextView tvSelectShare;

  @NonNull
  public final TextView tvSelectUnfavorite;

  /**
   * Private, so instances exist only when bind has found all five action views.
   */
  private LayoutHomeMultiSelectBottomBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMulSelectBottomWrapper, @NonNull TextView tvSelectDelete,
      @NonNull TextView tvSelectMerge, @NonNull TextView tvSelectRemove,
      @NonNull TextView tvSelectShare, @NonNull TextView tvSelectUnfavorite) {
    this.rootView = rootView;
    this.llMulSelectBottomWrapper = llMulSelectBottomWrapper;
    this.tvSelectDelete = tvSelectDelete;
    this.tvSelectMerge = tvSelectMerge;
    this.tvSelectRemove = tvSelectRemove;
    this.tvSelectShare = tvSelectShare;
    this.tvSelectUnfavorite = tvSelectUnfavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMultiSelectBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMultiSelectBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape layout params; the view is added by hand below, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_home_multi_select_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMultiSelectBottomBarBinding bind(@NonNull View rootView) {
    int id;
    // The root cast comes before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before any missing child is reported.
    missingId: {
      // Cast rather than looked up because findChildViewById searches only below rootView and
      // would never return the root.
      LinearLayout llMulSelectBottomWrapper = (LinearLayout) rootView;

      // Each id is stored before its lookup; if tv_select_remove is missing, delete and merge
      // succeed and the error names tv_select_remove.
      id = R.id.tv_select_delete;
      TextView tvSelectDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDelete == null) {
        break missingId;
      }

      id = R.id.tv_select_merge;
      TextView tvSelectMerge = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMerge == null) {
        break missingId;
      }

      id = R.id.tv_select_remove;
      TextView tvSelectRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectRemove == null) {
        break missingId;
      }

      id = R.id.tv_select_share;
      TextView tvSelectShare = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectShare == null) {
        break missingId;
      }

      id = R.id.tv_select_unfavorite;
      TextView tvSelectUnfavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectUnfavorite == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object as llMulSelectBottomWrapper.
      return new LayoutHomeMultiSelectBottomBarBinding((LinearLayout) rootView,
          llMulSelectBottomWrapper, tvSelectDelete, tvSelectMerge, tvSelectRemove, tvSelectShare,
          tvSelectUnfavorite);
    }
    // Reached only through a break; the stored id is turned into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
