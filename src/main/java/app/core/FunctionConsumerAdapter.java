/*
 * Wraps one Function1 so it can serve as a value consumer through accept or as a mapper through
 * apply. Every branch of both methods passes the value unchanged to the same function, so kind
 * only decides which cast apply makes on the result.
 */
package app.core;

import com.lanvenor.domain.entities.general.GeneralResponseEntity;
import com.lanvenor.domain.entities.topics.TopicSearchResponseEntity;
import com.lanvenor.domain.entities.topics.TopicsModelResponseEntity;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class FunctionConsumerAdapter implements ValueMapper, ValueMapper2 {
    /**
     * Set once at construction and read only by the two switches.
     */
    public final int kind;
    /**
     * Calling this is the only work either method does.
     */
    public final Function1 delegate;

    public FunctionConsumerAdapter(int i, Function1 action) {
        this.kind = i;
        this.delegate = action;
    }

    // kind selects how the wrapped function is cast and called
    @Override
    public void accept(Object t) {
        // accept names only kinds 3 to 6; every kind hands the value to the wrapped function.
        switch (this.kind) {
            // The function's return value is dropped.
            case 3:
                this.delegate.invoke(t);
                break;
            case 4:
                this.delegate.invoke(t);
                break;
            case 5:
                this.delegate.invoke(t);
                break;
            case 6:
                this.delegate.invoke(t);
                break;
            default:
                this.delegate.invoke(t);
                break;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Kinds 3 to 7 and those above 28 have no case here and fall to the default.
        switch (this.kind) {
            case 0:
                return this.delegate.invoke(obj);
            case 1:
            case 2:
                return this.delegate.invoke(obj);
            case 8:
                return this.delegate.invoke(obj);
            case 9:
            case 10:
                return this.delegate.invoke(obj);
            case 11:
                return this.delegate.invoke(obj);
            case 12:
                return this.delegate.invoke(obj);
            case 13:
            case 15:
                // The casts to List, TopicsModelResponseEntity, GeneralResponseEntity and
                // TopicSearchResponseEntity throw ClassCastException if the function returns
                // another type; a null result passes through.
                return (List) this.delegate.invoke(obj);
            case 14:
            case 16:
            case 18:
            case 19:
            case 21:
            case 23:
            case 27:
                return this.delegate.invoke(obj);
            case 17:
            case 20:
            case 22:
            case 24:
            case 28:
                return (TopicsModelResponseEntity) this.delegate.invoke(obj);
            case 25:
                return (GeneralResponseEntity) this.delegate.invoke(obj);
            case 26:
                return (TopicSearchResponseEntity) this.delegate.invoke(obj);
            // Unlisted kinds return the function's result without a cast, like case 0.
            default:
                return this.delegate.invoke(obj);
        }
    }
}
