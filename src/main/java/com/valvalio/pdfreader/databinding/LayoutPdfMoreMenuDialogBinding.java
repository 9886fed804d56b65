/*
 * Binds the views of the layout_pdf_more_menu_dialog layout, whose root is a ScrollView, to typed
 * final fields so callers reach each entry without their own findViewById calls. Both inflate
 * overloads inflate the layout and then hand the root to bind. bind looks up every required child
 * by ID and either builds the binding or throws, naming the first absent view. Instances come only
 * from bind, so once a binding exists every field is non-null and all of them refer to the same
 * inflated tree.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class LayoutPdfMoreMenuDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the ViewBinding contract returns the concrete
   * ScrollView type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout diaMainFavoriteIcon;

  @NonNull
  public final AppCompatTextView diaMainMoreName;

  @NonNull
  public final AppCompatTextView diaMainMorePath;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final FrameLayout favoriteLayout;

  @NonNull
  public final AppCompatImageView itemIcon;

  @NonNull
  public final CardView itemPdfIcon;

  @NonNull
  public final View middleSpace;

  @NonNull
  public final ConstraintLayout rlTitleWrapper;

  @NonNull
  public final AppCompatTextView tvMoreMenuCompressPdf;

  @NonNull
  public final AppCompatTextView tvMoreMenuDelete;

  @NonNull
  public final AppCompatTextView tvMoreMenuDetail;

  @NonNull
  public final AppCompatTextView tvMoreMenuMergePdf;

  @NonNull
  public final AppCompatTextView tvMoreMenuRemove;

  @NonNull
  public final AppCompatTextView tvMoreMenuRename;

  @NonNull
  public final AppCompatTextView tvMoreMenuSetPassword;

  @NonNull
  public final AppCompatTextView tvMoreMenuShare;

  @NonNull
  public final AppCompatTextView tvMoreMenuSplitPdf;

  private LayoutPdfMoreMenuDialogBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout diaMainFavoriteIcon, @NonNull AppCompatTextView diaMainMoreName,
      @NonNull AppCompatTextView diaMainMorePath, @NonNull AppCompatImageView favoriteIcon,
      @NonNull FrameLayout favoriteLayout, @NonNull AppCompatImageView itemIcon,
      @NonNull CardView itemPdfIcon, @NonNull View middleSpace,
      @NonNull ConstraintLayout rlTitleWrapper, @NonNull AppCompatTextView tvMoreMenuCompressPdf,
      @NonNull AppCompatTextView tvMoreMenuDelete, @NonNull AppCompatTextView tvMoreMenuDetail,
      @NonNull AppCompatTextView tvMoreMenuMergePdf, @NonNull AppCompatTextView tvMoreMenuRemove,
      @NonNull AppCompatTextView tvMoreMenuRename, @NonNull AppCompatTextView tvMoreMenuSetPassword,
      @NonNull AppCompatTextView tvMoreMenuShare, @NonNull AppCompatTextView tvMoreMenuSplitPdf) {
    this.rootView = rootView;
    this.diaMainFavoriteIcon = diaMainFavoriteIcon;
    this.diaMainMoreName = diaMainMoreName;
    this.diaMainMorePath = diaMainMorePath;
    this.favoriteIcon = favoriteIcon;
    this.favoriteLayout = favoriteLayout;
    this.itemIcon = itemIcon;
    this.itemPdfIcon = itemPdfIcon;
    this.middleSpace = middleSpace;
    this.rlTitleWrapper = rlTitleWrapper;
    this.tvMoreMenuCompressPdf = tvMoreMenuCompressPdf;
    this.tvMoreMenuDelete = tvMoreMenuDelete;
    this.tvMoreMenuDetail = tvMoreMenuDetail;
    this.tvMoreMenuMergePdf = tvMoreMenuMergePdf;
    this.tvMoreMenuRemove = tvMoreMenuRemove;
    this.tvMoreMenuRename = tvMoreMenuRename;
    this.tvMoreMenuSetPassword = tvMoreMenuSetPassword;
    this.tvMoreMenuShare = tvMoreMenuShare;
    this.tvMoreMenuSplitPdf = tvMoreMenuSplitPdf;
  }

  /**
   * Returns the same ScrollView that bind received, the view to hand to a dialog or container;
   * every typed field is one of its descendants.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater generates no layout parameters for the root, and
   * the result stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static LayoutPdfMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method calls parent.addView
   * on it directly.
   */
  @NonNull
  public static LayoutPdfMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but false, so the inflater can build layout parameters that match the parent's
    // type without attaching; the attach happens explicitly below, before bind runs on the same
    // root.
    View root = inflater.inflate(R.layout.layout_pdf_more_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child among rootView's descendants in field order and fails on the
   * first one missing. For example, if the layout lacked item_icon the method would stop there and
   * report that ID, even if later views were also absent. rootView must itself be the layout's
   * ScrollView root, because the success path casts it.
   */
  @NonNull
  public static LayoutPdfMoreMenuDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out of this labeled block and skips the return; id still holds the ID
    // just searched for, which the code after the block turns into the error message.
    missingId: {
      id = R.id.dia_main_favorite_icon;
      // The generic return type of findChildViewById lets the result be assigned to RelativeLayout
      // without a written cast; a view with this ID but a different class would fail here with
      // ClassCastException.
      RelativeLayout diaMainFavoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (diaMainFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.dia_main_more_name;
      AppCompatTextView diaMainMoreName = ViewBindings.findChildViewById(rootView, id);
      if (diaMainMoreName == null) {
        break missingId;
      }

      id = R.id.dia_main_more_path;
      AppCompatTextView diaMainMorePath = ViewBindings.findChildViewById(rootView, id);
      if (diaMainMorePath == null) {
        break missingId;
      }

      id = R.id.favorite_icon;
      AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.favorite_layout;
      FrameLayout favoriteLayout = ViewBindings.findChildViewById(rootView, id);
      if (favoriteLayout == null) {
        break missingId;
      }

      id = R.id.item_icon;
      AppCompatImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_pdf_icon;
      CardView itemPdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfIcon == null) {
        break missingId;
      }

      id = R.id.middle_space;
      View middleSpace = ViewBindings.findChildViewById(rootView, id);
      if (middleSpace == null) {
        break missingId;
      }

      id = R.id.rl_title_wrapper;
      ConstraintLayout rlTitleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleWrapper == null) {
        break missingId;
      }

      id = R.id.tv_more_menu_compress_pdf;
      AppCompatTextView tvMoreMenuCompressPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMenuCompressPdf == null) {
        break missingId;
      }

      id = R.id.tv_more_menu_delete;
      AppCompatTextView tvMoreMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMenuDelete == null) {
        break missingId;
      }

      id = R.id.tv_more_menu_detail;
      AppCompatTextView tvMoreMenuDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMenuDetail == null) {
        break missingId;
      }

      id = R.id.tv_more_menu_merge_pdf;
      AppCompatTextView tvMoreMenuMergePdf = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMenuMergePdf == null) {
        break missingId;
      }

      id = R.id.tv_more_menu_remove;
      AppCompatTextView tvMoreMenuRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMenuRemove == null) {
        break missingId;
      }

      id = R.id.tv_more_menu_rename;
      AppCompatTextView tvMoreMenuRename = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMenuRename == null) {
        break missingId;
      }

      id = R.id.tv_more_menu_set_password;
      AppCompatTextView tvMoreMenuSetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMenuSetPassword == null) {
        break missingId;
      }

      id = R.id.tv_more_menu_share;
      AppCompatTextView tvMoreMenuShare = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMenuShare == null) {
        break missingId;
      }

      id = R.id.tv_more_menu_split_pdf;
      AppCompatTextView tvMoreMenuSplitPdf = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMenuSplitPdf == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; a root that is not a ScrollView fails
      // here with ClassCastException rather than with the missing-view error.
      return new LayoutPdfMoreMenuDialogBinding((ScrollView) rootView, diaMainFavoriteIcon,
          diaMainMoreName, diaMainMorePath, favoriteIcon, favoriteLayout, itemIcon, itemPdfIcon,
          middleSpace, rlTitleWrapper, tvMoreMenuCompressPdf, tvMoreMenuDelete, tvMoreMenuDetail,
          tvMoreMenuMergePdf, tvMoreMenuRemove, tvMoreMenuRename, tvMoreMenuSetPassword,
          tvMoreMenuShare, tvMoreMenuSplitPdf);
    }
    // Turns the numeric ID into its resource name, for example
    // "com.valvalio.pdfreader:id/favorite_layout", so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch is treated as a programming error: the method never returns a partly
    // filled binding, so callers either get every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
