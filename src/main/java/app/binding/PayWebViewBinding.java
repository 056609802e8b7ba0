/*
 * Binds the activity_pay_web_view layout to typed fields: a back image, a WebView and the root,
 * exposed as main. Inflating hands the new root to bind. bind looks up ivBack first and then the
 * WebView, and throws naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivono.mapgo.R;

import app.util.ColorUtils;

public final class PayWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final WebView webView;

  private PayWebViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the binding is built the same way whether or not a parent is
    // given. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_pay_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWebViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its ID for the error below.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = (ImageView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      // main is the root cast directly, placed between the two lookups to match constructor order;
      // it needs no null check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // A found view that is not a WebView fails the cast instead of reaching the missing-view
      // error.
      id = R.id.webView;
      WebView webView = (WebView) ColorUtils.findViewByIdRecursive(id, rootView);
      if (webView == null) {
        break missingId;
      }

      return new PayWebViewBinding((ConstraintLayout) rootView, ivBack, main, webView);
    }
    // Builds the message from whichever ID was last assigned, so with both children absent it
    // names ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
