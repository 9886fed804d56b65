/*
 * Gives typed, non-null access to the child views of the layout_pdf_view_editor2 layout, whose
 * root must be a ConstraintLayout. Both inflate overloads build the view tree and hand its root to
 * bind. bind resolves the required child ids one after another and passes the found views to the
 * private constructor, which stores them in final fields. If an id is absent, bind stops at the
 * first one and throws a NullPointerException that names it, so a binding either has every field
 * set or is never created. Callers keep the instance and read the fields directly instead of
 * calling findViewById.
 */
package com.valvalio.pdfreader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valvalio.pdfreader.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * The fields are final, so a binding keeps the views of one inflated tree for its whole life and
 * cannot be pointed at a new one.
 */
public final class LayoutPdfViewEditor2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ConstraintLayout actionBarView;

  @NonNull
  public final AppCompatImageView backIv;

  @NonNull
  public final LinearLayout bgPageToast;

  @NonNull
  public final AppCompatTextView currentPageTv;

  @NonNull
  public final FrameLayout editButtonContainer;

  /**
   * A ConstraintLayout Group is a helper rather than a drawn view. Changing its visibility applies
   * to the whole set of views it references in the XML, so they are shown or hidden together.
   */
  @NonNull
  public final Group editToolGroup;

  @NonNull
  public final View emptyBgView;

  /**
   * Like editToolGroup, this is a Group helper: its visibility is passed on to the views it
   * references rather than drawn itself.
   */
  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final AppCompatImageView emptyIv;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final AppCompatTextView fileNameTv;

  @NonNull
  public final FrameLayout flBottomEditContainer;

  @NonNull
  public final AppCompatImageView ivCopy;

  @NonNull
  public final AppCompatImageView ivDeleteline;

  @NonNull
  public final AppCompatImageView ivHighlight;

  @NonNull
  public final AppCompatImageView ivUnderline;

  @NonNull
  public final AppCompatImageView moreIv;

  @NonNull
  public final LinearLayout pageGotoLl;

  @NonNull
  public final AppCompatTextView pageSlash;

  @NonNull
  public final View pageToastLine;

  @NonNull
  public final LinearLayout pdfBottom1Edit;

  @NonNull
  public final RelativeLayout pdfBottom1EditCopy;

  @NonNull
  public final RelativeLayout pdfBottom1EditDraw;

  @NonNull
  public final RelativeLayout pdfBottom1EditHighlight;

  @NonNull
  public final RelativeLayout pdfBottom1EditMiddle;

  @NonNull
  public final RelativeLayout pdfBottom1EditUnder;

  @NonNull
  public final AppCompatTextView pdfToolbar3Num;

  @NonNull
  public final RelativeLayout pdfToolbar3Ok;

  @NonNull
  public final AppCompatImageView pdfToolbar3Redo;

  @NonNull
  public final AppCompatImageView pdfToolbar3Undo;

  @NonNull
  public final RelativeLayout pdfView;

  /**
   * Same view as rootView_ and getRoot(). bind does not look it up by id but casts the root, so it
   * is never a separate child.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView rotateIv;

  @NonNull
  public final AppCompatImageView searchBackIv;

  @NonNull
  public final AppCompatImageView searchClearIv;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final AppCompatImageView searchForwardIv;

  @NonNull
  public final AppCompatImageView searchIv;

  @NonNull
  public final View searchJumpBar;

  @NonNull
  public final Group searchJumpGroup;

  @NonNull
  public final AppCompatImageView shareIv;

  @NonNull
  public final View topLine;

  @NonNull
  public final AppCompatTextView totalPageTv;

  @NonNull
  public final AppCompatImageView viewModeIv;

  private LayoutPdfViewEditor2Binding(@NonNull ConstraintLayout rootView_,
      @NonNull ConstraintLayout actionBarView, @NonNull AppCompatImageView backIv,
      @NonNull LinearLayout bgPageToast, @NonNull AppCompatTextView currentPageTv,
      @NonNull FrameLayout editButtonContainer, @NonNull Group editToolGroup,
      @NonNull View emptyBgView, @NonNull Group emptyGroup, @NonNull AppCompatImageView emptyIv,
      @NonNull TextView emptyTv, @NonNull AppCompatTextView fileNameTv,
      @NonNull FrameLayout flBottomEditContainer, @NonNull AppCompatImageView ivCopy,
      @NonNull AppCompatImageView ivDeleteline, @NonNull AppCompatImageView ivHighlight,
      @NonNull AppCompatImageView ivUnderline, @NonNull AppCompatImageView moreIv,
      @NonNull LinearLayout pageGotoLl, @NonNull AppCompatTextView pageSlash,
      @NonNull View pageToastLine, @NonNull LinearLayout pdfBottom1Edit,
      @NonNull RelativeLayout pdfBottom1EditCopy, @NonNull RelativeLayout pdfBottom1EditDraw,
      @NonNull RelativeLayout pdfBottom1EditHighlight,
      @NonNull RelativeLayout pdfBottom1EditMiddle, @NonNull RelativeLayout pdfBottom1EditUnder,
      @NonNull AppCompatTextView pdfToolbar3Num, @NonNull RelativeLayout pdfToolbar3Ok,
      @NonNull AppCompatImageView pdfToolbar3Redo, @NonNull AppCompatImageView pdfToolbar3Undo,
      @NonNull RelativeLayout pdfView, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView rotateIv, @NonNull AppCompatImageView searchBackIv,
      @NonNull AppCompatImageView searchClearIv, @NonNull EditText searchEditText,
      @NonNull AppCompatImageView searchForwardIv, @NonNull AppCompatImageView searchIv,
      @NonNull View searchJumpBar, @NonNull Group searchJumpGroup,
      @NonNull AppCompatImageView shareIv, @NonNull View topLine,
      @NonNull AppCompatTextView totalPageTv, @NonNull AppCompatImageView viewModeIv) {
    this.rootView_ = rootView_;
    this.actionBarView = actionBarView;
    this.backIv = backIv;
    this.bgPageToast = bgPageToast;
    this.currentPageTv = currentPageTv;
    this.editButtonContainer = editButtonContainer;
    this.editToolGroup = editToolGroup;
    this.emptyBgView = emptyBgView;
    this.emptyGroup = emptyGroup;
    this.emptyIv = emptyIv;
    this.emptyTv = emptyTv;
    this.fileNameTv = fileNameTv;
    this.flBottomEditContainer = flBottomEditContainer;
    this.ivCopy = ivCopy;
    this.ivDeleteline = ivDeleteline;
    this.ivHighlight = ivHighlight;
    this.ivUnderline = ivUnderline;
    this.moreIv = moreIv;
    this.pageGotoLl = pageGotoLl;
    this.pageSlash = pageSlash;
    this.pageToastLine = pageToastLine;
    this.pdfBottom1Edit = pdfBottom1Edit;
    this.pdfBottom1EditCopy = pdfBottom1EditCopy;
    this.pdfBottom1EditDraw = pdfBottom1EditDraw;
    this.pdfBottom1EditHighlight = pdfBottom1EditHighlight;
    this.pdfBottom1EditMiddle = pdfBottom1EditMiddle;
    this.pdfBottom1EditUnder = pdfBottom1EditUnder;
    this.pdfToolbar3Num = pdfToolbar3Num;
    this.pdfToolbar3Ok = pdfToolbar3Ok;
    this.pdfToolbar3Redo = pdfToolbar3Redo;
    this.pdfToolbar3Undo = pdfToolbar3Undo;
    this.pdfView = pdfView;
    this.rootView = rootView;
    this.rotateIv = rotateIv;
    this.searchBackIv = searchBackIv;
    this.searchClearIv = searchClearIv;
    this.searchEditText = searchEditText;
    this.searchForwardIv = searchForwardIv;
    this.searchIv = searchIv;
    this.searchJumpBar = searchJumpBar;
    this.searchJumpGroup = searchJumpGroup;
    this.shareIv = shareIv;
    this.topLine = topLine;
    this.totalPageTv = totalPageTv;
    this.viewModeIv = viewModeIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind; for inflate that is the freshly inflated tree, whether or
    // not it was attached.
    return rootView_;
  }

  @NonNull
  public static LayoutPdfViewEditor2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // added anywhere; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdfViewEditor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params for
    // the root from it without adding the view. Adding happens in the next step, and only when
    // asked.
    View root = inflater.inflate(R.layout.layout_pdf_view_editor2, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. With
    // the single-argument inflate this branch never runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups in bind do not depend on whether the root has a parent, so attached and detached
    // roots bind the same way.
    return bind(root);
  }

  /**
   * Expects the root view of this layout, or a tree with the same ids and view classes. Ids are
   * resolved in a fixed order, and the first failure decides the error message.
   */
  @NonNull
  public static LayoutPdfViewEditor2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // break missingId jumps past the return with id still holding the failed lookup, so control
    // reaches the throw after the block. The return runs only when every lookup succeeds.
    missingId: {
      id = R.id.actionBarView;
      // findChildViewById gives null when no view under the root carries the id. The result is
      // cast to the declared type on assignment, so a view of a different class fails with
      // ClassCastException, not with the missing-id error.
      ConstraintLayout actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.backIv;
      AppCompatImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.bgPageToast;
      LinearLayout bgPageToast = ViewBindings.findChildViewById(rootView, id);
      if (bgPageToast == null) {
        break missingId;
      }

      id = R.id.currentPageTv;
      AppCompatTextView currentPageTv = ViewBindings.findChildViewById(rootView, id);
      if (currentPageTv == null) {
        break missingId;
      }

      id = R.id.editButtonContainer;
      FrameLayout editButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (editButtonContainer == null) {
        break missingId;
      }

      id = R.id.editToolGroup;
      // A Group is found by id like any other child, since it is itself a View placed in the
      // ConstraintLayout.
      Group editToolGroup = ViewBindings.findChildViewById(rootView, id);
      if (editToolGroup == null) {
        break missingId;
      }

      id = R.id.emptyBgView;
      View emptyBgView = ViewBindings.findChildViewById(rootView, id);
      if (emptyBgView == null) {
        break missingId;
      }

      id = R.id.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = R.id.emptyIv;
      AppCompatImageView emptyIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyIv == null) {
        break missingId;
      }

      id = R.id.emptyTv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.fileNameTv;
      AppCompatTextView fileNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTv == null) {
        break missingId;
      }

      // Ids here mix camelCase and snake_case, while field names are always camelCase:
      // fl_bottom_edit_container becomes flBottomEditContainer. A rename in the layout must match
      // the R.id name used here.
      id = R.id.fl_bottom_edit_container;
      FrameLayout flBottomEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (flBottomEditContainer == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      AppCompatImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_deleteline;
      AppCompatImageView ivDeleteline = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteline == null) {
        break missingId;
      }

      id = R.id.iv_highlight;
      AppCompatImageView ivHighlight = ViewBindings.findChildViewById(rootView, id);
      if (ivHighlight == null) {
        break missingId;
      }

      id = R.id.iv_underline;
      AppCompatImageView ivUnderline = ViewBindings.findChildViewById(rootView, id);
      if (ivUnderline == null) {
        break missingId;
      }

      id = R.id.moreIv;
      AppCompatImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.pageGotoLl;
      LinearLayout pageGotoLl = ViewBindings.findChildViewById(rootView, id);
      if (pageGotoLl == null) {
        break missingId;
      }

      id = R.id.pageSlash;
      AppCompatTextView pageSlash = ViewBindings.findChildViewById(rootView, id);
      if (pageSlash == null) {
        break missingId;
      }

      id = R.id.pageToastLine;
      View pageToastLine = ViewBindings.findChildViewById(rootView, id);
      if (pageToastLine == null) {
        break missingId;
      }

      id = R.id.pdf_bottom_1_edit;
      LinearLayout pdfBottom1Edit = ViewBindings.findChildViewById(rootView, id);
      if (pdfBottom1Edit == null) {
        break missingId;
      }

      id = R.id.pdf_bottom_1_edit_copy;
      RelativeLayout pdfBottom1EditCopy = ViewBindings.findChildViewById(rootView, id);
      if (pdfBottom1EditCopy == null) {
        break missingId;
      }

      id = R.id.pdf_bottom_1_edit_draw;
      RelativeLayout pdfBottom1EditDraw = ViewBindings.findChildViewById(rootView, id);
      if (pdfBottom1EditDraw == null) {
        break missingId;
      }

      id = R.id.pdf_bottom_1_edit_highlight;
      RelativeLayout pdfBottom1EditHighlight = ViewBindings.findChildViewById(rootView, id);
      if (pdfBottom1EditHighlight == null) {
        break missingId;
      }

      id = R.id.pdf_bottom_1_edit_middle;
      RelativeLayout pdfBottom1EditMiddle = ViewBindings.findChildViewById(rootView, id);
      if (pdfBottom1EditMiddle == null) {
        break missingId;
      }

      id = R.id.pdf_bottom_1_edit_under;
      RelativeLayout pdfBottom1EditUnder = ViewBindings.findChildViewById(rootView, id);
      if (pdfBottom1EditUnder == null) {
        break missingId;
      }

      id = R.id.pdf_toolbar_3_num;
      AppCompatTextView pdfToolbar3Num = ViewBindings.findChildViewById(rootView, id);
      if (pdfToolbar3Num == null) {
        break missingId;
      }

      id = R.id.pdf_toolbar_3_ok;
      RelativeLayout pdfToolbar3Ok = ViewBindings.findChildViewById(rootView, id);
      if (pdfToolbar3Ok == null) {
        break missingId;
      }

      id = R.id.pdf_toolbar_3_redo;
      AppCompatImageView pdfToolbar3Redo = ViewBindings.findChildViewById(rootView, id);
      if (pdfToolbar3Redo == null) {
        break missingId;
      }

      id = R.id.pdf_toolbar_3_undo;
      AppCompatImageView pdfToolbar3Undo = ViewBindings.findChildViewById(rootView, id);
      if (pdfToolbar3Undo == null) {
        break missingId;
      }

      // pdfView is bound as a plain RelativeLayout. Views added inside it at runtime are not part
      // of this binding.
      id = R.id.pdfView;
      RelativeLayout pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, between pdfView and rotateIv. Because this cast
      // runs after the earlier lookups, a root that is not a ConstraintLayout fails with
      // ClassCastException here only once every id before it was found.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.rotateIv;
      AppCompatImageView rotateIv = ViewBindings.findChildViewById(rootView, id);
      if (rotateIv == null) {
        break missingId;
      }

      id = R.id.searchBackIv;
      AppCompatImageView searchBackIv = ViewBindings.findChildViewById(rootView, id);
      if (searchBackIv == null) {
        break missingId;
      }

      id = R.id.searchClearIv;
      AppCompatImageView searchClearIv = ViewBindings.findChildViewById(rootView, id);
      if (searchClearIv == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchForwardIv;
      AppCompatImageView searchForwardIv = ViewBindings.findChildViewById(rootView, id);
      if (searchForwardIv == null) {
        break missingId;
      }

      id = R.id.searchIv;
      AppCompatImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
        break missingId;
      }

      id = R.id.searchJumpBar;
      View searchJumpBar = ViewBindings.findChildViewById(rootView, id);
      if (searchJumpBar == null) {
        break missingId;
      }

      id = R.id.searchJumpGroup;
      Group searchJumpGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchJumpGroup == null) {
        break missingId;
      }

      id = R.id.shareIv;
      AppCompatImageView shareIv = ViewBindings.findChildViewById(rootView, id);
      if (shareIv == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.totalPageTv;
      AppCompatTextView totalPageTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPageTv == null) {
        break missingId;
      }

      id = R.id.viewModeIv;
      AppCompatImageView viewModeIv = ViewBindings.findChildViewById(rootView, id);
      if (viewModeIv == null) {
        break missingId;
      }

      // The root is cast again for rootView_. It and rootView1 are the same view, so getRoot() and
      // the rootView field always agree.
      return new LayoutPdfViewEditor2Binding((ConstraintLayout) rootView, actionBarView, backIv,
          bgPageToast, currentPageTv, editButtonContainer, editToolGroup, emptyBgView, emptyGroup,
          emptyIv, emptyTv, fileNameTv, flBottomEditContainer, ivCopy, ivDeleteline, ivHighlight,
          ivUnderline, moreIv, pageGotoLl, pageSlash, pageToastLine, pdfBottom1Edit,
          pdfBottom1EditCopy, pdfBottom1EditDraw, pdfBottom1EditHighlight, pdfBottom1EditMiddle,
          pdfBottom1EditUnder, pdfToolbar3Num, pdfToolbar3Ok, pdfToolbar3Redo, pdfToolbar3Undo,
          pdfView, rootView1, rotateIv, searchBackIv, searchClearIv, searchEditText,
          searchForwardIv, searchIv, searchJumpBar, searchJumpGroup, shareIv, topLine, totalPageTv,
          viewModeIv);
    }
    // Turns the numeric id back into its resource name. For example, if only backIv is missing, id
    // still holds R.id.backIv and the message ends in a name of the form package:id/backIv.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is what callers see for any missing child, even though no null was
    // dereferenced. Nothing catches it here, so it also propagates out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
