/*
 * Binds the fragment_split_preview layout, a LinearLayout root holding a frame, a RecyclerView and
 * a text view, into one object with a field per view. Callers either inflate through this class,
 * which then calls bind, or pass an existing root to bind directly. In both cases a holder exists
 * only if all three child ids resolve.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class FragmentSplitPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout continueFl;

  @NonNull
  public final RecyclerView splitPreviewRecycler;

  @NonNull
  public final AppCompatTextView tvContinue;

  private FragmentSplitPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout continueFl, @NonNull RecyclerView splitPreviewRecycler,
      @NonNull AppCompatTextView tvContinue) {
    this.rootView = rootView;
    this.continueFl = continueFl;
    this.splitPreviewRecycler = splitPreviewRecycler;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false gives the root layout params from that
    // parent without adding it. The explicit addView below attaches it when requested and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_split_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order continue_fl, split_preview_recycler, tv_continue. The first null
    // breaks out with id still holding that view's id, which the code after the block turns into
    // the exception message.
    missingId: {
      id = R.id.continue_fl;
      FrameLayout continueFl = ViewBindings.findChildViewById(rootView, id);
      if (continueFl == null) {
        break missingId;
      }

      id = R.id.split_preview_recycler;
      RecyclerView splitPreviewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (splitPreviewRecycler == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since findChildViewById searches only below it; a
      // root that is not a LinearLayout throws ClassCastException here.
      return new FragmentSplitPreviewBinding((LinearLayout) rootView, continueFl,
          splitPreviewRecycler, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
