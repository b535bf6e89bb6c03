/*
 * Serializes collections in one of three concrete shapes, chosen by kind: 0 is ArrayList, 1 is
 * HashSet, and any other value is LinkedHashSet. Decoding first gets a builder from createBuilder
 * or toBuilder, fills it through insert, and returns the builder itself from toResult. Encoding
 * reads the size and iterator from any Collection. The element serializer's descriptor is wrapped
 * with a tag that depends on kind.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class CollectionSerializer extends BaseCollectionSerializer {
    public final int kind;
    public final CollectionDescriptor descriptor;

    public CollectionSerializer(final ValueSerializer element, final int kind) {
        super(element);
        this.kind = kind;
        // Kinds 0, 1 and 2 map to wrapper tags 1, 2 and 3. The default label shares case 0's
        // branch.
        switch (kind) {
            default:
            case 0:
                this.descriptor = new DescriptorDelegate(element.getDescriptor(), 1);
                break;
            case 1:
                this.descriptor = new DescriptorDelegate(element.getDescriptor(), 2);
                break;
            case 2:
                this.descriptor = new DescriptorDelegate(element.getDescriptor(), 3);
                break;
        }
    }

    @Override
    public final int builderSize(final Object obj) {
        switch (this.kind) {
            case 0:
                return ((ArrayList) obj).size();
            case 1:
                return ((HashSet) obj).size();
            default:
                return ((LinkedHashSet) obj).size();
        }
    }

    @Override
    public final Iterator collectionIterator(final Object o) {
        return ((Collection) o).iterator();
    }

    @Override
    public final int collectionSize(final Object o) {
        return ((Collection) o).size();
    }

    @Override
    public final Object createBuilder() {
        switch (this.kind) {
            case 0:
                return new ArrayList();
            case 1:
                return new HashSet();
            default:
                return new LinkedHashSet();
        }
    }

    @Override
    public final Object toBuilder(final Object o) {
        switch (this.kind) {
            case 0:
                return new ArrayList((Collection) o);
            case 1:
                return new HashSet((Collection) o);
            default:
                return new LinkedHashSet((Collection) o);
        }
    }

    @Override
    public final Object toResult(final Object obj) {
        switch (this.kind) {
            case 0:
                return (ArrayList) obj;
            case 1:
                return (HashSet) obj;
            default:
                return (LinkedHashSet) obj;
        }
    }

    @Override
    public final void insert(final int n, final Object builder, final Object element) {
        switch (this.kind) {
            // A list inserts at index n, which must lie within 0..size or add throws
            // IndexOutOfBoundsException; indexes 0, 1, 2 in order simply append. Sets ignore n and
            // keep a repeated element only once.
            case 0:
                ((ArrayList) builder).add(n, element);
                break;
            case 1:
                ((HashSet) builder).add(element);
                break;
            default:
                ((LinkedHashSet) builder).add(element);
                break;
        }
    }

    @Override
    public final SerialDescriptorAlias getDescriptor() {
        switch (this.kind) {
            case 0:
                return (DescriptorDelegate) this.descriptor;
            case 1:
                return (DescriptorDelegate) this.descriptor;
            default:
                return (DescriptorDelegate) this.descriptor;
        }
    }
}
