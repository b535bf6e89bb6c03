package com.lanvenor.eksisozluk.ui.imageViewerActivity;

import androidx.appcompat.app.AlertDialog;

import kotlin.text.StringsKt;
import app.core.AppUtils;
import app.core.Bt;
import com.lanvenor.data.repository.userRepository.UserRepositoryImp;
import app.core.BuddyRepository;
import app.core.BundleFactory;
import app.core.DialogListenerWrapper;
import app.core.HashUtils;
import app.core.ImageRemoveCallback;
import app.core.ImageViewerActionListener;
import app.core.RemoteCall;
import app.core.ResultMapper;
import app.core.ServerUrls;
import kotlin.jvm.functions.Function1;
import app.core.TextHelpers;
import app.core.UserImageState;
import app.core.jt;
import app.core.mn;

import android.net.Uri;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.entities.images.UserImageResponse;

/**
 * Handles the overlay menu; every click is reported as consumed, including unknown item ids.
 */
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
                    (newApiActivityViewModel != null ? newApiActivityViewModel : null).url
            ).getQueryParameter("key");
            // Sharing happens only when the url has a non-empty "key"; the shared link is built
            // from the host and that key.
            if (queryParameter != null && queryParameter.length() != 0) {
                TextHelpers.shareText(activity, "https://" + ServerUrls.host + "/img/" + queryParameter);
            }
        } else if (menuItem.getItemId() == R.id.downloadImage) {
            UserImageState newApiActivityViewModel = activity.viewModel;
            String url = (newApiActivityViewModel != null ? newApiActivityViewModel : null).url;
            // Downloads only with write-storage permission; otherwise only an explanation dialog
            // is shown and nothing is downloaded here.
            if (AppUtils.hasPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
                ImageViewerNewApiActivity.downloadImage(url);
            } else {
                String string = activity.getString(R.string.permissionImageDownloadDesc);
                String string2 = activity.getString(R.string.permission);
                ImageViewerActionListener warningDialogActionNo = new ImageViewerActionListener(activity, 1);
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                // Falls back to the generic warning text when the permission title is null.
                String title = BundleFactory.localize("tr", string2 == null ? activity.getString(R.string.warningDialogText) : string2);
                dialogBuilder.setTitle(title);
                dialogBuilder.setMessage(string);
                DialogListenerWrapper warningDialogActionYes = new DialogListenerWrapper(2, warningDialogActionNo);
                params.positiveButtonText = params.context.getText(R.string.okey);
                params.positiveButtonListener = warningDialogActionYes;
                dialogBuilder.show();
            }
        } else if (menuItem.getItemId() == R.id.removeOwnImage) {
            UserImageState newApiActivityViewModel = activity.viewModel;
            UserImageState userImageState = newApiActivityViewModel != null ? newApiActivityViewModel : null;
            UserImageResponse userImageResponse = userImageState.userImage;
            BuddyRepository imageRemoveCallback = userImageState.callback;
            // Removal prefers the user image's key and returns right after, so the url-based
            // fallback never sends a second request for the same click.
            if (userImageResponse != null) {
                String imageKey = userImageResponse.getImageKey();
                if (imageKey != null && !StringsKt.isBlank(imageKey)) {
                    String imageKey2 = userImageState.userImage.getImageKey();
                    UserRepositoryImp remoteSource = imageRemoveCallback.remoteSource;
                    jt<GeneralResponseData> removeCall = remoteSource.getApiService().removeImage(imageKey2);
                    RemoteCall remoteCall = new RemoteCall(remoteSource, 26);
                    ResultMapper resultMapper = new ResultMapper(22, remoteCall);
                    userImageState.execute(new Bt(removeCall, resultMapper, 0), new ImageRemoveCallback(userImageState, 0));
                    return true;
                }
            }
            Uri parse = Uri.parse(userImageState.url);
            if (parse != null) {
                String queryParameter2 = parse.getQueryParameter("key");
                // With no "key" parameter either, no removal request is sent.
                if (queryParameter2 != null) {
                    UserRepositoryImp remoteSource2 = imageRemoveCallback.remoteSource;
                    jt<GeneralResponseData> removeCall2 = remoteSource2.getApiService().removeImage(queryParameter2);
                    RemoteCall remoteCall2 = new RemoteCall(remoteSource2, 26);
                    ResultMapper resultMapper2 = new ResultMapper(22, remoteCall2);
                    userImageState.execute(new Bt(removeCall2, resultMapper2, 0), new ImageRemoveCallback(userImageState, 1));
                }
            }
        } else if (menuItem.getItemId() == R.id.reportImage) {
            activity.reportImage();
        } else if (menuItem.getItemId() == R.id.goToEntry) {
            UserImageState newApiActivityViewModel = activity.viewModel;
            UserImageState viewModel = newApiActivityViewModel != null ? newApiActivityViewModel : null;
            // Starts the entry lookup on the view model's scope and finishes the activity right
            // away without waiting for the result.
            kotlinx.coroutines.a.c(HashUtils.getScope(viewModel), mn.b, new ImageViewerVM$triggerGoToEntry$1(viewModel, null), 2);
            activity.finish();
        }
        return true;
    }
}
