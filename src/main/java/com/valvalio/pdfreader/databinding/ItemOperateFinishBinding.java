/*
 * Wraps the item_operate_finish row layout in an object that exposes its check image, card, cover
 * image, two text views and root ConstraintLayout. Either inflate overload inflates the row and
 * delegates to bind. bind resolves five child ids in order, casts the root for the root field, and
 * returns the holder only when all five were found.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class ItemOperateFinishBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView checkIv;

  @NonNull
  public final CardView itemPdfIcon;

  @NonNull
  public final AppCompatImageView pdfCover;

  @NonNull
  public final TextView pdfName;

  @NonNull
  public final TextView pdfPath;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Each argument is stored once in a final field, and callers reach the views only through these
   * fields after bind has checked them for null.
   */
  private ItemOperateFinishBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView checkIv, @NonNull CardView itemPdfIcon,
      @NonNull AppCompatImageView pdfCover, @NonNull TextView pdfName, @NonNull TextView pdfPath,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.checkIv = checkIv;
    this.itemPdfIcon = itemPdfIcon;
    this.pdfCover = pdfCover;
    this.pdfName = pdfName;
    this.pdfPath = pdfPath;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperateFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperateFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attachToRoot is false. Attaching happens below
    // when requested, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_operate_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperateFinishBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup, control leaves this block with id still set to that view's id. For
    // example, a missing pdf_path is reported after check_iv through pdf_name were all found.
    missingId: {
      id = R.id.check_iv;
      AppCompatImageView checkIv = ViewBindings.findChildViewById(rootView, id);
      if (checkIv == null) {
        break missingId;
      }

      id = R.id.item_pdf_icon;
      CardView itemPdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfIcon == null) {
        break missingId;
      }

      id = R.id.pdf_cover;
      AppCompatImageView pdfCover = ViewBindings.findChildViewById(rootView, id);
      if (pdfCover == null) {
        break missingId;
      }

      id = R.id.pdf_name;
      TextView pdfName = ViewBindings.findChildViewById(rootView, id);
      if (pdfName == null) {
        break missingId;
      }

      id = R.id.pdf_path;
      TextView pdfPath = ViewBindings.findChildViewById(rootView, id);
      if (pdfPath == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemOperateFinishBinding((ConstraintLayout) rootView, checkIv, itemPdfIcon,
          pdfCover, pdfName, pdfPath, root);
    }
    // getResourceName converts the stored id into its resource name for the message. Throwing
    // NullPointerException instead of returning null means bind never yields a partly filled
    // holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
