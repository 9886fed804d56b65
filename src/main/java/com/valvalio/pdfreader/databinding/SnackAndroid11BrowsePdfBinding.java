/*
 * Binds the snack_android11_browse_pdf layout, a ConstraintLayout root holding two image views, a
 * line view and two text views, to typed final fields. Callers get an instance through an inflate
 * overload, which inflates the layout and hands its root to bind, or by calling bind on a view
 * they already hold. bind treats the root itself as clTipBrowsePdf and looks up the five children
 * in order, throwing on the first one it cannot find.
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

public final class SnackAndroid11BrowsePdfBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The same object as rootView: bind fills both from the one root view, so getRoot() and this
     * field are interchangeable.
     */
    @NonNull
    public final ConstraintLayout clTipBrowsePdf;

    @NonNull
    public final AppCompatImageView ivCloseBrowsePdf;

    @NonNull
    public final AppCompatImageView ivLoading;

    @NonNull
    public final View line;

    @NonNull
    public final AppCompatTextView tvOkBrowsePdf;

    @NonNull
    public final AppCompatTextView tvTitleBrowsePdf;

    private SnackAndroid11BrowsePdfBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTipBrowsePdf, @NonNull AppCompatImageView ivCloseBrowsePdf,
            @NonNull AppCompatImageView ivLoading, @NonNull View line,
            @NonNull AppCompatTextView tvOkBrowsePdf, @NonNull AppCompatTextView tvTitleBrowsePdf) {
        this.rootView = rootView;
        this.clTipBrowsePdf = clTipBrowsePdf;
        this.ivCloseBrowsePdf = ivCloseBrowsePdf;
        this.ivLoading = ivLoading;
        this.line = line;
        this.tvOkBrowsePdf = tvOkBrowsePdf;
        this.tvTitleBrowsePdf = tvTitleBrowsePdf;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SnackAndroid11BrowsePdfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SnackAndroid11BrowsePdfBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false so the returned view is the layout root rather than
        // parent; parent then only supplies layout params, and the attach happens by hand below.
        View root = inflater.inflate(R.layout.snack_android11_browse_pdf, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SnackAndroid11BrowsePdfBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException before any missing-view check runs.
            ConstraintLayout clTipBrowsePdf = (ConstraintLayout) rootView;

            // id is set before each search so that, after a break, it still names the view that
            // came back null.
            id = R.id.iv_close_browse_pdf;
            AppCompatImageView ivCloseBrowsePdf = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseBrowsePdf == null) {
                break missingId;
            }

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

            id = R.id.tv_ok_browse_pdf;
            AppCompatTextView tvOkBrowsePdf = ViewBindings.findChildViewById(rootView, id);
            if (tvOkBrowsePdf == null) {
                break missingId;
            }

            id = R.id.tv_title_browse_pdf;
            AppCompatTextView tvTitleBrowsePdf = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleBrowsePdf == null) {
                break missingId;
            }

            return new SnackAndroid11BrowsePdfBinding((ConstraintLayout) rootView, clTipBrowsePdf,
                    ivCloseBrowsePdf, ivLoading, line, tvOkBrowsePdf, tvTitleBrowsePdf);
        }
        // Reached only through a break; for example, if iv_close_browse_pdf and iv_loading are
        // found but line is not, id holds R.id.line and the message ends with that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
