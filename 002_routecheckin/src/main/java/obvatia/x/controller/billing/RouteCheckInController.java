/*
 * After injection it fills the form with every route control from the billing manager. open stores
 * the chosen control in the session-scoped ConversationBean, where the next page's controller
 * finds it, and returns that page's redirect outcome.
 */
package obvatia.x.controller.billing;

import obvatia.bl.billing.RouteControl;
import obvatia.x.controller.AbstractController;
import obvatia.x.menu.WebXPage;
import obvatia.x.model.billing.RouteCheckInForm;
import obvatia.x.util.Utils;

import javax.annotation.PostConstruct;
import javax.faces.view.ViewScoped;
import javax.inject.Inject;
import javax.inject.Named;

/**
 * View-scoped controller of the route check-in page: lists the route controls and opens a page
 * for the chosen one.
 */
@SuppressWarnings("serial")
@Named
@ViewScoped
public class RouteCheckInController extends AbstractController<RouteControl, RouteCheckInForm> {
    @Inject
    private RouteCheckInForm form;

    @Override
    @PostConstruct
    public void init() {
        super.init();
        form.setRows(Utils.getProxy().getBillingMgr().getRouteControls());
    }

    @Override
    public RouteCheckInForm getForm() {
        return form;
    }

    @Override
    public void setForm(RouteCheckInForm form) {
        this.form = form;
    }

    public String open(RouteControl rc, WebXPage page) {
        // ContactsController reads this same form class and name back.
        conversationBean.put(RouteCheckInForm.class, "currentObject", rc);
        // The redirect ends this view-scoped bean, so the control has to travel in the session
        // bean.
        return page.getNameRedirect();
    }
}
