/*
 * Implements many unrelated callback, factory and encoder interfaces in a single class; kind
 * steers only e(), l() and a(). The constructors that take other objects set kind to 10 or 9 and
 * keep none of their arguments. The methods cover ad-load logging, writing a GIF drawable's data
 * to a file, a Firebase analytics component factory, an app-set service call over a Binder, a
 * form-load error log, and camcorder profile lookups.
 */
package app.ui.listeners;

import A4.K6_2;

import android.content.Context;
import android.media.CamcorderProfile;
import android.os.Parcel;
import android.util.Log;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.io.File;
import java.io.IOException;

public final class MultiCallbackHandler implements X2.q_2, t.e_2, g2.k_2, u4.c_2, v2.g_2, v2.f_2, v2.m_2, k4.h, z5.c_2, o5.a_2, z4.F_2 {
    public final int kind;

    public MultiCallbackHandler(int kind) { this.kind = kind; }
    public MultiCallbackHandler(w4.g_2 owner) { this.kind = 10; }
    public MultiCallbackHandler(u7.l_2 first, F0.O_2 second) { this.kind = 9; }

    @Override
    public void e() {
        // Kinds 0 and 1 stay silent, and every other kind logs the load failure under the testAds
        // tag; l() below follows the same split for success.
        switch (kind) {
            case 0:
            case 1:
                return;
            default:
                Log.d("testAds", "onFail Load Ads");
        }
    }

    @Override
    public void l() {
        switch (kind) {
            case 0:
            case 1:
                return;
            default:
                Log.d("testAds", "onSuccess Load Ads");
        }
    }

    @Override
    public boolean k(Object o, File file, g2.h options) {
        boolean z;
        // The wrapped object comes out of get() as a t2.b_2. The bytes are written from a
        // read-only view of a nested buffer, which has its own position, so the drawable's buffer
        // position is left unchanged.
        t2.b_2 gifDrawable = (t2.b_2) ((i2.x_2) o).get();
        try {
            C2.b_2.d(((t2.f_2) gifDrawable.a.b).a.d.asReadOnlyBuffer(), file);
            z = true;
        } catch (IOException e) {
            // An IOException makes the method return false instead of throwing. The warning is
            // logged only when level 5, WARN, is enabled for the tag.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            z = false;
        }
        return z;
    }

    @Override
    public int j(g2.h options) {
        return 1;
    }

    @Override
    public Object create(z5.b_2 componentContainer) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(componentContainer);
    }

    @Override
    public void c(g.g_2 value) {}

    @Override
    public void g(v2.i adValue) {}

    @Override
    public void f(v2.i adValue) {
        adValue.j();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public void x(Object obj, Object obj2) {
        // Sends one Binder transaction with code 1. The request parcel carries the interface
        // token, an int, a block opened and closed through K6_2 with nothing written inside, and a
        // callback binder built around taskSource.
        try {
            l4.e_2 client = (w4.b_2) obj;
            J4.l_2 taskSource = (J4.l_2) obj2;
            w4.c_2 service = (w4.c_2) client.t();
            w4.f_2 callback = new w4.f_2(taskSource);
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService");
            int i = w4.a_2.a;
            obtain.writeInt(1);
            int header = K6_2.k(obtain, 20293);
            K6_2.l(obtain, header);
            obtain.writeStrongBinder(callback);
            Parcel obtain2 = Parcel.obtain();
            try {
                service.a.transact(1, obtain, obtain2, 0);
                // readException rethrows any exception that the remote side reported in the reply
                // parcel.
                obtain2.readException();
            } finally {
                // Both parcels are recycled in finally, so they go back to the pool even when
                // transact or readException throws.
                obtain.recycle();
                obtain2.recycle();
            }
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves unwrapped through rethrow. That call never
            // returns normally, and the throw keyword is there only to satisfy Java's flow rules.
            throw rethrow(thrown);
        }
    }

    @Override
    public void i(A0.t_2 error) {
        Log.e("UserMessagingPlatform", "Failed to load and cache a form, error=".concat(String.valueOf(error.a)));
    }

    @Override
    public a5.m_2 a(Context context, String str, u4.b_2 versions) {
        switch (kind) {
            // Kind 5 checks f(..., true) first, which is the reverse of CamcorderProfileAdapter. A
            // nonzero value gives c = 1 and skips c(). Otherwise a nonzero c() gives -1, and when
            // both are zero c is not assigned.
            case 5:
                a5.m_2 selection = new a5.m_2();
                if ((selection.b = versions.f(context, str, true)) != 0) {
                    selection.c = 1;
                } else if ((selection.a = versions.c(context, str)) != 0) {
                    selection.c = -1;
                }
                return selection;
            // Here f() always gets true, whatever c() returned. The comparison gives 0 when both
            // are zero, -1 when a >= b, and otherwise 1 (a=1, b=4 gives 1).
            default:
                a5.m_2 result = new a5.m_2();
                result.a = versions.c(context, str);
                result.b = versions.f(context, str, true);
                int i = result.a;
                if (i == 0 && result.b == 0) {
                    result.c = 0;
                } else if (i >= result.b) {
                    result.c = -1;
                } else {
                    result.c = 1;
                }
                return result;
        }
    }

    @Override
    public Object zza_3() {
        // Each call passes the static z4.r_2.b value to z4.s_2.c and then wraps it in a new
        // z4.H_2.
        z4.q_2 b = z4.r_2.b;
        z4.s_2.c(b);
        return new z4.H_2(b);
    }

    @Override
    public CamcorderProfile b(int quality, int id) {
        return CamcorderProfile.get(quality, id);
    }

    @Override
    public boolean d(int quality, int id) {
        return CamcorderProfile.hasProfile(quality, id);
    }
}
