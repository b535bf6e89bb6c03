/*
 * Repository that holds a remote ApiService and a local SavedEntryDaos source, plus its own
 * GeneralResponseDataEntityMapper. The constructor only stores the two sources and creates a new
 * mapper for each instance.
 */
package app.core;

import com.lanvenor.data.entities.general.GeneralResponseDataEntityMapper;

public final class GeneralResponseRepository extends AppUtils2 {
    public final ApiService remoteSource;
    public final SavedEntryDaos localSource;

    /**
     * Created inside the constructor rather than passed in, so every repository has its own
     * mapper.
     */
    public final GeneralResponseDataEntityMapper mapper;

    public GeneralResponseRepository(final ApiService remoteSource, final SavedEntryDaos localSource) {
        super();
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.mapper = new GeneralResponseDataEntityMapper();
    }
}
