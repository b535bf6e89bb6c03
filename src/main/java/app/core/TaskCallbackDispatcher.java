/*
 * Adapts one stored target to several callback interfaces, with kind choosing how the target is
 * used. accept, onSuccess, map and most apply kinds invoke the target as a Kotlin function, while
 * apply kinds 5 to 16 except 14 use it as a TokenMapperFunction. onComplete treats kind 1 as a
 * review request holding a manager and an activity, and every other kind as a LauncherActivity
 * waiting on a Boolean task. commitContent treats the target as an AppCompatEditText receiving
 * keyboard content.
 */
package app.core;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.fragment.app.FragmentActivity;

import com.lanvenor.domain.entities.clientInfo.ClientInfoResponseEntity;
import com.lanvenor.domain.entities.mfa.ThrustDeviceInfoPropertyEntity;
import com.lanvenor.domain.entities.token.GetTokenResponseEntity;
import com.lanvenor.eksisozluk.BaseApplication;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.ui.launcher.LauncherActivity;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Objects;

public final class TaskCallbackDispatcher implements ValueFunction, OnCompleteListener, OnSuccessListener, ValueConsumer, ValueMapper2 {
    public final int kind;
    public final Object target;

    public TaskCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kind 1 sends onComplete to the review branch.
     */
    public TaskCallbackDispatcher(ReviewHolder reviewHolder, Task<ReviewInfo> request) {
        this.kind = 1;
        this.target = reviewHolder;
    }

    /**
     * Every kind treats target as a one-argument function here.
     */
    @Override
    public final void accept(Object obj) {
        // A target that is not a Function1 makes the cast throw ClassCastException.
        switch (this.kind) {
            default:
                ((Function1) this.target).invoke(obj);
                return;
        }
    }

    /**
     * The value of kind selects both the target's mapper interface and the result cast. The outer
     * case 18 falls into the inner switch, which sends 18 to the target function. Kinds not listed
     * also call the target function.
     */
    @Override
    public final Object apply(Object obj) {
        Object invoke;
        int i = this.kind;
        switch (i) {
            case 0:
                invoke = ((Function1) this.target).invoke(obj);
                // The cast checks the result's type: a non-null result of another type throws
                // ClassCastException, while null passes.
                return (ClientInfoResponseEntity) invoke;
            case 14:
                invoke = ((Function1) this.target).invoke(obj);
                return (ThrustDeviceInfoPropertyEntity) invoke;
            case 18:
            default:
                switch (i) {
                    case 5:
                    case 6:
                    case 8:
                    case 9:
                    case 11:
                    case 12:
                    case 15:
                    case 16:
                        // These kinds return the mapper's result unchecked, while 7, 10 and 13
                        // below also cast it to GetTokenResponseEntity.
                        invoke = ((TokenMapperFunction) this.target).invoke(obj);
                        return invoke;
                    case 7:
                    case 10:
                    case 13:
                        invoke = ((TokenMapperFunction) this.target).invoke(obj);
                        return (GetTokenResponseEntity) invoke;
                    case 17:
                        invoke = ((Function1) this.target).invoke(obj);
                        return invoke;
                    case 18:
                        invoke = ((Function1) this.target).invoke(obj);
                        return invoke;
                    case 21:
                        invoke = ((Function1) this.target).invoke(obj);
                        return invoke;
                    case 22:
                    case 23:
                        invoke = ((Function1) this.target).invoke(obj);
                        return invoke;
                    case 24:
                    case 25:
                        invoke = ((Function1) this.target).invoke(obj);
                        return invoke;
                    case 26:
                        invoke = ((Function1) this.target).invoke(obj);
                        return invoke;
                    default:
                        invoke = ((Function1) this.target).invoke(obj);
                        return invoke;
                }
        }
    }

