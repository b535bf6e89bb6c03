/*
 * Handles the image viewer's popup menu for an ImageViewerNewApiActivity: share a link, download,
 * delete the user's own image, report, or jump to the entry the image belongs to. Each branch
 * reads the current URL or image record from the activity's UserImageState. It then either acts
 * directly or hands the work to that state or the activity. Every path returns true, so the click
 * is reported as handled even when a branch ends up doing nothing.
 */
package com.lanvenor.eksisozluk.ui.imageViewerActivity;

import androidx.appcompat.app.AlertDialog;

import kotlin.text.StringsKt;
import app.core.AppUtils;
import com.lanvenor.data.repository.userRepository.UserRepositoryImp;
import app.core.BuddyRepository;
import app.core.BundleFactory;
import app.core.ImageRemoveCallback;
import app.core.ImageViewerActionListener;
import app.core.ServerUrls;
import kotlin.jvm.functions.Function1;
import app.core.TextHelpers;
import app.core.UserImageState;
import androidx.lifecycle.ViewModelKt;
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper;
import io.reactivex.Flowable;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.images.UserImageResponse;

public final class ImageViewerMenuListener implements PopupMenu.OnMenuItemClickListener {

    public final ImageViewerNewApiActivity activity;

    public ImageViewerMenuListener(ImageViewerNewApiActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        Function1 sharedHolder = ImageViewerNewApiActivity.sharedHolder;
        int itemId = menuItem.getItemId();
        ImageViewerNewApiActivity activity = this.activity;
        if (itemId == R.id.shareImage) {
            UserImageState newApiActivityViewModel = activity.viewModel;
            String queryParameter = Uri.parse(
                    newApiActivityViewModel.url
            ).getQueryParameter("key");
            if (queryParameter != null && queryParameter.length() != 0) {
                TextHelpers.shareText(activity, "https://" + ServerUrls.host + "/img/" + queryParameter);
            }
        } else if (menuItem.getItemId() == R.id.downloadImage) {
            UserImageState newApiActivityViewModel = activity.viewModel;
            String url = newApiActivityViewModel.url;
            // When write-storage permission is held, the download goes straight to the system
            // download manager. Otherwise a dialog explains the permission, its OK button is
            // handled by ImageViewerActionListener, and no download is queued here.
            if (AppUtils.hasPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                ImageViewerNewApiActivity.downloadImage(url);
            } else {
                String string = activity.getString(R.string.permissionImageDownloadDesc);
                String string2 = activity.getString(R.string.permission);
                ImageViewerActionListener warningDialogActionNo = new ImageViewerActionListener(activity, 1);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                // The title falls back to the generic warning text when the permission string is
                // null, and either text is passed through localize with "tr".
                String title = BundleFactory.localize("tr", string2 == null ? activity.getString(R.string.warningDialogText) : string2);
                dialogBuilder.setTitle(title);
                dialogBuilder.setMessage(string);
                dialogBuilder.setPositiveButton(R.string.okey, warningDialogActionNo);
                dialogBuilder.show();
            }
        } else if (menuItem.getItemId() == R.id.removeOwnImage) {
            // Deletion prefers the key from the image record that came with the intent. If that
            // record is missing or its key is blank, it falls back to the "key" query parameter of
            // the current URL.
            UserImageState newApiActivityViewModel = activity.viewModel;
            UserImageState userImageState = newApiActivityViewModel != null ? newApiActivityViewModel : null;
            UserImageResponse userImageResponse = userImageState.userImage;
            BuddyRepository imageRemoveCallback = userImageState.callback;
            if (userImageResponse != null) {
                String imageKey = userImageResponse.getImageKey();
                if (imageKey != null && !StringsKt.isBlank(imageKey)) {
                    String imageKey2 = userImageState.userImage.getImageKey();
                    UserRepositoryImp remoteSource = imageRemoveCallback.remoteSource;
                    // The delete response is mapped to an entity and subscribed through the state;
                    // the record path uses ImageRemoveCallback variant 0 and the URL path uses
                    // variant 1.
                    Flowable<GeneralResponseData> removeCall = remoteSource.getApiService().deleteImage(imageKey2);
                    GeneralResponseDataEntityMapper resultMapper = new GeneralResponseDataEntityMapper();
                    userImageState.subscribeFlow(removeCall.map(resultMapper::mapToEntity), new ImageRemoveCallback(userImageState, 0));
                    // Returning here stops the URL fallback below from sending a second delete
                    // request for the same image.
                    return true;
                }
            }
            // If the URL has no key either, nothing is deleted and no message is shown.
            Uri parse = Uri.parse(userImageState.url);
            if (parse != null) {
                String queryParameter2 = parse.getQueryParameter("key");
                if (queryParameter2 != null) {
                    UserRepositoryImp remoteSource2 = imageRemoveCallback.remoteSource;
                    Flowable<GeneralResponseData> removeCall2 = remoteSource2.getApiService().deleteImage(queryParameter2);
                    GeneralResponseDataEntityMapper resultMapper2 = new GeneralResponseDataEntityMapper();
                    userImageState.subscribeFlow(removeCall2.map(resultMapper2::mapToEntity), new ImageRemoveCallback(userImageState, 1));
                }
            }
        } else if (menuItem.getItemId() == R.id.reportImage) {
            // reportImage first points the state at the page currently shown, then builds the
            // report link from it.
            activity.reportImage();
        } else if (menuItem.getItemId() == R.id.goToEntry) {
            UserImageState newApiActivityViewModel = activity.viewModel;
            UserImageState viewModel = newApiActivityViewModel != null ? newApiActivityViewModel : null;
            // The coroutine starts UNDISPATCHED on the main dispatcher, so it runs up to its first
            // suspension inside this call, before finish() closes the activity; it lives in the
            // view model's scope rather than the activity's.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.UNDISPATCHED, (scope, continuation) -> TriggerGoToEntryKt.triggerGoToEntry(viewModel, continuation));
            activity.finish();
        }
        return true;
    }
}
