/*
 * Gives typed access to the RecyclerView and the tv_continue text view of the
 * fragment_split_result layout, under a ConstraintLayout root. Both inflate overloads funnel into
 * bind. bind resolves the two children by id and either returns a fully populated holder or
 * throws, naming the first id it could not find.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class FragmentSplitResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView splitRecyclerView;

  @NonNull
  public final AppCompatTextView tvContinue;

  private FragmentSplitResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView splitRecyclerView, @NonNull AppCompatTextView tvContinue) {
    this.rootView = rootView;
    this.splitRecyclerView = splitRecyclerView;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_split_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplitResultBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so its last assigned value survives the break and
    // identifies the failing lookup.
    int id;
    missingId: {
      id = R.id.split_recycler_view;
      RecyclerView splitRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (splitRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      AppCompatTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root; a root other than a ConstraintLayout makes this cast throw.
      return new FragmentSplitResultBinding((ConstraintLayout) rootView, splitRecyclerView,
          tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name rather than a null
    // return, so callers never receive a holder with empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
