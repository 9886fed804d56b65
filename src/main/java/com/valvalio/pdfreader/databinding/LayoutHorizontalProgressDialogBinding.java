/*
 * Binds layout_horizontal_progress_dialog, a LinearLayout holding a ReaderRoundProgressBar and a
 * description TextView, to typed fields. inflate builds the tree and bind finds both children by
 * id, throwing if either is missing.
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
import com.valvalio.pdfreader.ui.myview.ReaderRoundProgressBar;

public final class LayoutHorizontalProgressDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReaderRoundProgressBar progressbar;

  @NonNull
  public final TextView tvDesc;

  /**
   * Private, so instances come only from bind once both views are found.
   */
  private LayoutHorizontalProgressDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ReaderRoundProgressBar progressbar, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.progressbar = progressbar;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHorizontalProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHorizontalProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; with attachToParent true it must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.layout_horizontal_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHorizontalProgressDialogBinding bind(@NonNull View rootView) {
    int id;
    // If progressbar is missing the error names progressbar; if only tv_desc is missing, it names
    // tv_desc.
    missingId: {
      id = R.id.progressbar;
      // A view with this id that is not a ReaderRoundProgressBar throws ClassCastException when it
      // is assigned.
      ReaderRoundProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Casts the root last; a root that is not a LinearLayout throws ClassCastException here.
      return new LayoutHorizontalProgressDialogBinding((LinearLayout) rootView, progressbar,
          tvDesc);
    }
    // Reached only after a break; the stored id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
