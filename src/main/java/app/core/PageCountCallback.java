/*
 * Checks each page response against the page number given at construction and, on a match, marks
 * the owning view model's isLastPage. The kind picks the response type and the view model class
 * the owner is cast to. Kind 0 also records the first trash response and the latest page count in
 * the owner's live data.
 */
package app.core;

import com.lanvenor.domain.entities.followList.UserFollowListBaseResponseEntity;
import com.lanvenor.domain.entities.images.UserImagesResponseEntity;
import com.lanvenor.eksisozluk.entities.trashEntry.TrashEntriesResponse;
import io.reactivex.Flowable;
import kotlin.jvm.functions.Function1;

public final class PageCountCallback implements Function1 {
    public final int kind;
    /**
     * Compared for equality with the response's page count. For example, lastPage 3 with a page
     * count of 3 sets isLastPage, while 5 leaves it unchanged, because nothing here resets it to
     * false.
     */
    public final int lastPage;
    public final BaseViewModel owner;

    public PageCountCallback(int lastPage, BaseViewModel owner, int kind) {
        this.kind = kind;
        this.lastPage = lastPage;
        this.owner = owner;
    }

    @Override
    public Object invoke(Object input) {
        switch (this.kind) {
            case 0: {
                TrashEntriesResponse response = (TrashEntriesResponse)input;
                Integer pageCount = response.getPageCount();
                TrashPage vm = (TrashPage)this.owner;
                if(pageCount != null) {
                    int pc = pageCount.intValue();
                    if(this.lastPage == pc) {
                        vm.isLastPage = true;
                    }
                }
                // Only the first response is stored, so later pages leave responseData as it is.
                // pageCount is updated on every non-null value.
                if(vm.responseData.getValue() == null) {
                    vm.responseData.setValue(response);
                }
                if(response.getPageCount() != null) {
                    vm.pageCount.setValue(response.getPageCount());
                }
                // This kind returns the entries wrapped in a Flowable. The other kinds return the
                // response itself.
                return Flowable.just(response.getEntryResponseData());
            }
            case 1: {
                UserFollowListBaseResponseEntity response = (UserFollowListBaseResponseEntity)input;
                Integer pageCount = response.getPageCount();
                BaseViewModel vm = this.owner;
                if(pageCount != null) {
                    int pc = pageCount.intValue();
                    if(this.lastPage == pc) {
                        ((StatePage)vm).isLastPage = true;
                    }
                }
                return response;
            }
            // getPageCount returns an int here, so no null check is needed. The owner must be a
            // UserImagePage or the cast throws.
            default: {
                UserImagesResponseEntity response = (UserImagesResponseEntity)input;
                int pageCount = response.getPageCount();
                BaseViewModel vm = this.owner;
                if(this.lastPage == pageCount) {
                    ((UserImagePage)vm).isLastPage = true;
                }
                return response;
            }
        }
    }
}
