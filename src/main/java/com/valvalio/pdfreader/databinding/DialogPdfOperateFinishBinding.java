/*
 * Maps the finish dialog layout, a FrameLayout root holding a RecyclerView and several text and
 * image children, to typed fields. Both inflate forms inflate the layout and pass the result to
 * bind. bind checks eight child ids in order and then builds the binding, or throws on the first
 * missing one. The root is exposed twice, once through getRoot and once as the public root field.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class DialogPdfOperateFinishBinding implements ViewBinding {
  /**
   * Same object as the public root field, since bind passes the cast root view for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView diaCancel;

  @NonNull
  public final TextView diaOpen;

  /**
   * Typed as plain View, so any widget class at header_view passes the lookup. Only its absence
   * fails.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Also plain View, so monitor likewise only has to exist.
   */
  @NonNull
  public final View monitor;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not a child lookup: bind fills it with the root view itself, so getRoot() and root are
   * identical.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView titleTv;

  private DialogPdfOperateFinishBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout content, @NonNull TextView diaCancel, @NonNull TextView diaOpen,
      @NonNull View headerView, @NonNull ImageView ivIcon, @NonNull View monitor,
      @NonNull RecyclerView recyclerView, @NonNull FrameLayout root, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.content = content;
    this.diaCancel = diaCancel;
    this.diaOpen = diaOpen;
    this.headerView = headerView;
    this.ivIcon = ivIcon;
    this.monitor = monitor;
    this.recyclerView = recyclerView;
    this.root = root;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfOperateFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfOperateFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Adding happens below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_pdf_operate_finish, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfOperateFinishBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Ids are tried from content through title_tv, and the first failure ends the block, so later
    // ids go unchecked.
    missingId: {
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dia_cancel;
      TextView diaCancel = ViewBindings.findChildViewById(rootView, id);
      if (diaCancel == null) {
        break missingId;
      }

      id = R.id.dia_open;
      TextView diaOpen = ViewBindings.findChildViewById(rootView, id);
      if (diaOpen == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.monitor;
      View monitor = ViewBindings.findChildViewById(rootView, id);
      if (monitor == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs before the title_tv lookup. A root that is not a FrameLayout throws
      // ClassCastException even when title_tv is missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The same cast root is passed twice, as rootView and as root.
      return new DialogPdfOperateFinishBinding((FrameLayout) rootView, content, diaCancel, diaOpen,
          headerView, ivIcon, monitor, recyclerView, root, titleTv);
    }
    // With id left at the failed lookup, a missing recyclerView yields a message ending in
    // "id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
