/*
 * Binds the snack_bar_loading_cover layout to typed fields: the ConstraintLayout root, exposed
 * both through getRoot and as clLoadingCover, plus a loading image, a line view and three text
 * views. Either inflate overload inflates the layout and passes its root to bind; bind can also be
 * called on an already inflated view. Lookups run in a fixed order and the first absent view
 * aborts construction with an exception, so a built instance has every field set.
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

public final class SnackBarLoadingCoverBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same reference as rootView, since bind assigns both from the root view.
     */
    @NonNull
    public final ConstraintLayout clLoadingCover;

    @NonNull
    public final AppCompatImageView ivLoading;

    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView tvLoadCoverOk;

    @NonNull
    public final AppCompatTextView tvProgress;

    @NonNull
    public final AppCompatTextView tvTitle;

    private SnackBarLoadingCoverBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clLoadingCover, @NonNull AppCompatImageView ivLoading,
            @NonNull View line, @NonNull AppCompatTextView tvLoadCoverOk,
            @NonNull AppCompatTextView tvProgress, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.clLoadingCover = clLoadingCover;
        this.ivLoading = ivLoading;
        this.line = line;
        this.tvLoadCoverOk = tvLoadCoverOk;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackBarLoadingCoverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackBarLoadingCoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false here keeps the returned view the layout root; the parent, when
        // given, is used for layout params and only joined below if asked.
        View root = inflater.inflate(R.layout.snack_bar_loading_cover, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackBarLoadingCoverBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return, so the code after it runs only when
        // some lookup returned null.
        missingId: {
            // The root cast happens first, so a wrong root type raises ClassCastException before
            // any child is searched.
            ConstraintLayout clLoadingCover = (ConstraintLayout) rootView;

            id = R.id.iv_loading;
            AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_load_cover_ok;
            AppCompatTextView tvLoadCoverOk = ViewBindings.findChildViewById(rootView, id);
            if (tvLoadCoverOk == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new SnackBarLoadingCoverBinding((ConstraintLayout) rootView, clLoadingCover,
                    ivLoading, line, tvLoadCoverOk, tvProgress, tvTitle);
        }
        // For example, with iv_loading, line and tv_load_cover_ok present but tv_progress absent,
        // id is R.id.tv_progress and its full resource name is appended to the message; tv_title
        // is never checked in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
