/*
 * A single object that stands in for several callback interfaces, with the creator's kind deciding
 * how target is cast and called. accept and apply mostly forward the value to target as a Kotlin
 * Function1, and onApplyWindowInsets picks one of two handlers by kind. onConsentInfoUpdateSuccess
 * and onSuccess ignore kind and assume a fixed target type. A kind that does not fit the target's
 * real type fails with a ClassCastException at the first call.
 */
package app.core;

import android.view.View;

import com.lanvenor.eksisozluk.BaseApplication;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzbp;
import com.google.android.gms.internal.consent_sdk.zzbq;
import com.google.android.gms.internal.consent_sdk.zzcz;
import com.google.android.gms.tasks.OnSuccessListener;
import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.vungle.ads.internal.platform.AndroidPlatform;
import com.vungle.ads.internal.ui.AdActivity;

public final class CallbackDispatcher2 implements WindowInsetsHandler, ConsentUpdateListener, OnSuccessListener, ValueMapper, ValueMapper2 {

    /**
     * Chooses the branch in accept, apply and onApplyWindowInsets, and is fixed at construction
     * together with target.
     */
    public final int kind;
    public final Object target;

    public CallbackDispatcher2(final Object target, final int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 15 hands the value, with the target as an ErrorHandler, to BaseApplication.handleError;
     * every other kind, listed or not, invokes the target as a Function1 and drops its result.
     */
    @Override
    public void accept(final Object obj) {
        switch (this.kind) {
            case 18 -> ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
            default -> ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
            case 15 -> BaseApplication.handleError((ErrorHandler) this.target, obj);
            case 16 -> ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
            case 17 -> ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
            case 19 -> ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
            case 20 -> ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
            case 21 -> ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
            case 22 -> ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
            case 23 -> ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
            case 24 -> ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
            case 26 -> ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
            case 27 -> ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
            case 28 -> ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
        }
    }

    /**
     * Kinds 9 and 10 call the target as a MapperFunction; all other kinds call it as a Function1,
     * and either way its result is returned unchanged.
     */
    @Override
    public Object apply(final Object o) {
        switch (this.kind) {
            case 6 ->
                { return ((kotlin.jvm.functions.Function1) this.target).invoke(o); }
            case 9, 10 ->
                { return ((MapperFunction) this.target).invoke(o); }
            case 11 ->
                { return ((kotlin.jvm.functions.Function1) this.target).invoke(o); }
            case 12 ->
                { return ((kotlin.jvm.functions.Function1) this.target).invoke(o); }
            case 13 ->
                { return ((kotlin.jvm.functions.Function1) this.target).invoke(o); }
            case 7 ->
                { return ((kotlin.jvm.functions.Function1) this.target).invoke(o); }
            case 4 ->
                { return ((kotlin.jvm.functions.Function1) this.target).invoke(o); }
            case 5 ->
                { return ((kotlin.jvm.functions.Function1) this.target).invoke(o); }
            case 8 ->
                { return ((kotlin.jvm.functions.Function1) this.target).invoke(o); }
            default ->
                { return ((kotlin.jvm.functions.Function1) this.target).invoke(o); }
        }
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(final View view, final WindowInsetsWrapper insets) {
        final int kind = this.kind;

        // Kind 0 passes the target, view and insets to AdActivity's static a; any other kind
        // passes them to AndroidWebViewContainer's static b, and the result is returned as given.
        if (kind == 0) {
            return AdActivity.a((AdActivity) target, view, insets);
        } else {
            return AndroidWebViewContainer.b((AndroidWebViewContainer) target, view, insets);
        }
    }

    /**
     * Expects a ViewValuesMap target whose owner is a MainActivity. When canRequestAds reports
     * true, ads load at once through a ConsentAdLoader; otherwise the loader, wrapped with the
     * activity in two callback objects, goes to a further call on the same consent object.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        final ViewValuesMap viewValuesMap = (ViewValuesMap) this.target;
        final ConsentAdLoader callback = new ConsentAdLoader(viewValuesMap);
        final MainActivity mainActivity = (MainActivity) viewValuesMap.owner;
        final zza a = zza.zza(mainActivity);
        if (a.zzb().canRequestAds()) {
            callback.loadAds();
        } else {
            a.zzd().zzc();
            final zzbq zzc = a.zzc();
            zzcz.zza();
            zzc.zzb(new zzbo(mainActivity, callback), new zzbp(callback), true);
        }
    }

    /**
     * Casts the result to AppSetIdInfo and passes it with the AndroidPlatform target to
     * AndroidPlatform.b.
     */
    @Override
    public void onSuccess(final Object o) {
        AndroidPlatform.b((AndroidPlatform) this.target, (AppSetIdInfo) o);
    }
}
