/*
 * Binds the fragment_pdf layout, whose root is a CoordinatorLayout, into typed final fields,
 * including three nested bindings for included bottom-sheet layouts. Both inflate methods funnel
 * into bind, which resolves ten children by id in a fixed order and hands each included layout to
 * its own binding's bind method. An instance is constructed only after every lookup succeeds. The
 * first missing id ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.itextpdf.android.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.itextpdf.android.library.R;
import com.itextpdf.android.library.lists.highlighting.HighlightingPreview;

public final class FragmentPdfBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSaveAnnotation;

  @NonNull
  public final ConstraintLayout clAnnotationInput;

  @NonNull
  public final EditText etTextAnnotation;

  @NonNull
  public final HighlightingPreview highlightPreview;

  /**
   * Wraps the included view found under id includedBottomSheetAnnotations; the view is passed to
   * BottomSheetAnnotationsBinding.bind rather than stored directly.
   */
  @NonNull
  public final BottomSheetAnnotationsBinding includedBottomSheetAnnotations;

  @NonNull
  public final BottomSheetHighlightBinding includedBottomSheetHighlighting;

  @NonNull
  public final BottomSheetNavigateBinding includedBottomSheetNavigate;

  @NonNull
  public final ProgressBar pdfLoadingIndicator;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final View topSeparator;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private FragmentPdfBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSaveAnnotation, @NonNull ConstraintLayout clAnnotationInput,
      @NonNull EditText etTextAnnotation, @NonNull HighlightingPreview highlightPreview,
      @NonNull BottomSheetAnnotationsBinding includedBottomSheetAnnotations,
      @NonNull BottomSheetHighlightBinding includedBottomSheetHighlighting,
      @NonNull BottomSheetNavigateBinding includedBottomSheetNavigate,
      @NonNull ProgressBar pdfLoadingIndicator, @NonNull PDFView pdfView, @NonNull View topSeparator) {
    this.rootView = rootView;
    this.btnSaveAnnotation = btnSaveAnnotation;
    this.clAnnotationInput = clAnnotationInput;
    this.etTextAnnotation = etTextAnnotation;
    this.highlightPreview = highlightPreview;
    this.includedBottomSheetAnnotations = includedBottomSheetAnnotations;
    this.includedBottomSheetHighlighting = includedBottomSheetHighlighting;
    this.includedBottomSheetNavigate = includedBottomSheetNavigate;
    this.pdfLoadingIndicator = pdfLoadingIndicator;
    this.pdfView = pdfView;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the CoordinatorLayout root that bind was given, which is also the view that inflate
    // created.
    return rootView;
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root itself; adding it
    // manually afterwards keeps that return value. A true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSaveAnnotation;
      Button btnSaveAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAnnotation == null) {
        break missingId;
      }

      id = R.id.clAnnotationInput;
      ConstraintLayout clAnnotationInput = ViewBindings.findChildViewById(rootView, id);
      if (clAnnotationInput == null) {
        break missingId;
      }

      id = R.id.etTextAnnotation;
      EditText etTextAnnotation = ViewBindings.findChildViewById(rootView, id);
      if (etTextAnnotation == null) {
        break missingId;
      }

      id = R.id.highlightPreview;
      HighlightingPreview highlightPreview = ViewBindings.findChildViewById(rootView, id);
      if (highlightPreview == null) {
        break missingId;
      }

      id = R.id.includedBottomSheetAnnotations;
      // Included layouts are fetched as a plain View and then wrapped by their own binding class,
      // which gives callers typed access to the bottom sheet.
      View includedBottomSheetAnnotations = ViewBindings.findChildViewById(rootView, id);
      if (includedBottomSheetAnnotations == null) {
        break missingId;
      }
      // The nested bind runs immediately, so the lookups after this one run only if it returns.
      BottomSheetAnnotationsBinding binding_includedBottomSheetAnnotations = BottomSheetAnnotationsBinding.bind(includedBottomSheetAnnotations);

      id = R.id.includedBottomSheetHighlighting;
      View includedBottomSheetHighlighting = ViewBindings.findChildViewById(rootView, id);
      if (includedBottomSheetHighlighting == null) {
        break missingId;
      }
      BottomSheetHighlightBinding binding_includedBottomSheetHighlighting = BottomSheetHighlightBinding.bind(includedBottomSheetHighlighting);

      id = R.id.includedBottomSheetNavigate;
      View includedBottomSheetNavigate = ViewBindings.findChildViewById(rootView, id);
      if (includedBottomSheetNavigate == null) {
        break missingId;
      }
      BottomSheetNavigateBinding binding_includedBottomSheetNavigate = BottomSheetNavigateBinding.bind(includedBottomSheetNavigate);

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

      id = R.id.topSeparator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      // The root is cast only after every child lookup succeeds, so a root that is not a
      // CoordinatorLayout fails with a ClassCastException rather than with the missing-id message.
      return new FragmentPdfBinding((CoordinatorLayout) rootView, btnSaveAnnotation,
          clAnnotationInput, etTextAnnotation, highlightPreview,
          binding_includedBottomSheetAnnotations, binding_includedBottomSheetHighlighting,
          binding_includedBottomSheetNavigate, pdfLoadingIndicator, pdfView, topSeparator);
    }
    // id still holds the value set just before the failed lookup. For example, a missing pdfView
    // reports the name for R.id.pdfView even though all earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
