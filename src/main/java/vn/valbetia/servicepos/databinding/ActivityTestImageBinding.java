/*
 * Inflates the activity_test_image layout and holds its root RelativeLayout and its ImageView as
 * fields. Both inflate overloads end in bind, which returns a fully populated holder or throws, so
 * no field is ever null.
 */
package vn.valbetia.servicepos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.valbetia.servicepos.R;

public final class ActivityTestImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTestImage;

  private ActivityTestImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTestImage) {
    this.rootView = rootView;
    this.ivTestImage = ivTestImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and is attached afterwards, so a true flag with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_test_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestImageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set, which skips the return and reaches the error
    // that names the missing resource.
    missingId: {
      id = R.id.iv_test_image;
      ImageView ivTestImage = rootView.findViewById(id);
      if (ivTestImage == null) {
        break missingId;
      }

      return new ActivityTestImageBinding((RelativeLayout) rootView, ivTestImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
