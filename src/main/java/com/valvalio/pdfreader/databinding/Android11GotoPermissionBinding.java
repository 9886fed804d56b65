/*
 * Binds the android11_goto_permission layout. Inflate creates the tree and bind looks up one
 * AppCompatTextView, two TextViews and two plain Views by id below the root. It stores them in
 * final fields next to the ConstraintLayout root. A single absent id aborts bind with an exception
 * that names it.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class Android11GotoPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView goToPermission;

  @NonNull
  public final TextView tipsMessage;

  @NonNull
  public final TextView tipsName;

  @NonNull
  public final View tipsRuler;

  @NonNull
  public final View topLine;

  /**
   * The constructor only stores references. All checking happens earlier, in bind, which is the
   * only caller.
   */
  private Android11GotoPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView goToPermission, @NonNull TextView tipsMessage,
      @NonNull TextView tipsName, @NonNull View tipsRuler, @NonNull View topLine) {
    this.rootView = rootView;
    this.goToPermission = goToPermission;
    this.tipsMessage = tipsMessage;
    this.tipsName = tipsName;
    this.tipsRuler = tipsRuler;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Android11GotoPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Android11GotoPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed just to derive layout params, and attaching is always refused here.
    // Otherwise the inflater would return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.android11_goto_permission, parent, false);
    // Setting attachToParent to true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Android11GotoPermissionBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check skips the return and falls through to the error path. Because id is
    // set before each lookup, it names the view that was not found. For instance, if
    // go_to_permission is absent, the message reports that id and the other four views are not
    // searched.
    missingId: {
      id = R.id.go_to_permission;
      AppCompatTextView goToPermission = ViewBindings.findChildViewById(rootView, id);
      if (goToPermission == null) {
        break missingId;
      }

      id = R.id.tips_message;
      TextView tipsMessage = ViewBindings.findChildViewById(rootView, id);
      if (tipsMessage == null) {
        break missingId;
      }

      id = R.id.tips_name;
      TextView tipsName = ViewBindings.findChildViewById(rootView, id);
      if (tipsName == null) {
        break missingId;
      }

      id = R.id.tips_ruler;
      // Both tipsRuler and topLine are typed as View, so only their presence matters. The
      // text-typed lookups also fail, with ClassCastException, on a view of the wrong class.
      View tipsRuler = ViewBindings.findChildViewById(rootView, id);
      if (tipsRuler == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's root is a ConstraintLayout.
      return new Android11GotoPermissionBinding((ConstraintLayout) rootView, goToPermission,
          tipsMessage, tipsName, tipsRuler, topLine);
    }
    // Converts the failing numeric id into its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
