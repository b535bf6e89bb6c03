/*
 * Carries out three steps of a client-info startup flow in one function object, and the mode picks
 * the step. Mode 0 turns a time value into a hashed request and returns a stream that checks each
 * response and maps its data to an entity. Mode 1 hands that entity to the view model's
 * repository. Any other mode takes the resulting ViewState, stores client info or fixed defaults
 * in the session, and publishes a version status on versionLiveData. It then either reports login
 * success or asks the view model to fetch a token.
 */
package app.core;

import com.lanvenor.data.entities.GenericResponse;
import com.lanvenor.data.entities.clientInfo.ClientInfoEntityMapper;
import com.lanvenor.data.entities.clientInfo.ClientInfoResponseData;
import com.lanvenor.domain.entities.clientInfo.ClientInfoResponseEntity;
import com.lanvenor.eksisozluk.entities.ViewState;
import com.lanvenor.eksisozluk.entities.clientInfo.AdSettingsResponse;
import com.lanvenor.eksisozluk.entities.clientInfo.AndroidVersionResponse;
import com.lanvenor.eksisozluk.entities.clientInfo.ClientInfoResponse;
import com.lanvenor.eksisozluk.entities.clientInfo.DebeSettingsResponseHelper;
import com.lanvenor.eksisozluk.entities.loginToken.GetTokenResponse;
import com.lanvenor.eksisozluk.helper.enums.ViewStatus;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import io.reactivex.Flowable;
import retrofit2.Response;

/**
 * The mode is fixed at construction, so each instance only ever runs one branch, and all three
 * branches share the same view model.
 */
public final class ClientInfoFunction implements UnaryFunction {
    public final int mode;
    public final ClientInfoViewModel viewModel;

    public ClientInfoFunction(ClientInfoViewModel clientInfoViewModel, int i) {
        this.mode = i;
        this.viewModel = clientInfoViewModel;
    }

