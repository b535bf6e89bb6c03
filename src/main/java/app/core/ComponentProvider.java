/*
 * A Firebase Provider whose get result depends on the id passed at construction. Id 0 gives the
 * immutable empty set, ids 1 to 4 call four different ExecutorsRegistrar factories, and any other
 * id calls RemoteConfigComponent.
 */
package app.core;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;

public final class ComponentProvider implements Provider {
	public final int id;

	public ComponentProvider(int i) {
		this.id = i;
	}

	@Override // com.google.firebase.inject.Provider
	public final Object get() {
		switch (this.id) {
			case 0:
				return Collections.EMPTY_SET;
			case 1:
				return ExecutorsRegistrar.f();
			case 2:
				return ExecutorsRegistrar.c();
			case 3:
				return ExecutorsRegistrar.h();
			case 4:
				return ExecutorsRegistrar.b();
			default:
				return RemoteConfigComponent.a();
		}
	}
}
