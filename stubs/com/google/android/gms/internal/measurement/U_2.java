// Stand-in for a play-services-measurement internal (IBundleReceiver), named by the library-internal MultiTask.java; no served version holds it.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface U_2 {
    void W(Bundle bundle) throws RemoteException;
}
