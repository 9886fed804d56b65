/*
 * Maps the intercept dialog layout, a ConstraintLayout root with seven required children, to typed
 * fields. inflate builds the tree and hands it to bind. bind checks each child id in order and
 * then wraps the root, or throws on the first id it cannot find. The fields are final, so a
 * binding always points at the tree it was built from.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class DialogOperateInterceptBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type follows from the cast in bind, so the layout's top element must
   * be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView decTv;

  @NonNull
  public final TextView diaInterceptCancel;

  @NonNull
  public final TextView diaInterceptQuit;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView title;

  /**
   * Receives only views that bind has already found. The constructor does no checks of its own.
   */
  private DialogOperateInterceptBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull Space bottomSpace, @NonNull TextView decTv,
      @NonNull TextView diaInterceptCancel, @NonNull TextView diaInterceptQuit,
      @NonNull ImageView ivIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.bottomSpace = bottomSpace;
    this.decTv = decTv;
    this.diaInterceptCancel = diaInterceptCancel;
    this.diaInterceptQuit = diaInterceptQuit;
    this.ivIcon = ivIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and false, so the returned root is
   * not in any hierarchy yet.
   */
  @NonNull
  public static DialogOperateInterceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOperateInterceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching is done by the explicit addView
    // below, so the view is never added twice.
    View root = inflater.inflate(R.layout.dialog_operate_intercept, parent, false);
    // A true flag with a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOperateInterceptBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // findChildViewById is generic and casts to the field type. A view of another class under an
    // id such as dia_intercept_quit fails with ClassCastException at that assignment rather than
    // breaking out.
    missingId: {
      id = R.id.action_layout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.dec_tv;
      TextView decTv = ViewBindings.findChildViewById(rootView, id);
      if (decTv == null) {
        break missingId;
      }

      id = R.id.dia_intercept_cancel;
      TextView diaInterceptCancel = ViewBindings.findChildViewById(rootView, id);
      if (diaInterceptCancel == null) {
        break missingId;
      }

      id = R.id.dia_intercept_quit;
      TextView diaInterceptQuit = ViewBindings.findChildViewById(rootView, id);
      if (diaInterceptQuit == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, after every child is known to exist.
      return new DialogOperateInterceptBinding((ConstraintLayout) rootView, actionLayout,
          bottomSpace, decTv, diaInterceptCancel, diaInterceptQuit, ivIcon, title);
    }
    // Reached only through a break, with id holding the failed lookup. A missing title gives a
    // message ending in "id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
