/*
 * Immutable pair of the label shown for one status choice and the int value submitted for it; the
 * rules test compares labels only.
 */
package obvatia.x.model.billing.routecheckin;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ContactStatus implements Serializable {
    private final String label;
    private final int value;

    public ContactStatus(String label, int value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }
}
