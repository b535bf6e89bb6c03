package app.core;

import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.data.entities.loginToken.GetTokenResponseData;

/**
 * Picks its mapping by kind. Kind 1 converts a raw response through AppUtils2, kind 2 maps token
 * data, and kind 0 or any other kind maps general response data. The input must match the type its
 * kind casts to, or the cast throws.
 */
public final class EntityMapperFunction implements UnaryFunction {
    public final int kind;
    public final LoginDataModule owner;

    public EntityMapperFunction(LoginDataModule owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                GeneralResponseData data = (GeneralResponseData) obj;
                return this.owner.generalMapper.mapToEntity(data);
            }
            case 1: {
                retrofit2.Response response = (retrofit2.Response) obj;
                this.owner.getClass();
                return AppUtils2.toResultRaw(response);
            }
            case 2: {
                GetTokenResponseData data = (GetTokenResponseData) obj;
                return this.owner.tokenMapper.mapToEntity(data);
            }
            default: {
                GeneralResponseData data = (GeneralResponseData) obj;
                return this.owner.generalMapper.mapToEntity(data);
            }
        }
    }
}
