/*
 * Wraps a List and forwards each List operation, index-based ones included, to it, while the
 * collection-level methods come from AbstractCollectionDecorator. Every forwarding call goes
 * through decorated(), which casts the stored collection to List, so a subclass can override
 * single methods to change behaviour.
 */
package collections.decorators;

import org.apache.commons.collections4.collection.AbstractCollectionDecorator;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public abstract class ListDecorator<E> extends AbstractCollectionDecorator<E> implements List<E>
{

	public static final long LIST_DECORATOR_VERSION = 4500739654952315623L;

	/**
	 * Stores no list; decorated() returns whatever setCollection later stores.
	 */
	public ListDecorator()
	{
		super();
	}

	public ListDecorator(List<E> list)
	{
		super(list);
	}

	public void add(int index, E object)
	{
		decorated().add(index, object);
	}

	public boolean addAll(int index, Collection<? extends E> coll)
	{
		return decorated().addAll(index, coll);
	}

	/**
	 * Identity returns early; otherwise equality is the wrapped list's, so the decorator compares
	 * equal to a list holding the same elements in order.
	 */
	public boolean equals(Object object)
	{
		if (object == this)
		{
			return true;
		}
		return decorated().equals(object);
	}

	public E get(int index)
	{
		return decorated().get(index);
	}

	public int hashCode()
	{
		return decorated().hashCode();
	}

	/**
	 * Unchecked cast: a non-List stored through setCollection would throw ClassCastException here.
	 */
	@Override
	public List<E> decorated()
	{
		return (List<E>) super.decorated();
	}

	public int indexOf(Object object)
	{
		return decorated().indexOf(object);
	}

	public int lastIndexOf(Object object)
	{
		return decorated().lastIndexOf(object);
	}

	public ListIterator<E> listIterator()
	{
		return decorated().listIterator();
	}

	public ListIterator<E> listIterator(int index)
	{
		return decorated().listIterator(index);
	}

	public E remove(int index)
	{
		return decorated().remove(index);
	}

	public E set(int index, E object)
	{
		return decorated().set(index, object);
	}

	public List<E> subList(int fromIndex, int toIndex)
	{
		return decorated().subList(fromIndex, toIndex);
	}

}
