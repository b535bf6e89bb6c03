package app.core;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EntryResponse;
import com.lanvenor.eksisozluk.entities.user.UserProperityResponse;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.main.MainViewModel;
import com.lanvenor.eksisozluk.ui.webview.WebviewActivity;
import com.facebook.AccessToken;
import com.facebook.FacebookException;
import com.facebook.GraphRequest$ParcelableResourceWithMimeType;
import com.facebook.HttpMethod;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.google.android.gms.common.GoogleApiAvailability;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.Executor;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import okio.ByteString;

import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.functions.Function1;

public abstract class AppUtils {
   public static final LambdaComparator SIGNATURE_COMPARATOR = new LambdaComparator(5);
   public static final Object LOCK = new Object();
   public static boolean enabled;
   public static StateStore stateStore;

   public static final void openWebView(View view, String url) {
      Intent intent = new Intent(view.getContext(), WebviewActivity.class);
      intent.putExtra(BundleKeys.URL, url);
      view.getContext().startActivity(intent);
   }

   public static void showMessage(Context context, String message) {
      ThreadUtils.launch(new MessageTask(message, context, null));
   }

   // Collects values into a list, keeping a single value unwrapped until a second one arrives.
   public static final Object appendValue(Object current, Object value) {
      // A lone value stays unwrapped, a second one turns it into a list, and later ones are
      // appended in place. Example: null+a gives a, a+b gives [a, b], then +c gives [a, b, c]. A
      // first value that is itself an ArrayList is treated as the accumulated list.
      if (current == null) {
         current = value;
      } else if (current instanceof ArrayList) {
         ((ArrayList) current).add(value);
      } else {
         ArrayList list = new ArrayList(4);
         list.add(current);
         list.add(value);
         current = list;
      }

      return current;
   }

   public static final void cancelAllNotifications(Context context) {
      try {
         (new NotificationHelper(context)).notificationManager.cancelAll();
      } catch (Exception exception) {
         exception.printStackTrace();
      }

   }

