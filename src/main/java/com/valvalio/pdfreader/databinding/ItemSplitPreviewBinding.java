/*
 * Binds the item_split_preview layout to typed references for its card, icons, page-count text and
 * progress views. inflate builds the tree, and bind looks up each child by id, failing on the
 * first one it cannot find. The private rootView_ and the public rootView hold the same
 * ConstraintLayout; getRoot returns the private one.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class ItemSplitPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the trailing underscore keeps it apart from the public rootView field,
   * which refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final FrameLayout centerFl;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final CardView itemPdfCard;

  @NonNull
  public final AppCompatImageView itemPdfCk;

  @NonNull
  public final AppCompatTextView pageCount;

  @NonNull
  public final AppCompatImageView pdfSelectForeground;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressFl;

  /**
   * Public alias of the top-level layout; bind passes one cast view into both this field and
   * rootView_.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Private, so instances come only from bind, which has already made sure each argument exists.
   */
  private ItemSplitPreviewBinding(@NonNull ConstraintLayout rootView_,
      @NonNull FrameLayout centerFl, @NonNull AppCompatImageView itemIcon,
      @NonNull CardView itemPdfCard, @NonNull AppCompatImageView itemPdfCk,
      @NonNull AppCompatTextView pageCount, @NonNull AppCompatImageView pdfSelectForeground,
      @NonNull ProgressBar progressBar, @NonNull FrameLayout progressFl,
      @NonNull ConstraintLayout rootView) {
    this.rootView_ = rootView_;
    this.centerFl = centerFl;
    this.itemIcon = itemIcon;
    this.itemPdfCard = itemPdfCard;
    this.itemPdfCk = itemPdfCk;
    this.pageCount = pageCount;
    this.pdfSelectForeground = pdfSelectForeground;
    this.progressBar = progressBar;
    this.progressFl = progressFl;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSplitPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplitPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens just below, and a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_split_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplitPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. If progress_bar is missing, center_fl
    // through pdf_select_foreground succeed and the error names progress_bar.
    missingId: {
      id = R.id.center_fl;
      // Only descendants are searched, never the root itself, so the root is taken by cast rather
      // than by lookup.
      FrameLayout centerFl = ViewBindings.findChildViewById(rootView, id);
      if (centerFl == null) {
        break missingId;
      }

      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_pdf_card;
      CardView itemPdfCard = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfCard == null) {
        break missingId;
      }

      id = R.id.item_pdf_ck;
      AppCompatImageView itemPdfCk = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfCk == null) {
        break missingId;
      }

      id = R.id.page_count;
      AppCompatTextView pageCount = ViewBindings.findChildViewById(rootView, id);
      if (pageCount == null) {
        break missingId;
      }

      id = R.id.pdf_select_foreground;
      AppCompatImageView pdfSelectForeground = ViewBindings.findChildViewById(rootView, id);
      if (pdfSelectForeground == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_fl;
      FrameLayout progressFl = ViewBindings.findChildViewById(rootView, id);
      if (progressFl == null) {
        break missingId;
      }

      // This cast and the one in the constructor call throw ClassCastException if the bound view
      // is not a ConstraintLayout.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ItemSplitPreviewBinding((ConstraintLayout) rootView, centerFl, itemIcon,
          itemPdfCard, itemPdfCk, pageCount, pdfSelectForeground, progressBar, progressFl,
          rootView_);
    }
    // Runs only after a break, and turns the stored id into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
