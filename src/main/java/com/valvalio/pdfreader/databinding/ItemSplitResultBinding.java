/*
 * Binds the item_split_result layout, a row showing a file name, a page count, an icon, a divider
 * and a remove control, to typed fields. inflate creates the tree and calls bind, which looks up
 * the five children in order and stops at the first missing one. No field here aliases the root;
 * getRoot is the only way to reach the ConstraintLayout.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class ItemSplitResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView pdfName;

  @NonNull
  public final TextView pdfPages;

  @NonNull
  public final AppCompatImageView pdfRemove;

  /**
   * Private, so instances come only from bind after all five lookups have succeeded.
   */
  private ItemSplitResultBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull AppCompatImageView itemIcon, @NonNull AppCompatTextView pdfName,
      @NonNull TextView pdfPages, @NonNull AppCompatImageView pdfRemove) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemIcon = itemIcon;
    this.pdfName = pdfName;
    this.pdfPages = pdfPages;
    this.pdfRemove = pdfRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSplitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSplitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating, so parent must be non-null whenever it is
    // true.
    View root = inflater.inflate(R.layout.item_split_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSplitResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the absent view; with
    // pdf_pages missing, bottom_line, item_icon and pdf_name are found and the message names
    // pdf_pages.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.pdf_name;
      AppCompatTextView pdfName = ViewBindings.findChildViewById(rootView, id);
      if (pdfName == null) {
        break missingId;
      }

      id = R.id.pdf_pages;
      // pdfPages is typed as a plain TextView, so any TextView subclass with this id is accepted.
      TextView pdfPages = ViewBindings.findChildViewById(rootView, id);
      if (pdfPages == null) {
        break missingId;
      }

      id = R.id.pdf_remove;
      AppCompatImageView pdfRemove = ViewBindings.findChildViewById(rootView, id);
      if (pdfRemove == null) {
        break missingId;
      }

      // The root cast happens last, after every child is found, and throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemSplitResultBinding((ConstraintLayout) rootView, bottomLine, itemIcon, pdfName,
          pdfPages, pdfRemove);
    }
    // Only a break reaches here; the int id becomes a package:id/name string in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