    @Override // app.core.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 receives a Double and truncates it to a long before formatting.
                Double d = (Double) obj;
                String prefsName = Constants.PREFS_NAME;
                SessionManager session = this.viewModel.font;
                // The hash mixes the client id with a day key from the given time, so the request
                // argument changes from day to day. A null hash is sent as an empty string, never
                // as null.
                String dayKey = HashUtils.formatTimestamp((long) d.doubleValue());
                String hash = HashUtils.hash(Constants.replaceToken(session.getClientId(), dayKey));
                if (hash == null) {
                    hash = "";
                }
                ClientInfoDataSource dataSource = this.viewModel.fetchClientInfo.dataSource;
                ClientInfoEntityMapper mapper = new ClientInfoEntityMapper();
                // The raw response stream first passes through the data source's response check
                // and then through the entity mapper. Each emission of the returned ObservableMap
                // is therefore a mapped entity.
                Flowable<Response<GenericResponse<ClientInfoResponseData>>> request = dataSource.api.getClientInfo(hash);
                DataSourceFunction responseFunction = new DataSourceFunction(dataSource, 10);
                Flowable checked = request.map(new FunctionAdapter(responseFunction, 29));
                MapperFunction mapperFunction = new MapperFunction((kotlin.jvm.functions.Function1<ClientInfoResponseData, Object>) mapper::mapToEntity, 19);
                FunctionWrapper mapping = new FunctionWrapper(mapperFunction, 0);
                return new ObservableMap(checked, mapping, 0);
            case 1:
                ClientInfoResponseEntity it = (ClientInfoResponseEntity) obj;
                return this.viewModel.clientInfoRepository.Flowable(it);
            default:
                ViewState it2 = (ViewState) obj;
                // Client info is stored only on SUCCESS. On any other status the session keeps
                // what it had, yet the version and login steps below still run.
                if (it2.getStatus() == ViewStatus.SUCCESS) {
                    ClientInfoResponse clientInfoResponse = (ClientInfoResponse) it2.getData();
                    // A successful state without data stores a default response and ad type 0, so
                    // CLIENT_INFO is always written on success.
                    if (clientInfoResponse == null) {
                        int i = 0;
                        SessionManager sessionManager = this.viewModel.font;
                        DebeSettingsResponseHelper debeSettingsResponseHelper = DebeSettingsResponseHelper.INSTANCE;
                        AdSettingsResponse adSettingsResponse = new AdSettingsResponse(1, i, i, 0, -1, 60, 30, false, false);
                        sessionManager.putObject(new ClientInfoResponse(adSettingsResponse, null, true, 0, "", null, 1, debeSettingsResponseHelper.getDebeSettingsDefault(), false, false, false, "", "", "", "", "", true, false), Keys.CLIENT_INFO);
                        sessionManager.putInt(Keys.AD_TYPE, 0);
                    } else {
                        Objects.toString(clientInfoResponse.getDebeSettings());
                        // Both ad settings and Android version are required. If either is missing,
                        // the whole response is discarded and the same defaults as above are
                        // stored.
                        if (clientInfoResponse.getAdSettings() == null || clientInfoResponse.getAndroidVersion() == null) {
                            SessionManager sessionManager2 = this.viewModel.font;
                            DebeSettingsResponseHelper debeSettingsResponseHelper2 = DebeSettingsResponseHelper.INSTANCE;
                            AdSettingsResponse adSettingsResponse2 = new AdSettingsResponse(1, 0, 0, 0, -1, 60, 30, false, false);
                            sessionManager2.putObject(new ClientInfoResponse(adSettingsResponse2, null, true, 0, "", null, 1, debeSettingsResponseHelper2.getDebeSettingsDefault(), false, false, false, "", "", "", "", "", true, false), Keys.CLIENT_INFO);
                            sessionManager2.putInt(Keys.AD_TYPE, 0);
                        } else {
                            // Otherwise the response is stored as received, and AD_TYPE comes from
                            // its ad settings.
                            this.viewModel.font.putObject(clientInfoResponse, Keys.CLIENT_INFO);
                            this.viewModel.font.putInt(Keys.AD_TYPE, clientInfoResponse.getAdSettings().getAdType());
                        }
                    }
                }
                // The data is read again whatever the status. A failed state or missing data
                // leaves androidVersion null, which publishes 127.
                ClientInfoResponse clientInfoResponse2 = (ClientInfoResponse) it2.getData();
                AndroidVersionResponse androidVersion = clientInfoResponse2 == null ? null : clientInfoResponse2.getAndroidVersion();
                Integer valueOf = Integer.valueOf(127);
                if (androidVersion == null) {
                    this.viewModel.versionLiveData.setValue(valueOf);
                } else {
                    // Build numbers are compared against this build (142)
                    if (androidVersion.getMinBuildVersionNumber() > 142) {
                        // A minimum build above this one publishes 125 and returns at once, which
                        // skips the login step below entirely.
                        this.viewModel.versionLiveData.setValue(Integer.valueOf(125));
                        return UnitValue.INSTANCE;
                    } else if (androidVersion.getOptionalWarningMinBuildVersionNumber() > 142) {
                        long timeInMillis = Calendar.getInstance().getTimeInMillis();
                        SessionManager sessionManager3 = this.viewModel.font;
                        long j = sessionManager3.preferences.getLong(Keys.TIMESTAMP, 0L);
                        // A stored 0 means no warning time was saved yet, so the current time is
                        // saved and 126 is published.
                        if (j == 0) {
                            sessionManager3.putLong(Keys.TIMESTAMP, timeInMillis);
                            this.viewModel.versionLiveData.setValue(Integer.valueOf(126));
                        } else {
                            // 259200000 ms = three days after the stored timestamp
                            if (new Date(timeInMillis).after(new Date(j + 259200000))) {
                                // The saved time is not updated in this branch, so after three
                                // days every later call publishes 126. For example, stored 1000
                                // and now 259201001 is after 259201000, which gives 126.
                                this.viewModel.versionLiveData.setValue(Integer.valueOf(126));
                            } else {
                                // Within three days of the saved time, the same 127 is published
                                // as when no version data exists.
                                this.viewModel.versionLiveData.setValue(valueOf);
                            }
                        }
                    } else {
                        this.viewModel.versionLiveData.setValue(valueOf);
                    }
                }
                // A logged-in session reports success at once. Otherwise a token is fetched unless
                // a stored, parsable and unexpired token exists.
                if (this.viewModel.font.isLoggedIn()) {
                    this.viewModel.loginLiveData.postValue(new ViewState(ViewStatus.SUCCESS, null, null));
                } else if (this.viewModel.font.getAccessToken().length() == 0) {
                    this.viewModel.fetchToken();
                } else {
                    // An access token alone is not enough; the stored token object under
                    // Keys.TOKEN supplies the expiry date.
                    GetTokenResponse getTokenResponse = (GetTokenResponse) this.viewModel.font.getObject(GetTokenResponse.class, Keys.TOKEN);
                    if (getTokenResponse == null) {
                        this.viewModel.fetchToken();
                    } else {
                        String prefsName2 = Constants.PREFS_NAME;
                        String expiresDate = getTokenResponse.getExpiresDate();
                        Date date = null;
                        // An empty expiry string skips parsing and leaves date null, which forces
                        // a new token.
                        if (!expiresDate.equals("")) {
                            // Locale.ROOT keeps month and AM/PM parsing independent of the device
                            // locale. The pattern expects a 12-hour clock, an AM/PM marker and a
                            // zone offset.
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M/d/yyyy hh:mm:ss a Z", Locale.ROOT);
                            try {
                                // A parse failure is only logged, and the null date then triggers
                                // a token fetch.
                                date = simpleDateFormat.parse(expiresDate);
                            } catch (Exception e) {
                                e.printStackTrace();
                                e.getMessage();
                            }
                        }
                        if (date == null) {
                            this.viewModel.fetchToken();
                        } else {
                            // An expiry already in the past fetches a token; an expiry still ahead
                            // reports success without fetching.
                            if (new Date(Calendar.getInstance().getTimeInMillis()).after(date)) {
                                this.viewModel.fetchToken();
                            } else {
                                this.viewModel.loginLiveData.postValue(new ViewState(ViewStatus.SUCCESS, null, null));
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
