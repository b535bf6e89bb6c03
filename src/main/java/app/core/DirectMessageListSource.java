package app.core;

import retrofit2.Response;
import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.directMessage.DirectMessageListDataToEntityMapper;
import com.lanvenor.data.entities.directMessage.DirectMessageListResponseData;

import java.util.concurrent.TimeUnit;

public final class DirectMessageListSource {

    public DirectMessageApi api;
    public String query;

    /**
     * Fetches the direct message list for nick, runs each response through the check and then the
     * entity mapper, and wraps the result with the default scheduler.
     */
    public final io.reactivex.internal.operators.flowable.k fetchDirectMessages(String nick, boolean forum) {
        DirectMessageApi api = this.api;
        DirectMessageListDataToEntityMapper mapper = new DirectMessageListDataToEntityMapper();
        DataStream<Response<GenericResponse<DirectMessageListResponseData>>> response = api.service.getDirectMessageList(nick, forum);
        DirectMessageApiCallback responseCheck = new DirectMessageApiCallback(api, 3);
        // The check runs before the mapping, so the mapper only receives what the check returns.
        DataStream checked = response.map(new FunctionAdapter(responseCheck, 14));
        MapperFunction toEntity = new MapperFunction(mapper, 1);
        DataStream entities = checked.map(new FunctionAdapter(toEntity, 16));
        TimeUnit unit = TimeUnit.SECONDS;
        TaskScheduler scheduler = SchedulerProvider.defaultScheduler;
        Preconditions.requireNonNull(unit, "timeUnit is null");
        Preconditions.requireNonNull(scheduler, "scheduler is null");
        return new io.reactivex.internal.operators.flowable.k(entities, scheduler);
    }
}
