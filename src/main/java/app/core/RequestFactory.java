package app.core;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper;
import com.lanvenor.data.entities.settings.PersonalData;
import com.lanvenor.data.entities.settings.PersonalDataEntityMapper;
import com.lanvenor.data.entities.settings.PreferencesData;
import com.lanvenor.data.entities.settings.PreferencesDataEntityMapper;
import com.lanvenor.data.entities.settings.TwitterAuthUrlData;
import com.lanvenor.data.entities.settings.TwitterDataEntityMapper;
import com.lanvenor.data.network.ResponseUtils;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

/**
 * The check of a settings or account answer (kind names the call site): a wrapped answer is
 * checked and unwrapped (ResponseUtils), which fails the stream with the server's message when the
 * call failed; the settings' data (general answer, personal info, preferences, Twitter auth url)
 * becomes its entity.
 */
public final class RequestFactory implements Function1<Object, Object> {
    public final Object repository;
    public final int kind;
    private final GeneralResponseDataEntityMapper mapper = new GeneralResponseDataEntityMapper();

    public RequestFactory(Object repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object response) {
        if (response instanceof GeneralResponseData) {
            return mapper.mapToEntity((GeneralResponseData) response);
        }
        if (response instanceof PersonalData) {
            return new PersonalDataEntityMapper().mapToEntity((PersonalData) response);
        }
        if (response instanceof PreferencesData) {
            return new PreferencesDataEntityMapper().mapToEntity((PreferencesData) response);
        }
        if (response instanceof TwitterAuthUrlData) {
            return new TwitterDataEntityMapper().mapToEntity((TwitterAuthUrlData) response);
        }
        if (response instanceof Response) {
            Response wrapped = (Response) response;
            return wrapped.body() instanceof GenericResponse ? ResponseUtils.unwrapResponse(wrapped) : ResponseUtils.unwrapAuthResponse(wrapped);
        }
        return response;
    }
}
