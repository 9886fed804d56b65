/*
 * Wraps the views of the fragment_pdf_viewer layout in one object, so callers reach the progress
 * bar and the PDF view through typed fields instead of repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind resolves each child by id and constructs the
 * holder, and it can also be called directly on a tree inflated elsewhere.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class FragmentPdfViewerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ProgressBar pdfLoadingIndicator;

  @NonNull
  public final PDFView pdfView;

  private FragmentPdfViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProgressBar pdfLoadingIndicator, @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.pdfLoadingIndicator = pdfLoadingIndicator;
    this.pdfView = pdfView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the parent produce layout params
    // for the root without adding it, so bind always receives the layout's own root. When
    // attachToParent is true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out of the labelled block with id naming
    // that view. With both views absent, pdfLoadingIndicator is reported, since it is checked
    // first.
    missingId: {
      id = R.id.pdfLoadingIndicator;
      ProgressBar pdfLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pdfLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      return new FragmentPdfViewerBinding((CoordinatorLayout) rootView, pdfLoadingIndicator,
          pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
