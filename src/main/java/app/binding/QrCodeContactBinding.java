/*
 * Wraps the item_qrcode_contact layout, a LinearLayout root with one ImageView held as qrCodeIv.
 * The inflate overloads build the tree and pass its root to bind. bind looks that view up by
 * qr_code_iv and throws a NullPointerException naming the ID when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvalia.zhinengjianli.R;

public final class QrCodeContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView qrCodeIv;

  public QrCodeContactBinding(@NonNull LinearLayout rootView, @NonNull ImageView qrCodeIv) {
    this.rootView = rootView;
    this.qrCodeIv = qrCodeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qrcode_contact, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeContactBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With only one required view, the block has a single exit. Either the holder is returned, or
    // id is still qr_code_iv for the message below.
    missingId: {
      id = R.id.qr_code_iv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      return new QrCodeContactBinding((LinearLayout) rootView, qrCodeIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
