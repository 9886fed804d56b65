/*
 * Binds the row layout recycler_item_pdf_selection to four typed fields: a PdfThumbnailView and
 * three TextViews, under a ConstraintLayout root. inflate inflates the layout, may attach it, and
 * hands the view to bind. bind resolves each child by ID in order and either builds the binding or
 * throws, naming the first ID not found.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;
import com.itextpdf.android.library.views.PdfThumbnailView;

public final class RecyclerItemPdfSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PdfThumbnailView thumbnail;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvTitle;

  private RecyclerItemPdfSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull PdfThumbnailView thumbnail, @NonNull TextView tvDescription,
      @NonNull TextView tvFileName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
    this.tvDescription = tvDescription;
    this.tvFileName = tvFileName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemPdfSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemPdfSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value. parent only supplies layout params here.
    View root = inflater.inflate(R.layout.recycler_item_pdf_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemPdfSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw with id left at that lookup's ID. For example, if only
    // tvFileName is absent, thumbnail and tvDescription succeed and the error names tvFileName.
    missingId: {
      id = R.id.thumbnail;
      PdfThumbnailView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RecyclerItemPdfSelectionBinding((ConstraintLayout) rootView, thumbnail,
          tvDescription, tvFileName, tvTitle);
    }
    // Converts the numeric ID of the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
