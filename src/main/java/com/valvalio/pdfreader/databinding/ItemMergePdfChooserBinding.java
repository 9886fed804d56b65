/*
 * Maps the item_merge_pdf_chooser row layout to one object with a field per child view. The
 * inflate overloads build the row and pass it to bind. bind resolves eleven child ids in a fixed
 * order and takes the root ConstraintLayout itself for the root field. A holder is produced only
 * when every lookup succeeds; the first absent id ends the search and is reported in the thrown
 * exception.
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

public final class ItemMergePdfChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgView;

  @NonNull
  public final View bgViewHighLight;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView itemBook;

  @NonNull
  public final AppCompatTextView itemDate;

  @NonNull
  public final AppCompatImageView itemFolderImg;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatImageView itemPdfCk;

  @NonNull
  public final AppCompatImageView itemPdfMore;

  /**
   * Refers to the same object that getRoot returns; it is set from the root cast in bind, not
   * found by a child lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View spaceEnd;

  private ItemMergePdfChooserBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull View bgViewHighLight, @NonNull View bottomLine, @NonNull AppCompatImageView itemBook,
      @NonNull AppCompatTextView itemDate, @NonNull AppCompatImageView itemFolderImg,
      @NonNull AppCompatImageView itemIcon, @NonNull AppCompatTextView itemName,
      @NonNull AppCompatImageView itemPdfCk, @NonNull AppCompatImageView itemPdfMore,
      @NonNull ConstraintLayout root, @NonNull View spaceEnd) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bgViewHighLight = bgViewHighLight;
    this.bottomLine = bottomLine;
    this.itemBook = itemBook;
    this.itemDate = itemDate;
    this.itemFolderImg = itemFolderImg;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemPdfCk = itemPdfCk;
    this.itemPdfMore = itemPdfMore;
    this.root = root;
    this.spaceEnd = spaceEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMergePdfChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMergePdfChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout params, and attaching is done below on request.
    // A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_merge_pdf_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMergePdfChooserBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is overwritten before each lookup, so on a break it holds the id that came
    // back null. For example, if item_pdf_ck is absent, the message names item_pdf_ck even though
    // the nine lookups before it succeeded.
    missingId: {
      id = R.id.bg_view;
      // A plain View is requested here, so any view class under bg_view satisfies the lookup. The
      // typed lookups that follow throw ClassCastException if the view under their id has an
      // incompatible class.
      View bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bg_view_high_light;
      View bgViewHighLight = ViewBindings.findChildViewById(rootView, id);
      if (bgViewHighLight == null) {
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

      id = R.id.item_pdf_ck;
      AppCompatImageView itemPdfCk = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfCk == null) {
        break missingId;
      }

      id = R.id.item_pdf_more;
      AppCompatImageView itemPdfMore = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfMore == null) {
        break missingId;
      }

      // The root field is the root view itself, cast, because findChildViewById searches only the
      // root's descendants. The lookup sequence then continues with space_end.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.space_end;
      View spaceEnd = ViewBindings.findChildViewById(rootView, id);
      if (spaceEnd == null) {
        break missingId;
      }

      // rootView is passed twice: once as the private root that getRoot returns and once as the
      // public root field, so both refer to the same ConstraintLayout.
      return new ItemMergePdfChooserBinding((ConstraintLayout) rootView, bgView, bgViewHighLight,
          bottomLine, itemBook, itemDate, itemFolderImg, itemIcon, itemName, itemPdfCk, itemPdfMore,
          root, spaceEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
