// Stand-in for CameraX camera2's quirk class androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk (named only by TaggedHolder; CameraX is not served here).
package androidx.camera.camera2.internal.compat.quirk;

public class AeFpsRangeLegacyQuirk {
    public Object a;
}