    public final boolean commitContent(InputContentInfoCompat objectWrapper, int i, Bundle bundle) {
        InputContentInfo inputContentInfo;
        // Permission is requested only from API 25 with bit 1 of the flags set, and a throw there
        // rejects the content with false. Example: flags 0 skip this block, and the extras stay as
        // given.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                objectWrapper.requestPermission();
            } catch (Exception unused) {
                return false;
            }
            inputContentInfo = (InputContentInfo) objectWrapper.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // Copies the caller's bundle before adding the info, so the caller's instance is
                // not changed.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        // The clip carries the content URI with the description; the link URI goes to the builder
        // separately.
        ClipData clipData = new ClipData(objectWrapper.getDescription(), new ClipData.Item(objectWrapper.getContentUri()));
        // The builder picks the platform's content info from API 31 and its own before; both get
        // the clip and the source value 2.
        ContentInfoCompat.Builder legacyContentBuilder = new ContentInfoCompat.Builder(clipData, 2);
        legacyContentBuilder.setLinkUri(objectWrapper.getLinkUri());
        legacyContentBuilder.setExtras(bundle);
        // performReceiveContent returns the part no receiver consumed, so true means all content
        // was taken.
        return ViewCompat.performReceiveContent((AppCompatEditText) this.target, legacyContentBuilder.build()) == null;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 1:
                // Only a successful task with a non-null ReviewInfo launches the review flow,
                // using the holder's manager and activity; every other outcome returns without
                // further action.
                if (task.isSuccessful()) {
                    ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
                    Objects.toString(reviewInfo);
                    ReviewHolder reviewHolder = (ReviewHolder) this.target;
                    if (reviewInfo != null) {
                        Object obj2 = reviewHolder.manager;
                        ReviewManager reviewManager = obj2 != null ? (ReviewManager) obj2 : null;
                        reviewManager.launchReviewFlow((FragmentActivity) reviewHolder.activity, reviewInfo).addOnCompleteListener(new MultiTaskCallback(6));
                        return;
                    }
                    new Exception("null");
                    return;
                }
                task.getException();
                return;
            default:
                break;
        }
        // Every kind other than 1 reaches here and needs a LauncherActivity target whose viewModel
        // is a LauncherViewModel.
        int i = LauncherActivity.DEFAULT_VALUE;
        task.isSuccessful();
        boolean isSuccessful = task.isSuccessful();
        LauncherActivity launcherActivity = (LauncherActivity) this.target;
        if (isSuccessful) {
            Boolean bool = (Boolean) task.getResult();
            BaseSearchViewModel viewModel = launcherActivity.viewModel;
            LauncherViewModel launcherViewModel = (LauncherViewModel) viewModel;
            ServerUrls serverUrls = launcherViewModel.serverUrls;
            String str = ServerUrls.defaultHost;
            boolean z = false;
            // A true result is posted at once; a false one waits for the final post below.
            boolean isActive = serverUrls.selectActiveHost(false);
            androidx.lifecycle.MutableLiveData liveData = launcherViewModel.liveData;
            if (isActive) {
                liveData.setValue(isActive);
            }
            String asString = RemoteConfigKt.get(BaseApplication.Companion.getRemoteConfig(), RemoteConfigKeys.LIST).asString();
            TypeToken typeProvider = new RemoteConfigListType();
            Object parsed = launcherViewModel.jsonParser.fromJson(asString, typeProvider.getType());
            List list = (List) parsed;
            // z stays false unless the parsed list is non-empty, so the final post can be false
            // right after a true above. Example: a parsed list of two entries is saved under
            // PrefKeys.LIST, the host is selected again and that result is posted.
            if (list != null && !list.isEmpty()) {
                String key = PrefKeys.LIST;
                launcherViewModel.preferences.putList(key, (List) parsed);
                z = serverUrls.selectActiveHost(false);
            }
            liveData.setValue(z);
            return;
        }
        // On failure the error text is resolved now and given, with the activity, to a
        // DeferredTask run on the main thread.
        ThreadUtils.runOnMain(new DeferredTask(11, launcherActivity, launcherActivity.getString(R.string.errorFailText)));
    }

    /**
     * target must be a one-argument function.
     */
    @Override
    public final void onSuccess(Object obj) {
        MainActivity mainActivity = MainActivity.instance;
        ((Function1) this.target).invoke(obj);
    }

    /**
     * target must be a two-argument function whose result is an Integer.
     */
    public final Integer map(Object obj, Object obj2) {
        Function2 binaryMapper = (Function2) this.target;
        // A non-Integer result throws ClassCastException, while null is returned as is.
        return (Integer) binaryMapper.invoke(obj, obj2);
    }
}
