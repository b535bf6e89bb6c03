/*
 * Routes WebView callbacks by a type code fixed at construction. Type 3 forwards each callback,
 * with its return value, to a wrapped WebViewClient, except that URL overrides first offer the URL
 * to AppUtils.handleOmidNativeUrl. Type 0 drives a WebviewActivity: page start marks it LOADING
 * and records the URL, while page finish and request errors mark it SUCCESS. Two sign-in
 * completion URLs end that activity with the OAuth values as its result. Any other type gets
 * WebViewClient's default behavior.
 */
package app.core;

import java.util.List;

import kotlin.text.StringsKt;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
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


/**
 * One client whose behavior depends on type. The delegate must have the class listed for its type,
 * or the casts throw ClassCastException.
 */
public final class AuthWebViewClient extends WebViewClient {
   /**
    * Held as Object and cast only inside the callback branches, so a mismatch stays hidden until
    * the first callback that casts it runs.
    */
   public final Object delegate;

   // 0: WebviewActivity, 3: wrapped WebViewClient (the library clients 1 and 2 are in
   // AuthWebViewClientSdkParts)
   public final int type;

   /**
    * Takes the delegate as given, without checking its class against the type.
    */
   public AuthWebViewClient(Object delegate, int type) {
      this.type = type;
      this.delegate = delegate;
   }

   @Override
   public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
      // Only type 3 reaches the delegate here; type 0 and every other type fall to the default, so
      // a WebviewActivity never sees history updates.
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
         // Default handling runs first, then the activity leaves its loading state.
         case 0:
            super.onPageFinished(view, url);
            status = ViewStatus.SUCCESS;
            ((WebviewActivity)this.delegate).setViewStatus(status);
            break;
         // Type 3 only forwards; the status updates apply to type 0 alone.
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
            // A null or blank URL leaves the previously stored activity.url in place.
            if (url != null && !StringsKt.isBlank(url)) {
               activity.url = url;
            }

            // Set before the URL checks, so even a completion URL marks the activity LOADING just
            // before it finishes.
            activity.setViewStatus(ViewStatus.LOADING);
            Intent result = new Intent();
            // Case-sensitive prefix match, because the ignore-case flag is false.
            boolean twitterLinked = url != null && StringsKt.startsWith(url, "https://dictionary.example/ayarlar/linktwittercomplete", false);

            if (twitterLinked) {
               Uri uri = Uri.parse(url);
               // A missing query parameter gives null, which is put into the result as is; for
               // example "...linktwittercomplete?oauth_token=a&oauth_verifier=b" yields token "a"
               // and verifier "b".
               String token = uri.getQueryParameter("oauth_token");
               String verifier = uri.getQueryParameter("oauth_verifier");
               result.putExtra(BundleKeys.OAUTH_TOKEN, token);
               result.putExtra(BundleKeys.OAUTH_VERIFIER, verifier);
               // -1 is Activity.RESULT_OK, so the receiving caller sees success with the extras
               // attached.
               activity.setResult(-1, result);
               activity.finish();
            } else if (StringsKt.startsWith(url, "https://dictionary.example/ayarlar/instagram-onay", false)) {
               // the token follows a 13 character prefix in the URL fragment
               List<String> parts = StringsKt.split(Uri.parse(url).toString(), new char[]{'#'}, false, 0);
               // Example: a fragment of "abcdefghijklmXYZ" gives "XYZ". Splitting with limit 0
               // keeps every '#' piece, so any text after a second '#' is not part of the token.
               String token = parts.size() > 1 && parts.get(1).length() >= 13 ? parts.get(1).substring(13) : null;
               // If the URL has no '#' or its fragment is shorter than 13 characters, the token is
               // put as null.
               result.putExtra(BundleKeys.OAUTH_TOKEN, token);
               // Same success code as the Twitter branch, but only the token extra is set.
               activity.setResult(-1, result);
               activity.finish();
            }
            // A URL that matches neither prefix leaves the activity LOADING until the page
            // finishes or fails.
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
         case 3:
            ((WebViewClient)this.delegate).onReceivedSslError(view, handler, error);
            break;
         default:
            super.onReceivedSslError(view, handler, error);
      }

   }

   /**
    * Type 3 returns the delegate's answer on whether it handled the renderer loss; other types
    * return the default.
    */
   @Override
   public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
      boolean result;
      switch (this.type) {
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

   /**
    * Under the WebView contract a null response lets the WebView load the resource itself, so type
    * 3 passes that choice on from the delegate unchanged.
    */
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
      // Types other than 3, including 0, keep the default decision.
      if (this.type != 3) {
         return super.shouldOverrideUrlLoading(view, request);
      } else {
         // For type 3, a URL claimed by handleOmidNativeUrl returns true without consulting the
         // delegate; otherwise the delegate decides.
         return !AppUtils.handleOmidNativeUrl(request.getUrl().toString()) ? ((WebViewClient)this.delegate).shouldOverrideUrlLoading(view, request) : true;
      }
   }

   /**
    * Behaves exactly like the two-argument constructor; the boolean is not read.
    */
   public AuthWebViewClient(Object delegate, int type, boolean unusedFlag) {
      this.type = type;
      this.delegate = delegate;
   }

   /**
    * Older string-based variant, dispatched the same way as the request-based one above.
    */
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
      // The initial true is overwritten on every path, so it never reaches the return.
      boolean handled = true;
      switch (this.type) {
         case 3:
            // Same check-then-delegate order as the request-based override, applied to the raw URL
            // string.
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
         // Only this request-based error callback reports to the activity; the older four-argument
         // onReceivedError keeps the default behavior for type 0. Errors set SUCCESS rather than a
         // failure status, so the activity leaves LOADING either way.
         case 0:
            super.onReceivedError(view, request, error);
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
