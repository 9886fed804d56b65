/*
 * Gives typed access to the seven children of the fragment_merge_pdf layout and its
 * ConstraintLayout root. inflate creates the tree and passes the root to bind. bind resolves the
 * children in a fixed order and returns an instance only when all are present; otherwise it throws
 * with the first missing resource name. Instances hold no state beyond these final references.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class FragmentMergePdfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed AppCompatTextView, so add_pdf_iv must be declared as that class or a subclass; any other
   * class fails bind with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView addPdfIv;

  @NonNull
  public final FrameLayout bottomLl;

  @NonNull
  public final AppCompatImageView ivSelectBack;

  @NonNull
  public final RecyclerView mergeRecyclerView;

  @NonNull
  public final TextView titleTv;

  /**
   * A plain View, so the lookup accepts any view class under tool_bar_view.
   */
  @NonNull
  public final View toolBarView;

  @NonNull
  public final AppCompatTextView tvContinue;

  private FragmentMergePdfBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addPdfIv, @NonNull FrameLayout bottomLl,
      @NonNull AppCompatImageView ivSelectBack, @NonNull RecyclerView mergeRecyclerView,
      @NonNull TextView titleTv, @NonNull View toolBarView, @NonNull AppCompatTextView tvContinue) {
    this.rootView = rootView;
    this.addPdfIv = addPdfIv;
    this.bottomLl = bottomLl;
    this.ivSelectBack = ivSelectBack;
    this.mergeRecyclerView = mergeRecyclerView;
    this.titleTv = titleTv;
    this.toolBarView = toolBarView;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMergePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params; the caller
    // attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMergePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root pick up layout params from parent yet
    // keeps the returned view the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_merge_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMergePdfBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    missingId: {
      // First lookup; a missing add_pdf_iv ends the search at once, so the later six ids are not
      // checked and only add_pdf_iv is named in the exception.
      id = R.id.add_pdf_iv;
      AppCompatTextView addPdfIv = ViewBindings.findChildViewById(rootView, id);
      if (addPdfIv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      FrameLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.iv_select_back;
      AppCompatImageView ivSelectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBack == null) {
        break missingId;
      }

      id = R.id.merge_recycler_view;
      RecyclerView mergeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mergeRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tool_bar_view;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Every local here is non-null, so the instance satisfies the @NonNull annotations on all
      // its fields; the cast needs a ConstraintLayout root.
      return new FragmentMergePdfBinding((ConstraintLayout) rootView, addPdfIv, bottomLl,
          ivSelectBack, mergeRecyclerView, titleTv, toolBarView, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
