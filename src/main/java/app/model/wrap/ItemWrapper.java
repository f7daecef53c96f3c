/*
 * Pairs one RequestSource with the shared static FACTORY; wrap asks that factory for a
 * WrappedItem, so every instance uses the same factory.
 */
package app.model.wrap;

import app.request.RequestSource;
import app.wrapper.DefaultWrapperFactory;
import app.wrapper.WrappedItem;

public class ItemWrapper {
    public static final Factory FACTORY = new DefaultWrapperFactory();
    public RequestSource item;

    public ItemWrapper(RequestSource item){
        this.item = item;
    }

    public WrappedItem wrap(){
        return FACTORY.create(item);
    }

    public interface Factory{
        public WrappedItem create(RequestSource i);
    }

}
