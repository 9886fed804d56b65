/*
 * Binds seventeen child views of the activity_pdf_search layout to typed fields. The path matches
 * the other bindings here: inflate creates the view tree, and bind looks up each child by id in a
 * fixed order. bind builds the binding only when every lookup succeeds. None of the seventeen
 * fields is the root itself; the root is kept separately as a LinearLayout and returned by
 * getRoot.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

/**
 * Holds one final reference per looked-up view plus the root. Instances are made only through
 * bind, so callers get either a binding with every view present or an exception.
 */
public final class ActivityPdfSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final ConstraintLayout clearLayout;

  @NonNull
  public final RelativeLayout continueLayout;

  @NonNull
  public final AppCompatEditText etPdfSearch;

  @NonNull
  public final RecyclerView historyRecycleview;

  @NonNull
  public final RelativeLayout interceptFl;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView ivClearHistory;

  @NonNull
  public final AppCompatImageView ivSearchClear;

  @NonNull
  public final View lineClear;

  @NonNull
  public final ImageView noContent;

  @NonNull
  public final NestedScrollView rlHistory;

  @NonNull
  public final RelativeLayout searchNoContent;

  @NonNull
  public final RecyclerView searchResultRv;

  @NonNull
  public final AppCompatTextView tvContinue;

  @NonNull
  public final TextView tvEmptycontent;

  @NonNull
  public final TextView tvXItems;

  /**
   * Takes the views in the same order that bind finds them; adding a view to the layout means
   * adding a parameter, a field and a lookup in matching positions.
   */
  private ActivityPdfSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView clearIcon, @NonNull ConstraintLayout clearLayout,
      @NonNull RelativeLayout continueLayout, @NonNull AppCompatEditText etPdfSearch,
      @NonNull RecyclerView historyRecycleview, @NonNull RelativeLayout interceptFl,
      @NonNull AppCompatImageView ivBack, @NonNull TextView ivClearHistory,
      @NonNull AppCompatImageView ivSearchClear, @NonNull View lineClear,
      @NonNull ImageView noContent, @NonNull NestedScrollView rlHistory,
      @NonNull RelativeLayout searchNoContent, @NonNull RecyclerView searchResultRv,
      @NonNull AppCompatTextView tvContinue, @NonNull TextView tvEmptycontent,
      @NonNull TextView tvXItems) {
    this.rootView = rootView;
    this.clearIcon = clearIcon;
    this.clearLayout = clearLayout;
    this.continueLayout = continueLayout;
    this.etPdfSearch = etPdfSearch;
    this.historyRecycleview = historyRecycleview;
    this.interceptFl = interceptFl;
    this.ivBack = ivBack;
    this.ivClearHistory = ivClearHistory;
    this.ivSearchClear = ivSearchClear;
    this.lineClear = lineClear;
    this.noContent = noContent;
    this.rlHistory = rlHistory;
    this.searchNoContent = searchNoContent;
    this.searchResultRv = searchResultRv;
    this.tvContinue = tvContinue;
    this.tvEmptycontent = tvEmptycontent;
    this.tvXItems = tvXItems;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent, so the returned root is unattached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the root is added by hand,
    // which needs a non-null parent, and in both cases bind runs on the new root.
    View root = inflater.inflate(R.layout.activity_pdf_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated copy of this layout, not only one from inflate, as long as its root is a
   * LinearLayout and all seventeen ids are present below it.
   */
  @NonNull
  public static ActivityPdfSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces a chain of nested ifs: each null result breaks out to the error
    // path after id has been set to the id just tried.
    missingId: {
      id = R.id.clear_icon;
      AppCompatImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.clear_layout;
      ConstraintLayout clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.continue_layout;
      RelativeLayout continueLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.et_pdf_search;
      AppCompatEditText etPdfSearch = ViewBindings.findChildViewById(rootView, id);
      if (etPdfSearch == null) {
        break missingId;
      }

      id = R.id.history_recycleview;
      RecyclerView historyRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycleview == null) {
        break missingId;
      }

      id = R.id.intercept_fl;
      RelativeLayout interceptFl = ViewBindings.findChildViewById(rootView, id);
      if (interceptFl == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_history;
      TextView ivClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivClearHistory == null) {
        break missingId;
      }

      id = R.id.iv_search_clear;
      AppCompatImageView ivSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchClear == null) {
        break missingId;
      }

      // lineClear is typed as a plain View, so the layout can use any view class for it without
      // breaking this lookup.
      id = R.id.line_clear;
      View lineClear = ViewBindings.findChildViewById(rootView, id);
      if (lineClear == null) {
        break missingId;
      }

      id = R.id.no_content;
      ImageView noContent = ViewBindings.findChildViewById(rootView, id);
      if (noContent == null) {
        break missingId;
      }

      id = R.id.rl_history;
      NestedScrollView rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.search_no_content;
      RelativeLayout searchNoContent = ViewBindings.findChildViewById(rootView, id);
      if (searchNoContent == null) {
        break missingId;
      }

      id = R.id.search_result_rv;
      RecyclerView searchResultRv = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRv == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_emptycontent;
      TextView tvEmptycontent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptycontent == null) {
        break missingId;
      }

      id = R.id.tv_x_items;
      TextView tvXItems = ViewBindings.findChildViewById(rootView, id);
      if (tvXItems == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups have succeeded; the cast to LinearLayout throws
      // ClassCastException if the layout's root is some other type.
      return new ActivityPdfSearchBinding((LinearLayout) rootView, clearIcon, clearLayout,
          continueLayout, etPdfSearch, historyRecycleview, interceptFl, ivBack, ivClearHistory,
          ivSearchClear, lineClear, noContent, rlHistory, searchNoContent, searchResultRv,
          tvContinue, tvEmptycontent, tvXItems);
    }
    // With the lookups in this order, a layout missing both clear_icon and tv_x_items reports only
    // clear_icon, because the block is left at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
