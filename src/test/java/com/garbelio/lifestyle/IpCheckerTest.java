package com.garbelio.lifestyle;

import static org.junit.Assert.*;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ipchecker, started by a caller in the running app, asks ipify (through the setting, the server replacement) for the IP and ipapi for its location and raises the caller's ipc_Ready: the location for a public address, a failure for a reserved one; with the connection refused no answer comes. */
@RunWith(RobolectricTestRunner.class)
public class IpCheckerTest {
    /** A class module that starts ipchecker and receives ipc_Ready. */
    public static class Caller extends B4AClass.ImplB4AClass {
        Map location;
        Boolean ok;

        Caller(BA parent) {
            ba = new BA(parent, this, null, "com.garbelio.lifestyle.caller");
            ba.loadHtSubs(getClass());
        }

        public String _ipc_ready(Map location, boolean ok) {
            this.location = location;
            this.ok = ok;
            return "";
        }
    }

    @Test
    public void readyWithLocationOrFailure() throws Exception {
        Host h = new Host();
        h.signedIn(30);
        BA app = ((menu) h.top()).activityBA;

        h.server.setPublicIp("5.160.10.20");
        Caller c = new Caller(app);
        new ipchecker()._initialize(c.ba, "ipc", c);
        assertTrue(h.until(() -> c.ok != null));
        assertTrue(c.ok);
        assertEquals("5.160.10.20", c.location.Get("ip"));
        assertEquals("Tehran", c.location.Get("city"));

        h.server.setPublicIp(null);
        Caller local = new Caller(app);
        new ipchecker()._initialize(local.ba, "ipc", local);
        assertTrue(h.until(() -> local.ok != null));
        assertFalse(local.ok);
        assertEquals("Reserved IP Address", local.location.Get("reason"));

        h.stop();
        Caller refused = new Caller(app);
        ipchecker i = new ipchecker();
        i._initialize(refused.ba, "ipc", refused);
        h.run(3000);
        assertEquals("127.0.0.1", i._str_ip);
        assertNull(refused.ok);
    }
}
