/*
 * Function object that maps an EksiEntriesResponseData to an entity through the stored mapper. All
 * four branches of kind, including the default, make the same mapToEntity call, so kind does not
 * change the result.
 */
package app.core;

import com.lanvenor.data.entities.eksiEntries.EksiEntityDataEntityMapper;
import com.lanvenor.data.entities.eksiEntries.EksiEntriesResponseData;

public final class EntriesMapperFunction implements UnaryFunction {
    public final int kind;
    public final EksiEntityDataEntityMapper mapper;

    public EntriesMapperFunction(EksiEntityDataEntityMapper mapper, int kind) {
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final Object invoke(Object value) {
        // A value of another type fails the cast with ClassCastException before the mapper runs.
        switch(this.kind) {
            case 0: {
                return this.mapper.mapToEntity(((EksiEntriesResponseData)value));
            }
            case 1: {
                return this.mapper.mapToEntity(((EksiEntriesResponseData)value));
            }
            case 2: {
                return this.mapper.mapToEntity(((EksiEntriesResponseData)value));
            }
            default: {
                return this.mapper.mapToEntity(((EksiEntriesResponseData)value));
            }
        }
    }
}
