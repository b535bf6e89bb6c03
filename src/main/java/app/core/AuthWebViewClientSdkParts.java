/*
 * A WebViewClient whose callbacks branch on type. Type 1 drives an AuthWebDialog: a load shows its
 * progress dialog, a finished load hides it and reveals the content, load and SSL errors go to the
 * dialog's onError, and redirects are turned into a completion, a cancel or an error. Type 2
 * handles a crashed renderer for an OmidSessionHolder. The dialog's isCompleted flag is the state
 * shared across redirects, so its callback fires at most once.
 */
package app.core;

import kotlin.text.StringsKt;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;
import com.lanvenor.eksisozluk.ui.webview.WebviewActivity;
import com.facebook.FacebookSdk;
import com.facebook.FacebookDialogException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * The WebView clients that R8 had merged into AuthWebViewClient from two libraries: type 1 the
 * Facebook SDK's web dialog (AuthWebDialog), type 2 the Unity ads SDK's OMID session
 * (OmidSessionHolder). The libraries run their own copies and nothing in the app makes these types;
 * this file stays out of the build.
 */
public final class AuthWebViewClientSdkParts extends WebViewClient {
   /**
    * The object the callbacks act on. It is cast to AuthWebDialog for type 1 and to
    * OmidSessionHolder for type 2, so a mismatched pair throws ClassCastException at the first
    * callback.
    */
   public final Object delegate;
   /**
    * For any other value every override does nothing: shouldOverrideUrlLoading returns true and
    * onRenderProcessGone returns false, without calling super.
    */
   public final int type;

   public AuthWebViewClientSdkParts(Object delegate, int type) {
      this.type = type;
      this.delegate = delegate;
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      switch (this.type) {
         case 1:
            super.onPageFinished(view, url);
            AuthWebDialog dialog = (AuthWebDialog)this.delegate;
            // Inline dialogs skip the progress dialog. Others dismiss the one that onPageStarted
            // showed.
            if (!dialog.isInline) {
               Dialog progress = dialog.progressDialog;
               if (progress != null) {
                  progress.dismiss();
               }
            }

            View background = dialog.background;
            if (background != null) {
               // 0 as an ARGB colour is fully transparent, so the loading background stops
               // showing.
               background.setBackgroundColor(0);
            }

            View content = dialog.contentView;
            if (content != null) {
               content.setVisibility(View.VISIBLE);
            }

            ImageView spinner = dialog.spinner;
            if (spinner != null) {
               spinner.setVisibility(View.VISIBLE);
            }

            dialog.pageLoaded = true;
            break;
      }
   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      Object target = this.delegate;
      switch (this.type) {
         case 1:
            StringConcat.withPrefix(url, "Webview loading URL: ");
            FacebookSdk requestCodes = FacebookSdk.INSTANCE;
            super.onPageStarted(view, url, favicon);
            AuthWebDialog dialog = (AuthWebDialog)target;
            if (!dialog.isInline) {
               Dialog progress = dialog.progressDialog;
               if (progress != null) {
                  progress.show();
               }
            }
            break;
      }
   }

   @Override
   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      switch (this.type) {
         case 1:
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Each load error reaches the dialog's onError, carrying the code, the description and
            // the failing URL.
            FacebookDialogException error = new FacebookDialogException(description, errorCode, failingUrl);
            ((AuthWebDialog)this.delegate).onError(error);
            break;
      }
   }

   @Override
   public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      switch (this.type) {
         case 1:
            super.onReceivedSslError(view, handler, error);
            // Cancelling the handler stops the load instead of proceeding past the certificate
            // problem. The dialog then gets an error with code -11 and no message or URL.
            handler.cancel();
            FacebookDialogException dialogError = new FacebookDialogException(null, -11, null);
            ((AuthWebDialog)this.delegate).onError(dialogError);
            break;
      }
   }

   @Override
   public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      boolean result = false;
      switch (this.type) {
         case 2:
            detail.toString();
            Objects.toString(view);
            com.iab.omid.library.unity3d.publisher.a publisher = (OmidSessionHolder)this.delegate;
            // The holder's field is only replaced when the dead view is the one h() returns. In
            // every case the view is destroyed and true is returned, which tells the WebView the
            // crash was handled so the app process is not killed.
            if (publisher.h() == view) {
               publisher.b = new EmptyAdSessionContext(null);
            }

            view.destroy();
            result = true;
            break;
      }
      return result;
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Object target = this.delegate;
      boolean handled = true;
      switch (this.type) {
         case 1:
            StringConcat.withPrefix(url, "Redirect URL: ");
            FacebookSdk requestCodes = FacebookSdk.INSTANCE;
            Uri uri = Uri.parse(url);
            // An optional version segment is allowed, so both /dialog/oauth and /v2.3/dialog/oauth
            // match, while /v2/dialog/x does not.
            boolean isDialogPath = uri.getPath() != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", uri.getPath());

            AuthWebDialog dialog = (AuthWebDialog)target;
            // Only URLs that start with the dialog's redirect URL carry a result. Their parameters
            // are parsed into a Bundle and checked for error fields.
            if (StringsKt.startsWith(url, dialog.redirectUrl, false)) {
               Bundle values = dialog.parseUrlParams(url);
               String error = values.getString("error");
               if (error == null) {
                  error = values.getString("error_type");
               }

               // The message is taken from the first of error_msg, error_message and
               // error_description that is present.
               String errorMessage = values.getString("error_msg");
               if (errorMessage == null) {
                  errorMessage = values.getString("error_message");
               }

               if (errorMessage == null) {
                  errorMessage = values.getString("error_description");
               }

               String errorCodeText = values.getString("error_code");
               int errorCode;
               // A missing, empty or non-numeric error_code becomes -1. For example, "abc" gives
               // -1 and "4201" gives 4201.
               if (errorCodeText != null && !ThreadUtils.isNullOrEmpty(errorCodeText)) {
                  try {
                     errorCode = Integer.parseInt(errorCodeText);
                  } catch (NumberFormatException e) {
                     errorCode = -1;
                  }
               } else {
                  errorCode = -1;
               }

               // A redirect with no error, no message and code -1 is a success. isCompleted lets
               // onComplete run only once, and the dialog is dismissed right after it.
               if (ThreadUtils.isNullOrEmpty(error) && ThreadUtils.isNullOrEmpty(errorMessage) && errorCode == -1) {
                  WebDialogCallback callback = dialog.callback;
                  if (callback != null && !dialog.isCompleted) {
                     dialog.isCompleted = true;
                     callback.onComplete(values, null);
                     dialog.dismiss();
                  }
               } else if (error != null && (error.equals("access_denied") || error.equals("OAuthAccessDeniedException"))) {
                  // A user refusal cancels the dialog instead of reporting an error.
                  dialog.cancel();
               } else if (errorCode == 4201) {
                  dialog.cancel();
               } else {
                  // Any other combination is reported as a service error. A present message with
                  // code -1 still lands here.
                  FacebookRequestError requestError = new FacebookRequestError(errorCode, error, errorMessage);
                  dialog.onError(new FacebookServiceException(requestError, errorMessage));
               }
            } else if (StringsKt.startsWith(url, "fbconnect://cancel", false)) {
               dialog.cancel();
            } else if (!isDialogPath && !StringsKt.contains(url, "touch", false)) {
               try {
                  dialog.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
               } catch (ActivityNotFoundException e) {
                  handled = false;
               }
            } else {
               // Dialog paths and "touch" URLs stay in the WebView.
               handled = false;
            }

            return handled;
      }
      return handled;
   }

}
