/*
 * Gives typed access to the fragment_container layout, whose LinearLayout root holds a TabLayout,
 * a ViewPager2, a plain View, a nested LinearLayout, an ImageView and two TextViews. Both inflate
 * overloads produce the tree and pass its root to bind, which resolves the seven children in a
 * fixed order. Either all seven are found and an instance is returned, or the first missing id is
 * reported by resource name in a NullPointerException.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valvalio.pdfreader.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout; it is the same object bind received as rootView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRecentArrow;

  @NonNull
  public final LinearLayout llRecentAdd;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared as a plain View, so any view class in the layout under top_line satisfies the lookup
   * without a cast failure.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvRecentAdd;

  @NonNull
  public final TextView tvRecentAddedNewNum;

  @NonNull
  public final ViewPager2 vpContainer;

  private FragmentContainerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRecentArrow,
      @NonNull LinearLayout llRecentAdd, @NonNull TabLayout tabLayout, @NonNull View topLine,
      @NonNull TextView tvRecentAdd, @NonNull TextView tvRecentAddedNewNum,
      @NonNull ViewPager2 vpContainer) {
    this.rootView = rootView;
    this.ivRecentArrow = ivRecentArrow;
    this.llRecentAdd = llRecentAdd;
    this.tabLayout = tabLayout;
    this.topLine = topLine;
    this.tvRecentAdd = tvRecentAdd;
    this.tvRecentAddedNewNum = tvRecentAddedNewNum;
    this.vpContainer = vpContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_container, parent, false);
    // Inflating with attach false keeps root the layout root, since with true LayoutInflater
    // returns parent instead; parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // The seven lookups run ivRecentArrow, llRecentAdd, tabLayout, top_line, tvRecentAdd,
    // tvRecentAddedNewNum, vpContainer; a break at any of them jumps straight to the throw with id
    // left on that entry.
    missingId: {
      id = R.id.ivRecentArrow;
      ImageView ivRecentArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRecentArrow == null) {
        break missingId;
      }

      id = R.id.llRecentAdd;
      LinearLayout llRecentAdd = ViewBindings.findChildViewById(rootView, id);
      if (llRecentAdd == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tvRecentAdd;
      TextView tvRecentAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAdd == null) {
        break missingId;
      }

      id = R.id.tvRecentAddedNewNum;
      TextView tvRecentAddedNewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentAddedNewNum == null) {
        break missingId;
      }

      id = R.id.vpContainer;
      ViewPager2 vpContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root class fails here
      // with ClassCastException even though every child was found.
      return new FragmentContainerBinding((LinearLayout) rootView, ivRecentArrow, llRecentAdd,
          tabLayout, topLine, tvRecentAdd, tvRecentAddedNewNum, vpContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
