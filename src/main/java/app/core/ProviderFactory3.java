/*
 * Creates data-layer objects on demand, with one kind per factory instance. Each get call takes
 * one dependency from the provider, casts it to the type the kind expects, builds a new object,
 * stores the dependency in a field of it and returns it. Every call therefore yields a new object.
 * Several kinds expect as input the type another kind builds: kind 2 for 7, 3 for 4, 5 for 6, 8
 * for 9, 10 for 11, and the default kind for 12.
 */
package app.core;

import com.lanvenor.data.entities.channels.AllChannelListDataEntityMapper;
import com.lanvenor.data.entities.eksiEntries.AuthorResponseEntityMapper;
import com.lanvenor.data.entities.followList.UserFollowListDataEntityMapper;
import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper;
import com.lanvenor.data.entities.search.AutoCompleteListDataEntityMapper;
import com.lanvenor.data.entities.search.SearchQueryResultDataEntityMapper;
import com.lanvenor.data.entities.user.UserProperityDataEntityMapper;

import com.lanvenor.data.repository.userRepository.UserRepositoryImp;
import java.util.HashMap;

public final class ProviderFactory3 implements InstanceFactory {
    /**
     * Values 0 to 12 choose a product; any other value builds a UserRepositoryImp.
     */
    public final int kind;
    public final DataModule module;
    /**
     * Supplies the single input; a value of the wrong type fails with ClassCastException at the
     * cast.
     */
    public final DependencyProvider provider;

    public ProviderFactory3(DataModule module, DependencyProvider provider, int kind) {
        this.kind = kind;
        this.module = module;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                CoreRemoteSource coreRemoteSource = (CoreRemoteSource) this.provider.get();
                // Only dereferences the module, so a null module throws NullPointerException here;
                // the same line recurs in every case.
                this.module.getClass();
                CoreRepository coreRepository = new CoreRepository();
                // The repository gets its remote source by direct field assignment, not through a
                // constructor.
                coreRepository.dependency = coreRemoteSource;
                new HashMap();
                return coreRepository;
            case 1:
                AdapterRemoteSource adapterRemoteSource = (AdapterRemoteSource) this.provider.get();
                this.module.getClass();
                AdapterRepository adapterDataSource = new AdapterRepository();
                adapterDataSource.module = adapterRemoteSource;
                return adapterDataSource;
            case 2:
                ApiService apiService = (ApiService) this.provider.get();
                this.module.getClass();
                ChannelRemoteSource channelRemoteSource = new ChannelRemoteSource();
                channelRemoteSource.apiService = apiService;
                // Each channel source gets its own new AllChannelListDataEntityMapper.
                channelRemoteSource.mapper = new AllChannelListDataEntityMapper();
                return channelRemoteSource;
            case 3:
                ApiService apiService2 = (ApiService) this.provider.get();
                this.module.getClass();
                DirectMessageApi directMessageApiImpl = new DirectMessageApi();
                directMessageApiImpl.apiService = apiService2;
                return directMessageApiImpl;
            case 4:
                // Expects the DirectMessageApi that kind 3 builds.
                DirectMessageApi directMessageApiImpl2 = (DirectMessageApi) this.provider.get();
                this.module.getClass();
                DirectMessageListSource directMessageListSource = new DirectMessageListSource();
                directMessageListSource.api = directMessageApiImpl2;
                directMessageListSource.nick = "";
                return directMessageListSource;
            case 5:
                ApiService apiService3 = (ApiService) this.provider.get();
                this.module.getClass();
                FontSetting fontSettingManagerImpl = new FontSetting();
                fontSettingManagerImpl.api = apiService3;
                return fontSettingManagerImpl;
            case 6:
                // Expects the FontSetting that kind 5 builds.
                FontSetting fontSettingManagerImpl2 = (FontSetting) this.provider.get();
                this.module.getClass();
                SettingsSource settingsSource = new SettingsSource();
                settingsSource.fontSetting = fontSettingManagerImpl2;
                return settingsSource;
            case 7:
                // Expects the ChannelRemoteSource that kind 2 builds.
                ChannelRemoteSource channelRemoteSource2 = (ChannelRemoteSource) this.provider.get();
                this.module.getClass();
                UserChannelListSource userChannelListSource = new UserChannelListSource();
                userChannelListSource.channelRepository = channelRemoteSource2;
                return userChannelListSource;
            case 8:
                ApiService apiService4 = (ApiService) this.provider.get();
                this.module.getClass();
                ServiceHolder apiServiceHolderImpl = new ServiceHolder();
                apiServiceHolderImpl.apiService = apiService4;
                return apiServiceHolderImpl;
            case 9:
                // Expects the ServiceHolder that kind 8 builds.
                ServiceHolder apiServiceHolderImpl2 = (ServiceHolder) this.provider.get();
                this.module.getClass();
                MessageRequestState messageRequestImpl = new MessageRequestState();
                messageRequestImpl.serviceHolder = apiServiceHolderImpl2;
                return messageRequestImpl;
            case 10:
                ApiService apiService5 = (ApiService) this.provider.get();
                this.module.getClass();
                // Each repository gets two fresh mappers, one for autocomplete lists and one for
                // search query results.
                AutoCompleteRepository autoCompleteRepositoryImpl = new AutoCompleteRepository();
                autoCompleteRepositoryImpl.apiService = apiService5;
                autoCompleteRepositoryImpl.autoCompleteMapper = new AutoCompleteListDataEntityMapper();
                autoCompleteRepositoryImpl.searchResultMapper = new SearchQueryResultDataEntityMapper();
                return autoCompleteRepositoryImpl;
            case 11:
                // Expects the AutoCompleteRepository that kind 10 builds.
                AutoCompleteRepository autoCompleteRepositoryImpl2 = (AutoCompleteRepository) this.provider.get();
                this.module.getClass();
                AutoCompleteRequestTask autocompleteRequestTask = new AutoCompleteRequestTask();
                autocompleteRequestTask.autoCompleteRepository = autoCompleteRepositoryImpl2;
                return autocompleteRequestTask;
            case 12:
                // Expects the UserRepositoryImp built by the default kind.
                UserRepositoryImp buddyRemoteSourceImpl = (UserRepositoryImp) this.provider.get();
                this.module.getClass();
                BuddyRepository buddyRepositoryImpl = new BuddyRepository();
                buddyRepositoryImpl.remoteSource = buddyRemoteSourceImpl;
                return buddyRepositoryImpl;
            // Also reached by negative kinds and by any kind above 12.
            default:
                ApiService apiService6 = (ApiService) this.provider.get();
                this.module.getClass();
                // Four fresh mappers per instance (general, author, follow list, user property),
                // made by the repository itself.
                UserRepositoryImp buddyRemoteSourceImpl2 = new UserRepositoryImp(apiService6);
                return buddyRemoteSourceImpl2;
        }
    }
}
