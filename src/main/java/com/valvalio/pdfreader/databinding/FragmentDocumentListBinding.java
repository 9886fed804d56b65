/*
 * Gives typed access to the fragment_document_list layout: a FrameLayout root holding a
 * RecyclerView, a ProgressBar, several layouts, image and text views, and an included layout.
 * inflate builds the tree and delegates to bind, which resolves eleven children in fixed order and
 * returns an instance only if all are present. The included layout is not exposed as a raw view:
 * bind wraps it in an Android11GotoPermissionBinding, so callers reach its contents through
 * layoutRequestPermission.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class FragmentDocumentListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar centerProgress;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * Holds a nested binding object built in bind from the included view, not the view itself.
   */
  @NonNull
  public final Android11GotoPermissionBinding layoutRequestPermission;

  @NonNull
  public final RelativeLayout llContentWrapper;

  @NonNull
  public final LinearLayout llEmptyWrapper;

  @NonNull
  public final RecyclerView pdfActMainRv2;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvEmptyDesc;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final AppCompatTextView tvGotoset;

  @NonNull
  public final TextView tvNoPermissionTitle;

  private FragmentDocumentListBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar centerProgress, @NonNull ImageView ivEmpty,
      @NonNull Android11GotoPermissionBinding layoutRequestPermission,
      @NonNull RelativeLayout llContentWrapper, @NonNull LinearLayout llEmptyWrapper,
      @NonNull RecyclerView pdfActMainRv2, @NonNull RelativeLayout titleLayout,
      @NonNull TextView tvEmptyDesc, @NonNull TextView tvEmptyTitle,
      @NonNull AppCompatTextView tvGotoset, @NonNull TextView tvNoPermissionTitle) {
    this.rootView = rootView;
    this.centerProgress = centerProgress;
    this.ivEmpty = ivEmpty;
    this.layoutRequestPermission = layoutRequestPermission;
    this.llContentWrapper = llContentWrapper;
    this.llEmptyWrapper = llEmptyWrapper;
    this.pdfActMainRv2 = pdfActMainRv2;
    this.titleLayout = titleLayout;
    this.tvEmptyDesc = tvEmptyDesc;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvGotoset = tvGotoset;
    this.tvNoPermissionTitle = tvNoPermissionTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root; with true the inflater
    // would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_document_list, parent, false);
    // attachToParent true with a null parent fails on the addView call below, so the flag may only
    // be set together with a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Eleven lookups run from center_progress to tv_no_permission_title; if only tv_gotoset is
    // absent, nine children and the nested binding are resolved first, then the break leaves id at
    // R.id.tv_gotoset for the message.
    missingId: {
      id = R.id.center_progress;
      ProgressBar centerProgress = ViewBindings.findChildViewById(rootView, id);
      if (centerProgress == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layout_request_permission;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // from the nested bind on the next step.
      View layoutRequestPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestPermission == null) {
        break missingId;
      }
      // Runs before the remaining outer lookups, so whatever the nested bind throws propagates
      // from here, ahead of any check on ll_content_wrapper and later ids.
      Android11GotoPermissionBinding binding_layoutRequestPermission = Android11GotoPermissionBinding.bind(layoutRequestPermission);

      id = R.id.ll_content_wrapper;
      RelativeLayout llContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llContentWrapper == null) {
        break missingId;
      }

      id = R.id.ll_empty_wrapper;
      LinearLayout llEmptyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyWrapper == null) {
        break missingId;
      }

      id = R.id.pdf_act_main_rv2;
      RecyclerView pdfActMainRv2 = ViewBindings.findChildViewById(rootView, id);
      if (pdfActMainRv2 == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_empty_desc;
      TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyDesc == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_gotoset;
      AppCompatTextView tvGotoset = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoset == null) {
        break missingId;
      }

      id = R.id.tv_no_permission_title;
      TextView tvNoPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPermissionTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; the nested binding is passed in place of the
      // raw included view.
      return new FragmentDocumentListBinding((FrameLayout) rootView, centerProgress, ivEmpty,
          binding_layoutRequestPermission, llContentWrapper, llEmptyWrapper, pdfActMainRv2,
          titleLayout, tvEmptyDesc, tvEmptyTitle, tvGotoset, tvNoPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
