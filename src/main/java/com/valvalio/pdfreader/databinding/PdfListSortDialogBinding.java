/*
 * Binds the views of the sort dialog layout to typed final fields, so callers reach all thirty-two
 * child views without their own lookups: six RelativeLayout rows, twelve image views and fourteen
 * text views. Control enters through inflate, which inflates the layout and may attach it to a
 * parent, or directly through bind with a view already inflated from this layout. bind looks up
 * every required child by ID in a fixed order and either passes them all to the private
 * constructor or throws, naming the first ID it could not find. The fields are set once and never
 * reassigned, and getRoot hands back the root LinearLayout.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class PdfListSortDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts it to LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the view with ID dia_main_sort_cancle. Like every field here it is final and assigned
   * only in the constructor, so it stays tied to one view for the life of the binding.
   */
  @NonNull
  public final AppCompatTextView diaMainSortCancle;

  @NonNull
  public final AppCompatTextView diaMainSortOk;

  /**
   * First of the six RelativeLayout rows. Once bind returns, none of them is null.
   */
  @NonNull
  public final RelativeLayout lastModifiedNewToOld;

  @NonNull
  public final RelativeLayout lastModifiedOldToNew;

  @NonNull
  public final RelativeLayout nameAZ;

  @NonNull
  public final AppCompatImageView nameAZIcon;

  @NonNull
  public final RelativeLayout nameZA;

  @NonNull
  public final AppCompatImageView nameZAIcon;

  @NonNull
  public final AppCompatImageView newToOldIcon;

  @NonNull
  public final AppCompatImageView oldToNewIcon;

  /**
   * First of the six select* image views. They are bound apart from the *Icon image views that
   * share an option name.
   */
  @NonNull
  public final AppCompatImageView selectNameAZ;

  @NonNull
  public final AppCompatImageView selectNewToOld;

  @NonNull
  public final AppCompatImageView selectOldToNew;

  @NonNull
  public final AppCompatImageView selectSizeLargeToSmall;

  @NonNull
  public final AppCompatImageView selectSizeSmallToLarge;

  @NonNull
  public final AppCompatImageView selectZA;

  @NonNull
  public final RelativeLayout sizeLargeToSmall;

  @NonNull
  public final AppCompatImageView sizeLargeToSmallIcon;

  @NonNull
  public final RelativeLayout sizeSmallToLarge;

  @NonNull
  public final AppCompatImageView sizeSmallToLargeIcon;

  /**
   * The tv* and tv*Bottom text views come in six pairs, one pair per option name, twelve views in
   * all.
   */
  @NonNull
  public final AppCompatTextView tvAZ;

  @NonNull
  public final AppCompatTextView tvAZBottom;

  @NonNull
  public final AppCompatTextView tvNewToOld;

  @NonNull
  public final AppCompatTextView tvNewToOldBottom;

  @NonNull
  public final AppCompatTextView tvOldToNew;

  @NonNull
  public final AppCompatTextView tvOldToNewBottom;

  @NonNull
  public final AppCompatTextView tvSizeLargeToSmall;

  @NonNull
  public final AppCompatTextView tvSizeLargeToSmallBottom;

  @NonNull
  public final AppCompatTextView tvSizeSmallToLarge;

  @NonNull
  public final AppCompatTextView tvSizeSmallToLargeBottom;

  @NonNull
  public final AppCompatTextView tvZA;

  @NonNull
  public final AppCompatTextView tvZABottom;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  private PdfListSortDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView diaMainSortCancle, @NonNull AppCompatTextView diaMainSortOk,
      @NonNull RelativeLayout lastModifiedNewToOld, @NonNull RelativeLayout lastModifiedOldToNew,
      @NonNull RelativeLayout nameAZ, @NonNull AppCompatImageView nameAZIcon,
      @NonNull RelativeLayout nameZA, @NonNull AppCompatImageView nameZAIcon,
      @NonNull AppCompatImageView newToOldIcon, @NonNull AppCompatImageView oldToNewIcon,
      @NonNull AppCompatImageView selectNameAZ, @NonNull AppCompatImageView selectNewToOld,
      @NonNull AppCompatImageView selectOldToNew,
      @NonNull AppCompatImageView selectSizeLargeToSmall,
      @NonNull AppCompatImageView selectSizeSmallToLarge, @NonNull AppCompatImageView selectZA,
      @NonNull RelativeLayout sizeLargeToSmall, @NonNull AppCompatImageView sizeLargeToSmallIcon,
      @NonNull RelativeLayout sizeSmallToLarge, @NonNull AppCompatImageView sizeSmallToLargeIcon,
      @NonNull AppCompatTextView tvAZ, @NonNull AppCompatTextView tvAZBottom,
      @NonNull AppCompatTextView tvNewToOld, @NonNull AppCompatTextView tvNewToOldBottom,
      @NonNull AppCompatTextView tvOldToNew, @NonNull AppCompatTextView tvOldToNewBottom,
      @NonNull AppCompatTextView tvSizeLargeToSmall,
      @NonNull AppCompatTextView tvSizeLargeToSmallBottom,
      @NonNull AppCompatTextView tvSizeSmallToLarge,
      @NonNull AppCompatTextView tvSizeSmallToLargeBottom, @NonNull AppCompatTextView tvZA,
      @NonNull AppCompatTextView tvZABottom) {
    this.rootView = rootView;
    this.diaMainSortCancle = diaMainSortCancle;
    this.diaMainSortOk = diaMainSortOk;
    this.lastModifiedNewToOld = lastModifiedNewToOld;
    this.lastModifiedOldToNew = lastModifiedOldToNew;
    this.nameAZ = nameAZ;
    this.nameAZIcon = nameAZIcon;
    this.nameZA = nameZA;
    this.nameZAIcon = nameZAIcon;
    this.newToOldIcon = newToOldIcon;
    this.oldToNewIcon = oldToNewIcon;
    this.selectNameAZ = selectNameAZ;
    this.selectNewToOld = selectNewToOld;
    this.selectOldToNew = selectOldToNew;
    this.selectSizeLargeToSmall = selectSizeLargeToSmall;
    this.selectSizeSmallToLarge = selectSizeSmallToLarge;
    this.selectZA = selectZA;
    this.sizeLargeToSmall = sizeLargeToSmall;
    this.sizeLargeToSmallIcon = sizeLargeToSmallIcon;
    this.sizeSmallToLarge = sizeSmallToLarge;
    this.sizeSmallToLargeIcon = sizeSmallToLargeIcon;
    this.tvAZ = tvAZ;
    this.tvAZBottom = tvAZBottom;
    this.tvNewToOld = tvNewToOld;
    this.tvNewToOldBottom = tvNewToOldBottom;
    this.tvOldToNew = tvOldToNew;
    this.tvOldToNewBottom = tvOldToNewBottom;
    this.tvSizeLargeToSmall = tvSizeLargeToSmall;
    this.tvSizeLargeToSmallBottom = tvSizeLargeToSmallBottom;
    this.tvSizeSmallToLarge = tvSizeSmallToLarge;
    this.tvSizeSmallToLargeBottom = tvSizeSmallToLargeBottom;
    this.tvZA = tvZA;
    this.tvZABottom = tvZABottom;
  }

  /**
   * Returns the same LinearLayout that bind received, so it is the view to place in a dialog or
   * window.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With a null parent, the layout_ attributes on the
   * XML root are not resolved against any container.
   */
  @NonNull
  public static PdfListSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static PdfListSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent rather
    // than the inflated view, and bind needs the inflated root. parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.pdf_list_sort_dialog, parent, false);
    if (attachToParent) {
      // Attaches the view after inflation and before binding, so the views bind finds are already
      // in the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from pdf_list_sort_dialog. The order of the lookups below decides
   * which ID the error names when several views are missing.
   */
  @NonNull
  public static PdfListSortDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the constructor call and lands on the throw, with id
    // still holding the ID of the failed lookup.
    missingId: {
      id = R.id.dia_main_sort_cancle;
      // findChildViewById returns null when no view under rootView has this ID. A view with this
      // ID but of another class fails the generic cast with ClassCastException before the null
      // check.
      AppCompatTextView diaMainSortCancle = ViewBindings.findChildViewById(rootView, id);
      if (diaMainSortCancle == null) {
        break missingId;
      }

      id = R.id.dia_main_sort_ok;
      AppCompatTextView diaMainSortOk = ViewBindings.findChildViewById(rootView, id);
      if (diaMainSortOk == null) {
        break missingId;
      }

      id = R.id.last_modified_new_to_old;
      RelativeLayout lastModifiedNewToOld = ViewBindings.findChildViewById(rootView, id);
      if (lastModifiedNewToOld == null) {
        break missingId;
      }

      id = R.id.last_modified_old_to_new;
      RelativeLayout lastModifiedOldToNew = ViewBindings.findChildViewById(rootView, id);
      if (lastModifiedOldToNew == null) {
        break missingId;
      }

      id = R.id.name_a_z;
      RelativeLayout nameAZ = ViewBindings.findChildViewById(rootView, id);
      if (nameAZ == null) {
        break missingId;
      }

      id = R.id.name_a_z_icon;
      AppCompatImageView nameAZIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameAZIcon == null) {
        break missingId;
      }

      id = R.id.name_z_a;
      RelativeLayout nameZA = ViewBindings.findChildViewById(rootView, id);
      if (nameZA == null) {
        break missingId;
      }

      id = R.id.name_z_a_icon;
      AppCompatImageView nameZAIcon = ViewBindings.findChildViewById(rootView, id);
      if (nameZAIcon == null) {
        break missingId;
      }

      id = R.id.new_to_old_icon;
      AppCompatImageView newToOldIcon = ViewBindings.findChildViewById(rootView, id);
      if (newToOldIcon == null) {
        break missingId;
      }

      id = R.id.old_to_new_icon;
      AppCompatImageView oldToNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (oldToNewIcon == null) {
        break missingId;
      }

      id = R.id.select_name_a_z;
      AppCompatImageView selectNameAZ = ViewBindings.findChildViewById(rootView, id);
      if (selectNameAZ == null) {
        break missingId;
      }

      id = R.id.select_new_to_old;
      AppCompatImageView selectNewToOld = ViewBindings.findChildViewById(rootView, id);
      if (selectNewToOld == null) {
        break missingId;
      }

      id = R.id.select_old_to_new;
      AppCompatImageView selectOldToNew = ViewBindings.findChildViewById(rootView, id);
      if (selectOldToNew == null) {
        break missingId;
      }

      id = R.id.select_size_large_to_small;
      AppCompatImageView selectSizeLargeToSmall = ViewBindings.findChildViewById(rootView, id);
      if (selectSizeLargeToSmall == null) {
        break missingId;
      }

      id = R.id.select_size_small_to_large;
      AppCompatImageView selectSizeSmallToLarge = ViewBindings.findChildViewById(rootView, id);
      if (selectSizeSmallToLarge == null) {
        break missingId;
      }

      id = R.id.select_z_a;
      AppCompatImageView selectZA = ViewBindings.findChildViewById(rootView, id);
      if (selectZA == null) {
        break missingId;
      }

      id = R.id.size_large_to_small;
      RelativeLayout sizeLargeToSmall = ViewBindings.findChildViewById(rootView, id);
      if (sizeLargeToSmall == null) {
        break missingId;
      }

      id = R.id.size_large_to_small_icon;
      AppCompatImageView sizeLargeToSmallIcon = ViewBindings.findChildViewById(rootView, id);
      if (sizeLargeToSmallIcon == null) {
        break missingId;
      }

      id = R.id.size_small_to_large;
      RelativeLayout sizeSmallToLarge = ViewBindings.findChildViewById(rootView, id);
      if (sizeSmallToLarge == null) {
        break missingId;
      }

      id = R.id.size_small_to_large_icon;
      AppCompatImageView sizeSmallToLargeIcon = ViewBindings.findChildViewById(rootView, id);
      if (sizeSmallToLargeIcon == null) {
        break missingId;
      }

      // For example, if only tv_a_z is missing, every lookup up to size_small_to_large_icon
      // succeeds. id then becomes R.id.tv_a_z, the null check breaks out, and the message names
      // tv_a_z.
      id = R.id.tv_a_z;
      AppCompatTextView tvAZ = ViewBindings.findChildViewById(rootView, id);
      if (tvAZ == null) {
        break missingId;
      }

      id = R.id.tv_a_z_bottom;
      AppCompatTextView tvAZBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvAZBottom == null) {
        break missingId;
      }

      id = R.id.tv_new_to_old;
      AppCompatTextView tvNewToOld = ViewBindings.findChildViewById(rootView, id);
      if (tvNewToOld == null) {
        break missingId;
      }

      id = R.id.tv_new_to_old_bottom;
      AppCompatTextView tvNewToOldBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvNewToOldBottom == null) {
        break missingId;
      }

      id = R.id.tv_old_to_new;
      AppCompatTextView tvOldToNew = ViewBindings.findChildViewById(rootView, id);
      if (tvOldToNew == null) {
        break missingId;
      }

      id = R.id.tv_old_to_new_bottom;
      AppCompatTextView tvOldToNewBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvOldToNewBottom == null) {
        break missingId;
      }

      id = R.id.tv_size_large_to_small;
      AppCompatTextView tvSizeLargeToSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeLargeToSmall == null) {
        break missingId;
      }

      id = R.id.tv_size_large_to_small_bottom;
      AppCompatTextView tvSizeLargeToSmallBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeLargeToSmallBottom == null) {
        break missingId;
      }

      id = R.id.tv_size_small_to_large;
      AppCompatTextView tvSizeSmallToLarge = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeSmallToLarge == null) {
        break missingId;
      }

      id = R.id.tv_size_small_to_large_bottom;
      AppCompatTextView tvSizeSmallToLargeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvSizeSmallToLargeBottom == null) {
        break missingId;
      }

      id = R.id.tv_z_a;
      AppCompatTextView tvZA = ViewBindings.findChildViewById(rootView, id);
      if (tvZA == null) {
        break missingId;
      }

      id = R.id.tv_z_a_bottom;
      AppCompatTextView tvZABottom = ViewBindings.findChildViewById(rootView, id);
      if (tvZABottom == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded. rootView must really be a
      // LinearLayout, or this cast throws ClassCastException.
      return new PdfListSortDialogBinding((LinearLayout) rootView, diaMainSortCancle, diaMainSortOk,
          lastModifiedNewToOld, lastModifiedOldToNew, nameAZ, nameAZIcon, nameZA, nameZAIcon,
          newToOldIcon, oldToNewIcon, selectNameAZ, selectNewToOld, selectOldToNew,
          selectSizeLargeToSmall, selectSizeSmallToLarge, selectZA, sizeLargeToSmall,
          sizeLargeToSmallIcon, sizeSmallToLarge, sizeSmallToLargeIcon, tvAZ, tvAZBottom,
          tvNewToOld, tvNewToOldBottom, tvOldToNew, tvOldToNewBottom, tvSizeLargeToSmall,
          tvSizeLargeToSmallBottom, tvSizeSmallToLarge, tvSizeSmallToLargeBottom, tvZA, tvZABottom);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers see a failure at bind time
    // instead of a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
