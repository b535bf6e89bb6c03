/*
 * Serial descriptor for a JSON array. Its name, kind, element names and most flags are fixed
 * answers. Element annotations, element descriptors and element lookup by name are handed to a
 * DescriptorDelegate built around another descriptor. Callers use the shared INSTANCE.
 */
package app.core;

import java.util.List;

import kotlin.collections.EmptyList;

public final class JsonArrayDescriptor implements SerialDescriptorAlias {
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public static final String serialName = "kotlinx.serialization.json.JsonArray";

    public final DescriptorDelegate descriptor;

    public JsonArrayDescriptor()
    {
        SerialDescriptorAlias descriptor1 = kotlinx.serialization.json.a.a.getDescriptor();
        // The wrapped descriptor is fetched once, at construction, and wrapped with argument 1.
        this.descriptor = new DescriptorDelegate(descriptor1, 1);
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final boolean isNullable() {
        // getClass() only makes a null delegate throw NullPointerException; the answer itself is
        // constant.
        this.descriptor.getClass();
        return false;
    }

    @Override
    public final int getElementsCount() {
        this.descriptor.getClass();
        return 1;
    }

    @Override
    public final String getElementName(int i) {
        this.descriptor.getClass();
        // Element names are the index in decimal, e.g. 2 gives "2".
        return String.valueOf(i);
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.descriptor.getElementAnnotations(i);
    }

    @Override
    public final List getAnnotations() {
        this.descriptor.getClass();
        return EmptyList.INSTANCE;
    }

    @Override
    public final AccessTokenManager getKind() {
        this.descriptor.getClass();
        // Always reports ListKind.
        return ListKind.INSTANCE;
    }

    @Override
    public final SerialDescriptorAlias getElementDescriptor(int i) {
        return this.descriptor.getElementDescriptor(i);
    }

    @Override
    public final boolean isElementOptional(int i) {
        // The delegate's answer is discarded; elements are never optional.
        this.descriptor.isElementOptional(i);
        return false;
    }

    @Override
    public final boolean isInline() {
        this.descriptor.getClass();
        return false;
    }

    @Override
    public final int getElementIndex(String str) {
        return this.descriptor.getElementIndex(str);
    }
}
