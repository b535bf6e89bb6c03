/*
 * Static helpers grouped by what they touch. They cover views (tooltips, descendant lists), HTTP
 * caching (Vary fields, cache keys, parsing a decimal line from a buffered source), executor and
 * dispatcher adapters, a font provider query, photo sharing and staging uploads, logging, and an
 * XML argument-type check. asDispatcher unwraps the DispatcherExecutor that asExecutor builds, so
 * converting a dispatcher to an executor and back returns the original. fetchFonts checks the
 * provider's package and signatures before querying it and returns a DialogBuilder: code 1 with no
 * files when no certificate set matches, otherwise code 0 with the found files.
 */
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

/**
 * Library members that R8 had merged into AppUtils (coroutine executors, font provider, OkHttp
 * cache helpers, Facebook share, navigation XML, tooltips). Nothing in the app calls them; this
 * file stays out of the build.
 */
public abstract class AppUtilsSdkParts {
   /**
    * Puts the provider's signatures and each expected certificate set in the same order, so
    * fetchFonts can compare them position by position whatever order they were listed in.
    */
   public static final LambdaComparator SIGNATURE_COMPARATOR = new LambdaComparator(5);
   public static final Object LOCK = new Object();
   public static boolean enabled;
   public static StateStore stateStore;
   // Collects values into a list, keeping a single value unwrapped until a second one arrives.
   public static final Object appendValue(Object current, Object value) {
      // A null current returns the value itself. Starting from null, adding a, b and c gives a,
      // then [a, b], then that same list with c appended. A current value that is already an
      // ArrayList is appended to and never wrapped, so a first value that is itself an ArrayList
      // becomes the collection.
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

   /**
    * From API 26 the platform tooltip is used. Below that, any pending handler for this view is
    * cleared first. Empty or null text then hides an active tooltip on this view and removes the
    * long-click and hover listeners. Non-empty text builds a new TooltipHandler for the view, and
    * no reference to it is kept here.
    */
   public static void setTooltip(View view, CharSequence text) {
      if (Build.VERSION.SDK_INT >= 26) {
         TooltipSetter.setTooltipText(view, text);
      } else {
         TooltipHandler handler = TooltipHandler.pendingHandler;
         if (handler != null && handler.anchor == view) {
            TooltipHandler.setPendingHandler(null);
         }

         if (TextUtils.isEmpty(text)) {
            handler = TooltipHandler.activeHandler;
            if (handler != null && handler.anchor == view) {
               handler.hide();
            }

            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
         } else {
            new TooltipHandler(view, text);
         }

      }
   }

   // Returns the field names listed in all "Vary" headers.
   public static Set getVaryFields(Headers headers) {
      // Names are compared case-insensitively, so "Accept" and "accept" from different headers
      // count once. A value of "Accept, Accept-Encoding" adds two trimmed names. With no Vary
      // header the shared empty set is returned rather than a new one.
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

   /**
    * Returns the executor already held by an ExecutorBackedTaskExecutor, and otherwise wraps the
    * dispatcher in a new DispatcherExecutor. A backed dispatcher whose executor is null is wrapped
    * as well.
    */
   public static final Executor asExecutor(ClosableTaskExecutor dispatcher) {
      ExecutorBackedTaskExecutor backed;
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

   /**
    * The first type seen is kept, and repeating the same type passes. A different type throws
    * XmlPullParserException naming both types and the raw data. For example, current null with new
    * T returns T, and current T with new U throws.
    */
   public static ArgumentType checkArgumentType(TypedValue value, ArgumentType currentType, ArgumentType newType, String currentName, String newName) throws XmlPullParserException {
      if (currentType != null && currentType != newType) {
         throw new XmlPullParserException("Type is " + currentName + " but found " + newName + ": " + value.data);
      } else {
         return currentType == null ? newType : currentType;
      }
   }

   /**
    * The message is formatted only when the tag is loggable at this level, so String.format is
    * skipped otherwise. Both calls build the same shortened tag.
    */
   public static void logDebug(String tag, String format, Object arg) {
      if (Log.isLoggable(getTag(tag), 3)) {
         Log.d(getTag(tag), String.format(format, arg));
      }
   }

   // Log tags are limited to 23 characters before Android O.
   public static String getTag(String s) {
      if (Build.VERSION.SDK_INT < 26) {
         String tag = "TRuntime.".concat(s);
         // "TRuntime." is 9 characters, so any s longer than 14 characters is cut. An s of 20
         // characters keeps only its first 14 after the prefix.
         return tag.length() > 23 ? tag.substring(0, 23) : tag;
      }
      return "TRuntime.".concat(s);
   }

   /**
    * Returns the dispatcher held by a DispatcherExecutor, which is the type asExecutor creates, so
    * a round trip gives back the same dispatcher. Any other executor, or a wrapper with a null
    * dispatcher, gets a new ExecutorDispatcher.
    */
   public static final ClosableTaskExecutor asDispatcher(Executor executor) {
      DispatcherExecutor wrapper;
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
      // Subtrees are collected depth first, one after another, and the view itself is appended
      // last. For a group with children A and B, where B holds C, the result is A, C, B, group. A
      // leaf or an empty group gives a one-element list.
      if (view instanceof ViewGroup && ((ViewGroup)view).getChildCount() != 0) {
         ViewGroup group = (ViewGroup)view;

         List children;
         if (group.getChildCount() <= 0) {
            children = EmptyList.INSTANCE;
         } else {
            int next = 0 + 1;
            View first = group.getChildAt(0);
            if (first == null) {
               throw new IndexOutOfBoundsException();
            }

            if (next >= group.getChildCount()) {
               children = Collections.singletonList(first);
            } else {
               ArrayList list = new ArrayList();
               list.add(first);

               // The child count is read again on each pass, so the copy follows the group's size
               // as it is during the loop; a null child at any index throws
               // IndexOutOfBoundsException.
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

   /**
    * Looks up the content provider for request.authority and requires it to belong to
    * request.providerPackage, throwing NameNotFoundException otherwise. The provider's sorted
    * signature bytes are compared with each expected certificate set. If none matches, a result
    * with code 1 and no files is returned. Otherwise the provider is queried with request.query
    * and each row becomes a FontFileSpec.
    */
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
      Collections.sort(signatureBytes, comparator);
      List certificates = (List)request.certificates;
      // Without certificates in the request, they are read from resources with argument 0.
      if (certificates == null) {
         certificates = OutputDeviceStatusHolder.readCertificates(resources, 0);
      }

      // The provider is only trusted if its signatures match one of the expected certificate sets.
      int index = 0;
      matching:
      while (true) {
         if (index >= certificates.size()) {
            // info doubles as the match flag. It is set to null only after every set has been
            // tried without a match, while a full match leaves the labelled loop with info
            // unchanged.
            info = null;
            break;
         }
         ArrayList expected = new ArrayList((Collection) certificates.get(index));
         Collections.sort(expected, comparator);
         // A set matches only if it has the same size and is equal at every sorted position. The
         // first differing pair moves on to the next set.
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
         // A null or empty cursor leaves fonts empty, so the result still has code 0 with a
         // zero-length array.
         if (cursor != null && cursor.getCount() > 0) {
            int resultCodeColumn = cursor.getColumnIndex("result_code");
            fonts = new ArrayList();
            int idColumn = cursor.getColumnIndex("_id");
            int fileIdColumn = cursor.getColumnIndex("file_id");
            int ttcIndexColumn = cursor.getColumnIndex("font_ttc_index");
            int weightColumn = cursor.getColumnIndex("font_weight");
            int italicColumn = cursor.getColumnIndex("font_italic");

            while (cursor.moveToNext()) {
               int resultCode = resultCodeColumn != -1 ? cursor.getInt(resultCodeColumn) : 0;
               int ttcIndex = ttcIndexColumn != -1 ? cursor.getInt(ttcIndexColumn) : 0;

               Uri fontUri;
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
         // Closing in finally releases the cursor even when reading a row throws.
         if (cursor != null) {
            cursor.close();
         }

      }

      FontFileSpec[] files = (FontFileSpec[])fonts.toArray(new FontFileSpec[0]);
      return new DialogBuilder(0, files, 6);
   }

   /**
    * Returns null when content.g is null. Otherwise only photos that pass
    * BundleFactory.hasImageSource become attachments, with the bitmap taking precedence over the
    * URL, and photos with neither are skipped. All attachments are registered with AttachmentStore
    * in one call, and their URLs come back in photo order.
    */
   public static final ArrayList getPhotoUrls(SharePhotoContent content, final UUID callId) {
      List photos = content.g;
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

         AttachmentStore.addAttachments(attachments);
         return urls;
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

   /**
    * The bundle holds the outcome, plus the error text only when errorMessage is non-null. The
    * logger and bundle are built either way, but the event is logged only when
    * SdkConfig.isEnabled() returns true.
    */
   public static void logShareResult(String outcome, String errorMessage) {
      Context context = SdkContext.getApplicationContext();
      EventLogger logger = new EventLogger(context, null);
      Bundle bundle = BundleFactory.bundleOf("fb_share_dialog_outcome", outcome);
      if (errorMessage != null) {
         bundle.putString("error_message", errorMessage);
      }
      if (SdkConfig.isEnabled()) {
         logger.logEvent(bundle, "fb_share_dialog_result");
      }
   }

   /**
    * Builds a POST to me/staging_resources with the resource under the "file" key. A file URI with
    * a path is opened as a file descriptor, and a missing file throws FileNotFoundException. A
    * content URI is passed on as the URI itself. Any other or null scheme, or a file URI without a
    * path, throws FacebookException.
    */
   public static final GraphApiRequest newStagingResourceRequest(AccessToken token, Uri uri, GraphCallback callback) throws FileNotFoundException {
      String path = uri.getPath();
      boolean isFile = "file".equalsIgnoreCase(uri.getScheme());
      HttpMethod method = HttpMethod.POST;
      if (isFile && path != null) {
         ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(new File(path), 268435456);
         GraphRequest$ParcelableResourceWithMimeType resource = new GraphRequest$ParcelableResourceWithMimeType<>(descriptor);
         Bundle bundle = new Bundle(1);
         bundle.putParcelable("file", resource);
         return new GraphApiRequest(token, "me/staging_resources", bundle, method, callback);
      }
      if (!"content".equalsIgnoreCase(uri.getScheme())) {
         throw new FacebookException("The image Uri must be either a file:// or content:// Uri");
      }
      GraphRequest$ParcelableResourceWithMimeType resource = new GraphRequest$ParcelableResourceWithMimeType<>(uri);
      Bundle bundle = new Bundle(1);
      bundle.putParcelable("file", resource);
      return new GraphApiRequest(token, "me/staging_resources", bundle, method, callback);
   }

   /**
    * Reads a decimal number that must end its line. It first peeks ahead while bytes are digits or
    * a leading '-', failing at once if the first byte is neither, then reads the number and the
    * rest of the line. The result must lie between 0 and Integer.MAX_VALUE with nothing after it,
    * so "42" gives 42 while "42x" or "-1" throws IOException.
    */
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
               // 48 to 57 are the ASCII digits and 45 is '-', which is allowed only at index 0. A
               // non-digit at index 0 is reported with its byte value in hex.
               if ((value < 48 || value > 57) && (index != 0L || value != 45)) {
                  if (index == 0L) {
                     CoreSerializationUtils.checkRadix(16);
                     throw new NumberFormatException("Expected a digit or '-' but was 0x" + Integer.toString(value, 16));
                  }
                  break;
               }

               index = next;
            }

            long number = source.buffer.readDecimalLong();
            String respToken = source.readUtf8LineStrict(Long.MAX_VALUE);
            if (number >= 0L && number <= 2147483647L && respToken.length() <= 0) {
               return (int) number;
            } else {
               throw new IOException("expected an int but was \"" + number + respToken + "\"");
            }
         } catch (NumberFormatException e) {
            // A NumberFormatException from the first-byte check or the number read becomes an
            // IOException with the same message, which then leaves through sneakyThrow undeclared.
            throw new IOException(e.getMessage());
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable leaves as itself and the declared
      // RuntimeException is never returned. Callers write throw sneakyThrow(...) only so the
      // compiler sees the method end.
      throw (T) thrown;
   }
}
