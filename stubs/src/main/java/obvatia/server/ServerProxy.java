package obvatia.server;

import obvatia.bl.applicationaccess.Contact;
import obvatia.bl.applicationaccess.ContactFollowUpNote;
import obvatia.bl.applicationaccess.SystemUser;
import obvatia.bl.applicationaccess.UserGroup;
import obvatia.bl.billing.RouteControl;
import obvatia.dto.billing.DTOCashInSummary;
import obvatia.exceptions.ServerArchipelException;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * STAND-IN for the application server and its sign-in, which can't be had here. It keeps its
 * data in memory, read at first use from the file that the system property
 * "obvatia.server.data" names, else from routecheckin-data.txt on the classpath, which describes
 * the format. When the property changes, the next call reads the new file.
 */
public class ServerProxy {
    public static final String DATA_PROPERTY = "obvatia.server.data";

    private static ServerProxy instance;

    private final String dataFile;
    private final Map<String, Integer> settings = new HashMap<>();
    private SystemUser sysUserProfile;
    private final Map<Integer, RouteControl> routeControls = new LinkedHashMap<>();
    private final Map<Integer, double[]> collected = new HashMap<>();
    private final Map<Integer, Contact> contacts = new LinkedHashMap<>();
    private final BillingMgr billingMgr = new BillingMgr();

    public static synchronized ServerProxy getInstance() {
        String dataFile = System.getProperty(DATA_PROPERTY);
        if (instance == null || !Objects.equals(instance.dataFile, dataFile)) {
            instance = new ServerProxy(dataFile);
        }
        return instance;
    }

    private ServerProxy(String dataFile) {
        this.dataFile = dataFile;
        try (InputStream in = dataFile != null ? Files.newInputStream(Paths.get(dataFile))
                : ServerProxy.class.getResourceAsStream("/routecheckin-data.txt")) {
            for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
                if (!line.isBlank() && !line.startsWith("#")) {
                    read(line.trim().split(";"));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private void read(String[] f) {
        if (f[0].equals("setting")) {
            settings.put(f[1], Integer.valueOf(f[2]));
        } else if (f[0].equals("user")) {
            sysUserProfile = new SystemUser(Integer.parseInt(f[1]), f[2], f[3],
                    new UserGroup(Boolean.parseBoolean(f[4]), Boolean.parseBoolean(f[5])));
        } else if (f[0].equals("routecontrol")) {
            int id = Integer.parseInt(f[1]);
            routeControls.put(id, new RouteControl(id, Integer.parseInt(f[2]), Integer.parseInt(f[3])));
            collected.put(id, new double[] {Double.parseDouble(f[4]), Double.parseDouble(f[5]),
                    Double.parseDouble(f[6]), Double.parseDouble(f[7])});
        } else {
            Contact c = new Contact(Integer.parseInt(f[1]), Integer.parseInt(f[2]), f[3],
                    Integer.parseInt(f[4]), Integer.parseInt(f[5]));
            c.setInProgressDate(Timestamp.valueOf(f[6] + " 00:00:00"));
            c.setCompletedDate(Timestamp.valueOf(f[7] + " 00:00:00"));
            c.setReviewedDate(Timestamp.valueOf(f[8] + " 00:00:00"));
            c.setCloseDate(Timestamp.valueOf(f[9] + " 00:00:00"));
            contacts.put(c.getID(), c);
        }
    }

    public int getIntegerSettingValue(String name) {
        return Objects.requireNonNull(settings.get(name), "no setting " + name);
    }

    /** The user the data file names; sign-in is not rebuilt. */
    public SystemUser getSysUserProfile() {
        return sysUserProfile;
    }

    public BillingMgr getBillingMgr() {
        return billingMgr;
    }

    public class BillingMgr {
        public List<RouteControl> getRouteControls() {
            return new ArrayList<>(routeControls.values());
        }

        /** The contacts of one route, or of all routes when routeID is null. */
        public List<Contact> getContactsForRouteCheckIn(Integer routeID) {
            List<Contact> list = new ArrayList<>(contacts.values());
            list.removeIf(c -> routeID != null && c.getRouteID() != routeID);
            return list;
        }

        public DTOCashInSummary getDTOCashInSummary(int routeControlID) throws ServerArchipelException {
            double[] a = collected.get(routeControlID);
            if (a == null) {
                throw new ServerArchipelException("Unknown route control " + routeControlID);
            }
            DTOCashInSummary dto = new DTOCashInSummary();
            dto.setTotalCollectedCharge(a[0]);
            dto.setTotalCashCollectedCharge(a[1]);
            dto.setTotalCollectedCOD(a[2]);
            dto.setTotalCashCollectedCOD(a[3]);
            dto.setTotalCollectedTotals(a[0] + a[2]);
            dto.setTotalCashCollectedTotals(a[1] + a[3]);
            return dto;
        }

        public Contact getContactDetailsForRouteCheckIn(int contactID) throws ServerArchipelException {
            Contact c = contacts.get(contactID);
            if (c == null) {
                throw new ServerArchipelException("Unknown contact " + contactID);
            }
            return c;
        }

        /** Stores the contact's new status and stamps, and inserts the note flagged 'I'. */
        public synchronized void processAddFollowUpNoteInRouteCheckIn(Contact contact, ContactFollowUpNote note)
                throws ServerArchipelException {
            getContactDetailsForRouteCheckIn(contact.getID());
            contacts.put(contact.getID(), contact);
            if (note.getDbFlag() == 'I') {
                contact.getFollowUpNotes().add(note);
            }
        }
    }
}
