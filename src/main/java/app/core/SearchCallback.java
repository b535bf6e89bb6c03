package app.core;

import com.lanvenor.domain.entities.search.SearchQueryResultResponseEntity;

import kotlin.jvm.functions.Function1;

/**
 * The steps of a submitted search query: kind 7 maps the answer's entity to the screen's
 * response, kind 8 posts each state of the request where the search tab observes it.
 */
public final class SearchCallback implements Function1<Object, Object> {
    public final SearchViewModel viewModel;
    public final int kind;

    public SearchCallback(SearchViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 7) {
            return viewModel.topicIdMapper.mapFrom((SearchQueryResultResponseEntity) value);
        }
        viewModel.topicIdLiveData.setValue(value);
        return UnitValue.INSTANCE;
    }
}
