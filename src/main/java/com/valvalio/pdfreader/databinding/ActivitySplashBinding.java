/*
 * Binds the activity_splash layout. The root is inflated from that layout, and then bind locates
 * two Lottie animation views, two text views and one plain view by id. All of them are kept in
 * final fields alongside the root. If any one of them is absent, bind throws, and no instance is
 * created.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.valvalio.pdfreader.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView logo;

  @NonNull
  public final LottieAnimationView lvLoading;

  @NonNull
  public final AppCompatTextView splashName;

  @NonNull
  public final AppCompatTextView splashTips;

  @NonNull
  public final View topSpace;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView logo, @NonNull LottieAnimationView lvLoading,
      @NonNull AppCompatTextView splashName, @NonNull AppCompatTextView splashTips,
      @NonNull View topSpace) {
    this.rootView = rootView;
    this.logo = logo;
    this.lvLoading = lvLoading;
    this.splashName = splashName;
    this.splashTips = splashTips;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment is handled by the explicit
    // addView when the flag is set, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order logo, lv_loading, splash_name, splash_tips, top_space. If
    // lv_loading is missing, the break fires with id equal to R.id.lv_loading, even if later views
    // are missing too.
    missingId: {
      id = R.id.logo;
      LottieAnimationView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.lv_loading;
      LottieAnimationView lvLoading = ViewBindings.findChildViewById(rootView, id);
      if (lvLoading == null) {
        break missingId;
      }

      id = R.id.splash_name;
      AppCompatTextView splashName = ViewBindings.findChildViewById(rootView, id);
      if (splashName == null) {
        break missingId;
      }

      id = R.id.splash_tips;
      AppCompatTextView splashTips = ViewBindings.findChildViewById(rootView, id);
      if (splashTips == null) {
        break missingId;
      }

      id = R.id.top_space;
      // This field is typed as View, so any view class carrying this id passes the check. The
      // typed fields above also require the matching class.
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless the layout's root is a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, logo, lvLoading, splashName,
          splashTips, topSpace);
    }
    // This is reached only by a break out of the block. getResourceName turns the numeric id held
    // in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
