/*
 * Wraps an inflated search-history row: its root LinearLayout plus the clear icon and the history
 * text view, so callers reach them without repeated lookups. Instances come only from bind, which
 * both inflate overloads reach after inflating. Bind checks each required child in turn and throws
 * on the first absent one, so every field of a returned binding is non-null.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class LayoutItemSearchHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView imgClear;

    @NonNull
    public final AppCompatTextView tvHistory;

    private LayoutItemSearchHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView imgClear, @NonNull AppCompatTextView tvHistory) {
        this.rootView = rootView;
        this.imgClear = imgClear;
        this.tvHistory = tvHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it; attach is
        // always false here, so the returned view is the row root and not the parent.
        View view = inflater.inflate(R.layout.layout_item_search_history, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and that case needs a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutItemSearchHistoryBinding bind(@NonNull View rootView) {
        // The first missing child view leaves the block with its id set.
        int id;
        missingId: {
            id = R.id.img_clear;
            AppCompatImageView imgClear = ViewBindings.findChildViewById(rootView, id);
            if (imgClear == null) {
                break missingId;
            }

            id = R.id.tv_history;
            AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
            if (tvHistory == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type fails here
            // with a ClassCastException.
            return new LayoutItemSearchHistoryBinding((LinearLayout) rootView, imgClear,
                    tvHistory);
        }
        // id still holds the lookup that failed, for example R.id.tv_history when img_clear was
        // found but the text view was not; the resource name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
