/*
 * Binds the dialog_mpos_ntf layout. inflate builds the tree and hands its root to bind. bind finds
 * the close and ok buttons, the title, the justified content text, the spacer and the container
 * linearLayout1, and exposes them as public final fields. The root must be a LinearLayout and
 * every listed id must exist under it, otherwise bind throws instead of returning a partial
 * binding.
 */
package com.galvevik.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvevik.sdk.R;
import com.galvevik.sdk.view.TextViewJustify;

public final class DialogMposNtfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final Button ok;

  @NonNull
  public final TextView title;

  /**
   * Typed as TextViewJustify, so the tv_content view in the layout must be of that class or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextViewJustify tvContent;

  @NonNull
  public final TextView vSpace;

  private DialogMposNtfBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull LinearLayout linearLayout1, @NonNull Button ok, @NonNull TextView title,
      @NonNull TextViewJustify tvContent, @NonNull TextView vSpace) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.linearLayout1 = linearLayout1;
    this.ok = ok;
    this.title = title;
    this.tvContent = tvContent;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMposNtfBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMposNtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's own root, not the parent, reaches bind; a non-null
    // parent is still used for layout params.
    View root = inflater.inflate(R.layout.dialog_mpos_ntf, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMposNtfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // findViewById also searches nested children. With several ids missing, only the first in
      // this order is reported, btn_close before the rest.
      id = R.id.btn_close;
      Button btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextViewJustify tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.v_space;
      TextView vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view exception.
      return new DialogMposNtfBinding((LinearLayout) rootView, btnClose, linearLayout1, ok, title,
          tvContent, vSpace);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
