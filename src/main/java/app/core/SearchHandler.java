/*
 * Runs nick autocomplete for its view model: case 0 handles a new query, case 1 maps the raw
 * response, and any other case publishes the resulting view state. For each query, the previous
 * request is disposed first. Blank text then posts an empty success. Other text builds a search
 * chain of the source call, the mapper from case 1, the @-prefixing from ResultTransformer2 case
 * 1, and execution that reports back through case 2.
 */
package app.core;

import kotlin.text.StringsKt;
import com.lanvenor.domain.entities.search.AutoCompleteListResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;

import java.util.ArrayList;

import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;

public final class SearchHandler implements UnaryFunction {
    public final int caseId;
    /**
     * View model whose cache, fetcher, source and mapper the cases use.
     */
    public final AutoCompleteViewModel owner;

    public SearchHandler(AutoCompleteViewModel autoCompleteViewModel, int i) {
        this.caseId = i;
        this.owner = autoCompleteViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                String nickSearchName = (String) obj;
                AutoCompleteViewModel autoCompleteViewModel = this.owner;
                // Disposes subscriptions still running for an earlier query, so their late results
                // cannot overwrite this one.
                autoCompleteViewModel.cache.clear();
                autoCompleteViewModel.cache = new CompositeDisposable();
                if (StringsKt.isBlank(nickSearchName)) {
                    autoCompleteViewModel.fetcher.setValue(ViewState.Companion.success(new ArrayList()));
                } else {
                    // The repository checks the answer and maps it to its entity.
                    Flowable observableCastCheckpoint = autoCompleteViewModel.source.nickSearchList(nickSearchName);
                    SearchHandler entityMapper = new SearchHandler(autoCompleteViewModel, 1);
                    Flowable entities = observableCastCheckpoint.flatMap(new RequestMapper(entityMapper, 8));
                    ResultTransformer2 listTransformer = new ResultTransformer2(autoCompleteViewModel, 1);
                    autoCompleteViewModel.execute(entities.flatMap(new RequestMapper(listTransformer, 9)), autoCompleteViewModel.cache, new SearchHandler(autoCompleteViewModel, 2));
                }
                return UnitValue.INSTANCE;
            case 1:
                AutoCompleteListResponseEntity it = (AutoCompleteListResponseEntity) obj;
                return this.owner.autoCompleteMapper.Flowable(it);
            default:
                ViewState viewState = (ViewState) obj;
                this.owner.fetcher.setValue(viewState);
                return UnitValue.INSTANCE;
        }
    }
}
