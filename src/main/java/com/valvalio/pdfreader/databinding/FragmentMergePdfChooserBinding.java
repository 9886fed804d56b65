/*
 * Gives typed access to the fragment_merge_pdf_chooser layout: its ConstraintLayout root plus
 * seven children, among them a RecyclerView, a FrameLayout, two AppCompatImageViews and two text
 * views. Callers go through inflate, which builds the tree and delegates to bind, or call bind
 * directly on an existing root. bind checks each child in declaration order and either returns a
 * complete instance or throws a NullPointerException naming the first id it could not resolve.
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

public final class FragmentMergePdfChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomLl;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView ivSelectBack;

  @NonNull
  public final RecyclerView mergeRecyclerView;

  @NonNull
  public final View toolBarView;

  @NonNull
  public final AppCompatTextView tvContinue;

  /**
   * Typed as plain TextView, so the lookup accepts any TextView subclass declared under
   * tv_select_num.
   */
  @NonNull
  public final TextView tvSelectNum;

  private FragmentMergePdfChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomLl, @NonNull AppCompatImageView imgSearch,
      @NonNull AppCompatImageView ivSelectBack, @NonNull RecyclerView mergeRecyclerView,
      @NonNull View toolBarView, @NonNull AppCompatTextView tvContinue,
      @NonNull TextView tvSelectNum) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.imgSearch = imgSearch;
    this.ivSelectBack = ivSelectBack;
    this.mergeRecyclerView = mergeRecyclerView;
    this.toolBarView = toolBarView;
    this.tvContinue = tvContinue;
    this.tvSelectNum = tvSelectNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMergePdfChooserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMergePdfChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; were it true, LayoutInflater would return parent rather than
    // the layout root, and bind would look up ids under the wrong view.
    View root = inflater.inflate(R.layout.fragment_merge_pdf_chooser, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the flag alone decides whether the new root is added, and
      // addView places it as the last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMergePdfChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // A break carries control past the return to the throw below; with bottom_ll present but
    // img_search missing, id is R.id.img_search when the message is built.
    missingId: {
      id = R.id.bottom_ll;
      FrameLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.img_search;
      AppCompatImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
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

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      return new FragmentMergePdfChooserBinding((ConstraintLayout) rootView, bottomLl, imgSearch,
          ivSelectBack, mergeRecyclerView, toolBarView, tvContinue, tvSelectNum);
    }
    // Turns the stored id into its full resource name for the message; reached only by a break,
    // never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
