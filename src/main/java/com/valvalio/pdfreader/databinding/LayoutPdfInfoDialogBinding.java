/*
 * Binds the file-info dialog layout: its root LinearLayout, a detail LinearLayout, an OK text
 * view, and TextViews looked up by ids such as tv_file_name, tv_file_path and tv_size_label. An
 * instance comes from either inflate overload or from bind on a view that is already inflated.
 * Bind looks up each child by id in order and throws on the first missing one, so every field of a
 * returned binding is non-null.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class LayoutPdfInfoDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fileCreationTime;

    @NonNull
    public final TextView fileLastViewed;

    @NonNull
    public final LinearLayout llDetail;

    /**
     * Unlike the other text fields, this one is declared as an AppCompatTextView, so bind needs
     * the view under tv_action_ok to be that class or a subclass.
     */
    @NonNull
    public final AppCompatTextView tvActionOk;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvFileName;

    @NonNull
    public final TextView tvFileNameLabel;

    @NonNull
    public final TextView tvFilePath;

    @NonNull
    public final TextView tvFileSize;

    @NonNull
    public final TextView tvLastViewedLabel;

    @NonNull
    public final TextView tvPathLabel;

    @NonNull
    public final TextView tvSizeLabel;

    /**
     * Private, so bind is the only way to build an instance; it passes the children in the same
     * order as this parameter list.
     */
    private LayoutPdfInfoDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView fileCreationTime, @NonNull TextView fileLastViewed,
            @NonNull LinearLayout llDetail, @NonNull AppCompatTextView tvActionOk,
            @NonNull TextView tvCreateTime, @NonNull TextView tvFileName,
            @NonNull TextView tvFileNameLabel, @NonNull TextView tvFilePath,
            @NonNull TextView tvFileSize, @NonNull TextView tvLastViewedLabel,
            @NonNull TextView tvPathLabel, @NonNull TextView tvSizeLabel) {
        this.rootView = rootView;
        this.fileCreationTime = fileCreationTime;
        this.fileLastViewed = fileLastViewed;
        this.llDetail = llDetail;
        this.tvActionOk = tvActionOk;
        this.tvCreateTime = tvCreateTime;
        this.tvFileName = tvFileName;
        this.tvFileNameLabel = tvFileNameLabel;
        this.tvFilePath = tvFilePath;
        this.tvFileSize = tvFileSize;
        this.tvLastViewedLabel = tvLastViewedLabel;
        this.tvPathLabel = tvPathLabel;
        this.tvSizeLabel = tvSizeLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPdfInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPdfInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attach stays false so that bind receives the
        // dialog root itself.
        View view = inflater.inflate(R.layout.layout_pdf_info_dialog, parent, false);
        if (attachToParent) {
            // Only for attachToParent true, which needs a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutPdfInfoDialogBinding bind(@NonNull View rootView) {
        // The first missing child view leaves the block with its id set.
        int id;
        missingId: {
            // The lookups follow the ids alphabetically; the first null result exits the block
            // with id left on that entry, so later ids are never checked. For example, if both
            // tv_file_path and tv_size_label are absent, only tv_file_path is reported.
            id = R.id.file_creation_time;
            TextView fileCreationTime = ViewBindings.findChildViewById(rootView, id);
            if (fileCreationTime == null) {
                break missingId;
            }

            id = R.id.file_last_viewed;
            TextView fileLastViewed = ViewBindings.findChildViewById(rootView, id);
            if (fileLastViewed == null) {
                break missingId;
            }

            id = R.id.ll_detail;
            LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
            if (llDetail == null) {
                break missingId;
            }

            id = R.id.tv_action_ok;
            AppCompatTextView tvActionOk = ViewBindings.findChildViewById(rootView, id);
            if (tvActionOk == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            id = R.id.tv_file_name_label;
            TextView tvFileNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFileNameLabel == null) {
                break missingId;
            }

            id = R.id.tv_file_path;
            TextView tvFilePath = ViewBindings.findChildViewById(rootView, id);
            if (tvFilePath == null) {
                break missingId;
            }

            id = R.id.tv_file_size;
            TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
            if (tvFileSize == null) {
                break missingId;
            }

            id = R.id.tv_last_viewed_label;
            TextView tvLastViewedLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLastViewedLabel == null) {
                break missingId;
            }

            id = R.id.tv_path_label;
            TextView tvPathLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvPathLabel == null) {
                break missingId;
            }

            id = R.id.tv_size_label;
            TextView tvSizeLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvSizeLabel == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a layout whose root is not a LinearLayout
            // fails here with a ClassCastException even after every child was found.
            return new LayoutPdfInfoDialogBinding((LinearLayout) rootView, fileCreationTime,
                    fileLastViewed, llDetail, tvActionOk, tvCreateTime, tvFileName, tvFileNameLabel,
                    tvFilePath, tvFileSize, tvLastViewedLabel, tvPathLabel, tvSizeLabel);
        }
        // id still holds the failed lookup; the message carries its resource name rather than the
        // raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
