/*
 * Gives typed access to the views of the layout_password_sp02 layout: ten digit keys, clear,
 * confirm and escape controls, a PIN entry field, a keyboard group and container, and title and
 * message labels. An instance comes either from inflate, which builds the view tree from the
 * layout resource and hands it to bind, or from bind on a tree the caller already has. bind finds
 * each required child by ID in a fixed order and throws on the first one absent, so a returned
 * binding never holds a null field.
 */
package com.galvevik.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.galvevik.sdk.R;

public final class LayoutPasswordSp02Binding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as relativeLayout, because bind passes the root for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn0 through btn9 are TextViews, each matched to its own ID in bind. None of them is a Button,
   * unlike btnConfirm.
   */
  @NonNull
  public final TextView btn0;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final AppCompatImageView btnClear;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final TextView btnEsc;

  @NonNull
  public final EditText etPin;

  /**
   * A ConstraintLayout Group found by ID inside the root, used to show or hide the views it
   * references together.
   */
  @NonNull
  public final Group groupKeyboard;

  @NonNull
  public final ConstraintLayout layoutKeyboard;

  /**
   * Not looked up by ID: bind fills it with the root view cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views and runs no checks. The non-null guarantee comes from bind, which is the
   * only caller.
   */
  private LayoutPasswordSp02Binding(@NonNull ConstraintLayout rootView, @NonNull TextView btn0,
      @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView btn3,
      @NonNull TextView btn4, @NonNull TextView btn5, @NonNull TextView btn6,
      @NonNull TextView btn7, @NonNull TextView btn8, @NonNull TextView btn9,
      @NonNull AppCompatImageView btnClear, @NonNull Button btnConfirm, @NonNull TextView btnEsc,
      @NonNull EditText etPin, @NonNull Group groupKeyboard, @NonNull ConstraintLayout layoutKeyboard,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btn0 = btn0;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.btnEsc = btnEsc;
    this.etPin = etPin;
    this.groupKeyboard = groupKeyboard;
    this.layoutKeyboard = layoutKeyboard;
    this.relativeLayout = relativeLayout;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPasswordSp02Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and its layout_ attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPasswordSp02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it. Attaching is always
    // left off here and done by addView below, so attachToParent set to true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_password_sp02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPasswordSp02Binding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below. The return inside it
    // is reached only when every lookup succeeds.
    missingId: {
      id = R.id.btn0;
      TextView btn0 = rootView.findViewById(id);
      if (btn0 == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn4;
      TextView btn4 = rootView.findViewById(id);
      if (btn4 == null) {
        break missingId;
      }

      id = R.id.btn5;
      TextView btn5 = rootView.findViewById(id);
      if (btn5 == null) {
        break missingId;
      }

      id = R.id.btn6;
      TextView btn6 = rootView.findViewById(id);
      if (btn6 == null) {
        break missingId;
      }

      id = R.id.btn7;
      TextView btn7 = rootView.findViewById(id);
      if (btn7 == null) {
        break missingId;
      }

      id = R.id.btn8;
      TextView btn8 = rootView.findViewById(id);
      if (btn8 == null) {
        break missingId;
      }

      id = R.id.btn9;
      TextView btn9 = rootView.findViewById(id);
      if (btn9 == null) {
        break missingId;
      }

      id = R.id.btnClear;
      AppCompatImageView btnClear = rootView.findViewById(id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnEsc;
      TextView btnEsc = rootView.findViewById(id);
      if (btnEsc == null) {
        break missingId;
      }

      id = R.id.etPin;
      EditText etPin = rootView.findViewById(id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.groupKeyboard;
      Group groupKeyboard = rootView.findViewById(id);
      if (groupKeyboard == null) {
        break missingId;
      }

      id = R.id.layoutKeyboard;
      ConstraintLayout layoutKeyboard = rootView.findViewById(id);
      if (layoutKeyboard == null) {
        break missingId;
      }

      // Takes the root itself rather than a child, so a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutPasswordSp02Binding((ConstraintLayout) rootView, btn0, btn1, btn2, btn3,
          btn4, btn5, btn6, btn7, btn8, btn9, btnClear, btnConfirm, btnEsc, etPin, groupKeyboard,
          layoutKeyboard, relativeLayout, tvMessage, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so a missing PIN field is reported with a
    // name ending in :id/etPin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
