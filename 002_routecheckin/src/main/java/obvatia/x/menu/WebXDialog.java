/*
 * Dialog constants usable wherever an IWebDialog is expected; route check-in is the only one.
 */
package obvatia.x.menu;

public enum WebXDialog implements IWebDialog {
    ROUTE_CHECK_IN
}
