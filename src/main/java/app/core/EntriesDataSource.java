/*
 * Loads entry pages from the API and turns them into domain data. fetchEntries passes the two
 * strings and the int to loadEntries. It routes the result through a flat-map step bound to this
 * source, then wraps it with a step built from the entity mapper. The result is returned as a
 * MappedStream.
 */
package app.core;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.eksiEntries.EksiEntityDataEntityMapper;
import com.lanvenor.data.entities.eksiEntries.EksiEntriesResponseData;

public final class EntriesDataSource extends CharUtils {
    public final ApiService api;

    public EntriesDataSource(final ApiService api) {
        this.api = api;
    }

    public final MappedStream fetchEntries(final int n, final String s, final String s2) {
        final EksiEntityDataEntityMapper mapper = new EksiEntityDataEntityMapper();
        final Pipeline<ApiResult<GenericResponse<EksiEntriesResponseData>>> request = this.api.loadEntries(s, s2, n);
        final EntriesSourceLambda sourceLambda = new EntriesSourceLambda(this, 1);
        final Pipeline checked = request.through(new FlatMapFunction(sourceLambda, 3));
        final EntriesMapperFunction mapperFunction = new EntriesMapperFunction(mapper, 1);
        final FlatMapFunction mapFunction = new FlatMapFunction(mapperFunction, 4);
        return new MappedStream(checked, mapFunction, 0);
    }
}
