package app.core;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputContentInfo;

import androidx.appcompat.widget.AppCompatEditText;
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

import java.util.List;
import java.util.Objects;

/**
 * One object serves several callback interfaces. The value of kind decides how target is cast and
 * which branch runs, so kind and the target's type must be paired correctly at construction or a
 * ClassCastException follows.
 */
public final class TaskCallbackDispatcher implements ValueFunction, OnCompleteListener, OnSuccessListener, ValueConsumer, ValueMapper2 {
    public final int kind;
    public final Object target;

    public TaskCallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Always uses kind 1, which is the review branch of onComplete.
     */
    public TaskCallbackDispatcher(ReviewHolder reviewHolder, ReviewRequest request) {
        this.kind = 1;
        this.target = reviewHolder;
    }

    /**
     * Every kind treats target as a UnaryFunction here.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            default:
                ((UnaryFunction) this.target).invoke(obj);
                return;
        }
    }

    /**
     * The value of kind selects both the target's mapper interface and the result cast. The outer
     * case 18 falls into the inner switch, which sends 18 to Mapper1. Kinds not listed use
     * Mapper4.
     */
    @Override
    public final Object apply(Object obj) {
        Object invoke;
        int i = this.kind;
        switch (i) {
            case 0:
                invoke = ((Mapper1) this.target).invoke(obj);
                return (ClientInfoResponseEntity) invoke;
            case 14:
                invoke = ((Mapper3) this.target).invoke(obj);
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
                        invoke = ((TokenMapperFunction) this.target).invoke(obj);
                        return (ResultValue) invoke;
                    case 7:
                    case 10:
                    case 13:
                        invoke = ((TokenMapperFunction) this.target).invoke(obj);
                        return (GetTokenResponseEntity) invoke;
                    case 17:
                        invoke = ((Mapper2) this.target).invoke(obj);
                        return (ResultValue) invoke;
                    case 18:
                        invoke = ((Mapper1) this.target).invoke(obj);
                        return (ResultValue) invoke;
                    case 21:
                        invoke = ((Mapper3) this.target).invoke(obj);
                        return (ResultValue) invoke;
                    case 22:
                    case 23:
                        invoke = ((Mapper4) this.target).invoke(obj);
                        return (ResultValue) invoke;
                    case 24:
                    case 25:
                        invoke = ((Mapper1) this.target).invoke(obj);
                        return (ResultValue) invoke;
                    case 26:
                        invoke = ((Mapper5) this.target).invoke(obj);
                        return (ResultValue) invoke;
                    default:
                        invoke = ((Mapper4) this.target).invoke(obj);
                        return (ResultValue) invoke;
                }
        }
    }

    /**
     * A null result from performReceiveContent is treated as the content being fully taken and
     * yields true.
     */
    public final boolean commitContent(ObjectWrapper objectWrapper, int i, Bundle bundle) {
        InputContentInfo inputContentInfo;
        // On API 25 and later with flag bit 1 set, permission is requested before the URI is
        // handed on. If that request throws, the content is rejected with false.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((ContentSource) objectWrapper.content).requestPermission();
            } catch (Exception unused) {
                return false;
            }
            inputContentInfo = (InputContentInfo) ((ContentSource) objectWrapper.content).getInputContentInfo();
            // The caller's bundle is copied rather than modified before the content info is added.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(((ContentSource) objectWrapper.content).getDescription(), new ClipData.Item(((ContentSource) objectWrapper.content).getContentUri()));
        CustomTabsBuilder legacyContentBuilder;
        // Both builders get the same clip and the value 2, so the result matches on either side of
        // API 31.
        if (Build.VERSION.SDK_INT >= 31) {
            legacyContentBuilder = new FlowMapper(clipData, 2);
        } else {
            LegacyContentBuilder builder = new LegacyContentBuilder();
            legacyContentBuilder = builder;
            builder.clip = clipData;
            builder.flags = 2;
        }
        legacyContentBuilder.setData(((ContentSource) objectWrapper.content).getLinkUri());
        legacyContentBuilder.setExtras(bundle);
        return ViewTagHolder.performReceiveContent((AppCompatEditText) this.target, legacyContentBuilder.build()) == null;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            // On success with a non-null result, the review is launched through the holder's
            // manager. A failed task or a null result ends without launching.
            case 1:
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
        // On success the active host is chosen first, and true is posted at once if one is active.
        // Then the remote list is parsed, stored when non-empty, and the host is chosen again. The
        // second post carries only that second choice, so a null or empty list posts false.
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
            boolean isActive = serverUrls.selectActiveHost(false);
            androidx.lifecycle.MutableLiveData liveData = launcherViewModel.liveData;
            if (isActive) {
                liveData.setValue(isActive);
            }
            String asString = RemoteConfigKt.get(BaseApplication.Companion.getRemoteConfig(), RemoteConfigKeys.LIST).asString();
            TypeProvider typeProvider = new RemoteConfigListType();
            Object parsed = launcherViewModel.jsonParser.fromJson(asString, typeProvider.getType());
            List list = (List) parsed;
            if (list != null && !list.isEmpty()) {
                String key = PrefKeys.LIST;
                launcherViewModel.preferences.putList(key, (List) parsed);
                z = serverUrls.selectActiveHost(false);
            }
            liveData.setValue(z);
            return;
        }
        // On failure the error text is handed to the launcher activity on the main thread.
        ThreadUtils.runOnMain(new DeferredTask(11, launcherActivity, launcherActivity.getString(R.string.errorFailText)));
    }

    /**
     * target must be a SuccessAction.
     */
    @Override
    public final void onSuccess(Object obj) {
        MainActivity mainActivity = MainActivity.instance;
        ((SuccessAction) this.target).invoke(obj);
    }

    /**
     * target must be a BinaryMapper whose result is an Integer.
     */
    @Override
    public final Integer map(Object obj, Object obj2) {
        BinaryMapper binaryMapper = (BinaryMapper) this.target;
        return (Integer) binaryMapper.invoke(obj, obj2);
    }
}
