/*
 * Callback whose integer type picks its behavior: apply converts authenticator-app responses to
 * entities or discards general responses, accept only casts its argument, invoke returns Unit, and
 * onComplete passes a finished Task to a static method of the application class. One instance can
 * serve several callback interfaces because each entry point reads the same type field.
 */
package app.core;

import com.lanvenor.data.entities.authDevice.AuthenticatorAppResultMapperKt;
import com.lanvenor.data.entities.authDevice.AuthenticatorAppResultResponseData;
import com.lanvenor.data.entities.authDevice.AuthenticatorAppSecretMapperKt;
import com.lanvenor.data.entities.authDevice.AuthenticatorAppSecretResponse;
import com.lanvenor.data.entities.general.GeneralResponseData;
import com.lanvenor.domain.entities.general.GeneralResponseEntity;
import com.lanvenor.eksisozluk.BaseApplication;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class SwitchCallback implements ValueMapper, OnCompleteListener, ValueMapper2,
		kotlin.jvm.functions.Function1<Object, Object> {

	/**
	 * Chooses the branch in apply and accept; invoke and onComplete ignore it.
	 */
	public final int type;

	public SwitchCallback(int type) {
		this.type = type;
	}

	/**
	 * Type 11 observes the main screen's unread events, which need nothing more: their counts
	 * reach the tab badges on their own.
	 */
	@Override
	public Object invoke(Object value) {
		return kotlin.Unit.INSTANCE;
	}

	/**
	 * The function argument is not stored; only the type is kept.
	 */
	public SwitchCallback(int type, UnaryFunction uf) {
		this.type = type;

	}

	@Override
	public void accept(Object obj) {
		// Type 24 expects a GeneralResponseEntity and every other type a Throwable; a wrong
		// argument type throws ClassCastException, otherwise nothing happens.
		switch (type) {
			case 24:
				GeneralResponseEntity generalResponseEntity = (GeneralResponseEntity) obj;
				break;
			default:
				Throwable t = (Throwable) obj;
		}
	}

	@Override
	public Object apply(Object obj) {
		// Types 8 and 12 drop the response and return UnitValue.INSTANCE; 9 to 11 and 13 to 14 map
		// to entities; any other type hands the value on.
		switch (type) {
			case 8:
				// The cast still runs, so a value of another type throws instead of yielding
				// UnitValue.
				GeneralResponseData generalResponseData = (GeneralResponseData) obj;
				return UnitValue.INSTANCE;
			case 9:
				return AuthenticatorAppResultMapperKt.toEntity((AuthenticatorAppResultResponseData) obj);
			case 10:
				return AuthenticatorAppResultMapperKt.toEntity((AuthenticatorAppResultResponseData) obj);
			case 11:
				return AuthenticatorAppResultMapperKt.toEntity((AuthenticatorAppResultResponseData) obj);
			case 12:
				GeneralResponseData generalResponseData2 = (GeneralResponseData) obj;
				return UnitValue.INSTANCE;
			case 13:
				return AuthenticatorAppSecretMapperKt.toEntity((AuthenticatorAppSecretResponse) obj);
			case 14:
				return AuthenticatorAppSecretMapperKt.toEntity((AuthenticatorAppSecretResponse) obj);
			default:
				return obj;
		}
	}

	@Override
	public void onComplete(Task task) {
		BaseApplication.b(task);
	}

}
