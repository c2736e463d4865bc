/*
 * Implements several callback and factory interfaces in one class, and the kind chosen at
 * construction affects only a(). get() wraps a new single-thread executor, e() and l() print a
 * status word, and b() and d() forward to the CamcorderProfile lookups. a() builds an a5.m_2 from
 * the c() and f() results of the versions object it is given. This class's own c() and f()
 * delegate to u4.d_2, so an instance can pass itself as that versions object.
 */
package app.ui.listeners;

import android.content.Context;
import android.media.CamcorderProfile;

import java.util.concurrent.Executors;

public final class CamcorderProfileAdapter implements X2.q_2, t.e_2, u4.b_2, u4.c_2, v2.m_2, A3.b_2, z4.F_2 {
    public final int kind;

    public CamcorderProfileAdapter(int kind) { this.kind = kind; }

    @Override
    public Object get() { return new E.d_2(Executors.newSingleThreadExecutor()); }
    @Override
    public void e() { System.out.println("fail"); }
    @Override
    public void l() { System.out.println("success"); }

    @Override
    public Object zza_3() { return new z4.a_2(); }

    @Override
    public a5.m_2 a(Context context, String str, u4.b_2 versions) {
        // Kind 5 stops at the first nonzero value. A nonzero c() gives c = -1, and f() is then
        // never called. Otherwise f(..., true) is tried, and a nonzero result gives c = 1. When
        // both are zero, this branch never assigns c.
        switch (kind) {
            case 5:
                a5.m_2 selection = new a5.m_2();
                if ((selection.a = versions.c(context, str)) != 0) {
                    selection.c = -1;
                } else if ((selection.b = versions.f(context, str, true)) != 0) {
                    selection.c = 1;
                }
                return selection;
            // Every other kind always reads both values. It passes false to f() when c() was
            // nonzero and true otherwise, then compares them: both zero gives 0, a >= b gives -1
            // (a=3, b=3 gives -1), and anything else gives 1 (a=0, b=2 gives 1).
            default:
                a5.m_2 result = new a5.m_2();
                result.a = versions.c(context, str);
                if (result.a != 0) {
                    result.b = versions.f(context, str, false);
                } else {
                    result.b = versions.f(context, str, true);
                }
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
    public int c(Context context, String str) { return u4.d_2.a(context, str); }

    @Override
    public int f(Context context, String str, boolean z) { return u4.d_2.d(context, str, z); }

    @Override
    public CamcorderProfile b(int quality, int id) { return CamcorderProfile.get(quality, id); }

    @Override
    public boolean d(int quality, int id) { return CamcorderProfile.hasProfile(quality, id); }
}
