/*
 * Binds the activity_reader_home layout. Inflate builds that layout and bind looks up sixteen
 * views by id beneath the root, checking them in a fixed order. Two of those views are the roots
 * of nested layouts. Bind wraps each of them in its own binding class, so the top and bottom
 * multi-select bars come out as bindings rather than bare views. The first id that is missing
 * stops the search and is reported in an exception, so a returned instance always has every field
 * set.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

/**
 * Holds the root RelativeLayout together with typed references to its named descendants. Callers
 * reach the views through these public final fields rather than through repeated findViewById
 * calls.
 */
public final class ActivityReaderHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView imgRate;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final ImageView imgSort;

  @NonNull
  public final RelativeLayout itemPdfIcon;

  /**
   * A nested binding rather than a view. Reach its root through this binding's getRoot, assuming
   * it follows the same ViewBinding contract as this class.
   */
  @NonNull
  public final LayoutHomeMultiSelectBottomBarBinding layoutHomeMultiSelectBottomBar;

  @NonNull
  public final LayoutHomeMultiSelectTopBarBinding layoutHomeMultiSelectTopBar;

  @NonNull
  public final AppCompatRadioButton mainNavAllfiles;

  @NonNull
  public final AppCompatRadioButton mainNavBookmarks;

  @NonNull
  public final AppCompatRadioButton mainNavRecent;

  @NonNull
  public final AppCompatRadioButton mainNavSettings;

  @NonNull
  public final RadioGroup navBottomTabs;

  @NonNull
  public final FrameLayout newFragment;

  @NonNull
  public final ConstraintLayout toolBarLayout;

  @NonNull
  public final LinearLayout toolBarTools;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which runs every lookup check before calling this
   * constructor.
   */
  private ActivityReaderHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView imgRate, @NonNull ImageView imgSearch,
      @NonNull ImageView imgSelectAll, @NonNull ImageView imgSort,
      @NonNull RelativeLayout itemPdfIcon,
      @NonNull LayoutHomeMultiSelectBottomBarBinding layoutHomeMultiSelectBottomBar,
      @NonNull LayoutHomeMultiSelectTopBarBinding layoutHomeMultiSelectTopBar,
      @NonNull AppCompatRadioButton mainNavAllfiles,
      @NonNull AppCompatRadioButton mainNavBookmarks, @NonNull AppCompatRadioButton mainNavRecent,
      @NonNull AppCompatRadioButton mainNavSettings, @NonNull RadioGroup navBottomTabs,
      @NonNull FrameLayout newFragment, @NonNull ConstraintLayout toolBarLayout,
      @NonNull LinearLayout toolBarTools, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.imgRate = imgRate;
    this.imgSearch = imgSearch;
    this.imgSelectAll = imgSelectAll;
    this.imgSort = imgSort;
    this.itemPdfIcon = itemPdfIcon;
    this.layoutHomeMultiSelectBottomBar = layoutHomeMultiSelectBottomBar;
    this.layoutHomeMultiSelectTopBar = layoutHomeMultiSelectTopBar;
    this.mainNavAllfiles = mainNavAllfiles;
    this.mainNavBookmarks = mainNavBookmarks;
    this.mainNavRecent = mainNavRecent;
    this.mainNavSettings = mainNavSettings;
    this.navBottomTabs = navBottomTabs;
    this.newFragment = newFragment;
    this.toolBarLayout = toolBarLayout;
    this.toolBarTools = toolBarTools;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container. It is also left unattached,
    // for example so it can be handed straight to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate suitable layout params. Attaching is
    // always done separately, below, so that bind receives the layout's own root and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_reader_home, parent, false);
    if (attachToParent) {
      // This throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a break to the shared error path after it.
    // Because id is reassigned just before each search, a break leaves id equal to the id that
    // failed. For example, if both img_search and img_sort are absent, the break after the
    // img_search check fires first and only img_search is reported.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.img_rate;
      // Assigning the generic result to an ImageView inserts a cast. A view with this id but of an
      // unrelated class throws ClassCastException here, not the missing-view exception.
      ImageView imgRate = ViewBindings.findChildViewById(rootView, id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.img_select_all;
      ImageView imgSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAll == null) {
        break missingId;
      }

      id = R.id.img_sort;
      ImageView imgSort = ViewBindings.findChildViewById(rootView, id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.item_pdf_icon;
      RelativeLayout itemPdfIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemPdfIcon == null) {
        break missingId;
      }

      id = R.id.layout_home_multi_select_bottom_bar;
      // The lookup is typed as a plain View because only its presence is checked here. Its inner
      // views are resolved by the nested binding's bind on the next line.
      View layoutHomeMultiSelectBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeMultiSelectBottomBar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, because
      // nothing here catches it. The remaining lookups are then skipped.
      LayoutHomeMultiSelectBottomBarBinding binding_layoutHomeMultiSelectBottomBar = LayoutHomeMultiSelectBottomBarBinding.bind(layoutHomeMultiSelectBottomBar);

      id = R.id.layout_home_multi_select_top_bar;
      View layoutHomeMultiSelectTopBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutHomeMultiSelectTopBar == null) {
        break missingId;
      }
      LayoutHomeMultiSelectTopBarBinding binding_layoutHomeMultiSelectTopBar = LayoutHomeMultiSelectTopBarBinding.bind(layoutHomeMultiSelectTopBar);

      id = R.id.main_nav_allfiles;
      AppCompatRadioButton mainNavAllfiles = ViewBindings.findChildViewById(rootView, id);
      if (mainNavAllfiles == null) {
        break missingId;
      }

      id = R.id.main_nav_bookmarks;
      AppCompatRadioButton mainNavBookmarks = ViewBindings.findChildViewById(rootView, id);
      if (mainNavBookmarks == null) {
        break missingId;
      }

      id = R.id.main_nav_recent;
      AppCompatRadioButton mainNavRecent = ViewBindings.findChildViewById(rootView, id);
      if (mainNavRecent == null) {
        break missingId;
      }

      id = R.id.main_nav_settings;
      AppCompatRadioButton mainNavSettings = ViewBindings.findChildViewById(rootView, id);
      if (mainNavSettings == null) {
        break missingId;
      }

      id = R.id.nav_bottom_tabs;
      RadioGroup navBottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (navBottomTabs == null) {
        break missingId;
      }

      id = R.id.new_fragment;
      FrameLayout newFragment = ViewBindings.findChildViewById(rootView, id);
      if (newFragment == null) {
        break missingId;
      }

      id = R.id.tool_bar_layout;
      ConstraintLayout toolBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLayout == null) {
        break missingId;
      }

      id = R.id.tool_bar_tools;
      LinearLayout toolBarTools = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTools == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Arguments go in the
      // constructor's parameter order, and the two nested bindings take the place of their raw
      // views.
      return new ActivityReaderHomeBinding((RelativeLayout) rootView, bottomLayout, imgRate,
          imgSearch, imgSelectAll, imgSort, itemPdfIcon, binding_layoutHomeMultiSelectBottomBar,
          binding_layoutHomeMultiSelectTopBar, mainNavAllfiles, mainNavBookmarks, mainNavRecent,
          mainNavSettings, navBottomTabs, newFragment, toolBarLayout, toolBarTools, tvTitle);
    }
    // Reached only through a break, so id holds the missing view's id. The name comes back
    // package-qualified, for example "com.valvalio.pdfreader:id/img_rate".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null return. Callers therefore never get a
    // binding with a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
