/*
 * Wraps the activity_policy layout. Inflate builds the view tree from that layout and passes its
 * root to bind. Bind looks up four child views by id and stores them, with the root, in final
 * fields of a new instance. Both paths throw instead of returning a partly filled binding, so
 * every field can be used without a null check.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelectBack;

  @NonNull
  public final View toolBarView;

  @NonNull
  public final TextView tvSelectNum;

  @NonNull
  public final WebView webview;

  private ActivityPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelectBack, @NonNull View toolBarView,
      @NonNull TextView tvSelectNum, @NonNull WebView webview) {
    this.rootView = rootView;
    this.ivSelectBack = ivSelectBack;
    this.toolBarView = toolBarView;
    this.tvSelectNum = tvSelectNum;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater make layout params that suit that
    // parent without adding the root to it. Adding is left to the explicit step below.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. So when a break leaves this labeled block, id holds
    // the first view that was not found, and none of the later lookups run.
    missingId: {
      id = R.id.iv_select_back;
      AppCompatImageView ivSelectBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectBack == null) {
        break missingId;
      }

      id = R.id.tool_bar_view;
      View toolBarView = ViewBindings.findChildViewById(rootView, id);
      if (toolBarView == null) {
        break missingId;
      }

      id = R.id.tv_select_num;
      TextView tvSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectNum == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root of the inflated layout must really be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new ActivityPolicyBinding((ConstraintLayout) rootView, ivSelectBack, toolBarView,
          tvSelectNum, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
