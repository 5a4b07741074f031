/*
 * Pins ABSModules constant names at indexes 0, 4, 5, 18, length minus 20 and the last, so renaming
 * or moving any of those six fails, and checks that valueOf is case-sensitive.
 */
package obvatia.bl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ABSModulesTest {
    @Test
    void namesAndDeclarationOrderStay() {
        ABSModules[] all = ABSModules.values();
        assertEquals("ACCESSRIGHTS APPARELINTERFACE AMMCUSTOM AXAPTADK WS_CUSTOMER ZIPSALESEMPLOYEE", all[0] + " " + all[4]
                + " " + all[5] + " " + all[18] + " " + all[all.length - 20] + " " + all[all.length - 1]);
        assertThrows(IllegalArgumentException.class, () -> ABSModules.valueOf("ws_customer"));
    }
}
