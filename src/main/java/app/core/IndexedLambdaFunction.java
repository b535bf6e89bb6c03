/*
 * Casts its input to RetrofitResponse and converts it with CharUtils.toResultFromGeneric. Every
 * index value, including the default branch, takes the same path, so index does not change the
 * result. owner.getClass() makes a null owner throw NullPointerException, and an input of any
 * other type throws ClassCastException.
 */
package app.core;

public final class IndexedLambdaFunction implements UnaryFunction {
    public final int index;
    public final DirectMessageApi owner;

    public IndexedLambdaFunction(final DirectMessageApi directMessageService, final int n) {
        this.index = n;
        this.owner = directMessageService;
    }

    @Override
    public final Object invoke(final Object o) {
        final int index = this.index;
        final RetrofitResponse retrofitResponse = (RetrofitResponse)o;
        switch (index) {
            default: {
                this.owner.getClass();
                return CharUtils.toResultFromGeneric(retrofitResponse);
            }
            case 3: {
                this.owner.getClass();
                return CharUtils.toResultFromGeneric(retrofitResponse);
            }
            case 2: {
                this.owner.getClass();
                return CharUtils.toResultFromGeneric(retrofitResponse);
            }
            case 1: {
                this.owner.getClass();
                return CharUtils.toResultFromGeneric(retrofitResponse);
            }
            case 0: {
                this.owner.getClass();
                return CharUtils.toResultFromGeneric(retrofitResponse);
            }
        }
    }
}
