/*
 * One class implements many unrelated callback interfaces. The int kind picks the branch in the
 * two view methods, and payload holds the object each callback casts to and forwards to: an int
 * array or another handler for view walks, a ViewPager2 helper, a file descriptor, a Vungle
 * interstitial adapter, a web bridge, a video ad, a toolbar host or a cache downloader. Because
 * every callback casts payload, a handler must be built with the payload that fits the interface
 * it is registered as; otherwise the cast throws ClassCastException. The view methods feed a
 * viewability tracker, and the download callback streams an HTTP body into a cache file and wakes
 * waiting readers.
 */
package app.core;

import android.app.UiModeManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import com.bytedance.sdk.component.lr.ri.bgr;
import com.bytedance.sdk.component.lr.ri.lr_2;
import com.google.ads.mediation.vungle.VungleMediationAdapter;
import com.google.android.gms.ads.AdError;
import com.iab.omid.library.unity3d.adsession.DeviceCategory;
import com.iab.omid.library.unity3d.adsession.OutputDeviceStatus;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;
import com.vungle.mediation.VungleInterstitialAdapter;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdCallbackHandler2 implements MenuCallback, VideoEventListener, ViewVisitor, ViewCommand, FileChannelSource, WebMessageListener, com.bytedance.sdk.component.lr.ri.ik {
    /**
     * 9 selects the session-root walk and the device-category JSON; any other value takes the
     * per-view branches.
     */
    public final int kind;
    public Object payload;

    /**
     * Only kind 10 allocates a two-element array, which createViewData reuses for screen
     * coordinates; other kinds leave payload null until set.
     */
    public AdCallbackHandler2(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                payload = new int[2];
                break;
        }
    }

    public AdCallbackHandler2(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Builds the bounds JSON for one node of the tree that traverseViews walks.
     */
    public JSONObject createViewData(View view) {
        switch (this.kind) {
            case 9: {
                DeviceCategory deviceCategory;
                OutputDeviceStatus outputDeviceStatus;
                JSONObject json = OmidJsonUtils.createBounds(0, 0, 0, 0);
                UiModeManager uiModeManager = ThreadUtils.uiModeManager;
                DeviceCategory otherCategory = DeviceCategory.OTHER;
                if (uiModeManager != null) {
                    // Mode type 1 is Configuration.UI_MODE_TYPE_NORMAL and 4 is
                    // UI_MODE_TYPE_TELEVISION; any other type, such as a car or watch, counts as
                    // OTHER.
                    int currentModeType = uiModeManager.getCurrentModeType();
                    if (currentModeType == 1) {
                        deviceCategory = DeviceCategory.MOBILE;
                    } else if (currentModeType == 4) {
                        deviceCategory = DeviceCategory.CTV;
                    } else {
                        deviceCategory = otherCategory;
                    }
                    // Only connected TVs report a known output device status
                    if (deviceCategory == DeviceCategory.CTV) {
                        outputDeviceStatus = EventPersister.outputDeviceStatus;
                    } else {
                        outputDeviceStatus = OutputDeviceStatus.UNKNOWN;
                    }
                } else {
                    // Without a UiModeManager the category is never worked out, so the status
                    // stays UNKNOWN.
                    outputDeviceStatus = OutputDeviceStatus.UNKNOWN;
                }
                boolean noOutputDevice = false;
                // The status ordinal goes through a switch table, and only the entry mapped to 1
                // sets the flag; every other status leaves it false.
                switch (OmidSwitchMaps.$SwitchMap$com$iab$omid$library$unity3d$adsession$OutputDeviceStatus[outputDeviceStatus.ordinal()]) {
                    case 1:
                        noOutputDevice = true;
                        break;
                }
                try {
                    json.put("noOutputDevice", noOutputDevice);
                    return json;
                } catch (JSONException e) {
                    return json;
                }
            }
            default:
                // A null view yields an all-zero rectangle rather than an exception.
                if (view == null) {
                    return OmidJsonUtils.createBounds(0, 0, 0, 0);
                }
                int width = view.getWidth();
                int height = view.getHeight();
                // Needs payload to be an int[2], as the kind 10 constructor gives; the array is
                // overwritten on every call. Example: a 300x200 view at screen (40, 120) gives
                // bounds x 40, y 120, width 300, height 200.
                int[] location = (int[])payload;
                view.getLocationOnScreen(location);
                return OmidJsonUtils.createBounds(location[0], location[1], width, height);
        }
    }



    /**
     * Kind 9 ignores view and orderByZ and starts from the root windows of registered ad sessions;
     * other kinds hand each direct child of a ViewGroup to the tracker, with this handler as the
     * next processor.
     */
    public void traverseViews(View view, JSONObject json, ViewabilityTracker viewabilityTracker, boolean orderByZ, boolean deep) {


        switch (this.kind) {
            case 9: {
                ArrayList rootViews = new ArrayList();
                AdSessionRegistry registry = AdSessionRegistry.instance;

                if (registry != null) {
                    Collection sessions = Collections.unmodifiableCollection(registry.sessions);
                    // An IdentityHashMap dedupes roots by reference, so several ads in one window
                    // record that window once.
                    IdentityHashMap seenRoots = new IdentityHashMap(sessions.size() * 2 + 3);
                    for (TrackedAdSession session : (Collection<TrackedAdSession>) sessions) {
                        // get() returns null once the session no longer holds a view; such
                        // sessions are skipped.
                        View adView = (View) session.viewReference.get();
                        if (adView != null && adView.isAttachedToWindow() && adView.isShown()) {
                            // Skip views that are hidden by a fully transparent ancestor
                            View current = adView;
                            boolean visible = false;
                            // Walks up the parent chain; the view counts as visible only if the
                            // walk runs past the top without meeting any view whose alpha is
                            // exactly 0.
                            while (true) {
                                if (current == null) {
                                    visible = true;
                                    break;
                                }
                                if (current.getAlpha() == 0.0F) {
                                    break;
                                }
                                ViewParent parent = current.getParent();
                                if (parent instanceof View) {
                                    current = (View) parent;
                                } else {
                                    current = null;
                                }
                            }
                            if (visible) {
                                View rootView = adView.getRootView();
                                if (rootView != null && !seenRoots.containsKey(rootView)) {
                                    seenRoots.put(rootView, rootView);
                                    float rootZ = rootView.getZ();
                                    // Keep the root views ordered by ascending z
                                    int index = rootViews.size();
                                    while (index > 0 && ((View) rootViews.get(index - 1)).getZ() > rootZ) {
                                        index--;
                                    }
                                    rootViews.add(index, rootView);
                                }
                            }
                        }
                    }
                }
                Iterator it = rootViews.iterator();
                while (it.hasNext()) {
                    // Payload must be another AdCallbackHandler2 here; it processes each root.
                    viewabilityTracker.recordView((View) it.next(), (AdCallbackHandler2) this.payload, json, deep);
                }
                return;
            }
            default:
                // A view that is not a ViewGroup has no children, so nothing is recorded.
                if (view instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) view;
                    if (orderByZ) {
                        // Children are grouped by z and the groups are visited in ascending z,
                        // each in child order. Example: children with z [1, 0, 1] are recorded as
                        // child 1, then child 0, then child 2.
                        HashMap childrenByZ = new HashMap();
                        for (int i = 0; i < viewGroup.getChildCount(); i++) {
                            View childAt = viewGroup.getChildAt(i);
                            ArrayList children = (ArrayList) childrenByZ.get(Float.valueOf(childAt.getZ()));
                            if (children == null) {
                                children = new ArrayList();
                                childrenByZ.put(Float.valueOf(childAt.getZ()), children);
                            }
                            children.add(childAt);
                        }
                        ArrayList zValues = new ArrayList(childrenByZ.keySet());
                        Collections.sort(zValues);
                        Iterator zIterator = zValues.iterator();
                        while (zIterator.hasNext()) {
                            Iterator childIterator = ((ArrayList) childrenByZ.get((Float) zIterator.next())).iterator();
                            while (childIterator.hasNext()) {
                                viewabilityTracker.recordView((View) childIterator.next(), this, json, deep);
                            }
                        }
                    } else {
                        for (int i = 0; i < viewGroup.getChildCount(); i++) {
                            viewabilityTracker.recordView(viewGroup.getChildAt(i), this, json, deep);
                        }
                    }
                }
                return;
        }
    }


    @Override
    public boolean onMenuItemSelected(ActionMenu menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public boolean onPreviousPage(View view) {
        // The target is one less than the item of the view passed in, but the move is done on the
        // ViewPager2 held in the payload's d field.
        int currentItem = ((ViewPager2)view).getCurrentItem() - 1;
        androidx.viewpager2.widget.e pageHelper = (androidx.viewpager2.widget.e) payload;
        ViewPager2 viewPager2 = pageHelper.d;
        // With user input turned off the page stays put, yet true is still returned, so the action
        // counts as handled.
        if (viewPager2.isUserInputEnabled()) {
            viewPager2.setCurrentItemInternal(currentItem, true);
        }
        return true;
    }


    @Override
    public FileChannel getFileChannel() throws IOException {
        // A stat size of -1 means the descriptor is not a regular file; it is closed before the
        // throw so that it does not leak.
        ParcelFileDescriptor data = (ParcelFileDescriptor)payload;
        if (data.getStatSize() == -1L) {
            data.close();
            throw new IllegalArgumentException("Not a file: " + data);
        }
        // AutoCloseInputStream takes over the descriptor, so closing the stream or its channel
        // also closes the descriptor.
        return new ParcelFileDescriptor.AutoCloseInputStream(data).getChannel();
    }



    @Override
    public void onAdClicked(BaseAd baseAd) {
        // Each Vungle forward checks k(adapter) first and drops the event when that is null.
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter)payload;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdClicked(adapter);
        }
    }

    @Override
    public void onAdEnd(BaseAd baseAd) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter)payload;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            // The SDK's end event reaches the mediation side as onAdClosed.
            VungleInterstitialAdapter.k(adapter).onAdClosed(adapter);
        }
    }

    @Override
    public void onAdFailedToLoad(BaseAd baseAd, VungleError vungleError) {
        // Converts the Vungle error into the mediation AdError before forwarding.
        AdError adError = VungleMediationAdapter.getAdError(vungleError);
        adError.toString();
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter)payload;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdFailedToLoad(adapter, adError);
        }
    }

    @Override
    public void onAdFailedToPlay(BaseAd baseAd, VungleError vungleError) {
        AdError adError = VungleMediationAdapter.getAdError(vungleError);
        adError.toString();
    }

    @Override
    public void onAdImpression(BaseAd baseAd) {

    }

    @Override
    public void onAdLeftApplication(BaseAd baseAd) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter)payload;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdLeftApplication(adapter);
        }
    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter)payload;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            VungleInterstitialAdapter.k(adapter).onAdLoaded(adapter);
        }
    }

    @Override
    public void onAdStart(BaseAd baseAd) {
        VungleInterstitialAdapter adapter = (VungleInterstitialAdapter)payload;
        if (VungleInterstitialAdapter.k(adapter) != null) {
            // The SDK's start event is reported as onAdOpened.
            VungleInterstitialAdapter.k(adapter).onAdOpened(adapter);
        }
    }


    @Override
    public void onPostMessage(WebView webView, WebMessage message, Uri uri, boolean isMainFrame, ReplyProxy replyProxy) {
        // Expects JSON of the form {"method": name, "data": object}. Malformed JSON or a missing
        // key throws JSONException, which is swallowed, so the message is dropped without any
        // report.
        String data = message.getData();
        WebViewBridge bridge = (WebViewBridge)payload;
        try {
            JSONObject json = new JSONObject(data);
            String methodName = json.getString("method");
            JSONObject perameters = json.getJSONObject("data");
            ((BridgeMessageHandler) bridge.handler).getClass();
            BridgeMessageHandler.handleMessage(methodName, perameters);

        } catch (JSONException e) {

        }
    }

    @Override
    public void onVideoEnd() {
        // The player's end event reaches the ad callback as onVideoComplete; the other video
        // events map one to one.
        MediationVideoAd videoAd = (MediationVideoAd)payload;
        videoAd.adCallback.onVideoComplete();

    }

    @Override
    public void onVideoMute() {
        MediationVideoAd videoAd = (MediationVideoAd)payload;
        videoAd.adCallback.onVideoMute();
    }

    @Override
    public void onVideoPause() {
        MediationVideoAd videoAd = (MediationVideoAd)payload;
        videoAd.adCallback.onVideoPause();
    }

    @Override
    public void onVideoPlay() {
        MediationVideoAd videoAd = (MediationVideoAd)payload;
        videoAd.adCallback.onVideoPlay();
    }

    @Override
    public void onVideoUnmute() {
        MediationVideoAd videoAd = (MediationVideoAd)payload;
        videoAd.adCallback.onVideoUnmute();
    }

    @Override
    public void toggleMenu(ActionMenu menu) {
        // If the overflow menu is showing, the window callback is told the panel closed. Otherwise
        // the menu opens only if onPreparePanel accepts it.
        ToolbarMenuHost activity = (ToolbarMenuHost)payload;
        boolean menuShowing = activity.decorToolbar.toolbar.isOverflowMenuShowing();
        WindowCallbackWrapper window = activity.windowCallback;
        if (menuShowing) {
            window.onPanelClosed(108, menu);
        } else if (window.onPreparePanel(0, null, menu)) {
            window.onMenuOpened(108, menu);
        }
    }

    @Override
    public void ri(lr_2 call, IOException exception) {
        // A failed request reports code 30000 with the exception's message.
        CacheDownloader.notifyError((CacheDownloader)payload, 30000, exception.getMessage());
    }

    @Override
    public void ri(lr_2 call, bgr response) {

        // A null response returns before the try, so the finally block, and with it the completion
        // check, is skipped.
        if (response == null) {
            CacheDownloader.notifyError((CacheDownloader)payload, 30002, "response is empty");
            return;
        }

        InputStream inputStream = null;
        com.bytedance.sdk.component.lr.ri.vr body = null;
        try {
            ((CacheDownloader)payload).successful = response.ka();

            // The flag stored from ka() decides both whether the body is read and, in the finally
            // block, whether completion can be reported.
            if (((CacheDownloader) this.payload).successful) {
                body = response.di();
                if (body != null) {
                    ((CacheDownloader)payload).totalLength = ((CacheDownloader)payload).startOffset + body.ri();
                    inputStream = body.ik();
                }
            }
            else {
                // Any other response is reported with the response's own code and message; the
                // finally block still closes it.
                CacheDownloader.notifyError((CacheDownloader) this.payload, response.ik(), response.fi());
                return;
            }

            if (inputStream == null) {
                CacheDownloader.notifyError((CacheDownloader) this.payload, 30003, "input_stream is empty");
                return;
            }


            int bufferSize = DownloadConfig.bufferSize;
            byte[] buffer = new byte[bufferSize];
            int bufferedBytes = 0;
            long totalRead = 0;
            long writePosition = ((CacheDownloader)payload).startOffset;
            ((CacheDownloader)payload).listener.slm();

            while (true) {
                // Reads into the free space after the bytes already buffered, so the buffer never
                // holds more than bufferSize bytes.
                int read = inputStream.read(buffer, bufferedBytes, bufferSize - bufferedBytes);
                // The loop ends only when the stream is exhausted and nothing remains buffered; an
                // end-of-stream read with buffered bytes first takes one more pass to flush them.
                if (read != -1 || bufferedBytes > 0) {
                    boolean ended = read == -1;
                    if (ended) {
                        read = 0;
                    }
                    bufferedBytes += read;
                    totalRead += (long) read;

                    // Write the buffer out once it is full or the whole body has been read
                    boolean flush = ended || totalRead % ((long) bufferSize) == 0;
                    // Matching the expected remaining length flushes the last partial buffer
                    // without waiting for the end-of-stream read.
                    if (totalRead == ((CacheDownloader)payload).totalLength - ((CacheDownloader)payload).startOffset) {
                        flush = true;
                    }

                    if (flush) {
                        // Writing and the wake-up share the downloader's lock with readers, which
                        // check the cached length under it.
                        synchronized (((CacheDownloader)payload).lock) {
                            RandomAccessFile randomAccessFile = ((CacheDownloader)payload).cacheFile;
                            int position = Long.valueOf(writePosition).intValue();
                            ((CacheDownloader)payload).listener.bu();
                            if (randomAccessFile != null) {
                                try {
                                    randomAccessFile.seek(position);
                                    // Write failures are ignored; the file-length check in the
                                    // finally block then fails, so completion is never reported.
                                    randomAccessFile.write(buffer, 0, bufferedBytes);
                                } catch (Throwable ignored) {
                                }
                            }
                            // Wake a reader waiting until enough data has been cached
                            if (((CacheDownloader)payload).waiting && ((CacheDownloader)payload).awaitedLength > -1 && totalRead + ((CacheDownloader)payload).startOffset >= ((CacheDownloader)payload).awaitedLength) {
                                ((CacheDownloader)payload).lock.notify();
                            }
                        }
                        // Writes land back to back from the resume offset. Example: offset 1000
                        // and bufferSize 8192 give writes at 1000, 9192 and 17384, ending at
                        // 21000.
                        writePosition += (long) bufferedBytes;
                        bufferedBytes = 0;
                    }
                } else {
                    return;
                }
            }
        } catch (Throwable e) {
            // Any failure while reading or streaming is reported as code 30001.
            CacheDownloader.notifyError((CacheDownloader)payload, 30001, e.getMessage());
        }
        finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (body != null) {
                    body.close();
                }
                response.close();
                // Completion is announced only when the file on disk has reached the expected
                // total; exceptions during cleanup are swallowed.
                if (((CacheDownloader) this.payload).successful && ((CacheDownloader)payload).file.length() == ((CacheDownloader)payload).totalLength) {
                    CacheDownloader.notifyComplete((CacheDownloader)payload);
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
