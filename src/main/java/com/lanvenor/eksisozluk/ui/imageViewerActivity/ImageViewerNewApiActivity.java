/*
 * Shows one image, or a gallery of image URLs, in a full-screen pager dialog with an overlay
 * holding a back button, a menu button and a description whose report phrase is clickable.
 * onCreate copies the intent extras into the UserImageState view model and picks the starting page
 * by matching the URL's "key" parameter against the list. It then builds and shows the dialog and
 * wires up the overlay. The view model's url is the shared "current image": loadCurrentImage
 * updates it from the dialog's page before a report, and the menu listener and the permission
 * callback read it to share, download or delete. downloadImage queues the file with the system
 * download manager.
 */
package com.lanvenor.eksisozluk.ui.imageViewerActivity;

import androidx.appcompat.app.AlertDialog;

import kotlin.text.StringsKt;
import app.core.ActivityDialogListener;
import app.core.ActivityImageViewerNewApiBinding;
import dagger.android.support.DaggerAppCompatActivity;
import app.core.BindingHolder;
import androidx.databinding.DataBindingUtil;
import app.core.BundleFactory;
import app.core.BundleKeys;
import app.core.ClickListenerAdapter;
import app.core.Constants;
import app.core.DialogClickListener;
import app.core.ImageListListener;
import app.core.ImageViewerActionListener;
import app.core.ImageViewerListener;
import app.core.ImageViewerOverlayView;
import androidx.lifecycle.ViewModelProvider;
import app.core.MutableViewState;
import app.core.NavAnimations;
import app.core.ReportImageClickSpan;
import app.core.ServerUrls;
import kotlin.jvm.functions.Function1;
import app.core.StateObserver;
import kotlin.text.StringsKt;
import app.core.ThreadUtils;
import app.core.UserImageState;
import com.stfalcon.imageviewer.viewer.builder.BuilderData;
import com.stfalcon.imageviewer.viewer.dialog.ImageViewerDialog;
import kotlin.jvm.internal.Ref;

