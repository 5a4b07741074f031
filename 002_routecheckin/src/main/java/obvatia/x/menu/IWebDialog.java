/*
 * Marker interface with no methods; WebXDialog implements it.
 */
package obvatia.x.menu;

public interface IWebDialog {
}
