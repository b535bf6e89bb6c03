/*
 * Applies the held mapper to one value, choosing the path by the mapper's runtime type. Three data
 * entity mappers are tested in turn, and each casts the value to its own response data type. Any
 * other mapper is treated as a FlowableMapper.
 */
package app.core;

import com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountInfoResponseEntityMapper;
import com.lanvenor.data.entities.deleteAccountInfo.UserAppRatingInfoResponseEntityMapper;
import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper;

/**
 * Maps one response through the mapper it holds: a response data mapper gives its entity, a
 * FlowableMapper gives the screen model. kind tells which call site made it.
 */
public final class ResponseMapperFunction implements UnaryFunction {
    public final Object mapper;
    public final int kind;

    public ResponseMapperFunction(Object mapper, int kind) {
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object obj) {
        Object mapper = this.mapper;
        // Order matters only if one mapper type extends another, because the first matching
        // instanceof check wins.
        if (mapper instanceof GeneralResponseDataEntityMapper) {
            return ((GeneralResponseDataEntityMapper) mapper).mapToEntity((GeneralResponseData) obj);
        }
        if (mapper instanceof UserAppRatingInfoResponseEntityMapper) {
            return ((UserAppRatingInfoResponseEntityMapper) mapper).mapToEntity((com.lanvenor.data.entities.deleteAccountInfo.UserAppRatingInfoResponseData) obj);
        }
        if (mapper instanceof DeleteAccountInfoResponseEntityMapper) {
            return ((DeleteAccountInfoResponseEntityMapper) mapper).mapToEntity((com.lanvenor.data.entities.deleteAccountInfo.DeleteAccountInfoResponseData) obj);
        }
        // A mapper matched by none of the checks above must be a FlowableMapper, or this cast
        // throws ClassCastException. A value of the wrong data type makes the earlier casts throw
        // in the same way.
        return ((FlowableMapper<Object, Object>) mapper).mapFrom(obj);
    }
}
