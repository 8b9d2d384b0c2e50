/*
 * Wraps the view tree of the dialog_mpos_lite_error layout in an object whose public final fields
 * hold each required child view, so callers reach the buttons, text views and containers without
 * repeated lookups. Either inflate overload builds the tree from the layout and passes its root to
 * bind. bind can also be called directly on a tree inflated elsewhere. It resolves every required
 * id and calls the private constructor only when all of them were found, so a returned binding
 * never has a missing view. The root must be a ConstraintLayout, and it is also exposed as
 * vMotionLayout.
 */
package com.galvevik.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galvevik.sdk.R;
import com.galvevik.sdk.view.TextViewJustify;

public final class DialogMposLiteErrorBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot; bind passes the same object for vMotionLayout, so the
   * two fields always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView brBelowError;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnViaEmail;

  @NonNull
  public final Button btnViaPhone;

  @NonNull
  public final ImageView icStatus;

  @NonNull
  public final LinearLayout layoutContainTwoBtnSupport;

  @NonNull
  public final LinearLayout layoutContainTwoButton;

  @NonNull
  public final LinearLayout layoutParentBottomDialogContact;

  @NonNull
  public final ScrollView scvContent;

  @NonNull
  public final TextView tvCountDown;

  /**
   * Declared as the project's TextViewJustify, so the layout must use that class for
   * tv_des_dialog_error or bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final TextViewJustify tvDesDialogError;

  @NonNull
  public final TextView tvMerchantInfo;

  @NonNull
  public final TextView tvTitleDialogCodeError;

  @NonNull
  public final LinearLayout vCountDown;

  /**
   * Not looked up by id: bind assigns the root itself here.
   */
  @NonNull
  public final ConstraintLayout vMotionLayout;

  @NonNull
  public final View vSpaceButton;

  @NonNull
  public final TextView vSpaceButtonVia;

  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which passes views it has already checked for
   * null; the constructor only stores the references.
   */
  private DialogMposLiteErrorBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTop,
      @NonNull TextView brBelowError, @NonNull Button btnCancel, @NonNull Button btnClose,
      @NonNull Button btnOk, @NonNull Button btnViaEmail, @NonNull Button btnViaPhone,
      @NonNull ImageView icStatus, @NonNull LinearLayout layoutContainTwoBtnSupport,
      @NonNull LinearLayout layoutContainTwoButton,
      @NonNull LinearLayout layoutParentBottomDialogContact, @NonNull ScrollView scvContent,
      @NonNull TextView tvCountDown, @NonNull TextViewJustify tvDesDialogError,
      @NonNull TextView tvMerchantInfo, @NonNull TextView tvTitleDialogCodeError,
      @NonNull LinearLayout vCountDown, @NonNull ConstraintLayout vMotionLayout,
      @NonNull View vSpaceButton, @NonNull TextView vSpaceButtonVia, @NonNull View view) {
    this.rootView = rootView;
    this.bgTop = bgTop;
    this.brBelowError = brBelowError;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.btnViaEmail = btnViaEmail;
    this.btnViaPhone = btnViaPhone;
    this.icStatus = icStatus;
    this.layoutContainTwoBtnSupport = layoutContainTwoBtnSupport;
    this.layoutContainTwoButton = layoutContainTwoButton;
    this.layoutParentBottomDialogContact = layoutParentBottomDialogContact;
    this.scvContent = scvContent;
    this.tvCountDown = tvCountDown;
    this.tvDesDialogError = tvDesDialogError;
    this.tvMerchantInfo = tvMerchantInfo;
    this.tvTitleDialogCodeError = tvTitleDialogCodeError;
    this.vCountDown = vCountDown;
    this.vMotionLayout = vMotionLayout;
    this.vSpaceButton = vSpaceButton;
    this.vSpaceButtonVia = vSpaceButtonVia;
    this.view = view;
  }

  /**
   * Satisfies ViewBinding, letting a dialog or activity use the returned root as its content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the layout_
   * attributes on the layout's root view are dropped.
   */
  @NonNull
  public static DialogMposLiteErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMposLiteErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view. A non-null parent still supplies
    // layout params, and inflate returns the layout's own root instead of the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.dialog_mpos_lite_error, parent, false);
    // attachToParent true needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. The lookups run in a fixed order, and
   * when several ids are absent only the first one is reported.
   */
  @NonNull
  public static DialogMposLiteErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.bg_top;
      View bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      // Example: if bg_top is found but br_below_error is not, the break runs while id holds
      // R.id.br_below_error, and the exception names that view.
      id = R.id.br_below_error;
      TextView brBelowError = rootView.findViewById(id);
      if (brBelowError == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_via_email;
      Button btnViaEmail = rootView.findViewById(id);
      if (btnViaEmail == null) {
        break missingId;
      }

      id = R.id.btn_via_phone;
      Button btnViaPhone = rootView.findViewById(id);
      if (btnViaPhone == null) {
        break missingId;
      }

      id = R.id.ic_status;
      ImageView icStatus = rootView.findViewById(id);
      if (icStatus == null) {
        break missingId;
      }

      id = R.id.layout_contain_two_btn_support;
      LinearLayout layoutContainTwoBtnSupport = rootView.findViewById(id);
      if (layoutContainTwoBtnSupport == null) {
        break missingId;
      }

      id = R.id.layout_contain_two_button;
      LinearLayout layoutContainTwoButton = rootView.findViewById(id);
      if (layoutContainTwoButton == null) {
        break missingId;
      }

      id = R.id.layout_parent_bottom_dialog_contact;
      LinearLayout layoutParentBottomDialogContact = rootView.findViewById(id);
      if (layoutParentBottomDialogContact == null) {
        break missingId;
      }

      id = R.id.scv_content;
      ScrollView scvContent = rootView.findViewById(id);
      if (scvContent == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_des_dialog_error;
      // The lookup result is assigned to a TextViewJustify, so a view of another class with this
      // id throws ClassCastException here instead of taking the missing-view path.
      TextViewJustify tvDesDialogError = rootView.findViewById(id);
      if (tvDesDialogError == null) {
        break missingId;
      }

      id = R.id.tv_merchant_info;
      TextView tvMerchantInfo = rootView.findViewById(id);
      if (tvMerchantInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_dialog_code_error;
      TextView tvTitleDialogCodeError = rootView.findViewById(id);
      if (tvTitleDialogCodeError == null) {
        break missingId;
      }

      id = R.id.v_count_down;
      LinearLayout vCountDown = rootView.findViewById(id);
      if (vCountDown == null) {
        break missingId;
      }

      // No lookup and no break on this step. A root that is not a ConstraintLayout throws
      // ClassCastException here, and id keeps the value R.id.v_count_down from the previous step.
      ConstraintLayout vMotionLayout = (ConstraintLayout) rootView;

      id = R.id.v_space_button;
      View vSpaceButton = rootView.findViewById(id);
      if (vSpaceButton == null) {
        break missingId;
      }

      id = R.id.v_space_button_via;
      TextView vSpaceButtonVia = rootView.findViewById(id);
      if (vSpaceButtonVia == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Every lookup has succeeded; the root is passed both as rootView and as vMotionLayout.
      return new DialogMposLiteErrorBinding((ConstraintLayout) rootView, bgTop, brBelowError,
          btnCancel, btnClose, btnOk, btnViaEmail, btnViaPhone, icStatus,
          layoutContainTwoBtnSupport, layoutContainTwoButton, layoutParentBottomDialogContact,
          scvContent, tvCountDown, tvDesDialogError, tvMerchantInfo, tvTitleDialogCodeError,
          vCountDown, vMotionLayout, vSpaceButton, vSpaceButtonVia, view);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name, so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; a layout without every listed id never
    // produces a binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
