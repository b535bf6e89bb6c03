package app.core;

/** The client-info source the splash view model fetches the app's settings and version from. */
public final class Credentials {
    public final ClientInfoDataSource dataSource;

    public Credentials(ClientInfoDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
