/*
 * Binds the views of the custom_scroll_handle layout into typed final fields. Callers either
 * inflate the layout through one of the two inflate methods, which both end in bind, or pass an
 * already-inflated root view straight to bind. bind looks up each required child by id in a fixed
 * order. It builds an instance only once all three children are found, and otherwise throws with
 * the resource name of the first id that failed.
 */
package com.itextpdf.android.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.itextpdf.android.library.R;

public final class CustomScrollHandleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout handleArea;

  @NonNull
  public final AppCompatImageView handleViewNotTouched;

  @NonNull
  public final AppCompatImageView handleViewTouched;

  private CustomScrollHandleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout handleArea, @NonNull AppCompatImageView handleViewNotTouched,
      @NonNull AppCompatImageView handleViewTouched) {
    this.rootView = rootView;
    this.handleArea = handleArea;
    this.handleViewNotTouched = handleViewNotTouched;
    this.handleViewTouched = handleViewTouched;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout that bind cast and stored, so it is the view passed to bind or the one
    // produced by inflate.
    return rootView;
  }

  @NonNull
  public static CustomScrollHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomScrollHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand makes the inflater return the
    // inflated root rather than the parent, while parent still supplies the layout params. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_scroll_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomScrollHandleBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.handleArea;
      ConstraintLayout handleArea = ViewBindings.findChildViewById(rootView, id);
      if (handleArea == null) {
        break missingId;
      }

      id = R.id.handleViewNotTouched;
      AppCompatImageView handleViewNotTouched = ViewBindings.findChildViewById(rootView, id);
      if (handleViewNotTouched == null) {
        break missingId;
      }

      id = R.id.handleViewTouched;
      AppCompatImageView handleViewTouched = ViewBindings.findChildViewById(rootView, id);
      if (handleViewTouched == null) {
        break missingId;
      }

      return new CustomScrollHandleBinding((ConstraintLayout) rootView, handleArea,
          handleViewNotTouched, handleViewTouched);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
