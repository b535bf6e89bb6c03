/*
 * Keeps the ApiService it is given together with a TokenDataEntityMapper created in the
 * constructor; both fields are final and set only once.
 */
package app.core;

import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper;
import com.lanvenor.data.entities.loginToken.TokenDataEntityMapper;

public final class TokenMapperHolder extends AppUtils2 {
    public final ApiService service;
    public final TokenDataEntityMapper tokenMapper;

    public TokenMapperHolder(ApiService apiService) {
        this.service = apiService;
        this.tokenMapper = new TokenDataEntityMapper();
        new GeneralResponseDataEntityMapper();
    }
}
