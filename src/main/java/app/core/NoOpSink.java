package app.core;

// Sink that discards everything written to it.
public final class NoOpSink implements Sink {
	@Override
	public void close() {
	}

	@Override
	public void flush() {
	}

	@Override
	public Timeout timeout() {
		return Timeout.NONE;
	}

	@Override
	public void write(Buffer2 source, long byteCount) {
		// Skipping consumes the bytes, so the source buffer drains just as a real write would
		// drain it.
		source.skip(byteCount);
	}
}
