/*
 * Reflective description of a generic type made of an owner, a raw type and type arguments. The
 * arguments are checked when the object is built and copied both in and out, so callers cannot
 * change the array. Equality and the string form go through ThreadUtils helpers, so an instance
 * can equal any ParameterizedType with the same parts.
 */
package app.core;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public final class ParameterizedTypeImpl implements ParameterizedType {

    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Type type2, Type... typeArr) {
        // A Class raw type must have an owner exactly when it has an enclosing class. A top-level
        // class given an owner, or a nested class without one, is rejected.
        if ((type2 instanceof Class) && (type == null) != (((Class) type2).getEnclosingClass() == null)) {
            throw new IllegalArgumentException();
        }
        // Each argument must be non-null and not a primitive type.
        for (Type typeArgument : typeArr) {
            ThreadUtils.checkNotNull(typeArgument, "typeArgument == null");
            ThreadUtils.checkNotPrimitive(typeArgument);
        }
        this.ownerType = type;
        this.rawType = type2;
        this.typeArguments = (Type[]) typeArr.clone();
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof ParameterizedType) && ThreadUtils.typesEqual(this, (ParameterizedType) obj);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // Returns a fresh copy, so changing the returned array leaves this type unchanged.
        return (Type[]) this.typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XORs the hash of the arguments array with the raw type's hash and the owner's hash; a
        // null owner adds 0.
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return hashCode ^ (type != null ? type.hashCode() : 0);
    }

    @Override
    public final java.lang.String toString() {
        Type[] typeArr = this.typeArguments;
        // With no arguments only the raw type is printed; otherwise the form is raw<A, B>. The
        // buffer is sized at 30 characters per type.
        if (typeArr.length == 0) {
            return ThreadUtils.typeToString(this.rawType);
        }
        StringBuilder sb = new StringBuilder((typeArr.length + 1) * 30);
        sb.append(ThreadUtils.typeToString(this.rawType));
        sb.append("<");
        sb.append(ThreadUtils.typeToString(typeArr[0]));
        for (int i = 1; i < typeArr.length; i++) {
            sb.append(", ");
            sb.append(ThreadUtils.typeToString(typeArr[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
