package obvatia.x.util;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;

public class ExceptionHandler {
    private static final Logger LOG = Logger.getLogger(ExceptionHandler.class.getName());

    /** Logs the exception and shows the message on the page, also after a redirect. */
    public static void handleException(String message, Exception e) {
        LOG.log(Level.WARNING, message, e);
        FacesContext context = FacesContext.getCurrentInstance();
        // A null client id makes this a global message rather than one tied to a field.
        context.addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, message, null));
        // Keeping messages in the flash lets them survive a faces-redirect. Outside a request
        // there is no FacesContext, and this line is not reached.
        context.getExternalContext().getFlash().setKeepMessages(true);
    }
}
