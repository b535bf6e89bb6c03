/*
 * A StreamSource whose subscription depends on the mode. Modes 0 and 1 subscribe the wrapped
 * source with a ForwardingObserver or an ArgumentBuilder around the observer. Any other mode runs
 * a cloned HttpCall synchronously and emits its single response.
 */
package app.core;

import io.reactivex.exceptions.CompositeException;

public final class ObservableWrapper extends StreamSource {
	public final int mode;

	public final Object source;

	public ObservableWrapper(Object obj, int i) {
		super();
		this.mode = i;
		this.source = obj;
	}

	@Override
	public final void subscribeActual(StreamObserver observer) {
		switch (this.mode) {
			case 0:
				ForwardingObserver forwardingObserver = new ForwardingObserver(observer);
				((ObservableWrapper) this.source).subscribe(forwardingObserver);
				return;
			case 1:
				ArgumentBuilder argumentBuilder = new ArgumentBuilder(observer, 19);
				((ObservableWrapper) this.source).subscribe(argumentBuilder);
				return;
			default:
				HttpCall call = (HttpCall) this.source;
				// Cloning gives each subscription its own call, so the wrapped call can be
				// subscribed again.
				RemoteCall clone = call.clone();
				CallDisposable callDisposable = new CallDisposable(clone);
				// The observer receives the disposable before the call runs, and disposal is
				// checked before each signal so a disposed observer gets nothing more.
				observer.onSubscribe(callDisposable);
				if (!callDisposable.disposed) {
					boolean z = false;
					try {
						RetrofitResponse execute = ((HttpCall) clone).execute();
						if (!callDisposable.disposed) {
							observer.onNext(execute);
						}
						if (!callDisposable.disposed) {
							// The flag is set just before onComplete, so an exception thrown by
							// onComplete goes to the undeliverable-error path instead of to
							// onError.
							z = true;
							observer.onComplete();
						}
						return;
					} catch (Throwable th) {
						BundleFactory2.throwIfFatal(th);
						if (z) {
							CoreSerializationUtils.onUndeliverableError(th);
						} else if (!callDisposable.disposed) {
							try {
								observer.onError(th);
							} catch (Throwable th2) {
								BundleFactory2.throwIfFatal(th2);
								// When onError itself throws, both errors are combined and
								// reported as undeliverable.
								CoreSerializationUtils.onUndeliverableError(new CompositeException(th, th2));
							}
						}
					}
				}
				return;
		}
	}
}
