package obvatia.x.controller;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.enterprise.context.SessionScoped;

/**
 * Keeps, for the session, the values one page hands to the next, by form class and name.
 */
@SuppressWarnings("serial")
@SessionScoped
public class ConversationBean implements Serializable {
    private final Map<String, Object> values = new HashMap<>();

    /** The value put under this form and name, or null. */
    public Object get(Class<?> form, String name) {
        // The key joins the form's full class name and the name, e.g.
        // "obvatia.x.model.billing.RouteCheckInForm.currentObject". Values last for the whole
        // session.
        return values.get(form.getName() + "." + name);
    }

    public void put(Class<?> form, String name, Object value) {
        values.put(form.getName() + "." + name, value);
    }
}
