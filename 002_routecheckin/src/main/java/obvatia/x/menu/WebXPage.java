/*
 * Maps each page constant to its view name, and getNameRedirect appends the JSF redirect flag,
 * e.g. contacts becomes contacts?faces-redirect=true.
 */
package obvatia.x.menu;

public enum WebXPage {
    CASH_IN_SUMMARY("cashInSummary"),
    ROUTE_CHECK_IN_CONTACTS("contacts"),
    ROUTE_CHECK_IN_CONTACT_DETAILS("contactDetails");

    private final String name;

    WebXPage(String name) {
        this.name = name;
    }

    /** The outcome that redirects to this page. */
    public String getNameRedirect() {
        return name + "?faces-redirect=true";
    }
}
