/*
 * Turns a Kotlin reflection type argument into its text form, as used when generic types are
 * printed. invoke switches on caseId, which the constructor fixes along with target. Case 16 casts
 * the argument to TypeArgument and target to TypeRef, then joins the argument's variance prefix to
 * a type name. Every other caseId ignores the argument and returns the UnitValue singleton.
 */
package app.core;

import com.google.android.material.tabs.TabLayout;
import io.reactivex.schedulers.Schedulers;
import kotlin.text.StringsKt;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountInfoResponseData;
import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountInfoResponseEntityMapper;
import com.lanvenor.data.entities.deleteAccountInfo.UserAppRatingInfoResponseData;
import com.lanvenor.data.entities.deleteAccountInfo.UserAppRatingInfoResponseEntityMapper;
import com.lanvenor.data.entities.editEntryContent.EditEntryContentEntityMapper;
import com.lanvenor.data.entities.editEntryContent.EditEntryContentResponseData;
import com.lanvenor.data.entities.general.ProfileImageUploadEntityMapper;
import com.lanvenor.data.entities.general.UserProfileImageUploadResponseData;
import com.lanvenor.data.entities.images.UserImagesResponseData;
import com.lanvenor.data.entities.images.UserImagesResponseEntityMapper;
import com.lanvenor.data.entities.subscriptionDetail.SubscriptionPageDetailResponseData;
import com.lanvenor.data.entities.subscriptionDetail.SubscriptionPageDetailResponseDataEntityMapper;
import com.lanvenor.data.entities.topicsModels.TopicSearchDataEntityMapper;
import com.lanvenor.data.entities.topicsModels.TopicSearchResponseData;
import com.lanvenor.data.entities.user.badges.UserBadgesDataEntityMapper;
import com.lanvenor.data.entities.user.badges.UserBadgesResponseData;
import com.lanvenor.domain.entities.token.GetTokenResponseEntity;
import com.lanvenor.domain.entities.trashEntry.TrashEntriesResponseEntity;
import com.lanvenor.eksisozluk.R;
import com.lanvenor.eksisozluk.base.BaseFragment;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenEntityMapper;
import com.lanvenor.eksisozluk.entities.settings.BirthDate;
import com.lanvenor.eksisozluk.ui.main.MainActivity;
import com.lanvenor.eksisozluk.ui.settings.PersonalInfoFragment;
import com.lanvenor.eksisozluk.ui.settings.SettingsFragment;
import com.lanvenor.eksisozluk.ui.signIn.register.RegisterFragment;
import com.lanvenor.eksisozluk.ui.tabNotifications.TabNotificationsFragment;
import com.lanvenor.eksisozluk.ui.tabSearch.SearchFragment;
import com.lanvenor.eksisozluk.ui.userVerification.thrustDeviceInfo.ThrustDeviceInfoFragment;
import com.google.android.material.datepicker.MaterialDatePicker;

import io.reactivex.internal.subscribers.LambdaSubscriber;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.reflect.KVariance;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;

/**
 * A library case (Kotlin reflection's type-argument toString) that R8 had merged into MultiFunction.
 * Nothing in the app builds it; this file stays out of the build.
 */
final class MultiFunctionSdkParts {
    /**
     * Set once by the constructor; only 16 selects real work in invoke.
     */
    public final int caseId;
    /**
     * In case 16 this is cast to TypeRef and getClass is called on it. A null target then throws
     * NullPointerException, and any other type throws ClassCastException.
     */
    public final Object target;

    MultiFunctionSdkParts(Object obj, int i) {
        this.caseId = i;
        this.target = obj;
    }

    /**
     * The result is a String in case 16 and UnitValue.INSTANCE otherwise, so callers must know the
     * case before they cast the return value.
     */
    public final Object invoke(Object obj) {
        Object unitValue = UnitValue.INSTANCE;
        switch (this.caseId) {
            case 16:
                // An argument that is not a TypeArgument throws ClassCastException here, before
                // target is checked.
                TypeArgument typeArgument = (TypeArgument) obj;
                ((TypeRef) this.target).getClass();
                KVariance kVariance = typeArgument.variance;
                if (kVariance == null) {
                    // A null variance is a star projection, so it is rendered as "*".
                    return "*";
                }
                TypeRef argumentType = typeArgument.type;
                TypeRef typeRef = null;
                if (BundleFactory.isTypeReference(argumentType)) {
                    typeRef = argumentType;
                }
                // typeName is assigned inside the condition whenever asString returns non-null, so
                // either branch leaves it set before the variance check.
                String typeName;
                // This falls back to String.valueOf when the argument type is not a type reference
                // or has no string form.
                if (typeRef == null || (typeName = typeRef.asString(true)) == null) {
                    // A null argument type with a non-null variance prints as the text "null", so
                    // OUT gives "out null".
                    typeName = String.valueOf(argumentType);
                }
                // KVariance ordinals are 0 for INVARIANT, which adds no prefix, 1 for IN and 2 for
                // OUT. For example, OUT of a String type gives "out kotlin.String".
                int varianceOrdinal = kVariance.ordinal();
                if (varianceOrdinal != 0) {
                    if (varianceOrdinal == 1) {
                        // For example, IN over a type named kotlin.Int yields "in kotlin.Int".
                        // concat returns a new string and leaves typeName unchanged.
                        return "in ".concat(typeName);
                    }
                    if (varianceOrdinal != 2) {
                        // This is reached only for an ordinal outside 0 to 2, which none of
                        // KVariance's three constants has.
                        throw new NoWhenBranchMatchedException();
                    }
                    return "out ".concat(typeName);
                }
                return typeName;
            default:
                // Any caseId other than 16, including negative values, lands here without reading
                // the argument.
                return unitValue;
        }
    }
}
