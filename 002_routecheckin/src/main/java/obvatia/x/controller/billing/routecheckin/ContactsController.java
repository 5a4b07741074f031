/*
 * After injection, a session flag picks one route or all routes. loadContacts then asks the
 * billing manager for the contacts of the route control that RouteCheckInController stored, or of
 * every route by passing null.
 */
package obvatia.x.controller.billing.routecheckin;

import obvatia.bl.applicationaccess.Contact;
import obvatia.bl.billing.RouteControl;
import obvatia.x.controller.AbstractController;
import obvatia.x.menu.WebXPage;
import obvatia.x.model.billing.RouteCheckInForm;
import obvatia.x.util.Utils;

import javax.annotation.PostConstruct;
import javax.faces.context.FacesContext;
import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * View-scoped controller of the contacts page: the contacts of the chosen route control's route,
 * or of all routes.
 */
@SuppressWarnings("serial")
@Named
@ViewScoped
public class ContactsController extends AbstractController<Contact, ContactsForm> {
    @Inject
    private ContactsForm form;

    @Override
    @PostConstruct
    public void init() {
        super.init();
        // Only Boolean.TRUE under this exact key selects all routes; a missing key or any other
        // value gives one route.
        Object all = FacesContext.getCurrentInstance().getExternalContext().getSessionMap().get("showForAllRooutes");
        form.setShowForAllRoutes(Boolean.TRUE.equals(all));
        loadContacts();
    }

    @Override
    public ContactsForm getForm() {
        return form;
    }

    @Override
    public void setForm(ContactsForm form) {
        this.form = form;
    }

    public void loadContacts() {
        RouteControl rc = (RouteControl) conversationBean.get(RouteCheckInForm.class, "currentObject");
        // In one-route mode a route control must be in the conversation, else rc.getRouteID()
        // throws; the ternary boxes the id to Integer, so null passes through as null.
        form.setRows(Utils.getProxy().getBillingMgr()
                .getContactsForRouteCheckIn(form.isShowForAllRoutes() ? null : rc.getRouteID()));
    }

    public String showDetails(Contact contact) {
        // ContactFollowUpNoteController reads the contact back from this key.
        conversationBean.put(ContactsForm.class, "currentObject", contact);
        return WebXPage.ROUTE_CHECK_IN_CONTACT_DETAILS.getNameRedirect();
    }
}
