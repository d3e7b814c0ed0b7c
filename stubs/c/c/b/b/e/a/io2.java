package c.c.b.b.e.a;

import android.os.RemoteException;

/** Stand-in for the interstitial's internal manager: e_3 is the loaded ad, null until a load. */
public class io2 {
    public Remote e_3;

    /** Stand-in for the loaded ad's remote side. */
    public static class Remote {
        /** Whether the ad is loaded and ready to show; the real call crosses a process. */
        public boolean r() throws RemoteException {
            return true;
        }
    }
}
