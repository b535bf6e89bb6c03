/*
 * Shared ProtobufEncoder, built once using the `DefaultTransformer.CONFIG` configuration.
 */
package app.core;

import com.google.firebase.encoders.proto.ProtobufEncoder;

public abstract class ProtoEncoders {
    public static final ProtobufEncoder ENCODER = ProtobufEncoder.builder().configureWith(DefaultTransformer.CONFIG).build();
}
