package app.core;

import com.lanvenor.domain.entities.messages.MessageListResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.messages.MessageResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The inbox list's steps on what its requests answer; kind names the call site: 0, 1, 3 and 5 see
 * a request fail, 2 the conversation marked read, 4 the first page loaded again, 6 and 7 each page
 * the list loads (6 replaces the list, 7 adds to it).
 */
public final class MessageListCallback implements Function1<Object, Object> {
    public final MessageListPresenter presenter;
    public final int kind;

    public MessageListCallback(MessageListPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
            case 1:
            case 3:
            case 5:
                BaseSearchViewModel.printError((Throwable) value);
                break;
            case 2:
                break;
            case 4:
                // New threads go in front of the ones listed.
                MessageListPresenter.updateMessage(presenter, threads((MessageListResponseEntity) value), true);
                break;
            default:
                takePage((ViewState) value);
                break;
        }
        return Unit.INSTANCE;
    }

    private List<MessageResponse> threads(MessageListResponseEntity page) {
        return presenter.messageListMapper.mapFrom(page.getMessages());
    }

    private void takePage(ViewState state) {
        if (state.getStatus() == ViewStatus.SUCCESS && state.getData() != null) {
            MessageListResponseEntity page = (MessageListResponseEntity) state.getData();
            if (kind == 6) {
                presenter.messageList.setValue(new ArrayList<>());
            }
            MessageListPresenter.updateMessage(presenter, threads(page), false);
            ArrayList<MessageResponse> listed = presenter.messageList.getValue();
            presenter.totalCount = listed == null ? 0 : listed.size();
            presenter.setPageCount(page.getPageCount());
            // Past the last page the counter is parked so that the next increment stays below
            // zero and no request is made.
            if (presenter.getPage() >= page.getPageCount()) {
                presenter.setPage(-2);
            }
            presenter.viewState.setValue(presenter.totalCount == 0 ? ViewState.Companion.emptyList() : state);
        } else if (state.getStatus() == ViewStatus.ERROR) {
            // The failed page is asked for again on retry.
            presenter.setPage(presenter.getPage() - 1);
            presenter.viewState.setValue(state);
        }
    }
}
