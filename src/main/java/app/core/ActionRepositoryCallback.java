package app.core;

import com.lanvenor.data.entities.general.GeneralResponseData;

import kotlin.jvm.functions.Function1;

/**
 * The check of an entry action's answer (vote, remove vote): a successful answer goes on, any
 * other ends the request with the server's message, or the generic failure text when it has none.
 * Kind names the call site.
 */
public final class ActionRepositoryCallback implements Function1<Object, Object> {
    public final EntryActionRepository repository;
    public final int kind;

    public ActionRepositoryCallback(EntryActionRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        GeneralResponseData response = (GeneralResponseData) value;
        if (response.getSuccess() != null && response.getSuccess()) {
            return response;
        }
        String message = response.getMessage();
        throw new RuntimeException(message == null || message.length() == 0 ? "büyük başarısızlıklar söz konusu" : message);
    }
}
