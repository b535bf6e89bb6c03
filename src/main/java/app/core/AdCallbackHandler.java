/*
 * Serves as one object for several unrelated callback roles, chosen by the constructor used and by
 * `kind`. Every role casts the untyped `data` field to the type it needs, so each instance must
 * only receive the calls that match what its `data` holds. The roles are: on-screen geometry and
 * device info as JSON, Z-ordered traversal of views for a visitor callback, feeding a `Long` into
 * a `MessageDigest`, wrapping WebView provider factory results in boundary interfaces, moving a
 * `ViewPager2` one page forward, and forwarding interstitial ad and bid-token events to listeners.
 * `collectViewInfo` and `visitViews` use kind 9 for device-wide behaviour, and any other kind for
 * per-view behaviour.
 */
package app.core;

import android.app.UiModeManager;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.iab.omid.library.vungle.adsession.DeviceCategory;
import com.iab.omid.library.vungle.adsession.OutputDeviceStatus;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;
import com.vungle.mediation.VungleInterstitialAdapter;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdCallbackHandler
    implements WebViewProviderFactory,
        ViewVisitor,
        WebViewSupport,
        AdListener,
        BidTokenListener {
  /**
   * Chooses the branch in `collectViewInfo` and `visitViews`: 9 selects the device and session
   * branch, and every other value selects the per-view branch.
   */
  public final int kind;
  /**
   * Holds the role-specific collaborator. Because it is not final, a caller can set it after
   * construction, for example the nested handler a kind-9 instance passes to visitors.
   */
  public Object data;

  public AdCallbackHandler(Object data, int kind) {
    this.kind = kind;
    this.data = data;
  }

  /**
   * Copies the map before wrapping it, so later changes to the caller's map are not seen here. The
   * kind is fixed at 8.
   */
  public AdCallbackHandler(HashMap map) {
    kind = 8;
    data = Collections.unmodifiableMap(new HashMap(map));
  }

  /**
   * Preallocates scratch storage: an int[2] for kind 10, nothing for kind 4, and an 8-byte
   * ByteBuffer for any other kind. The buffer is what `updateDigest` needs.
   */
  public AdCallbackHandler(int kind) {
    this.kind = kind;
    switch (kind) {
      case 4:
        return;
      case 10:
        data = new int[2];
        return;
      default:
        data = ByteBuffer.allocate(8);
        return;
    }
  }

  /**
   * Any kind except 9 reuses `data` as the int[2] location buffer. Such an instance must have been
   * built with kind 10, and concurrent calls would write into the same array.
   */
  public JSONObject collectViewInfo(View view) {
    switch (kind) {
      default:
        JSONObject info;
        if (view == null) {
          // A missing view is reported as an all-zero rectangle rather than failing.
          info = ViewInfoFactory.createViewInfo(0, 0, 0, 0);
        } else {
          int width = view.getWidth();
          int height = view.getHeight();
          int[] xy = (int[]) data;
          // Fills xy with the view's top-left screen position. For example, a 300x250 view at (40,
          // 120) yields createViewInfo(40, 120, 300, 250).
          view.getLocationOnScreen(xy);
          info = ViewInfoFactory.createViewInfo(xy[0], xy[1], width, height);
        }
        return info;
      case 9:
        // The device branch reports a zero rectangle and adds only the noOutputDevice flag.
        JSONObject deviceInfo = ViewInfoFactory.createViewInfo(0, 0, 0, 0);
        boolean noOutputDevice = false;

        UiModeManager uiModeManager = UiModeHolder.uiModeManager;

        // Category rules: with no UiModeManager the category stays OTHER, normal mode gives
        // MOBILE, television gives CTV, and any other mode type stays OTHER.
        DeviceCategory deviceCategory = DeviceCategory.OTHER;
        DeviceCategory ctvCategory = DeviceCategory.CTV;
        if (uiModeManager != null) {
          int currentModeType = uiModeManager.getCurrentModeType();
          if (currentModeType != Configuration.UI_MODE_TYPE_NORMAL) {
            if (currentModeType == Configuration.UI_MODE_TYPE_TELEVISION) {
              deviceCategory = ctvCategory;
            }
          } else {
            deviceCategory = DeviceCategory.MOBILE;
          }
        }
        // The shared output device status is consulted only for CTV. Every other category is
        // treated as UNKNOWN, so the flag can only become true on a television.
        OutputDeviceStatus outputStatus = deviceCategory != ctvCategory ? OutputDeviceStatus.UNKNOWN : OutputDeviceStatusHolder.outputDeviceStatus;

        // Only the status that the generated switch map assigns to case 1 sets the flag. Every
        // other status leaves it false.
        switch (OutputDeviceStatusMapper.$SwitchMap$com$iab$omid$library$vungle$adsession$OutputDeviceStatus[outputStatus.ordinal()]) {
          case 1:
            noOutputDevice = true;
            break;
          default:
            break;
        }

        // If put fails, the JSON simply lacks the flag; the method still returns the zero
        // rectangle.
        try {
          deviceInfo.put("noOutputDevice", noOutputDevice);
        } catch (JSONException ignored) {

        }

        return deviceInfo;
    }
  }

  /**
   * Any kind except 9 visits only the direct children of a ViewGroup and passes this handler
   * along. A view that is not a group produces no callbacks.
   */
  public void visitViews(View view, JSONObject info, ViewCallback cb, boolean enumerate, boolean allWindows) {
    switch (kind) {
      default:
        if (!(view instanceof ViewGroup)) break;
        ViewGroup viewGroup = (ViewGroup) view;
        if (enumerate) {
          // group children by their Z value and visit them in ascending Z order
          HashMap map = new HashMap();
          int i = 0;
          for (; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            float z = child.getZ();
            // Children with equal Z share one list in child-index order. For example, Z values 2,
            // 0, 2 for children 0, 1, 2 are visited as child 1, then child 0, then child 2.
            ArrayList list = (ArrayList) map.get(z);
            if (list == null) {
              list = new ArrayList();
              map.put(z, list);
            }
            list.add(child);
          }
          ArrayList keys = new ArrayList(map.keySet());
          Collections.sort(keys);
          Iterator it = keys.iterator();
          while (it.hasNext()) {
            for (View child : (ArrayList<View>) map.get((Float) it.next())) {
              cb.visitView(child, this, info, allWindows);
            }
          }
        } else {
          // Without enumerate, children are visited in plain index order and Z is ignored.
          int i = 0;
          while (i < viewGroup.getChildCount()) {
            cb.visitView(viewGroup.getChildAt(i), this, info, allWindows);
            i++;
          }
        }
        break;
      case 9:
        // Kind 9 gathers the distinct root views of registered sessions whose view is present,
        // attached, shown, and not under any ancestor with alpha 0.
        ArrayList arrayList = new ArrayList();
        SessionRegistry sessionRegistry = SessionRegistry.instance;
        if (sessionRegistry != null) {
          Collection unmodifiableCollection = Collections.unmodifiableCollection(sessionRegistry.sessions);
          // Keys are compared by identity, so each root view object is visited once even if many
          // sessions share it.
          IdentityHashMap identityHashMap = new IdentityHashMap(unmodifiableCollection.size() * 2 + 3);
          sessions:
          for (AdSessionHolder holder : (Collection<AdSessionHolder>) unmodifiableCollection) {
            View sessionView = (View) holder.viewRef.get();
            if (sessionView != null && sessionView.isAttachedToWindow() && sessionView.isShown()) {
              // skip views hidden behind a fully transparent ancestor
              View ancestor = sessionView;
              while (ancestor != null) {
                if (ancestor.getAlpha() == 0.0f) {
                  // The labelled continue abandons this session entirely and moves on to the next
                  // holder.
                  continue sessions;
                }
                ViewParent parent = ancestor.getParent();
                ancestor = parent instanceof View ? (View) parent : null;
              }
              View rootView = sessionView.getRootView();
              if (rootView != null && !identityHashMap.containsKey(rootView)) {
                identityHashMap.put(rootView, rootView);
                // keep the root views sorted by ascending Z
                float rootZ = rootView.getZ();
                // Scans back from the end past roots with a higher Z, so equal Z values keep their
                // discovery order. For example, roots at Z 0 and 5 plus a new root at Z 3 become
                // [0, 3, 5].
                int insertAt = arrayList.size();
                while (insertAt > 0 && ((View) arrayList.get(insertAt - 1)).getZ() > rootZ) {
                  insertAt--;
                }
                arrayList.add(insertAt, rootView);
              }
            }
          }
        }
        Iterator rootIterator = arrayList.iterator();
        while (rootIterator.hasNext()) {
          // Each root is handed to the visitor together with `data` cast to AdCallbackHandler, so
          // a kind-9 instance must have another handler stored in `data`.
          cb.visitView((View) rootIterator.next(), (AdCallbackHandler) this.data, info, allWindows);
        }
        break;
    }
  }

  /**
   * Feeds the key bytes, then the Long as 8 big-endian bytes (the ByteBuffer default); for
   * example, 1 becomes seven zero bytes followed by 1. The lock guards the shared buffer, and
   * resetting the position is required: without it, a second putLong on the 8-byte buffer would
   * overflow. A null object fails on unboxing.
   */
  @Override
  public void updateDigest(byte[] bytes, Object object, MessageDigest messageDigest) {
    Long l = (Long) object;
    messageDigest.update(bytes);
    synchronized (((ByteBuffer) data)) {
      ((Buffer) (ByteBuffer) data).position(0);
      messageDigest.update(((ByteBuffer) data).putLong(l.longValue()).array());
    }
  }

  /**
   * The provider factory methods delegate to `data` as WebViewProviderFactoryBoundaryInterface and
   * convert each returned object to the requested boundary interface through
   * ImageLoader.castToBoundaryInterface.
   */
  @Override
  public WebViewProviderBoundaryInterface createWebView(WebView view) {
    return (WebViewProviderBoundaryInterface) ImageLoader.castToBoundaryInterface(
        WebViewProviderBoundaryInterface.class,
        ((WebViewProviderFactoryBoundaryInterface) data).createWebView(view));
  }

  @Override
  public boolean scrollToNextPage(View view) {
    // The target page is one past the given pager's current item. The change is applied to the
    // pager taken from `data`, and only while that pager accepts user input.
    ViewPager2 viewPager2 = (ViewPager2) view;
    int currentItem = viewPager2.getCurrentItem() + 1;
    ViewPager2 pager = ((androidx.viewpager2.widget.e) data).d;
    if (pager.isUserInputEnabled()) {
      pager.setCurrentItemInternal(currentItem, true);
    }

    // Reports true whether or not the page actually changed.
    return true;
  }

  @Override
  public String[] getSupportedFeatures2() {
    // Unlike its sibling methods, this returns the feature array unwrapped, since it is not an
    // object that needs conversion.
    return ((WebViewProviderFactoryBoundaryInterface) data).getSupportedFeatures();
  }

  @Override
  public ProfileStoreBoundaryInterface getProfileStore() {
    return (ProfileStoreBoundaryInterface) ImageLoader.castToBoundaryInterface(
        ProfileStoreBoundaryInterface.class,
        ((WebViewProviderFactoryBoundaryInterface) data).getProfileStore());
  }

  @Override
  public StaticsBoundaryInterface getStatics() {
    return (StaticsBoundaryInterface) ImageLoader.castToBoundaryInterface(
        StaticsBoundaryInterface.class,
        ((WebViewProviderFactoryBoundaryInterface) data).getStatics());
  }

  @Override
  public WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
    return (WebkitToCompatConverterBoundaryInterface) ImageLoader.castToBoundaryInterface(
        WebkitToCompatConverterBoundaryInterface.class,
        ((WebViewProviderFactoryBoundaryInterface) data).getWebkitToCompatConverter());
  }

  @Override
  public void onAdClicked(final BaseAd baseAd) {
    // Forwards the click, and then an opened event, to the object returned by
    // VungleInterstitialAdapter.j, but only when that object is non-null.
    VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) data;
    if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
      VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdClicked(vungleInterstitialAdapter);
      VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdOpened(vungleInterstitialAdapter);
    }
  }

  /**
   * End, impression and start events are accepted but deliberately do nothing.
   */
  @Override
  public void onAdEnd(final BaseAd baseAd) {
  }

  @Override
  public void onAdFailedToLoad(final BaseAd baseAd, final VungleError vungleError) {
    // Converts the SDK error into an AdError before forwarding it. The toString result is
    // discarded.
    final AdError adError = VungleMediationAdapter.getAdError(vungleError);
    adError.toString();
    VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) data;
    if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
      VungleInterstitialAdapter.j(vungleInterstitialAdapter)
          .onAdFailedToLoad(vungleInterstitialAdapter, adError);
    }
  }

  @Override
  public void onAdFailedToPlay(final BaseAd baseAd, final VungleError vungleError) {
    // A play failure is converted but not forwarded to any listener.
    VungleMediationAdapter.getAdError(vungleError).toString();
  }

  @Override
  public void onAdImpression(final BaseAd baseAd) {
  }

  @Override
  public void onAdLeftApplication(final BaseAd baseAd) {
    VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) data;
    if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
      VungleInterstitialAdapter.j(vungleInterstitialAdapter)
          .onAdLeftApplication(vungleInterstitialAdapter);
    }
  }

  @Override
  public void onAdLoaded(final BaseAd baseAd) {
    VungleInterstitialAdapter vungleInterstitialAdapter = (VungleInterstitialAdapter) data;
    if (VungleInterstitialAdapter.j(vungleInterstitialAdapter) != null) {
      VungleInterstitialAdapter.j(vungleInterstitialAdapter).onAdLoaded(vungleInterstitialAdapter);
    }
  }

  @Override
  public void onAdStart(final BaseAd baseAd) {
  }

  /**
   * Here `data` must be SignalCallbacks: a collected token is passed through as the success value.
   */
  @Override
  public void onBidTokenCollected(String s) {
    ((SignalCallbacks) data).onSuccess(s);
  }

  @Override
  public void onBidTokenError(String s) {
    // The error reports code 108 with a fixed message and domain, and the string passed in is
    // ignored.
    AdError adError =
        new AdError(108, "Liftoff Monetize returned an empty bid token.", "com.google.ads.mediation.vungle");
    adError.toString();
    ((SignalCallbacks) data).onFailure(adError);
  }
}
