package app.core;

import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.eksisozluk.entities.eksiEntries.AuthorResponse;

/**
 * filterMode picks which relation applyAuthorAction toggles. The default, 1, is the buddy toggle.
 */
public abstract class AuthorActionBase extends BaseSearchViewModel {
    public int filterMode = 1;
    public AuthorRepository authorRepository;

    public final void applyAuthorAction(AuthorResponse entry) {
        String authorNick = entry.getNick();
        // Without a nick nothing happens, and the buddy flag is left unchanged.
        if (authorNick == null) {
            return;
        }
        Boolean buddyResp = entry.isBuddy();
        // A missing buddy value is treated as false.
        boolean isBuddy = buddyResp != null ? buddyResp : false;
        // Modes 1, 4, 5 and 9 toggle buddy status, 3 toggles a block, 2 a follow and 7 a title
        // block. isBuddy stands for the current state of whichever relation the mode uses.
        switch (this.filterMode) {
            case 1:
            case 9:
            case 5:
            case 4: {
                AuthorRepository repo = this.authorRepository;
                subscribeMaybe(
                        (repo != null ? repo : null).toggleBuddy(authorNick, !isBuddy),
                        new ErrorHandler(17)
                );
                break;
            }
            case 3: {
                if (isBuddy) {
                    AuthorRepository repo = this.authorRepository;
                    subscribeMaybe(
                            (repo != null ? repo : null).removeBlock(authorNick),
                            new ErrorHandler(17)
                    );
                } else {
                    AuthorRepository repo = this.authorRepository;
                    // Adding a block goes through subscribeFlowable with handler 21. Removals go
                    // through subscribeMaybe with 17.
                    subscribeFlowable(
                            (repo != null ? repo : null).addBlock(authorNick),
                            new ErrorHandler(21)
                    );
                }
                break;
            }
            case 2: {
                if (isBuddy) {
                    AuthorRepository repo = this.authorRepository;
                    subscribeMaybe(
                            (repo != null ? repo : null).removeFollow(authorNick),
                            new ErrorHandler(17)
                    );
                } else {
                    AuthorRepository repo = this.authorRepository;
                    subscribeMaybe(
                            (repo != null ? repo : null).addFollow(authorNick),
                            new ErrorHandler(17)
                    );
                }
                break;
            }
            case 7: {
                if (isBuddy) {
                    AuthorRepository repo = this.authorRepository;
                    AuthorRemoteSource remote = (repo != null ? repo : null).remote;
                    Observable2<GeneralResponseData> stage = remote.api.removeTitleBlock(authorNick);
                    RemoteCall remoteFn = new RemoteCall(remote, 19);
                    // The title-block calls map their result through RemoteCall 19 for removal and
                    // 18 for adding.
                    ResultMapper paired = new ResultMapper(14, remoteFn);
                    stage.getClass();
                    Observable2 mappedStage = new MappedFlow(stage, paired, 0);
                    subscribeMaybe(
                            mappedStage,
                            new ErrorHandler(17)
                    );
                } else {
                    AuthorRepository repo = this.authorRepository;
                    AuthorRemoteSource remote = (repo != null ? repo : null).remote;
                    Observable2<GeneralResponseData> stage = remote.api.addTitleBlock(authorNick);
                    RemoteCall remoteFn = new RemoteCall(remote, 18);
                    ResultMapper paired = new ResultMapper(13, remoteFn);
                    stage.getClass();
                    Observable2 mappedStage = new MappedFlow(stage, paired, 0);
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
        // Once a nick is present the flag is flipped for every mode, whether or not a request was
        // sent.
        entry.setBuddy(!isBuddy);
    }
}
