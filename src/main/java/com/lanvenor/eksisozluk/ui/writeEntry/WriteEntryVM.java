package com.lanvenor.eksisozluk.ui.writeEntry;

import androidx.lifecycle.MutableLiveData;

import app.core.BaseSearchViewModel;
import app.core.SaveEntryCallable;
import app.core.SavedEntryQuery;
import app.core.SavedEntryUseCase;

import com.lanvenor.data.entities.imageUpload.ImageUploadResponseEntityMapper;
import com.lanvenor.data.network.ResponseUtils;
import com.lanvenor.data.repository.writeEntry.WriteEntryRepositoryImpl;
import com.lanvenor.domain.entities.imageUpload.ImageUploadResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.editEntryContent.EditEntryContentResponse;
import com.lanvenor.eksisozluk.entities.eksiEntries.EksiEntriesResponse;
import com.lanvenor.eksisozluk.entities.imageUpload.ImageUploadEntityResponseMapper;
import com.lanvenor.eksisozluk.entities.imageUpload.ImageUploadResponse;
import com.lanvenor.eksisozluk.entities.images.UserImageResponse;

import io.reactivex.Flowable;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The entry writer's model: sends a new entry to its topic (by title) or the edited text of an
 * existing one (by id), keeps the topic's draft on the server, and autosaves the text locally
 * under the title, publishing each request's state; uploads a picked image (multipart) for its link.
 */
public final class WriteEntryVM extends BaseSearchViewModel {
    public final WriteEntryRepositoryImpl repository;
    public final SavedEntryUseCase savedEntryUseCase;
    public final MutableLiveData<ViewState> sendEntryState = new MutableLiveData<>();
    public final MutableLiveData<ViewState> saveEntryState = new MutableLiveData<>();
    public final MutableLiveData<ViewState> deleteEntryState = new MutableLiveData<>();
    /** The text autosaved for this title, when there is one. */
    public final MutableLiveData<String> localEntryStore = new MutableLiveData<>();
    /** Set once a draft was saved or deleted on the server. */
    public final MutableLiveData<Boolean> finished = new MutableLiveData<>();
    /** The topic's title for a new entry. */
    public String title;
    /** The id of the entry being edited, null for a new entry. */
    public Long entryId;
    /** The topic written in, whose draft follows the server's. */
    public EksiEntriesResponse topic = new EksiEntriesResponse();
    /** The upload of a picked image: its answer (ImageUploadResponse, the link) or the error. */
    public final MutableLiveData<ViewState> imageUploadState = new MutableLiveData<>();
    /** The entry's images, the uploaded ones first. */
    public EditEntryContentResponse editEntryContent;
    public final ImageUploadEntityResponseMapper imageUploadMapper = new ImageUploadEntityResponseMapper();
    private String uploadError;

    public WriteEntryVM(WriteEntryRepositoryImpl repository, SavedEntryUseCase savedEntryUseCase) {
        this.repository = repository;
        this.savedEntryUseCase = savedEntryUseCase;
    }

    public void sendEntry(String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Content", content);
        Flowable<Object> request;
        if (entryId != null) {
            map.put("Id", entryId);
            request = repository.editEntry(map);
        } else {
            map.put("Title", title);
            request = repository.sendEntry(map);
        }
        SendEntryErrorStateHandler handler = new SendEntryErrorStateHandler(this);
        subscribeFlow(request, state -> {
            if (((ViewState) state).getStatus() == com.lanvenor.eksisozluk.helper.enums.ViewStatus.SUCCESS) {
                deleteLocal();
            }
            handler.invoke((ViewState) state);
            return Unit.INSTANCE;
        });
    }

    public void saveEntryToRemote(String content) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Title", title);
        map.put("Content", content);
        SaveEntryToRemoteStateHandler handler = new SaveEntryToRemoteStateHandler(this, content);
        subscribeFlow(repository.saveEntryToSaved(map), state -> {
            handler.invoke((ViewState) state);
            return Unit.INSTANCE;
        });
    }

    public void deleteEntryFromRemote() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Title", title);
        DeleteEntryFromRemoteStateHandler handler = new DeleteEntryFromRemoteStateHandler(this);
        subscribeFlow(repository.deleteEntryFromSaved(map), state -> {
            handler.invoke((ViewState) state);
            return Unit.INSTANCE;
        });
    }

    /** Reads the text autosaved under the title into localEntryStore. */
    public void loadLocal() {
        subscribeObservable(Flowable.fromCallable(new SavedEntryQuery(this, title, 0)), new LocalSavedEntryContentHandler(this));
    }

    public void saveLocal(String content) {
        subscribeObservable(Flowable.fromCallable(new SaveEntryCallable(this, title, content)), SaveContentToLocalHandler.INSTANCE);
    }

    public void deleteLocal() {
        subscribeObservable(Flowable.fromCallable(new SavedEntryQuery(this, title, 1)), DeleteEntryLocalContentHandler.INSTANCE);
    }

    /** Sends the picked image as the multipart part "file"; the answer (its link) or the error goes to imageUploadState. */
    public void uploadImage(File file) {
        ImageUploadResponse response = new ImageUploadResponse();
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), RequestBody.create(file, MediaType.get("image/jpeg")));
        Flowable<ImageUploadResponseEntity> upload = repository.getApiService().uploadImage(part).toFlowable()
                .map(answer -> new ImageUploadResponseEntityMapper().mapToEntity(ResponseUtils.unwrapResponse(answer), 100.0));
        subscribeFlow(upload, state -> {
            ViewState uploaded = (ViewState) state;
            if (uploaded.getStatus() == com.lanvenor.eksisozluk.helper.enums.ViewStatus.SUCCESS) {
                new ImageUploadSuccessHandler(response, this).invoke((ImageUploadResponseEntity) uploaded.getData());
                imageUploadState.setValue(ViewState.Companion.success(response));
            } else if (uploaded.getStatus() == com.lanvenor.eksisozluk.helper.enums.ViewStatus.ERROR) {
                uploadError = uploaded.getMessage();
                new ImageUploadErrorHandler(response, false, this).invoke(new IOException(uploadError));
            }
            return Unit.INSTANCE;
        });
    }

    /** A failed upload is told on the screen. */
    public void handleUploadFailure() {
        imageUploadState.setValue(ViewState.Companion.error(uploadError == null ? "" : uploadError));
    }

    public void setEditEntryContent(EditEntryContentResponse content) {
        editEntryContent = content;
    }

    /** An uploaded image as the entry's image list holds it. */
    public static UserImageResponse toEntryImage(ImageUploadResponse image) {
        return new UserImageResponse(image.getCdnUrl() == null ? "" : image.getCdnUrl(), "", image.getImageKey(), image.getUrl(), "", 0L, false);
    }

    public EksiEntriesResponse draftStorage() {
        return topic;
    }

    public void onSuccess() {
        finished.setValue(true);
    }
}