   public static final void deleteNotificationChannels(Context context) {
      try {
         // Notification channels exist only from API 26, so older versions do nothing.
         if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager service = (NotificationManager)context.getSystemService("notification");
            NotificationChannels.deleteOfflineNotificationChannel(service);
            NotificationChannels.deleteMessageNotificationChannel(service);
         }

      } catch (Exception exception) {
         exception.printStackTrace();
      }
   }

   public static final void clearParent(AdViewContainer container) {
      // This empties the whole parent, not just the container, so any sibling views in that parent
      // are removed too.
      ViewParent parent = container.getParent();
      ViewGroup group;
      if (parent instanceof ViewGroup) {
         group = (ViewGroup) parent;
      } else {
         group = null;
      }

      if (group != null) {
         group.removeAllViews();
      }

   }

   public static final void copyToClipboard(Context context, String text) {
      ClipboardManager service = (ClipboardManager)context.getSystemService("clipboard");
      service.setPrimaryClip(ClipData.newPlainText("Sample Dictionary", text));
   }

   public static final void hideKeyboard(View view) {
        InputMethodManager service = (InputMethodManager) view.getContext().getSystemService("input_method");
        service.hideSoftInputFromWindow(view.getWindowToken(), 0);
   }

   public static final void hide(View view) {
      view.setVisibility(View.GONE);
   }

   public static final void setVisible(View view, boolean isVisible) {
      if (isVisible) {
         view.setVisibility(View.VISIBLE);
      } else {
         view.setVisibility(View.GONE);
      }
   }

   public static void setTooltip(View view, CharSequence text) {
      if (Build.VERSION.SDK_INT >= 26) {
         TooltipSetter.setTooltipText(view, text);
      } else {
         // Below API 26, a pending tooltip for this same view is dropped before the new text is
         // applied.
         TooltipHandler handler = TooltipHandler.pendingHandler;
         if (handler != null && handler.anchor == view) {
            TooltipHandler.setPendingHandler(null);
         }

         // Empty or null text removes the tooltip: one showing for this view is hidden, and the
         // long-press and hover listeners are cleared.
         if (TextUtils.isEmpty(text)) {
            handler = TooltipHandler.activeHandler;
            if (handler != null && handler.anchor == view) {
               handler.hide();
            }

            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
         } else {
            // The new handler is not stored here.
            new TooltipHandler(view, text);
         }

      }
   }

   public static final void showKeyboard(View view) {
        InputMethodManager service = (InputMethodManager) view.getContext().getSystemService("input_method");
        service.toggleSoftInput(2, 1);
   }

   // Returns the field names listed in all "Vary" headers.
   public static Set getVaryFields(Headers headers) {
      // Every Vary header is merged into one case-insensitive set, so "Accept-Encoding" and
      // "accept-encoding" count once. Example: "Vary: Accept-Encoding, User-Agent" gives both
      // names, trimmed. With no Vary header the shared empty set is returned.
      int size = headers.size();
      Set fields = null;

      for(int i = 0; i < size; ++i) {
         if ("Vary".equalsIgnoreCase(headers.name(i))) {
            String value = headers.value(i);
            if (fields == null) {
               fields = new TreeSet<>(String.CASE_INSENSITIVE_ORDER);
            }

            for (String field : (List<String>) kotlin.text.StringsKt.split(value, new char[]{','}, false, 0)) {
               fields.add(kotlin.text.StringsKt.trim((CharSequence) field).toString());
            }
         }
      }

      if (fields == null) {
         return EmptySet.INSTANCE;
      }

      return fields;
   }

   public static boolean handleOmidUri(String url) {
      // The prefix test keeps other URLs from being parsed. Only an exact "omid-native" scheme is
      // handled, and a parse failure reports false.
      if (url != null && url.startsWith("omid-native")) {
         try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();
            if ("omid-native".equals(scheme)) {
               OutputDeviceStatusHolder.handleUri(uri);
               return true;
            }
         } catch (Exception e) {
            return false;
         }
      }
      return false;
   }

   public static final Executor asExecutor(ClosableTaskExecutor dispatcher) {
      ExecutorBackedTaskExecutor backed;
      // A dispatcher that already wraps an executor hands that executor back instead of being
      // wrapped again.
      if (dispatcher instanceof ExecutorBackedTaskExecutor) {
         backed = (ExecutorBackedTaskExecutor) dispatcher;
      } else {
         backed = null;
      }

      if (backed != null) {
         Executor executor = backed.getExecutor();
         if (executor != null) {
            return executor;
         }
      }

      return new DispatcherExecutor(dispatcher);
   }

   public static final boolean isGooglePlayServicesAvailable(Context context) {
      int status;
      try {
         // Any exception from the availability check counts as unavailable, and only a result of 0
         // counts as available.
         status = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
      } catch (Exception e) {
         return false;
      }

      return status == 0;
   }

   // Storage write permission is treated as granted on Android 10 and later.
   public static final boolean hasPermissions(Context context, String[] permissions) {
      int count = permissions.length;

      // Checks stop at the first denied permission; an empty array returns true.
      for(int i = 0; i < count; ++i) {
         String permission = permissions[i];
         int granted;
         if (Build.VERSION.SDK_INT > 28) {
            if (Intrinsics.areEqual(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
               return true;
            }

            if (ContextCompat.checkSelfPermission(context, permission) == 0) {
               granted = 1;
            } else {
               granted = 0;
            }

            if (granted == 0) {
               return false;
            }
         } else {
            if (ContextCompat.checkSelfPermission(context, permission) == 0) {
               granted = 1;
            } else {
               granted = 0;
            }

            if (granted == 0) {
               return false;
            }
         }
      }

      return true;
   }

   public static ArgumentType checkArgumentType(TypedValue value, ArgumentType currentType, ArgumentType newType, String currentName, String newName) throws XmlPullParserException {
      // The first type seen fixes the type for the rest. A later different type throws, naming the
      // offending data value.
      if (currentType != null && currentType != newType) {
         throw new XmlPullParserException("Type is " + currentName + " but found " + newName + ": " + value.data);
      } else {
         return currentType == null ? newType : currentType;
      }
   }

   // Replaces Turkish letters with ASCII ones and separators with underscores.
   public static final String toAsciiSlug(String text) {
      // Only Turkish letters, space, '.' and ',' are mapped; every other character passes through
      // unchanged. Example: "Çay ağacı." becomes "Cay_agaci_".
      Pair cLower = new Pair('\u00e7', 'c');
      Pair cUpper = new Pair('\u00c7', 'C');
      Pair gLower = new Pair('\u011f', 'g');
      Pair gUpper = new Pair('\u011e', 'G');
      Pair iLower = new Pair('\u0131', 'i');
      Pair iUpper = new Pair('\u0130', 'I');
      Pair oLower = new Pair('\u00f6', 'o');
      Pair oUpper = new Pair('\u00d6', 'O');
      Pair sLower = new Pair('\u015f', 's');
      Pair sUpper = new Pair('\u015e', 'S');
      Pair uLower = new Pair('\u00fc', 'u');
      Map replacements = kotlin.collections.a.F(cLower, cUpper, gLower, gUpper, iLower, iUpper, oLower, oUpper, sLower, sUpper, uLower, new Pair('\u00dc', 'U'), new Pair(' ', "_"), new Pair('.', "_"), new Pair(',', "_"), new Pair(',', "_"));
      ArrayList chars = new ArrayList<>(text.length());
      for (int i = 0; i < text.length(); i++) {
         char ch = text.charAt(i);
         Object replacement = replacements.get(ch);
         if (replacement == null) {
            replacement = ch;
         }
         chars.add(replacement);
      }
      return CollectionsKt.joinToString(chars, "", "", "", -1, "...", null);
   }

   public static void logDebug(String tag, String format, Object arg) {
      if (Log.isLoggable(getTag(tag), 3)) {
         String.format(format, arg);
      }
   }

   // Log tags are limited to 23 characters before Android O.
   public static String getTag(String s) {
      // The prefix takes 9 characters, so below API 26 only the first 14 characters of s survive
      // the 23-character cut.
      if (Build.VERSION.SDK_INT < 26) {
         String tag = "TRuntime.".concat(s);
         return tag.length() > 23 ? tag.substring(0, 23) : tag;
      }
      return "TRuntime.".concat(s);
   }

   public static final ClosableTaskExecutor asDispatcher(Executor executor) {
      DispatcherExecutor wrapper;
      // This mirrors asExecutor: a DispatcherExecutor yields its own dispatcher, and anything else
      // gets a new wrapper.
      if (executor instanceof DispatcherExecutor) {
         wrapper = (DispatcherExecutor) executor;
      } else {
         wrapper = null;
      }

      if (wrapper != null) {
         ClosableTaskExecutor dispatcher = wrapper.dispatcher;
         if (dispatcher != null) {
            return dispatcher;
         }
      }

      return new ExecutorDispatcher(executor);
   }

   // Returns the view together with all of its descendants.
   public static final List getAllViews(View view) {
      // A leaf or an empty group yields just itself. For a group, the descendants come first and
      // the view itself is appended last.
      if (view instanceof ViewGroup && ((ViewGroup)view).getChildCount() != 0) {
         ViewGroup group = (ViewGroup)view;

         List children;
         if (group.getChildCount() <= 0) {
            children = EmptyList.INSTANCE;
         } else {
            int next = 0 + 1;
            View first = group.getChildAt(0);
            if (first == null) {
               // A null child inside the counted range aborts the walk instead of being skipped.
               throw new IndexOutOfBoundsException();
            }

            if (next >= group.getChildCount()) {
               children = Collections.singletonList(first);
            } else {
               ArrayList list = new ArrayList();
               list.add(first);

               for(int index = next; group.getChildCount() > index; ++index) {
                  View child = group.getChildAt(index);
                  if (child == null) {
                     throw new IndexOutOfBoundsException();
                  }

                  list.add(child);
               }

               children = list;
            }
         }

         ArrayList result = new ArrayList();
         for (View child : (Iterable<View>) (Iterable) children) {
            CollectionsKt.addAll(result, (Iterable)getAllViews(child));
         }

         return CollectionsKt.plus(result, view);
      } else {
         return Collections.singletonList(view);
      }
   }

   public static int resolveThemeAttribute(Context context, int attribute) {
      TypedValue value = new TypedValue();
      context.getTheme().resolveAttribute(attribute, value, true);
      return value.data;
   }

   public static DialogBuilder fetchFonts(Context context, SerializersModuleLike request) throws PackageManager.NameNotFoundException {
      PackageManager packageManager = context.getPackageManager();
      Resources resources = context.getResources();
      String authority = (String)request.authority;
      ProviderInfo info = packageManager.resolveContentProvider(authority, 0);
      if (info == null) {
         throw new PackageManager.NameNotFoundException(BundleFactory.concat("No package found for authority: ", authority));
      }
      String providerPackage = (String)request.providerPackage;
      if (!info.packageName.equals(providerPackage)) {
         throw new PackageManager.NameNotFoundException("Found content provider " + authority + ", but package was not " + providerPackage);
      }
      Signature[] signatures = packageManager.getPackageInfo(info.packageName, 64).signatures;
      ArrayList signatureBytes = new ArrayList();
      for (Signature signature : signatures) {
         signatureBytes.add(signature.toByteArray());
      }

      LambdaComparator comparator = SIGNATURE_COMPARATOR;
      // Both sides are sorted with the same comparator, so a set matches regardless of the order
      // in which the package manager or the certificate list yields its signatures.
      Collections.sort(signatureBytes, comparator);
      List certificates = (List)request.certificates;
      // With no certificates in the request, the expected sets are read from resources instead.
      if (certificates == null) {
         certificates = OutputDeviceStatusHolder.readCertificates(resources, 0);
      }

      // The provider is only trusted if its signatures match one of the expected certificate sets.
      int index = 0;
      matching:
      while (true) {
         // Running out of candidate sets clears info, and that is the only way to reach the
         // no-match result below. A full match leaves info set through the labeled break.
         if (index >= certificates.size()) {
            info = null;
            break;
         }
         ArrayList expected = new ArrayList((Collection) certificates.get(index));
         Collections.sort(expected, comparator);
         // Sets of different sizes are never compared element by element. A single differing
         // signature moves on to the next set.
         if (signatureBytes.size() == expected.size()) {
            int position = 0;
            while (true) {
               if (position >= signatureBytes.size()) {
                  break matching;
               }

               if (!Arrays.equals((byte[])signatureBytes.get(position), (byte[])expected.get(position))) {
                  break;
               }

               ++position;
            }
         }
         index++;
      }

      if (info == null) {
         // No matching certificate set gives status 1 with no font files.
         return new DialogBuilder(1, null, 6);
      }

      String providerAuthority = info.authority;
      ArrayList fonts = new ArrayList();
      Uri uri = (new Uri.Builder()).scheme("content").authority(providerAuthority).build();
      Uri fileUri = (new Uri.Builder()).scheme("content").authority(providerAuthority).appendPath("file").build();
      Cursor cursor = null;

      try {
         String[] projection = new String[]{"_id", "file_id", "font_ttc_index", "font_variation_settings", "font_weight", "font_italic", "result_code"};
         cursor = ResolverQueries.query(context.getContentResolver(), uri, projection, "query = ?", new String[]{(String)request.query}, null, null);
         // A null or empty cursor still yields status 0, with an empty font array.
         if (cursor != null && cursor.getCount() > 0) {
            int resultCodeColumn = cursor.getColumnIndex("result_code");
            fonts = new ArrayList();
            int idColumn = cursor.getColumnIndex("_id");
            int fileIdColumn = cursor.getColumnIndex("file_id");
            int ttcIndexColumn = cursor.getColumnIndex("font_ttc_index");
            int weightColumn = cursor.getColumnIndex("font_weight");
            int italicColumn = cursor.getColumnIndex("font_italic");

            while (cursor.moveToNext()) {
               // Each column is optional. A missing result_code or font_ttc_index reads as 0, a
               // missing font_weight as 400, and a missing font_italic as not italic.
               int resultCode = resultCodeColumn != -1 ? cursor.getInt(resultCodeColumn) : 0;
               int ttcIndex = ttcIndexColumn != -1 ? cursor.getInt(ttcIndexColumn) : 0;

               Uri fontUri;
               // Without a file_id column the font URI is the row's _id under the provider root.
               // Otherwise the file_id goes under the "file" path.
               if (fileIdColumn == -1) {
                  fontUri = ContentUris.withAppendedId(uri, cursor.getLong(idColumn));
               } else {
                  fontUri = ContentUris.withAppendedId(fileUri, cursor.getLong(fileIdColumn));
               }

               int weight = weightColumn != -1 ? cursor.getInt(weightColumn) : 400;
               boolean italic = italicColumn != -1 && cursor.getInt(italicColumn) == 1;

               fonts.add(new FontFileSpec(fontUri, ttcIndex, weight, italic, resultCode));
            }
         }
      } finally {
         // Closed in finally so the cursor is released even when reading a row throws.
         if (cursor != null) {
            cursor.close();
         }

      }

      FontFileSpec[] files = (FontFileSpec[])fonts.toArray(new FontFileSpec[0]);
      return new DialogBuilder(0, files, 6);
   }

   public static final TransitionOptions defaultNavOptions() {
      return new TransitionOptions(false, false, -1, false, false, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
   }

   public static final ArrayList getPhotoUrls(SharePhotoContent content, final UUID callId) {
      List photos = content.g;
      // A missing photo list returns null rather than an empty list.
      if (photos == null) {
         return null;
      } else {
         ArrayList attachments = new ArrayList();

         for (SharePhoto photo : (Iterable<SharePhoto>) (Iterable) photos) {
            Bitmap bitmap;
            Uri imageUrl;
            if (BundleFactory.hasImageSource(photo)) {
               bitmap = photo.b;
               imageUrl = photo.c;
            } else {
               imageUrl = null;
               bitmap = null;
            }

            PhotoAttachment attachment;
            // A bitmap takes precedence over an image URL. Photos with neither produce no
            // attachment and no URL.
            if (bitmap != null) {
               attachment = AttachmentStore.createBitmapAttachment(callId, bitmap);
            } else if (imageUrl != null) {
               attachment = AttachmentStore.createUriAttachment(callId, imageUrl);
            } else {
               attachment = null;
            }

            if (attachment != null) {
               attachments.add(attachment);
            }
         }

         ArrayList urls = new ArrayList(CollectionDefaults.collectionSizeOrDefault(attachments, 10));
         for (PhotoAttachment attachment : (ArrayList<PhotoAttachment>) attachments) {
            urls.add(attachment.attachmentUrl);
         }

         // Attachments are registered only after their URLs are collected, and the returned URLs
         // keep the photo order.
         AttachmentStore.addAttachments(attachments);
         return urls;
      }
   }

   public static final void setTextWithLimit(AppCompatTextView view, SpannableStringBuilder text, Function1 callback) {
      // Text over 500 characters skips the pre-draw step and reports to the callback at once.
      if (text.length() > 500) {
         callback.invoke(10);
      } else {
         PreDrawListeners.add(view, new TextLimitListener(view, view, callback));
      }
   }

   public static final boolean isActivityAlive(Context context) {
      // An Application and any non-activity context count as alive. Only a destroyed activity
      // returns false.
      if (!(context instanceof Application)) {
         if (context instanceof FragmentActivity) {
            return !((FragmentActivity)context).isDestroyed();
         }
         if (context instanceof Activity) {
            return !((Activity)context).isDestroyed();
         }
      }
      return true;
   }

   public static final boolean isNetworkAvailable(Context context) {
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
      Network activeNetwork = connectivityManager.getActiveNetwork();
      if (activeNetwork == null) {
         return false;
      } else {
         NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(activeNetwork);
         // An active network counts only when it reports both the internet capability and
         // validation.
         return nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
      }
   }

   // MD5 hex of the URL, used as a cache key.
   public static String cacheKey(ParsedUrl parsedUrl) {
      Charset charset = TextCharsets.UTF_8;
      String url = parsedUrl.url;
      byte[] bytes = url.getBytes(charset);
      ByteString byteString = new ByteString(bytes);
      byteString.c = url;
      return byteString.c("MD5").e();
   }

   public static void logShareResult(String outcome, String errorMessage) {
      Context context = SdkContext.getApplicationContext();
      EventLogger logger = new EventLogger(context, null);
      Bundle bundle = BundleFactory.bundleOf("fb_share_dialog_outcome", outcome);
      // error_message is added only when there is one.
      if (errorMessage != null) {
         bundle.putString("error_message", errorMessage);
      }
      if (SdkConfig.isEnabled()) {
         logger.logEvent(bundle, "fb_share_dialog_result");
      }
   }

   public static final void openProfile(View view, String nick) {
      String key = BundleKeys.PROFILE_NICK;
      Bundle bundle = Bundles.bundleOf(new Pair<>(key, nick));
      androidx.navigation.a.b(view).m(R.id.action_to_profile, bundle, defaultNavOptions());
      hideKeyboard(view);
   }

   public static final void openEntry(View view, long entryId) {
      // Only the entry id is given here; the other arguments are fixed values.
      EntryResponse response = new EntryResponse(entryId, null, null, 0, null, null, null, null, null, null, false, null,
              null, null, null, null, null, null, null, null, false, false, false, null, false, null, 0, false, false,
              null, null, null, null, false, false, false, false, false, false, false, false, 0, -2, 1023, null);
      String entryKey = BundleKeys.ENTRY;
      Pair pair = new Pair<>(entryKey, response);
      String flagKey = BundleKeys.ENTRY_DETAIL_FLAG;
      Boolean flag = Boolean.TRUE;
      Bundle bundle = Bundles.bundleOf(pair, new Pair<>(flagKey, flag));
      androidx.navigation.a.b(view).m(R.id.action_entry_detail, bundle, defaultNavOptions());
      hideKeyboard(view);
   }

   public static final void openSearch(View view, String query, String arg) {
      // The view's context must itself be MainActivity; any other context throws
      // ClassCastException here.
      ActivityViewModel activityViewModel = ((MainActivity) view.getContext()).viewModel;
      MainViewModel viewModel = (MainViewModel) activityViewModel;
      viewModel.lastQuery = query;
      SearchCall call = viewModel.repository.search(query);
      MainViewModelAction action = new MainViewModelAction(viewModel, 0);
      viewModel.execute(call.then(new FunctionWrapper(action, 22)), new SearchResultAction(viewModel, arg, 0));
      hideKeyboard(view);
   }

   public static final GraphApiRequest newStagingResourceRequest(AccessToken token, Uri uri, GraphCallback callback) throws FileNotFoundException {
      String path = uri.getPath();
      boolean isFile = "file".equalsIgnoreCase(uri.getScheme());
      HttpMethod method = HttpMethod.POST;
      // A file Uri with a path is sent as an opened descriptor. A file Uri whose path is null
      // falls through to the check below and throws.
      if (isFile && path != null) {
         ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(path), 268435456);
         GraphRequest$ParcelableResourceWithMimeType resource = new GraphRequest$ParcelableResourceWithMimeType<>(descriptor);
         Bundle bundle = new Bundle(1);
         bundle.putParcelable("file", resource);
         return new GraphApiRequest(token, "me/staging_resources", bundle, method, callback);
      }
      // Any scheme other than file or content is rejected.
      if (!"content".equalsIgnoreCase(uri.getScheme())) {
         throw new FacebookException("The image Uri must be either a file:// or content:// Uri");
      }
      GraphRequest$ParcelableResourceWithMimeType resource = new GraphRequest$ParcelableResourceWithMimeType<>(uri);
      Bundle bundle = new Bundle(1);
      bundle.putParcelable("file", resource);
      return new GraphApiRequest(token, "me/staging_resources", bundle, method, callback);
   }

   // Shows the user's biography as a synthetic entry in the entry detail screen.
   public static final void openBiography(BaseFragment fragment, UserProperityResponse response) {
      SpanBuilder spanBuilder = new SpanBuilder();
      // A missing biography is shown as empty text.
      String biography = response.getBiograpyh();
      SpannableStringBuilder text = SpanBuilder.build(spanBuilder, biography == null ? "" : biography, null, null,
              response.getUserInfo().isCaylak(), null, 22);
      SessionManager session = fragment.userSession;
      AuthorResponse author = new AuthorResponse(null, session.getNick(), null, null,
              null, null, null, null, null, null, 1021, null);
      EntryResponse entry = new EntryResponse(-31311L, Boolean.TRUE, author, 0, null, text, null, null,
              null, null, false, null, null, null, null, null, null, null, null, null, false, false, false, null,
              false, null, 0, false, false, null, null, null, null, true, false, false, false, false, true, false,
              false, 0, -40, 957, null);
      MainViewModel viewModel = fragment.getMainViewModel();
      // When a view model exists, the entry is also left on it as well as being passed in the
      // bundle.
      if (viewModel != null) {
         viewModel.pendingEntry = entry;
      }
      BaseFragment.navigate(fragment, R.id.action_entry_detail,
              Bundles.bundleOf(new Pair<>(BundleKeys.ENTRY, entry),
              new Pair<>(BundleKeys.TITLE, response.getUserInfo().getUserIdentifier().getNick() + " biyografisi"),
              new Pair<>(BundleKeys.USER_PROPERTY, response)), 4);
   }

   public static int readInt(ReadInt source) {
      try {
         try {
            source.require(1L);
            long index = 0L;

            long next;
            while(true) {
               next = index + 1L;
               if (!source.request(next)) {
                  break;
               }

               byte value = source.buffer.getByte(index);
               // Scans the leading run of digits, allowing '-' only at position 0. A non-digit
               // first byte fails at once, while a non-digit later just ends the run.
               if ((value < 48 || value > 57) && (index != 0L || value != 45)) {
                  if (index == 0L) {
                     CoreSerializationUtils.checkRadix(16);
                     throw new NumberFormatException("Expected a digit or '-' but was 0x" + Integer.toString(value, 16));
                  }
                  break;
               }

               index = next;
            }

            // After the number, the rest of the line must be empty and the value must fit in
            // 0..Integer.MAX_VALUE. Example: "123\n" returns 123, while "12x\n" and "-5\n" throw
            // IOException naming "12x" and "-5".
            long number = source.buffer.readDecimalLong();
            String respToken = source.readUtf8LineStrict(Long.MAX_VALUE);
            if (number >= 0L && number <= 2147483647L && respToken.length() <= 0) {
               return (int) number;
            } else {
               throw new IOException("expected an int but was \"" + number + respToken + "\"");
            }
         } catch (NumberFormatException e) {
            throw new IOException(e.getMessage());
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /** The colour a theme attribute of the context's theme resolves to (0 when the theme has none). */
   public static int resolveThemeColor(Context context, int attr) {
      TypedValue value = new TypedValue();
      if (!context.getTheme().resolveAttribute(attr, value, true)) {
         return 0;
      }
      return value.resourceId != 0 ? ContextCompat.getColor(context, value.resourceId) : value.data;
   }

   public static int resolveColorAttr(Context context, int attr) {
      return resolveThemeColor(context, attr);
   }
}