import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lanvenor.eksisozluk.BaseApplication;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.images.UserImageResponse;
import com.lanvenor.eksisozluk.ui.webview.WebviewActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public final class ImageViewerNewApiActivity extends DaggerAppCompatActivity {

    public static Function1 sharedHolder;

    /**
     * Filled by Dagger injection during super.onCreate, which is why the view model is fetched
     * only after that call.
     */
    public ViewModelProvider.Factory viewModelFactory;
    /**
     * Its element holds the ImageViewerDialog that is shown; loadCurrentImage reads the current
     * page from it.
     */
    public Ref.ObjectRef imageViewer;
    public UserImageState viewModel;
    public ActivityImageViewerNewApiBinding binding;

    public ImageViewerOverlayView overlayView;

    public ImageViewerNewApiActivity() {
        new MutableViewState(Boolean.FALSE);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        ThreadUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_image_viewer_new_api);



        // DataBindingUtil inflates the layout, sets it as content and returns its binding, which
        // is kept in binding.
        binding = (ActivityImageViewerNewApiBinding) DataBindingUtil.setContentView(this, R.layout.activity_image_viewer_new_api);

        this.viewModel = (UserImageState) new ViewModelProvider(this, this.viewModelFactory).get(UserImageState.class);
        this.overlayView = new ImageViewerOverlayView(this, null, 0);
        // The overlay layout is inflated with attach set to true, so its back button, menu button
        // and description exist before they are looked up below.
        LayoutInflater.from(this).inflate(R.layout.custom_image_viewer_overlay_view, this.overlayView, true);



        UserImageState vm = this.viewModel;


        String url = getIntent().getStringExtra(BundleKeys.imageUrl);
        vm.items = getIntent().getStringArrayListExtra(BundleKeys.imageUrlList);
        boolean isOwnImage = getIntent().getBooleanExtra(BundleKeys.isOwnImage, false);
        // Missing extras default to false for the own-image and loading flags and to -1 for the
        // retry count; a parcelable that is not a UserImageResponse becomes null.
        int retryCount = getIntent().getIntExtra(BundleKeys.retryCount, -1);
        vm.isLoading = getIntent().getBooleanExtra(BundleKeys.loading, false);
        Parcelable parcelableExtra = getIntent().getParcelableExtra(BundleKeys.userImage);
        UserImageResponse userImage = parcelableExtra instanceof UserImageResponse ? (UserImageResponse) parcelableExtra : null;

        // Without a URL there is nothing to show, so a toast is shown and the activity closes; the
        // return is needed because finish alone would let the rest of setup run.
        if(url == null) {
            Toast.makeText(this,getString(R.string.wrongImageUrl), Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        Objects.toString(vm.items);
        vm.setUrl(url);
        if(isOwnImage){
            vm.isOwner = true;
        }
        vm.userImage = userImage;
        // The retry count is stored only when an image record came with the intent.
        if(vm.userImage != null)
            vm.retryCount = retryCount;


        ArrayList<String> imageUrlList = new ArrayList<>();
        int currentItemPosition;
        // Traced example: url ending in ?key=b2 with items [".../a1.jpg", ".../b2.jpg"] gives
        // index 1, the first item containing "b2" (a case-sensitive substring match). A missing
        // key or no match starts at page 0.
        if(vm.items != null && !vm.items.isEmpty()){
            // start at the first image whose url contains the current image's key
            currentItemPosition = -1;
            Uri uri = Uri.parse(vm.url);
            if (uri != null) {
                String key = uri.getQueryParameter("key");
                if (key == null) {
                    key = "";
                }
                if (!key.equals("") && vm.items != null) {
                    int index = 0;
                    for (String item : vm.items) {
                        if (StringsKt.contains(item, key, false)) {
                            currentItemPosition = index;
                            break;
                        }
                        index++;
                    }
                }
            }
            if (currentItemPosition == -1) {
                currentItemPosition = 0;
            }
            imageUrlList.addAll(vm.items);
        }
        else {
            // With no list, the pager holds only the single URL, at position 0.
            imageUrlList.add(vm.url);
            currentItemPosition = 0;
        }

        BuilderData<String> imageViewBuilder = new BuilderData<>(imageUrlList, new ImageViewerListener(this));
        imageViewBuilder.hiddenStatusBar = false;
        imageViewBuilder.startPosition = currentItemPosition;
        imageViewBuilder.dismissListener = new ImageListListener(4, this, imageUrlList);
        imageViewBuilder.pageChangeListener = new ImageViewerListener(this);

        // In loading mode the overlay is still wired up below but is not given to the dialog, so
        // its buttons and description are not displayed.
        if(!vm.isLoading){
            imageViewBuilder.overlayView = overlayView;
        }
        Ref.ObjectRef builder = new Ref.ObjectRef();
        ImageViewerDialog<String> showImageViewer = new ImageViewerDialog<>(this, imageViewBuilder);
        builder.element = showImageViewer;
        if (!imageUrlList.isEmpty()) {
            showImageViewer.show(true);
        } else {
            getString(R.string.library_name);
        }


        // Stored after the dialog is created and shown, so loadCurrentImage can ask it for the
        // current position.
        this.imageViewer = builder;
        imageUrlList.size();


        if (overlayView != null)
            overlayView.setBackButtonClickListener(new ImageViewerActionListener(this, 0));

        if (overlayView != null) {
            View btnMenuView = overlayView.getBtnMenuView();
            if (btnMenuView != null)
                btnMenuView.setOnClickListener(new ClickListenerAdapter(this, 7));
        }

        this.viewModel.listener.observe(this, new StateObserver(this, 4));

        String desc_text = getString(R.string.imageViewDescText);
        String imageReporText = getString(R.string.imageReport);
        // Both spans cover exactly the report phrase, from its start ind to ind plus its length;
        // for example, a six-character phrase found at index 10 covers 10 to 16.
        final int ind = StringsKt.indexOf(desc_text, imageReporText, 0, false);

        SpannableString spannableStringBuilder = new SpannableString(desc_text);
        final ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        final ReportImageClickSpan clickable = new ReportImageClickSpan(this, 0);
        spannableStringBuilder.setSpan(fcs, ind, ind + imageReporText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(clickable, ind, ind + imageReporText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        if (overlayView != null) {
            TextView descTextView = overlayView.getDescTextView();
            if (descTextView != null)
                descTextView.setText(spannableStringBuilder);
        }

        // Without LinkMovementMethod the TextView would not pass taps on to the ClickableSpan, so
        // the report phrase would not respond.
        if (overlayView != null) {
            TextView descTextView = overlayView.getDescTextView();
            if (descTextView != null)
                descTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // The request code is ignored and only the first result is checked; 0 is
        // PackageManager.PERMISSION_GRANTED, which downloads the current URL.
        if (strArr.length == 0)
            return;
        if (iArr.length != 0) {
            if (iArr[0] == 0) {
                downloadImage(this.viewModel.url);
                return;
            }
            // When the system will no longer show a rationale, a dialog offers to open the
            // settings; a denial that can still be asked again shows nothing.
            if (!androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
                String title = BundleFactory.localize("tr", getString(R.string.permissionDenyHeader));
                dialogBuilder.setTitle(title);
                dialogBuilder.setMessage(getString(R.string.permissionImageDownloadDesc));
                dialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogClickListener(7));
                dialogBuilder.setPositiveButton(getString(R.string.permissionDenyGoSettings), new ActivityDialogListener(this, 2));
                dialogBuilder.show();
            }
        }
    }

    /**
     * Syncs the URL to the page shown, then stops for delete links. It takes the image key from
     * the "key" query parameter or, failing that, from the last path segment without its extension
     * (.../abc123.jpg gives "abc123"). It then opens the resulting contact page in
     * WebviewActivity.
     */
    public final void reportImage() {
        loadCurrentImage();
        String s = Constants.prefsName;
        if (Constants.isDeleteLink(viewModel.url)) {
            return;
        }
        Uri uri = Uri.parse(viewModel.url);
        String queryParameter = uri.getQueryParameter("key");
        String imageKey;
        if (queryParameter == null || queryParameter.length() == 0) {
            String lastSegment = uri.getPathSegments().get(uri.getPathSegments().size() - 1);
            imageKey = StringsKt.substringBefore(lastSegment, ".", lastSegment);
            if (imageKey.length() == 0) {
                imageKey = null;
            }
        } else {
            imageKey = queryParameter;
        }
        if (imageKey == null || imageKey.length() == 0) {
            return;
        }
        // The report link is built by chaining BundleFactory helpers onto an https link to the
        // host's contact path, with the image's /img/<key> link placed in the body.
        String reportUrl = BundleFactory.concat(BundleFactory.concat(BundleFactory.concat(BundleFactory.appendPair(new StringBuilder("https://"), ServerUrls.host, "/iletisim?Category=Content&Subject="), "görsel şikayet&Body="), BundleFactory.appendTriple(new StringBuilder("https://"), ServerUrls.host, "/img/", imageKey)), " adresindeki görsel");
        Intent intent = new Intent(this, WebviewActivity.class);
        intent.putExtra(BundleKeys.URL, reportUrl);
        startActivity(intent);
    }

    /**
     * Only acts when there is a non-empty list. It uses position 0 when no dialog is stored, and
     * sets url so the menu actions work on the page shown.
     */
    public final void loadCurrentImage() {
        if (viewModel.items != null && !viewModel.items.isEmpty()) {
            int mCurrentPos = 0;
            if (imageViewer != null) {
                mCurrentPos = ((ImageViewerDialog) this.imageViewer.element).getCurrentPosition();
            }
            viewModel.setUrl(viewModel.items.get(mCurrentPos));
        }
    }

    /**
     * Static so the menu listener can call it without an instance; it uses the application context
     * to reach the download manager.
     */
    public static void downloadImage(String str) {
        try {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(str));
            request.setDescription("görsel yükleniyor");
            request.setTitle("örnek uygulama");
            request.addRequestHeader(NavAnimations.headerName, Constants.prefsName);
            // Saved under the public Downloads folder in a subfolder, named <current millis>.png
            // whatever the real image format is.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "örnek görseller/" + Calendar.getInstance().getTimeInMillis() + ".png");
            request.setVisibleInDownloadsUi(true);
            // 1 is VISIBILITY_VISIBLE_NOTIFY_COMPLETED, so the notification stays after the
            // download finishes.
            request.setNotificationVisibility(1);
            request.allowScanningByMediaScanner();
            BaseApplication.Companion.getClass();
            DownloadManager downloadManager = (DownloadManager) BaseApplication.Companion.getAppContext().getSystemService("download");
            if (downloadManager != null) {
                downloadManager.enqueue(request);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        // Zero animation resources remove the transition whenever the activity pauses, including
        // when it finishes.
        overridePendingTransition(0, 0);
    }

}
