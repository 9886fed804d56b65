/*
 * Gives typed access to the views of the dia_center_progress layout. The inflate methods inflate
 * that layout and pass its root to bind. bind resolves the child views by id and throws if any is
 * missing, so a returned binding always holds every field.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

public final class DiaCenterProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the same object as rootView: bind casts the root itself rather than looking up a child
   * by id.
   */
  @NonNull
  public final RelativeLayout homeLyLoading;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvTxt;

  private DiaCenterProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout homeLyLoading, @NonNull ProgressBar pb, @NonNull TextView tvTxt) {
    this.rootView = rootView;
    this.homeLyLoading = homeLyLoading;
    this.pb = pb;
    this.tvTxt = tvTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaCenterProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaCenterProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the root is added to parent at most once, by the addView
    // below. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.dia_center_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaCenterProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two lookups can fail, pb and then tv_txt. If both are missing, the message names only
    // pb, because the check stops at the first null.
    missingId: {
      RelativeLayout homeLyLoading = (RelativeLayout) rootView;

      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_txt;
      TextView tvTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt == null) {
        break missingId;
      }

      return new DiaCenterProgressBinding((RelativeLayout) rootView, homeLyLoading, pb, tvTxt);
    }
    // id still holds the lookup that returned null, so its resource name identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
