/*
 * Turns an action on an author into a repository call, chosen by filterMode, and subscribes to it
 * through the base view model. The entry's isBuddy value picks the direction in every mode. For
 * modes 1, 4, 5 and 9 its negation becomes the setBuddy argument. For modes 2, 3 and 7 it chooses
 * between a remove and an add call, or between unmute and mute. In every mode the entry's flag is
 * then flipped locally right away, without waiting for the server's answer.
 */
package app.core;

import com.lanvenor.data.entities.general.GeneralResponseData;
import io.reactivex.Flowable;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;

public abstract class AuthorActionBase extends BaseSearchViewModel {
    /**
     * Defaults to 1, one of the setBuddy modes, so a view model that never sets a mode toggles
     * buddy status.
     */
    public int filterMode = 1;
    public BuddyRepository authorRepository;

    public final void applyAuthorAction(AuthorResponse entry) {
        String authorNick = entry.getNick();
        // Without a nick no request can be made, so the entry is left untouched, its flag
        // included.
        if (authorNick == null) {
            return;
        }
        Boolean buddyResp = entry.isBuddy();
        // A null isBuddy counts as false, so the call made is the add, mute or setBuddy(true) one.
        boolean isBuddy = buddyResp != null ? buddyResp : false;
        // Modes 1, 4, 5 and 9 toggle buddy status, 2 toggles a block, 3 a title block and 7 a
        // mute. isBuddy stands for the current state of whichever relation the mode uses.
        switch (this.filterMode) {
            case 1:
            case 9:
            case 5:
            case 4: {
                BuddyRepository repo = this.authorRepository;
                subscribeMaybe(
                        repo.setBuddy(authorNick, !isBuddy),
                        new ErrorHandler(17)
                );
                break;
            }
            case 3: {
                if (isBuddy) {
                    BuddyRepository repo = this.authorRepository;
                    subscribeMaybe(
                            repo.removeThirdTabAuthor(authorNick),
                            new ErrorHandler(17)
                    );
                } else {
                    BuddyRepository repo = this.authorRepository;
                    // Only the add path subscribes through subscribeFlowable with ErrorHandler 21;
                    // the remove path above uses subscribeMaybe with 17.
                    subscribeFlowable(
                            repo.addThirdTabAuthor(authorNick),
                            new ErrorHandler(21)
                    );
                }
                break;
            }
            case 2: {
                if (isBuddy) {
                    BuddyRepository repo = this.authorRepository;
                    subscribeMaybe(
                            repo.removeSecondTabAuthor(authorNick),
                            new ErrorHandler(17)
                    );
                } else {
                    BuddyRepository repo = this.authorRepository;
                    subscribeMaybe(
                            repo.addSecondTabAuthor(authorNick),
                            new ErrorHandler(17)
                    );
                }
                break;
            }
            case 7: {
                if (isBuddy) {
                    BuddyRepository repo = this.authorRepository;
                    // The repository checks and maps the answer.
                    Flowable mappedStage = repo.remoteSource.unMuteUser(authorNick);
                    subscribeMaybe(
                            mappedStage,
                            new ErrorHandler(17)
                    );
                } else {
                    BuddyRepository repo = this.authorRepository;
                    Flowable mappedStage = repo.remoteSource.muteUser(authorNick);
                    subscribeFlowable(
                            mappedStage,
                            new ErrorHandler(21)
                    );
                }
                break;
            }
            default:
                // other modes only flip the local flag
                break;
        }
        // Reached for every mode, including unknown ones, so the flag flips even when no request
        // was sent.
        entry.setBuddy(!isBuddy);
    }
}
