/*
 * Holds the given API service together with a general-response mapper and a token mapper, both
 * created once in the constructor and exposed as final fields.
 */
package app.core;

import androidx.annotation.NonNull;

import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper;
import com.lanvenor.data.entities.loginToken.ExternalLoginDataEntityMapper;
import com.lanvenor.data.entities.loginToken.TokenDataEntityMapper;

public final class LoginDataModule extends AppUtils2 {
    public final ApiService appComponent;

    public final GeneralResponseDataEntityMapper generalMapper;
    public final TokenDataEntityMapper tokenMapper;

    public LoginDataModule(@NonNull ApiService appComponent) {
        this.appComponent = appComponent;

        this.generalMapper = new GeneralResponseDataEntityMapper();
        new ExternalLoginDataEntityMapper();
        this.tokenMapper = new TokenDataEntityMapper();
    }
}
