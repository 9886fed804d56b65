/*
 * Binds the paint editor panel layout: its root LinearLayout, fifteen colour containers, a paint
 * block and an xp block that each have a seek bar, a text view and the layouts around them. Both
 * inflate overloads inflate the layout and hand the view to bind. Bind looks up every required
 * child id in a fixed order, stops at the first missing one and reports it by resource name in a
 * NullPointerException. A returned binding therefore holds non-null references in every field.
 * pdfBottom1 is not looked up: it is the root itself, so it is the same object that getRoot
 * returns.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class LayoutPdfEditorPaintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * One of the fifteen containers color1 to color15, found by the ids color_1 to color_15; each
     * is declared as a LinearLayout, so a view of another class under that id fails in bind.
     */
    @NonNull
    public final LinearLayout color1;

    @NonNull
    public final LinearLayout color10;

    @NonNull
    public final LinearLayout color11;

    @NonNull
    public final LinearLayout color12;

    @NonNull
    public final LinearLayout color13;

    @NonNull
    public final LinearLayout color14;

    @NonNull
    public final LinearLayout color15;

    @NonNull
    public final LinearLayout color2;

    @NonNull
    public final LinearLayout color3;

    @NonNull
    public final LinearLayout color4;

    @NonNull
    public final LinearLayout color5;

    @NonNull
    public final LinearLayout color6;

    @NonNull
    public final LinearLayout color7;

    @NonNull
    public final LinearLayout color8;

    @NonNull
    public final LinearLayout color9;

    /**
     * Found by the id paint; paintPaint1, paintPaint2 and paintSeekBar come from ids with the same
     * prefix, and xp pairs in the same way with xpPaint1, xpPaint2 and xpSeekBar.
     */
    @NonNull
    public final RelativeLayout paint;

    @NonNull
    public final LinearLayout paintColor;

    @NonNull
    public final LinearLayout paintPaint1;

    /**
     * Typed as a plain View rather than a layout, so only View members are available on it;
     * xpPaint2 is typed the same way.
     */
    @NonNull
    public final View paintPaint2;

    @NonNull
    public final AppCompatSeekBar paintSeekBar;

    /**
     * Always the root view itself, the same object as rootView, and not a separate child found by
     * id.
     */
    @NonNull
    public final LinearLayout pdfBottom1;

    @NonNull
    public final LinearLayout pdfBottomDraw;

    @NonNull
    public final HorizontalScrollView pdfBottomDrawPColor;

    @NonNull
    public final LinearLayout rlPaintXp;

    @NonNull
    public final RelativeLayout rlSeekbar;

    @NonNull
    public final AppCompatTextView tvSeerbar;

    @NonNull
    public final RelativeLayout xp;

    @NonNull
    public final LinearLayout xpPaint1;

    @NonNull
    public final View xpPaint2;

    @NonNull
    public final AppCompatSeekBar xpSeekBar;

    /**
     * Private, so instances come only through bind; the arguments arrive in the order bind
     * collects them, and each is stored as given.
     */
    private LayoutPdfEditorPaintBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout color1, @NonNull LinearLayout color10,
            @NonNull LinearLayout color11, @NonNull LinearLayout color12,
            @NonNull LinearLayout color13, @NonNull LinearLayout color14,
            @NonNull LinearLayout color15, @NonNull LinearLayout color2,
            @NonNull LinearLayout color3, @NonNull LinearLayout color4,
            @NonNull LinearLayout color5, @NonNull LinearLayout color6,
            @NonNull LinearLayout color7, @NonNull LinearLayout color8,
            @NonNull LinearLayout color9, @NonNull RelativeLayout paint,
            @NonNull LinearLayout paintColor, @NonNull LinearLayout paintPaint1,
            @NonNull View paintPaint2, @NonNull AppCompatSeekBar paintSeekBar,
            @NonNull LinearLayout pdfBottom1, @NonNull LinearLayout pdfBottomDraw,
            @NonNull HorizontalScrollView pdfBottomDrawPColor, @NonNull LinearLayout rlPaintXp,
            @NonNull RelativeLayout rlSeekbar, @NonNull AppCompatTextView tvSeerbar,
            @NonNull RelativeLayout xp, @NonNull LinearLayout xpPaint1, @NonNull View xpPaint2,
            @NonNull AppCompatSeekBar xpSeekBar) {
        this.rootView = rootView;
        this.color1 = color1;
        this.color10 = color10;
        this.color11 = color11;
        this.color12 = color12;
        this.color13 = color13;
        this.color14 = color14;
        this.color15 = color15;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.paint = paint;
        this.paintColor = paintColor;
        this.paintPaint1 = paintPaint1;
        this.paintPaint2 = paintPaint2;
        this.paintSeekBar = paintSeekBar;
        this.pdfBottom1 = pdfBottom1;
        this.pdfBottomDraw = pdfBottomDraw;
        this.pdfBottomDrawPColor = pdfBottomDrawPColor;
        this.rlPaintXp = rlPaintXp;
        this.rlSeekbar = rlSeekbar;
        this.tvSeerbar = tvSeerbar;
        this.xp = xp;
        this.xpPaint1 = xpPaint1;
        this.xpPaint2 = xpPaint2;
        this.xpSeekBar = xpSeekBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPdfEditorPaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPdfEditorPaintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // As in the other bindings, the parent only supplies layout params; attaching is done
        // below, so bind always receives the panel root.
        View view = inflater.inflate(R.layout.layout_pdf_editor_paint, parent, false);
        if (attachToParent) {
            // Runs only for attachToParent true, which needs a non-null parent.
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static LayoutPdfEditorPaintBinding bind(@NonNull View rootView) {
        // The first missing child view leaves the block with its id set.
        int id;
        missingId: {
            // The lookups run in the id order shown, which puts color_10 to color_15 before
            // color_2; if both color_10 and color_3 were absent, the error would name color_10,
            // because the block exits at the first miss.
            id = R.id.color_1;
            // findChildViewById returns a generic type, so the declared local type drives the
            // cast; a view of a different class under this id fails with a ClassCastException at
            // this assignment, not with the missing-view error.
            LinearLayout color1 = ViewBindings.findChildViewById(rootView, id);
            if (color1 == null) {
                break missingId;
            }

            id = R.id.color_10;
            LinearLayout color10 = ViewBindings.findChildViewById(rootView, id);
            if (color10 == null) {
                break missingId;
            }

            id = R.id.color_11;
            LinearLayout color11 = ViewBindings.findChildViewById(rootView, id);
            if (color11 == null) {
                break missingId;
            }

            id = R.id.color_12;
            LinearLayout color12 = ViewBindings.findChildViewById(rootView, id);
            if (color12 == null) {
                break missingId;
            }

            id = R.id.color_13;
            LinearLayout color13 = ViewBindings.findChildViewById(rootView, id);
            if (color13 == null) {
                break missingId;
            }

            id = R.id.color_14;
            LinearLayout color14 = ViewBindings.findChildViewById(rootView, id);
            if (color14 == null) {
                break missingId;
            }

            id = R.id.color_15;
            LinearLayout color15 = ViewBindings.findChildViewById(rootView, id);
            if (color15 == null) {
                break missingId;
            }

            id = R.id.color_2;
            LinearLayout color2 = ViewBindings.findChildViewById(rootView, id);
            if (color2 == null) {
                break missingId;
            }

            id = R.id.color_3;
            LinearLayout color3 = ViewBindings.findChildViewById(rootView, id);
            if (color3 == null) {
                break missingId;
            }

            id = R.id.color_4;
            LinearLayout color4 = ViewBindings.findChildViewById(rootView, id);
            if (color4 == null) {
                break missingId;
            }

            id = R.id.color_5;
            LinearLayout color5 = ViewBindings.findChildViewById(rootView, id);
            if (color5 == null) {
                break missingId;
            }

            id = R.id.color_6;
            LinearLayout color6 = ViewBindings.findChildViewById(rootView, id);
            if (color6 == null) {
                break missingId;
            }

            id = R.id.color_7;
            LinearLayout color7 = ViewBindings.findChildViewById(rootView, id);
            if (color7 == null) {
                break missingId;
            }

            id = R.id.color_8;
            LinearLayout color8 = ViewBindings.findChildViewById(rootView, id);
            if (color8 == null) {
                break missingId;
            }

            id = R.id.color_9;
            LinearLayout color9 = ViewBindings.findChildViewById(rootView, id);
            if (color9 == null) {
                break missingId;
            }

            id = R.id.paint;
            RelativeLayout paint = ViewBindings.findChildViewById(rootView, id);
            if (paint == null) {
                break missingId;
            }

            id = R.id.paint_color;
            LinearLayout paintColor = ViewBindings.findChildViewById(rootView, id);
            if (paintColor == null) {
                break missingId;
            }

            id = R.id.paint_paint_1;
            LinearLayout paintPaint1 = ViewBindings.findChildViewById(rootView, id);
            if (paintPaint1 == null) {
                break missingId;
            }

            id = R.id.paint_paint_2;
            View paintPaint2 = ViewBindings.findChildViewById(rootView, id);
            if (paintPaint2 == null) {
                break missingId;
            }

            id = R.id.paint_seekBar;
            AppCompatSeekBar paintSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (paintSeekBar == null) {
                break missingId;
            }

            // There is no lookup and no change to id here, so this step cannot report a missing
            // view; the cast fails if the root is not a LinearLayout. The next lookup sets id
            // again, so a miss there still reports pdf_bottom_draw.
            LinearLayout pdfBottom1 = (LinearLayout) rootView;

            id = R.id.pdf_bottom_draw;
            LinearLayout pdfBottomDraw = ViewBindings.findChildViewById(rootView, id);
            if (pdfBottomDraw == null) {
                break missingId;
            }

            id = R.id.pdf_bottom_draw_p_color;
            // Declared as a HorizontalScrollView, so the view under this id must be that class or
            // a subclass.
            HorizontalScrollView pdfBottomDrawPColor = ViewBindings.findChildViewById(rootView, id);
            if (pdfBottomDrawPColor == null) {
                break missingId;
            }

            id = R.id.rl_paint_xp;
            LinearLayout rlPaintXp = ViewBindings.findChildViewById(rootView, id);
            if (rlPaintXp == null) {
                break missingId;
            }

            id = R.id.rl_seekbar;
            RelativeLayout rlSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (rlSeekbar == null) {
                break missingId;
            }

            id = R.id.tv_seerbar;
            AppCompatTextView tvSeerbar = ViewBindings.findChildViewById(rootView, id);
            if (tvSeerbar == null) {
                break missingId;
            }

            id = R.id.xp;
            RelativeLayout xp = ViewBindings.findChildViewById(rootView, id);
            if (xp == null) {
                break missingId;
            }

            id = R.id.xp_paint_1;
            LinearLayout xpPaint1 = ViewBindings.findChildViewById(rootView, id);
            if (xpPaint1 == null) {
                break missingId;
            }

            id = R.id.xp_paint_2;
            View xpPaint2 = ViewBindings.findChildViewById(rootView, id);
            if (xpPaint2 == null) {
                break missingId;
            }

            // This is the last of the twenty-nine lookups; once it succeeds, no path is left that
            // breaks out of the block.
            id = R.id.xp_seekBar;
            AppCompatSeekBar xpSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (xpSeekBar == null) {
                break missingId;
            }

            // The root is passed twice in effect: once as rootView and once as pdfBottom1.
            return new LayoutPdfEditorPaintBinding((LinearLayout) rootView, color1, color10,
                    color11, color12, color13, color14, color15, color2, color3, color4, color5,
                    color6, color7, color8, color9, paint, paintColor, paintPaint1, paintPaint2,
                    paintSeekBar, pdfBottom1, pdfBottomDraw, pdfBottomDrawPColor, rlPaintXp,
                    rlSeekbar, tvSeerbar, xp, xpPaint1, xpPaint2, xpSeekBar);
        }
        // id holds the last id assigned, which is the one whose lookup returned null;
        // getResourceName turns that integer into the package-qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
