/*
 * Wraps the item_pdf_file layout as a set of typed view references, so callers reach each child
 * without doing their own lookups. Both inflate methods build the view tree and pass it to bind.
 * bind finds each required child by id and either returns a fully populated instance or throws,
 * naming the first id it could not find. Fields never change after construction, and getRoot
 * returns the top ConstraintLayout so it can be attached to a list or container.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class ItemPdfFileBinding implements ViewBinding {
  /**
   * Top-level layout returned by getRoot; bind sets it to the same object as the public root
   * field.
   */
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
  public final View itemIconRound;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final AppCompatImageView itemPdfCk;

  @NonNull
  public final CardView itemPdfIcon;

  @NonNull
  public final AppCompatImageView itemPdfMore;

  @NonNull
  public final View itemUnreadFlag;

  /**
   * The same ConstraintLayout as rootView, exposed publicly under this name; bind fills both from
   * one cast of the bound view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * no argument is checked again here.
   */
  private ItemPdfFileBinding(@NonNull ConstraintLayout rootView, @NonNull View bgView,
      @NonNull View bgViewHighLight, @NonNull View bottomLine, @NonNull AppCompatImageView itemBook,
      @NonNull AppCompatTextView itemDate, @NonNull AppCompatImageView itemFolderImg,
      @NonNull AppCompatImageView itemIcon, @NonNull View itemIconRound,
      @NonNull AppCompatTextView itemName, @NonNull AppCompatImageView itemPdfCk,
      @NonNull CardView itemPdfIcon, @NonNull AppCompatImageView itemPdfMore,
      @NonNull View itemUnreadFlag, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.bgViewHighLight = bgViewHighLight;
    this.bottomLine = bottomLine;
    this.itemBook = itemBook;
    this.itemDate = itemDate;
    this.itemFolderImg = itemFolderImg;
    this.itemIcon = itemIcon;
    this.itemIconRound = itemIconRound;
    this.itemName = itemName;
    this.itemPdfCk = itemPdfCk;
    this.itemPdfIcon = itemPdfIcon;
    this.itemPdfMore = itemPdfMore;
    this.itemUnreadFlag = itemUnreadFlag;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPdfFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPdfFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit it, while attaching is done
    // by hand below; if attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_pdf_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPdfFileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was
    // missing. For example, if item_date is absent, bg_view through item_book are found and the
    // exception reports item_date. Lookups stop at the first gap.
    missingId: {
      id = R.id.bg_view;
      // findChildViewById searches the children of rootView, not rootView itself, which is why the
      // root is obtained by a cast further down.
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
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException.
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

      id = R.id.item_icon_round;
      View itemIconRound = ViewBindings.findChildViewById(rootView, id);
      if (itemIconRound == null) {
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

      id = R.id.item_pdf_icon;
      CardView itemPdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfIcon == null) {
        break missingId;
      }

      id = R.id.item_pdf_more;
      AppCompatImageView itemPdfMore = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfMore == null) {
        break missingId;
      }

      id = R.id.item_unread_flag;
      View itemUnreadFlag = ViewBindings.findChildViewById(rootView, id);
      if (itemUnreadFlag == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout; this is checked
      // only after every child has been found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemPdfFileBinding((ConstraintLayout) rootView, bgView, bgViewHighLight,
          bottomLine, itemBook, itemDate, itemFolderImg, itemIcon, itemIconRound, itemName,
          itemPdfCk, itemPdfIcon, itemPdfMore, itemUnreadFlag, root);
    }
    // Reached only through a break; getResourceName turns the stored int into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
