package app.core;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.network.ResponseUtils;

import retrofit2.Response;

/**
 * The response check a data source runs on the server's answer before mapping it: the Data of a
 * successful envelope, or the HttpException or message error that ResponseUtils throws. Kind
 * names the call site only.
 */
public class ResponseHandler extends LambdaAdapter {
    public ResponseHandler(Object dataSource, int kind) {
        super(dataSource, kind);
    }

    @Override
    public Object apply(Object response) {
        return ResponseUtils.unwrapResponse((Response<? extends GenericResponse<?>>) response);
    }

    @Override
    public void accept(Object response) {
        apply(response);
    }

    @Override
    public Object invoke(Object response) {
        return apply(response);
    }
}
