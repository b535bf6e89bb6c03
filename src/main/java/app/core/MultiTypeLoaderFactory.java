/*
 * Chooses the data type and rewinder by the type code. Code 0 wraps a ByteBuffer in a
 * BufferRewinder. Code 1 wraps any object in a PassThroughRewinder. Any other code handles a
 * ParcelFileDescriptor.
 */
package app.core;

import android.os.ParcelFileDescriptor;

import java.nio.ByteBuffer;

public final class MultiTypeLoaderFactory implements TypeAdapterSource {
	public final int type;

	public MultiTypeLoaderFactory(int i) {
		this.type = i;
	}

	@Override
	public final Class getTargetType() {
		switch (this.type) {
			case 0:
				return ByteBuffer.class;
			case 1:
				throw new UnsupportedOperationException("Not implemented");
			default:
				return ParcelFileDescriptor.class;
		}
	}

	@Override
	public final Rewinder adapt(Object obj) {
		switch (this.type) {
			case 0:
				return new BufferRewinder((ByteBuffer) obj, 0);
			case 1:
				return new PassThroughRewinder(obj);
			default:
				return new MultiTargetListener((ParcelFileDescriptor) obj);
		}
	}
}
