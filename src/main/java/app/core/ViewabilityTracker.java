/*
 * Singleton that walks views for viewability measurement and writes each recorded view's state
 * into a JSON tree. recordView gives each view a type using the shared ViewRegistry, skips
 * underlying views, and appends the rest under their parent's state. A view with an ad session id
 * is tagged with that id and a focus flag; a view without one has its children walked through the
 * handler. ensureHandler starts the main-thread tasks once.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewabilityTracker {
   public static final ViewabilityTracker INSTANCE = new ViewabilityTracker();
   public static final Handler mainHandler = new Handler(Looper.getMainLooper());
   public static final ScheduledTask immediateTask = new ScheduledTask(4);
   public static final ScheduledTask delayedTask = new ScheduledTask(6);
   public static Handler pendingHandler = null;
   public final ArrayList pendingViews;
   public final ArrayList pendingSessions;
   public final ViewRegistry viewWalker;
   public final WorkQueue sessionQueue;
   public long lastTimestamp;
   public final WorkQueue resultQueue;

   public ViewabilityTracker() {
      this.pendingViews = new ArrayList();
      this.pendingSessions = new ArrayList();
      this.viewWalker = new ViewRegistry();
      this.sessionQueue = new WorkQueue(3);
      this.resultQueue = new WorkQueue(new IncludedLayouts(4, (byte) 0));
   }

   /**
    * On first use this creates pendingHandler on the main looper, posts immediateTask at once and
    * posts delayedTask after 200 ms. While pendingHandler stays non-null, later calls do nothing.
    */
   public static void ensureHandler() {
      if (pendingHandler == null) {
         pendingHandler = new Handler(Looper.getMainLooper());
         pendingHandler.post(immediateTask);
         pendingHandler.postDelayed(delayedTask, 200L);
      }
   }

   public final void recordView(View view, AdCallbackHandler2 handler, JSONObject parentState, boolean deep) {
      // A view for which lookup returns non-null is skipped entirely, and its children are not
      // visited.
      if (EpicenterCallback.lookup(view) == null) {
         ViewRegistry registry = this.viewWalker;
         com.iab.omid.library.unity3d.walking.c viewType;
         // Order matters here. Membership in parentViews wins. Otherwise, once rootViewVisited is
         // true every view counts as an obstruction. Before that, views count as underlying and
         // are not recorded.
         if (registry.parentViews.contains(view)) {
            viewType = com.iab.omid.library.unity3d.walking.c.PARENT_VIEW;
         } else if (registry.rootViewVisited) {
            viewType = com.iab.omid.library.unity3d.walking.c.OBSTRUCTION_VIEW;
         } else {
            viewType = com.iab.omid.library.unity3d.walking.c.UNDERLYING_VIEW;
         }

         if (viewType != com.iab.omid.library.unity3d.walking.c.UNDERLYING_VIEW) {
            JSONObject state = handler.getState(view);
            JsonTreeUtils.appendChild(parentState, state);
            HashMap sessionIds = registry.sessionIdsByView;
            String sessionId;
            // An empty map skips the lookup. A session id that is found is removed, so each id
            // tags at most one view.
            if (sessionIds.size() == 0) {
               sessionId = null;
            } else {
               sessionId = (String)sessionIds.get(view);
               if (sessionId != null) {
                  sessionIds.remove(view);
               }
            }

            boolean windowFocus;
            if (sessionId != null) {
               try {
                  // A failed put leaves the key out of the state, and the walk carries on.
                  state.put("adSessionId", sessionId);
               } catch (JSONException e) {
               }

               WeakHashMap focusedViews = registry.focusedViews;
               // The flag stays true when the view is absent from focusedViews. It becomes false
               // when the view is present, and that view's entry is then set to TRUE.
               windowFocus = true;
               if (focusedViews.containsKey(view)) {
                  focusedViews.put(view, Boolean.TRUE);
                  windowFocus = false;
               }

               Boolean windowFocusValue = windowFocus;

               try {
                  state.put("hasWindowFocus", windowFocusValue);
               } catch (JSONException e) {
               }

               // From here on, any view that is not in parentViews is recorded as an obstruction.
               registry.rootViewVisited = true;
            } else {
               // Without a session id, the view's registry entry goes to Strings.consume. The
               // handler then visits the view's children, with this tracker as the walker and a
               // flag saying whether the view is a parent view.
               Strings.consume(registry.viewEntries.get(view));
               handler.visitChildren(view, state, this, viewType == com.iab.omid.library.unity3d.walking.c.PARENT_VIEW, deep);
            }

         }
      }
   }
}
