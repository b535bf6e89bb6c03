package app.core;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper;
import com.lanvenor.data.network.ResponseUtils;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

/**
 * The check of a settings or account answer (kind names the call site): a plain answer becomes
 * its entity, a wrapped one is checked and unwrapped (ResponseUtils), which fails the stream with
 * the server's message when the call failed.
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
        if (response instanceof Response) {
            Response wrapped = (Response) response;
            return wrapped.body() instanceof GenericResponse ? ResponseUtils.unwrapResponse(wrapped) : ResponseUtils.unwrapAuthResponse(wrapped);
        }
        return response;
    }
}
