/*
 * A specification that holds an already computed value. It keeps the verification mode and logger
 * so it can build a failed result.
 */
package app.core;

import androidx.window.core.SpecificationComputer$VerificationMode;

public final class ComputedSpecification extends EventPersister {
	public final SpecificationComputer$VerificationMode mode;

	public final Object value;

	public final SpecLogger computer;

	public ComputedSpecification(Object obj, SpecificationComputer$VerificationMode verificationMode, SpecLogger specLogger) {
		this.value = obj;
		this.mode = verificationMode;
		this.computer = specLogger;
	}

	@Override
	public final Object compute() {
		return this.value;
	}

	@Override
	public final EventPersister filterValue(String str, UnaryFunction unaryFunction) {
		// The predicate's result is cast to Boolean. When the predicate accepts the value, the
		// same instance is returned; otherwise a FailedSpecification is returned with the same
		// value, the message, the logger and the mode.
		Object obj = this.value;
		if (((Boolean) unaryFunction.invoke(obj)).booleanValue()) {
			return this;
		}
		return new FailedSpecification(obj, str, this.computer, this.mode);
	}
}
