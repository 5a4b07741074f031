/*
 * Base of page forms, holding the one object a page works on; it is null until a controller sets
 * it.
 */
package obvatia.x.model;

import java.io.Serializable;

@SuppressWarnings("serial")
public class GenericForm<T> implements Serializable {
    private T currentObject;

    public T getCurrentObject() {
        return currentObject;
    }

    public void setCurrentObject(T currentObject) {
        this.currentObject = currentObject;
    }
}
