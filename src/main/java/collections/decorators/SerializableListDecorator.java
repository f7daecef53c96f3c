/*
 * Adds stream helpers that write the default fields and then the wrapped list, and read them back
 * in that same order, storing the list again through setCollection.
 */
package collections.decorators;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.List;

public abstract class SerializableListDecorator<E> extends ListDecorator<E>
{

	public static final long SERIALIZABLE_LIST_DECORATOR_VERSION = 2684959196747496299L;

	public SerializableListDecorator(List<E> list)
	{
		super(list);
	}

	/**
	 * Must mirror writeToStream's order: default fields first, then the list object.
	 */
	private void readFromStream(ObjectInputStream input) throws IOException, ClassNotFoundException
	{
		input.defaultReadObject();
		setCollection((Collection<E>) input.readObject());
	}

	private void writeToStream(ObjectOutputStream output) throws IOException
	{
		output.defaultWriteObject();
		output.writeObject(decorated());
	}

}
