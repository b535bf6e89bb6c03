/*
 * Receives a Retrofit call's result: either its response or the failure's throwable.
 */
package app.core;
import retrofit2.Call;
import retrofit2.Response;

public interface ResultCallback {

    void onSuccess2(Call call, Response response);

    void onFailure2(Call call, Throwable throwable);

}
