/*
 * Applies one of three conversions, chosen by kind. Kinds 3, 5 and 8 take a GetTokenResponseData
 * and map it through the holder's tokenMapper. Kinds 4 and 7 pass a Retrofit Response to
 * AppUtils2.toResultRaw. Kinds 0, 1, 2, 6, 9 and every other value pass a Response to
 * AppUtils2.toResultFromGeneric. An input of the wrong type for its kind throws
 * ClassCastException.
 */
package app.core;

import com.lanvenor.data.entities.loginToken.GetTokenResponseData;
import retrofit2.Response;

public final class TokenMapperFunction implements UnaryFunction {

    public final int kind;
    public final TokenMapperHolder holder;

    public TokenMapperFunction(TokenMapperHolder tokenMapperHolder, int kind) {
        this.kind = kind;
        this.holder = tokenMapperHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Response retrofitResponse = (Response) obj;
                // The getClass calls throw NullPointerException if holder is null, even though
                // these branches do not otherwise use it.
                this.holder.getClass();
                return AppUtils2.toResultFromGeneric(retrofitResponse);
            case 1:
                Response retrofitResponse2 = (Response) obj;
                this.holder.getClass();
                return AppUtils2.toResultFromGeneric(retrofitResponse2);
            case 2:
                Response it = (Response) obj;
                this.holder.getClass();
                return AppUtils2.toResultFromGeneric(it);
            case 3:
                GetTokenResponseData tokenData = (GetTokenResponseData) obj;
                // Only the token branches read tokenMapper, so holder needs one only for kinds 3,
                // 5 and 8.
                return this.holder.tokenMapper.mapToEntity(tokenData);
            case 4:
                Response retrofitResponse3 = (Response) obj;
                this.holder.getClass();
                return AppUtils2.toResultRaw(retrofitResponse3);
            case 5:
                GetTokenResponseData tokenResponseData = (GetTokenResponseData) obj;
                return this.holder.tokenMapper.mapToEntity(tokenResponseData);
            case 6:
                Response retrofitResponse4 = (Response) obj;
                this.holder.getClass();
                return AppUtils2.toResultFromGeneric(retrofitResponse4);
            case 7:
                Response retrofitResponse5 = (Response) obj;
                this.holder.getClass();
                return AppUtils2.toResultRaw(retrofitResponse5);
            case 8:
                GetTokenResponseData getTokenResponseData = (GetTokenResponseData) obj;
                return this.holder.tokenMapper.mapToEntity(getTokenResponseData);
            case 9:
                Response response = (Response) obj;
                this.holder.getClass();
                return AppUtils2.toResultFromGeneric(response);
            // Unknown kinds, such as 12, land here and are handled like kind 0.
            default:
                Response retrofitResponse6 = (Response) obj;
                this.holder.getClass();
                return AppUtils2.toResultFromGeneric(retrofitResponse6);
        }
    }
}
