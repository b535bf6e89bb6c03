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
 * One client whose behavior depends on type. The delegate must have the class listed for its type,
 * or the casts throw ClassCastException. Type 2 overrides only onRenderProcessGone.
 */
public final class AuthWebViewClient extends WebViewClient {
   public final Object delegate;

   // 0: WebviewActivity, 1: AuthWebDialog, 2: OmidSessionHolder, 3: wrapped WebViewClient
   public final int type;

   public AuthWebViewClient(Object delegate, int type) {
      this.type = type;
      this.delegate = delegate;
   }

   @Override
   public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
      // In every pass-through callback, only type 3 forwards to the wrapped client. All other
      // types get the default WebViewClient behavior.
      switch (this.type) {
         case 3:
            ((WebViewClient)this.delegate).doUpdateVisitedHistory(view, url, isReload);
            break;
         default:
            super.doUpdateVisitedHistory(view, url, isReload);
      }
   }

   @Override
   public void onFormResubmission(WebView view, Message dontResend, Message resend) {
      switch (this.type) {
         case 3:
            ((WebViewClient)this.delegate).onFormResubmission(view, dontResend, resend);
            break;
         default:
            super.onFormResubmission(view, dontResend, resend);
      }
   }

   @Override
   public void onLoadResource(WebView view, String url) {
      switch (this.type) {
         case 3:
            ((WebViewClient)this.delegate).onLoadResource(view, url);
            break;
         default:
            super.onLoadResource(view, url);
      }
   }

   @Override
   public void onPageCommitVisible(WebView view, String url) {
      switch (this.type) {
         case 3:
            ((WebViewClient)this.delegate).onPageCommitVisible(view, url);
            break;
         default:
            super.onPageCommitVisible(view, url);
      }
   }

   @Override
   public void onPageFinished(WebView view, String url) {
      ViewStatus status;
      switch (this.type) {
         case 0:
            super.onPageFinished(view, url);
            // Marks the activity as loaded once the page finishes.
            status = ViewStatus.SUCCESS;
            ((WebviewActivity)this.delegate).setViewStatus(status);
            break;
         case 1:
            super.onPageFinished(view, url);
            AuthWebDialog dialog = (AuthWebDialog)this.delegate;
            // Only a dialog that is not inline shows a progress dialog, so only such a dialog
            // dismisses one.
            if (!dialog.isInline) {
               Dialog progress = dialog.progressDialog;
               if (progress != null) {
                  progress.dismiss();
               }
            }

            View background = dialog.background;
            if (background != null) {
               // Color 0 is fully transparent, which reveals the page behind the background.
               background.setBackgroundColor(0);
            }

            View content = dialog.contentView;
            if (content != null) {
               // Visibility 0 is View.VISIBLE.
               content.setVisibility(0);
            }

            ImageView spinner = dialog.spinner;
            if (spinner != null) {
               spinner.setVisibility(0);
            }

            // The flag is set only after the views have been revealed.
            dialog.pageLoaded = true;
            break;
         case 3:
            ((WebViewClient)this.delegate).onPageFinished(view, url);
            break;
         default:
            super.onPageFinished(view, url);
      }

   }

   @Override
   public void onPageStarted(WebView view, String url, Bitmap favicon) {
      Object target = this.delegate;
      switch (this.type) {
         case 0:
            super.onPageStarted(view, url, favicon);
            WebviewActivity activity = (WebviewActivity)target;
            // Keeps the last non-empty URL on the activity.
            if (url != null && !StringsKt.isBlank(url)) {
               activity.url = url;
            }

            activity.setViewStatus(ViewStatus.LOADING);
            Intent result = new Intent();
            boolean twitterLinked = url != null && StringsKt.startsWith(url, "https://dictionary.example/ayarlar/linktwittercomplete", false);

            // This completion URL carries oauth_token and oauth_verifier as query parameters. Both
            // are returned with result code -1, RESULT_OK, and the activity closes. A missing
            // parameter is put as null.
            if (twitterLinked) {
               Uri uri = Uri.parse(url);
               String token = uri.getQueryParameter("oauth_token");
               String verifier = uri.getQueryParameter("oauth_verifier");
               result.putExtra(IntentExtras.EXTRA_TOKEN, token);
               result.putExtra(IntentExtras.EXTRA_VERIFIER, verifier);
               activity.setResult(-1, result);
               activity.finish();
            } else if (StringsKt.startsWith(url, "https://dictionary.example/ayarlar/instagram-onay", false)) {
               // the token follows a 13 character prefix in the URL fragment
               String token = ((String)StringsKt.split(Uri.parse(url).toString(), new char[]{'#'}, false, 0).get(1)).substring(13);
               // The parsing above throws if the URL has no '#' or its fragment is shorter than 13
               // characters.
               result.putExtra(IntentExtras.EXTRA_TOKEN, token);
               activity.setResult(-1, result);
               activity.finish();
            }
            break;
         case 1:
            StringConcat.withPrefix(url, "Webview loading URL: ");
            FacebookSdk requestCodes = FacebookSdk.INSTANCE;
            super.onPageStarted(view, url, favicon);
            AuthWebDialog dialog = (AuthWebDialog)target;
            // Shown only for dialogs that are not inline, to match the dismiss in onPageFinished.
            if (!dialog.isInline) {
               Dialog progress = dialog.progressDialog;
               if (progress != null) {
                  progress.show();
               }
            }
            break;
         case 3:
            ((WebViewClient)target).onPageStarted(view, url, favicon);
            break;
         default:
            super.onPageStarted(view, url, favicon);
      }

   }

   @Override
   public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
      switch (this.type) {
         case 3:
            ((WebViewClient)this.delegate).onReceivedClientCertRequest(view, request);
            break;
         default:
            super.onReceivedClientCertRequest(view, request);
      }

   }

   @Override
   public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      switch (this.type) {
         case 1:
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The load error reaches the dialog with its code, description and failing URL.
            FacebookDialogException error = new FacebookDialogException(description, errorCode, failingUrl);
            ((AuthWebDialog)this.delegate).onError(error);
            break;
         case 3:
            ((WebViewClient)this.delegate).onReceivedError(view, errorCode, description, failingUrl);
            break;
         default:
            super.onReceivedError(view, errorCode, description, failingUrl);
      }

   }

   @Override
   public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
      switch (this.type) {
         case 3:
            ((WebViewClient)this.delegate).onReceivedHttpAuthRequest(view, handler, host, realm);
            break;
         default:
            super.onReceivedHttpAuthRequest(view, handler, host, realm);
      }

   }

   @Override
   public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
      switch (this.type) {
         case 3:
            ((WebViewClient)this.delegate).onReceivedHttpError(view, request, response);
            break;
         default:
            super.onReceivedHttpError(view, request, response);
      }

   }

   @Override
   public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
      switch (this.type) {
         case 3:
            ((WebViewClient)this.delegate).onReceivedLoginRequest(view, realm, account, args);
            break;
         default:
            super.onReceivedLoginRequest(view, realm, account, args);
      }

   }

   @Override
   public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
      switch (this.type) {
         case 1:
            super.onReceivedSslError(view, handler, error);
            // Cancels the load, then reports the failure to the dialog with error code -11.
            handler.cancel();
            FacebookDialogException dialogError = new FacebookDialogException(null, -11, null);
            ((AuthWebDialog)this.delegate).onError(dialogError);
            break;
         case 3:
            ((WebViewClient)this.delegate).onReceivedSslError(view, handler, error);
            break;
         default:
            super.onReceivedSslError(view, handler, error);
      }

   }

   @Override
   public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      boolean result;
      switch (this.type) {
         case 2:
            detail.toString();
            Objects.toString(view);
            com.iab.omid.library.unity3d.publisher.a publisher = (OmidSessionHolder)this.delegate;
            // Drops the session context only when the crashed WebView is the one the session
            // holds.
            if (publisher.h() == view) {
               publisher.b = new EmptyAdSessionContext(null);
            }

            // The dead view is destroyed, and returning true tells the system the crash was
            // handled, so the app process is not killed.
            view.destroy();
            result = true;
            break;
         case 3:
            result = ((WebViewClient)this.delegate).onRenderProcessGone(view, detail);
            break;
         default:
            result = super.onRenderProcessGone(view, detail);
      }

      return result;
   }

   @Override
   public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
      switch (this.type) {
         case 3:
            ((WebViewClient)this.delegate).onSafeBrowsingHit(view, request, threatType, callback);
            break;
         default:
            super.onSafeBrowsingHit(view, request, threatType, callback);
      }

   }

   @Override
   public void onScaleChanged(WebView view, float oldScale, float newScale) {
      switch (this.type) {
         case 3:
            ((WebViewClient)this.delegate).onScaleChanged(view, oldScale, newScale);
            break;
         default:
            super.onScaleChanged(view, oldScale, newScale);
      }

   }

   @Override
   public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
      switch (this.type) {
         case 3:
            ((WebViewClient)this.delegate).onUnhandledKeyEvent(view, event);
            break;
         default:
            super.onUnhandledKeyEvent(view, event);
      }

   }

   @Override
   public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
      WebResourceResponse response;
      switch (this.type) {
         case 3:
            response = ((WebViewClient)this.delegate).shouldInterceptRequest(view, request);
            break;
         default:
            response = super.shouldInterceptRequest(view, request);
      }

      return response;
   }

   @Override
   public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
      boolean result;
      switch (this.type) {
         case 3:
            result = ((WebViewClient)this.delegate).shouldOverrideKeyEvent(view, event);
            break;
         default:
            result = super.shouldOverrideKeyEvent(view, event);
      }

      return result;
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
      // Only type 3 adds handling to the request-based overload.
      if (this.type != 3) {
         return super.shouldOverrideUrlLoading(view, request);
      } else {
         // URLs that handleOmidNativeUrl accepts are consumed here and never reach the wrapped
         // client.
         return !AppUtils.handleOmidNativeUrl(request.getUrl().toString()) ? ((WebViewClient)this.delegate).shouldOverrideUrlLoading(view, request) : true;
      }
   }

   /**
    * The boolean only selects this overload and is not stored.
    */
   public AuthWebViewClient(Object delegate, int type, boolean unusedFlag) {
      this.type = type;
      this.delegate = delegate;
   }

   @Override
   public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
      WebResourceResponse response;
      switch (this.type) {
         case 3:
            response = ((WebViewClient)this.delegate).shouldInterceptRequest(view, url);
            break;
         default:
            response = super.shouldInterceptRequest(view, url);
      }

      return response;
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
            // Matches paths such as /dialog/oauth or /v2.0/dialog/oauth. Those paths stay inside
            // the WebView.
            boolean isDialogPath = uri.getPath() != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", uri.getPath());

            AuthWebDialog dialog = (AuthWebDialog)target;
            // Reaching the redirect URL ends the flow. Its parameters decide between success,
            // cancel and error.
            if (StringsKt.startsWith(url, dialog.redirectUrl, false)) {
               Bundle values = dialog.parseUrlParams(url);
               String error = values.getString("error");
               // The error name, the message and the code each fall back through alternative
               // parameter names.
               if (error == null) {
                  error = values.getString("error_type");
               }

               String errorMessage = values.getString("error_msg");
               if (errorMessage == null) {
                  errorMessage = values.getString("error_message");
               }

               if (errorMessage == null) {
                  errorMessage = values.getString("error_description");
               }

               String errorCodeText = values.getString("error_code");
               int errorCode;
               // A missing, empty or non-numeric code becomes -1, meaning no code.
               if (errorCodeText != null && !ThreadUtils.isNullOrEmpty(errorCodeText)) {
                  try {
                     errorCode = Integer.parseInt(errorCodeText);
                  } catch (NumberFormatException e) {
                     errorCode = -1;
                  }
               } else {
                  errorCode = -1;
               }

               // Counts as success only when there is no error name, message or code. isCompleted
               // keeps the callback from running twice.
               if (ThreadUtils.isNullOrEmpty(error) && ThreadUtils.isNullOrEmpty(errorMessage) && errorCode == -1) {
                  WebDialogCallback callback = dialog.callback;
                  if (callback != null && !dialog.isCompleted) {
                     dialog.isCompleted = true;
                     callback.onComplete(values, null);
                     dialog.dismiss();
                  }
               } else if (error != null && (error.equals("access_denied") || error.equals("OAuthAccessDeniedException"))) {
                  dialog.cancel();
               } else if (errorCode == 4201) {
                  dialog.cancel();
               } else {
                  FacebookRequestError requestError = new FacebookRequestError(errorCode, error, errorMessage);
                  dialog.onError(new FacebookServiceException(requestError, errorMessage));
               }
            } else if (StringsKt.startsWith(url, "fbconnect://cancel", false)) {
               // The cancel URL closes the dialog.
               dialog.cancel();
            } else if (!isDialogPath && !StringsKt.contains(url, "touch", false)) {
               // Links outside dialog paths that do not contain "touch" open in an external app,
               // and returning true keeps them out of the WebView. If no app can open the link,
               // the WebView loads it instead.
               try {
                  dialog.getContext().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
               } catch (ActivityNotFoundException e) {
                  handled = false;
               }
            } else {
               // Dialog paths and touch URLs load inside the WebView.
               handled = false;
            }

            return handled;
         case 3:
            // As in the request-based overload, handleOmidNativeUrl gets the URL before the
            // wrapped client does.
            handled = AppUtils.handleOmidNativeUrl(url);
            if (!handled) {
               handled = ((WebViewClient)target).shouldOverrideUrlLoading(view, url);
            }
            break;
         default:
            handled = super.shouldOverrideUrlLoading(view, url);
      }

      return handled;
   }

   @Override
   public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      switch (this.type) {
         case 0:
            super.onReceivedError(view, request, error);
            // An error sets the same SUCCESS status as a finished page, ending the LOADING status
            // set in onPageStarted.
            ViewStatus status = ViewStatus.SUCCESS;
            ((WebviewActivity)this.delegate).setViewStatus(status);
            break;
         case 3:
            ((WebViewClient)this.delegate).onReceivedError(view, request, error);
            break;
         default:
            super.onReceivedError(view, request, error);
      }
   }
}
