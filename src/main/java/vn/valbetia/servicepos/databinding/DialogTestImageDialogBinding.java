/*
 * Inflates the dialog_test_image_dialog layout and wraps its root LinearLayout. No child views are
 * looked up, so bind only validates and casts the root.
 */
package vn.valbetia.servicepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.valbetia.servicepos.R;

public final class DialogTestImageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogTestImageDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTestImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTestImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens as a separate step, and with a
    // true flag it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_test_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTestImageDialogBinding bind(@NonNull View rootView) {
    // A null root fails here, before the cast, because the annotation alone does not stop a null
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a LinearLayout.
    return new DialogTestImageDialogBinding((LinearLayout) rootView);
  }
}
