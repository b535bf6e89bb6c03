/*
 * Final ClassAdapter subclass that passes its class to the superclass constructor.
 */
package app.core;

public final class ReflectiveAdapter extends ClassAdapter
{

    public ReflectiveAdapter(Class clazz) throws NoSuchMethodException
    {
        super(clazz);
    }
}
