/*
 * Ties the views of the show_pdf_more_menu_dialog layout, whose root is a ScrollView, to typed
 * final fields so callers reach each menu entry without repeated lookups. Callers get an instance
 * through either inflate overload, which inflates the layout and passes the root to bind, or by
 * calling bind on a view they already inflated. bind looks up all sixteen required children in a
 * fixed order, stops at the first one that is absent, and builds the object only when every lookup
 * succeeded. The object holds nothing but these view references, so each field points into the one
 * view tree it was bound to.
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

public final class ShowPdfMoreMenuDialogBinding implements ViewBinding {
    /**
     * The root is kept private and exposed only through getRoot, while each child view is a public
     * final field.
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
    public final FrameLayout favoriteLayout;

    @NonNull
    public final AppCompatImageView itemIcon;

    @NonNull
    public final CardView itemPdfIcon;

    @NonNull
    public final ConstraintLayout rlTitleWrapper;

    @NonNull
    public final AppCompatTextView showPdfCompressPdf;

    @NonNull
    public final AppCompatTextView showPdfMenuDetail;

    @NonNull
    public final AppCompatImageView showPdfMenuFavorite;

    @NonNull
    public final AppCompatTextView showPdfMenuGoTo;

    @NonNull
    public final AppCompatTextView showPdfMenuMerge;

    @NonNull
    public final AppCompatTextView showPdfMenuPrint;

    @NonNull
    public final AppCompatTextView showPdfMenuShare;

    @NonNull
    public final AppCompatTextView showPdfMenuSplit;

    @NonNull
    public final AppCompatTextView showPdfSetPassword;

    private ShowPdfMoreMenuDialogBinding(@NonNull ScrollView rootView,
            @NonNull RelativeLayout diaMainFavoriteIcon, @NonNull AppCompatTextView diaMainMoreName,
            @NonNull AppCompatTextView diaMainMorePath, @NonNull FrameLayout favoriteLayout,
            @NonNull AppCompatImageView itemIcon, @NonNull CardView itemPdfIcon,
            @NonNull ConstraintLayout rlTitleWrapper, @NonNull AppCompatTextView showPdfCompressPdf,
            @NonNull AppCompatTextView showPdfMenuDetail, @NonNull AppCompatImageView showPdfMenuFavorite,
            @NonNull AppCompatTextView showPdfMenuGoTo, @NonNull AppCompatTextView showPdfMenuMerge,
            @NonNull AppCompatTextView showPdfMenuPrint, @NonNull AppCompatTextView showPdfMenuShare,
            @NonNull AppCompatTextView showPdfMenuSplit, @NonNull AppCompatTextView showPdfSetPassword) {
        this.rootView = rootView;
        this.diaMainFavoriteIcon = diaMainFavoriteIcon;
        this.diaMainMoreName = diaMainMoreName;
        this.diaMainMorePath = diaMainMorePath;
        this.favoriteLayout = favoriteLayout;
        this.itemIcon = itemIcon;
        this.itemPdfIcon = itemPdfIcon;
        this.rlTitleWrapper = rlTitleWrapper;
        this.showPdfCompressPdf = showPdfCompressPdf;
        this.showPdfMenuDetail = showPdfMenuDetail;
        this.showPdfMenuFavorite = showPdfMenuFavorite;
        this.showPdfMenuGoTo = showPdfMenuGoTo;
        this.showPdfMenuMerge = showPdfMenuMerge;
        this.showPdfMenuPrint = showPdfMenuPrint;
        this.showPdfMenuShare = showPdfMenuShare;
        this.showPdfMenuSplit = showPdfMenuSplit;
        this.showPdfSetPassword = showPdfSetPassword;
    }

    /**
     * Returns the ScrollView given to bind, typed narrower than View so callers need no cast to
     * use it as a ScrollView.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ShowPdfMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root has no container to build layout params from, so it stays
        // unattached and gets its params wherever the caller adds it later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowPdfMoreMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToParent false, so the returned view is the layout root
        // rather than the parent, which is what bind needs; the parent only supplies layout
        // params, and the attach is done by hand below.
        View root = inflater.inflate(R.layout.show_pdf_more_menu_dialog, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it without
        // a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShowPdfMoreMenuDialogBinding bind(@NonNull View rootView) {
        // Holds the id of the view currently being looked up; after a break it names the first
        // required view that was not found.
        int id;
        // Each lookup sets id before searching and breaks out of this labeled block on null, so
        // the return inside the block is the only success path and the code after it runs only on
        // failure.
        missingId: {
            id = R.id.dia_main_favorite_icon;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // when no view carries it.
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

            id = R.id.rl_title_wrapper;
            ConstraintLayout rlTitleWrapper = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleWrapper == null) {
                break missingId;
            }

            id = R.id.show_pdf_compress_pdf;
            AppCompatTextView showPdfCompressPdf = ViewBindings.findChildViewById(rootView, id);
            if (showPdfCompressPdf == null) {
                break missingId;
            }

            id = R.id.show_pdf_menu_detail;
            AppCompatTextView showPdfMenuDetail = ViewBindings.findChildViewById(rootView, id);
            if (showPdfMenuDetail == null) {
                break missingId;
            }

            id = R.id.show_pdf_menu_favorite;
            AppCompatImageView showPdfMenuFavorite = ViewBindings.findChildViewById(rootView, id);
            if (showPdfMenuFavorite == null) {
                break missingId;
            }

            id = R.id.show_pdf_menu_go_to;
            AppCompatTextView showPdfMenuGoTo = ViewBindings.findChildViewById(rootView, id);
            if (showPdfMenuGoTo == null) {
                break missingId;
            }

            id = R.id.show_pdf_menu_merge;
            AppCompatTextView showPdfMenuMerge = ViewBindings.findChildViewById(rootView, id);
            if (showPdfMenuMerge == null) {
                break missingId;
            }

            id = R.id.show_pdf_menu_print;
            AppCompatTextView showPdfMenuPrint = ViewBindings.findChildViewById(rootView, id);
            if (showPdfMenuPrint == null) {
                break missingId;
            }

            id = R.id.show_pdf_menu_share;
            AppCompatTextView showPdfMenuShare = ViewBindings.findChildViewById(rootView, id);
            if (showPdfMenuShare == null) {
                break missingId;
            }

            id = R.id.show_pdf_menu_split;
            AppCompatTextView showPdfMenuSplit = ViewBindings.findChildViewById(rootView, id);
            if (showPdfMenuSplit == null) {
                break missingId;
            }

            id = R.id.show_pdf_set_password;
            AppCompatTextView showPdfSetPassword = ViewBindings.findChildViewById(rootView, id);
            if (showPdfSetPassword == null) {
                break missingId;
            }

            // The cast runs only after all sixteen lookups succeeded; a root that is not a
            // ScrollView fails here with ClassCastException instead of the missing-view error.
            return new ShowPdfMoreMenuDialogBinding((ScrollView) rootView, diaMainFavoriteIcon,
                    diaMainMoreName, diaMainMorePath, favoriteLayout, itemIcon, itemPdfIcon,
                    rlTitleWrapper, showPdfCompressPdf, showPdfMenuDetail, showPdfMenuFavorite,
                    showPdfMenuGoTo, showPdfMenuMerge, showPdfMenuPrint, showPdfMenuShare,
                    showPdfMenuSplit, showPdfSetPassword);
        }
        // getResourceName turns the int into a readable name; for example, if every view through
        // dia_main_more_path is found but favorite_layout is not, id still holds
        // R.id.favorite_layout and the message ends with its full name in
        // package:id/favorite_layout form.
        String missingId = rootView.getResources().getResourceName(id);
        // Views are checked in the order above, so only the first missing one is reported even
        // when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
