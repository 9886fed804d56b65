/*
 * Binds the view_style_toast_txt layout, whose root is a RelativeLayout, to a child LinearLayout
 * bgRoot and the iv and tv views. Unlike the plain toast binding, bgRoot here is a separate view
 * found by id inside the root, not the root itself. Callers go through an inflate overload or
 * bind, which checks bg_root, iv, then tv and throws on the first one missing.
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

public final class ViewStyleToastTxtBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up by id under the root, so it is a different object from rootView.
     */
    @NonNull
    public final LinearLayout bgRoot;

    @NonNull
    public final AppCompatImageView iv;

    @NonNull
    public final AppCompatTextView tv;

    private ViewStyleToastTxtBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bgRoot,
            @NonNull AppCompatImageView iv, @NonNull AppCompatTextView tv) {
        this.rootView = rootView;
        this.bgRoot = bgRoot;
        this.iv = iv;
        this.tv = tv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStyleToastTxtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStyleToastTxtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is the layout root; attachToParent true then adds it
        // to parent, which must be non-null.
        View root = inflater.inflate(R.layout.view_style_toast_txt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStyleToastTxtBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg_root;
            // Searched below rootView; a null result means bg_root is absent, and id already names
            // it for the error.
            LinearLayout bgRoot = ViewBindings.findChildViewById(rootView, id);
            if (bgRoot == null) {
                break missingId;
            }

            id = R.id.iv;
            AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = R.id.tv;
            AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after all three lookups succeed, so a wrong root
            // type shows up as ClassCastException, not as a missing-view error.
            return new ViewStyleToastTxtBinding((RelativeLayout) rootView, bgRoot, iv, tv);
        }
        // For example, if bg_root is absent, none of the later views are searched and the message
        // ends with bg_root's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
