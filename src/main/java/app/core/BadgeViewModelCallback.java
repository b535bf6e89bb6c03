package app.core;

import com.lanvenor.domain.entities.user.badges.UserBadgesResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.user.UserBadgeResponse;
import com.lanvenor.eksisozluk.entities.user.badges.BadgePropertyResponse;
import com.lanvenor.eksisozluk.entities.user.badges.UserBadgesEntityResponseMapper;
import com.lanvenor.eksisozluk.entities.user.badges.UserBadgesResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The badge order screen's requests, by kind: 0 maps the loaded badges to the screen's model; 1
 * takes the load's state: both lists go to the grids, and the state to the screen (an empty list
 * on either side is an error); 2 takes the save's state: once the server took the new order, the
 * profile the screen came from shows it too, and a failure is told.
 */
public final class BadgeViewModelCallback implements Function1<Object, Object> {
    public final BadgeSortViewModel viewModel;
    public final int kind;
    public final List saved;

    public BadgeViewModelCallback(BadgeSortViewModel viewModel, int kind) {
        this(viewModel, kind, null);
    }

    public BadgeViewModelCallback(BadgeSortViewModel viewModel, int kind, List saved) {
        this.viewModel = viewModel;
        this.kind = kind;
        this.saved = saved;
    }

    @Override
    public Object invoke(Object value) {
        BadgeSortViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                return new UserBadgesEntityResponseMapper().Flowable((UserBadgesResponseEntity) value);
            case 1: {
                ViewState state = (ViewState) value;
                UserBadgesResponse data = (UserBadgesResponse) state.getData();
                if (data != null) {
                    if (data.getAllBadgesList().isEmpty() || data.getSelectedBadges().isEmpty()) {
                        state = ViewState.Companion.error("");
                    } else {
                        viewModel.allBadges.setValue(data.getAllBadgesList());
                        viewModel.userBadges.setValue(data.getSelectedBadges());
                    }
                }
                viewModel.badges.setValue(state);
                return UnitValue.INSTANCE;
            }
            default: {
                ViewState state = (ViewState) value;
                if (state.getStatus() == ViewStatus.SUCCESS && viewModel.userProperty != null) {
                    viewModel.userProperty.setImageBadges(new ArrayList(saved));
                    // The profile's badge row names them too, in the same order, as the server now sends them.
                    List<UserBadgeResponse> names = new ArrayList<>();
                    for (Object badge : saved) {
                        names.add(new UserBadgeResponse(((BadgePropertyResponse) badge).getDescription(), ((BadgePropertyResponse) badge).getName()));
                    }
                    viewModel.userProperty.setBadges(names);
                } else if (state.getStatus() == ViewStatus.ERROR) {
                    viewModel.errors.setValue(state.getMessage());
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
