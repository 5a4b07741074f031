package obvatia.x.controller;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * Base of the page controllers: T is what the page works on, F its form.
 */
@SuppressWarnings("serial")
public abstract class AbstractController<T, F> implements Serializable {
    /**
     * Injected by the container. A test in this package may set it directly, since protected also
     * grants package access.
     */
    @Inject
    protected ConversationBean conversationBean;

    public void init() {
        // no set-up is shared beyond the injected conversation bean
    }

    public abstract F getForm();

    public abstract void setForm(F form);

    public ConversationBean getConversationBean() {
        return conversationBean;
    }
}
