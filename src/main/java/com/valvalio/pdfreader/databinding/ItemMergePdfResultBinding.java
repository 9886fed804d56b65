/*
 * Binds the item_merge_pdf_result row layout, giving typed fields for each child view, including
 * item_drag_iv and item_pdf_remove, under a ConstraintLayout root. Inflation and binding are
 * split, so a row can be created through inflate or bound from an already inflated view through
 * bind. bind checks nine child ids in order and, when all exist, builds the holder with the root
 * passed as both rootView and root. The first missing id aborts with an exception naming it.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class ItemMergePdfResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView itemBook;

  @NonNull
  public final AppCompatTextView itemDate;

  @NonNull
  public final AppCompatImageView itemDragIv;

  @NonNull
  public final AppCompatImageView itemFolderImg;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatImageView itemPdfRemove;

  /**
   * Refers to the same object as getRoot; it comes from casting the root, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemMergePdfResultBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull View bottomLine, @NonNull AppCompatImageView itemBook,
      @NonNull AppCompatTextView itemDate, @NonNull AppCompatImageView itemDragIv,
      @NonNull AppCompatImageView itemFolderImg, @NonNull AppCompatImageView itemIcon,
      @NonNull AppCompatTextView itemName, @NonNull AppCompatImageView itemPdfRemove,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bottomLine = bottomLine;
    this.itemBook = itemBook;
    this.itemDate = itemDate;
    this.itemDragIv = itemDragIv;
    this.itemFolderImg = itemFolderImg;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemPdfRemove = itemPdfRemove;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMergePdfResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMergePdfResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false applies the parent's layout params while
    // leaving attachment to the branch below. That branch calls addView, so it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_merge_pdf_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMergePdfResultBinding bind(@NonNull View rootView) {
    int id;
    // In this labelled block, every successful lookup falls through to the next one, and any null
    // result jumps past the return to the error path with id set to the failing view's id.
    missingId: {
      id = R.id.bg_view;
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_book;
      AppCompatImageView itemBook = ViewBindings.findChildViewById(rootView, id);
      if (itemBook == null) {
        break missingId;
      }

      id = R.id.item_date;
      AppCompatTextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      // If item_drag_iv is absent, the five earlier lookups have already succeeded but their
      // results are discarded. id now holds item_drag_iv, so the exception message ends with
      // id/item_drag_iv.
      id = R.id.item_drag_iv;
      AppCompatImageView itemDragIv = ViewBindings.findChildViewById(rootView, id);
      if (itemDragIv == null) {
        break missingId;
      }

      id = R.id.item_folder_img;
      AppCompatImageView itemFolderImg = ViewBindings.findChildViewById(rootView, id);
      if (itemFolderImg == null) {
        break missingId;
      }

      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_pdf_remove;
      AppCompatImageView itemPdfRemove = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfRemove == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root field is taken by casting; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemMergePdfResultBinding((ConstraintLayout) rootView, bgView, bottomLine,
          itemBook, itemDate, itemDragIv, itemFolderImg, itemIcon, itemName, itemPdfRemove, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
