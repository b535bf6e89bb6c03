package app.core;

import com.lanvenor.domain.entities.favList.EntryFavListResponseEntity;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponseMapper;
import com.lanvenor.eksisozluk.entities.favList.EntryFavListDataResponseMapper;

import io.reactivex.Flowable;
import kotlin.jvm.functions.Function1;

/**
 * The user list's request steps, by kind. Mapping: 0 and 7 map a loaded favourite list to the
 * screen's model as a stream, 4 maps it in place; 9 maps the loaded authors as a stream, 2 in
 * place. States: 1 and 3 the buddy list's, 5 and 8 the first favourite page's, 6 the next page's
 * (the newcomers who favourited).
 */
public final class BuddyViewModelAction implements Function1<Object, Object> {
    public final BuddyListViewModel viewModel;
    public final int kind;

    public BuddyViewModelAction(BuddyListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    private EntryFavListDataResponseMapper favListMapper() {
        return viewModel.favListMapper != null ? viewModel.favListMapper : new EntryFavListDataResponseMapper();
    }

    private AuthorResponseMapper authorMapper() {
        return viewModel.authorMapper != null ? viewModel.authorMapper : new AuthorResponseMapper();
    }

    @Override
    public Object invoke(Object value) {
        BuddyListViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
            case 7:
                return favListMapper().Flowable((EntryFavListResponseEntity) value);
            case 4:
                return favListMapper().mapFrom((EntryFavListResponseEntity) value);
            case 9:
                return Flowable.just(authorMapper().mapFrom(value));
            case 2:
                return authorMapper().mapFrom(value);
            case 1:
            case 3:
                viewModel.buddyPages.setValue(value);
                return UnitValue.INSTANCE;
            case 6:
                viewModel.secondaryStateLiveData.setValue(value);
                return UnitValue.INSTANCE;
            default:
                viewModel.favoritePages.setValue(value);
                return UnitValue.INSTANCE;
        }
    }
}
