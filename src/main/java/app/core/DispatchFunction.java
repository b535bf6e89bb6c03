/*
 * Maps a RetrofitResponse to a result for the RemoteDataSource it was created with. The type field
 * picks a switch branch, but every branch, including default for values outside 0–9, does the same
 * two steps: it touches dataSource and returns AppUtils2.toResultFromGeneric of the response.
 */
package app.core;

public final class DispatchFunction implements ValueMapper {
    public final int type;
    public final RemoteDataSource dataSource;

    public DispatchFunction(RemoteDataSource remoteDataSource, int i) {
        this.type = i;
        this.dataSource = remoteDataSource;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.type;
        // The cast throws ClassCastException if invoke receives anything other than a
        // RetrofitResponse.
        RetrofitResponse it = (RetrofitResponse) obj;
        switch (i) {
            case 0:
                // getClass() throws NullPointerException when dataSource is null, so a mapper
                // built with a null source fails on its first call, before any conversion.
                this.dataSource.getClass();
                return AppUtils2.toResultFromGeneric(it);
            case 1:
                this.dataSource.getClass();
                return AppUtils2.toResultFromGeneric(it);
            case 2:
                this.dataSource.getClass();
                return AppUtils2.toResultFromGeneric(it);
            case 3:
                this.dataSource.getClass();
                return AppUtils2.toResultFromGeneric(it);
            case 4:
                this.dataSource.getClass();
                return AppUtils2.toResultFromGeneric(it);
            case 5:
                this.dataSource.getClass();
                return AppUtils2.toResultFromGeneric(it);
            case 6:
                this.dataSource.getClass();
                return AppUtils2.toResultFromGeneric(it);
            case 7:
                this.dataSource.getClass();
                return AppUtils2.toResultFromGeneric(it);
            case 8:
                this.dataSource.getClass();
                return AppUtils2.toResultFromGeneric(it);
            case 9:
                this.dataSource.getClass();
                return AppUtils2.toResultFromGeneric(it);
            default:
                this.dataSource.getClass();
                return AppUtils2.toResultFromGeneric(it);
        }
    }
}
